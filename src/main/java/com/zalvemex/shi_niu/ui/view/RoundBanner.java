/*
 * Banner whose pages are clipped to a rectangle with rounded corners (8dp), for banners that sit
 * as cards inside a page.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class RoundBanner extends Banner {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundBanner(Context context) {
        this(context, null);
    }

    public RoundBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // the children (the pages and the indicator) draw here, so the clip is set before them
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
