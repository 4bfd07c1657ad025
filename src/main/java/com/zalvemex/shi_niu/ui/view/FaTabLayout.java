/*
 * Tabs of the share-material page above its pager: Flyco's SlidingTabLayout, one tab per title
 * handed to setViewPager, with message badges (showMsg, showDot) and the look set in the
 * layout's tl_ attributes. A tab whose title is a picture's address ("http...", the page's
 * follows tab) is drawn as a picture, the others as text.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;

public class FaTabLayout extends SlidingTabLayout {

    public FaTabLayout(Context context) {
        super(context);
    }

    public FaTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title.getText().toString().startsWith("http")) {
                title.setText("");
                title.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_fa_follow, 0, 0, 0);
            }
        }
    }
}
