/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb): the page-load progress indicator laid over the
 * top of an AgentWeb's WebView. AgentWeb shows it when a page starts, passes the progress (0-100)
 * and hides it when the page is done; a subclass draws the progress its own way. By default it is
 * a thin bar filling from the left.
 */
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    private final Paint paint = new Paint();
    private int progress;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF1AAD19);
        setWillNotDraw(false);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void reset() {
        progress = 0;
        invalidate();
    }

    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    /** How the indicator is laid over the WebView: full width, 3 dp high, at the top. */
    public LayoutParams offerLayoutParams() {
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        return new LayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
