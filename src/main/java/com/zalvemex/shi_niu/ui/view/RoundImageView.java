/*
 * An image view that clips its drawing to its bounds with all four corners rounded (5dp).
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Each onDraw builds a rounded-rect path at the view's current size and clips the canvas before
 * ImageView draws, so the image's corners are cut. The background is drawn before onDraw, so it is
 * not clipped.
 */
public class RoundImageView extends ImageView {
    /**
     * The initialiser runs after the super constructor, so the resources are available; at density
     * 3 the radius is 15px.
     */
    private float mRadius = 5 * getResources().getDisplayMetrics().density;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
