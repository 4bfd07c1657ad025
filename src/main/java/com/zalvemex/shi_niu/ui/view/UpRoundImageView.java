/*
 * An image view that clips its drawing to its bounds, rounding the top two corners and leaving the
 * bottom ones square.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalvemex.shi_niu.App;

public class UpRoundImageView extends ImageView {
    float scale = App.getContext().getResources().getDisplayMetrics().density;
    private float mRadus = 25;
    /**
     * 上方左右角画成圆
     */
    private float radii[] = {mRadus, mRadus, mRadus, mRadus, 0, 0, 0, 0};

    public UpRoundImageView(Context context) {
        super(context);
    }

    public UpRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = this.getWidth();
        int height = this.getHeight();
        RectF rect = new RectF(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Clipping before super.onDraw is what keeps the image inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
