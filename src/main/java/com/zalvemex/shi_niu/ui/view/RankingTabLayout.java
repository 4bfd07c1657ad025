/*
 * Horizontally scrolling row of category titles without a ViewPager (the ranking and cloud-robot
 * lists reload in place). setTitles shows the titles with the first one selected; tapping another
 * selects it, underlines it, scrolls it into view and tells the OnTabSelectListener; tapping the
 * selected one again reports a reselect.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;

/**
 * A horizontal LinearLayout of TextView tabs sits inside this HorizontalScrollView. setTitles
 * builds those tabs, and selectTab recolours them, scrolls the chosen tab toward the centre and
 * asks for a redraw. onDraw then paints the underline under the child that currentTab points to,
 * so currentTab is the state that the click handlers, selectTab and onDraw share. setTitles
 * selects tab 0 itself and does not tell the listener, so only taps reach setOnTabSelectListener's
 * listener.
 */
public class RankingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnTabSelectListener listener;
    private int currentTab;

    public RankingTabLayout(Context context) {
        this(context, null);
    }

    public RankingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        // Lets onDraw run for this container, which is where the underline is painted; without it
        // the underline would not appear.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container fills the strip's height, so the MATCH_PARENT tabs reach the bottom edge
        // where the underline is drawn.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    public void setTitles(String[] titles) {
        tabsContainer.removeAllViews();
        // The 12dp side padding matches the underline inset in onDraw, so the underline spans just
        // the text; at density 3 this is 36px on each side.
        int padding = (int) (12 * density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A reselect skips selectTab, so nothing is recoloured, scrolled or redrawn.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        selectTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // With an empty title array, currentTab is still set to 0, getChildAt(0) is null, and
        // nothing scrolls or is underlined.
        selectTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because setTitles is the only place that adds children, and it adds
            // only TextViews.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.main_color : R.color.gray4));
        }
        View selected = tabsContainer.getChildAt(position);
        if (selected != null) {
            // Centres the tab: on a 1080px strip, a 200px tab at left 1500 scrolls to 1500 - 440 =
            // 1060; tabs near the start would give a negative value, which Math.max clamps to 0.
            smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
        }
        // Redraws so onDraw moves the underline to the new currentTab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected != null) {
            // At density 2, a tab spanning 100..300 gets an underline from 124 to 276 that is 4px
            // tall at the bottom edge.
            float inset = 12 * density;
            float height = 2 * density;
            canvas.drawRect(selected.getLeft() + inset, getHeight() - height, selected.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
