/*
 * The spinner of the progress dialogs (common_progress_view): a three-quarter ring that turns
 * while the view is shown.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalvemex.shi_niu.R;

/**
 * The ring follows the view's bounds, so its size is whatever the layout gives it.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Start of the arc in degrees.
     */
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 3dp stroke.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by the whole stroke width, more than the half stroke that spreads
        // outside the path, so the ring and its round caps stay inside the bounds.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A 270 degree sweep leaves a quarter gap; useCenter false draws an open arc, not a wedge.
        canvas.drawArc(oval, angle, 270, false, paint);
        // Frames are requested only while the view is shown, so a hidden spinner stops asking for
        // redraws.
        if (isShown()) {
            // about one turn a second at 60 frames
            angle = (angle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
