package com.zalvemex.shi_niu.ui.video_goods.video;

/**
 * Single-method callback; implementers supply onBottom, which takes no arguments and returns
 * nothing.
 */
public interface OnBottomListener {
    void onBottom();
}
