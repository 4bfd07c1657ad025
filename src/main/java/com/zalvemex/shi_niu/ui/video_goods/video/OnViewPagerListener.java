package com.zalvemex.shi_niu.ui.video_goods.video;

/**
 * Pager callback: page released with its direction, page selected with a bottom flag, and
 * initialization completed.
 */
public interface OnViewPagerListener {
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
    void onInitComplete();

}
