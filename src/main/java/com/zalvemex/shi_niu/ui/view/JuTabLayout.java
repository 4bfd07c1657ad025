/*
 * Row of equally wide tabs for the top-level special-offer categories. setTitles shows the titles;
 * the current tab (setCurrentTab, 0 at first) is drawn in the main colour and underlined. Tapping
 * another tab selects it and tells the OnTabSelectListener; tapping the current one reports a
 * reselect. setCurrentTab itself tells no listener.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvemex.shi_niu.R;

/**
 * Only the XML constructor exists, so the view is built by inflation.
 */
public class JuTabLayout extends LinearLayout {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read once, to turn the indicator's 3dp height into pixels.
     */
    private final float density;
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab; it is not checked against the number of tabs.
     */
    private int currentTab;

    public JuTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    public void setTitles(String[] titles) {
        // Rebuilds every tab on each call; the listener and the current index are kept.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // Each click listener captures its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked against currentTab at click time, so after setCurrentTab moves the
                    // selection the newly current tab reports a reselect.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        // Selection is updated first, so currentTab already points at the new tab
                        // when the listener runs.
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the selection while it still exists: with current 4 and only 3 titles it falls
        // back to 0.
        setCurrentTab(currentTab < titles.length ? currentTab : 0);
    }

    /**
     * An index out of range highlights no tab and draws no indicator, since getChildAt returns
     * null. The cast expects only the TextViews that setTitles adds.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.main_color : R.color.gray4));
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the bar lies over them.
        View selected = getChildAt(currentTab);
        if (selected != null) {
            // The bar is the middle half of the tab: a 120px tab gives an inset of 30 and a 60px
            // bar, 9px high at density 3.
            float inset = selected.getWidth() / 4f;
            canvas.drawRect(selected.getLeft() + inset, getHeight() - 3 * density, selected.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
