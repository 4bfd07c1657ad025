/*
 * Page-load progress indicator of the app's web pages: a thin bar in the app's main colour across
 * the top of the page that AgentWeb shows when a page starts loading, fills with the load
 * progress and hides when the page is done.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.just.agentweb.BaseIndicatorView;
import com.zalvemex.shi_niu.R;

public class CoolIndicatorLayout extends BaseIndicatorView {

    private ProgressBar mCoolIndicator;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCoolIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mCoolIndicator.setMax(100);
        mCoolIndicator.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.main_color)));
        addView(mCoolIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        mCoolIndicator.setProgress(100);
        setVisibility(GONE);
    }

    @Override
    public void reset() {
        mCoolIndicator.setProgress(0);
    }

    @Override
    public void setProgress(int newProgress) {
        mCoolIndicator.setProgress(newProgress);
    }

    @Override
    public LayoutParams offerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density));
    }
}
