/*
 * Told by MyScrollView of every scroll, with the new and the old scroll position.
 */
package com.zalvemex.shi_niu.ui.view;

public interface ScrollViewListener {
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
