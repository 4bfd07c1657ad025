/*
 * Lifts the product card in the middle of the Miaoshuo card pager: while the pager scrolls, the
 * card leaving and the card arriving get an elevation (and, with scaling on, a size) between the
 * CardAdapter's base and its maximum, in step with the scroll offset. Attached as the pager's page
 * listener; the card views come from CardAdapter.getCardViewAt, null for pages not built.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * How much larger the middle card is drawn than the others when scaling is on.
     */
    private static final float SCALE_EXTRA = 0.1f;

    private ViewPager mViewPager;
    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.mViewPager = viewPager;
        this.mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        CardView current = cardAt(mViewPager.getCurrentItem());
        if (current != null) {
            lift(current, 1f);
        }
    }

    @Override
    public void transformPage(View page, float position) {
        // The cards are lifted from onPageScrolled, where both cards in view and the offset
        // between them are known; the pages themselves are left where the pager puts them.
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CardView current = cardAt(position);
        if (current != null) {
            lift(current, 1f - positionOffset);
        }
        CardView next = cardAt(position + 1);
        if (next != null) {
            lift(next, positionOffset);
        }
    }

    /**
     * weight 1 is the card fully in the middle, 0 a card at the side.
     */
    private void lift(CardView card, float weight) {
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * weight);
        float scale = mScalingEnabled ? 1f + SCALE_EXTRA * weight : 1f;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }

    private CardView cardAt(int position) {
        if (position < 0 || position >= mAdapter.getCount()) {
            return null;
        }
        return mAdapter.getCardViewAt(position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
