/*
 * EventBus message posted when the share-material page's first tab (the followed authors' posts)
 * is selected, so that page reloads.
 */
package com.zalvemex.shi_niu.bean;

public class FaQuanLikeClick {
    private boolean isClick;

    public FaQuanLikeClick(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
