/*
 * Tab strip over the pages of the home navigation card: a FlycoTabLayout SlidingTabLayout whose
 * selected page title is drawn in the accent colour and bold, the others in grey. initTextColor
 * applies that after setViewPager and the strip keeps it up to date as pages change.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;

public class HomeNavLayout extends SlidingTabLayout {

    public HomeNavLayout(Context context) {
        this(context, null);
    }

    public HomeNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTextColor() {
        setTextSelectColor(getResources().getColor(R.color.cheng));
        setTextUnselectColor(getResources().getColor(R.color.gray4));
        updateBold(getCurrentTab());
    }

    private void updateBold(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.getPaint().setFakeBoldText(i == selected);
                title.invalidate();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateBold(position);
    }
}
