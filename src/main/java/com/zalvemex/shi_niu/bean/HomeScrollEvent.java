/*
 * Wraps a single boolean supplied at construction. isScroll reads it and setScroll replaces it
 * afterwards.
 */
package com.zalvemex.shi_niu.bean;

public class HomeScrollEvent {

    private boolean isScroll;

    public HomeScrollEvent(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
