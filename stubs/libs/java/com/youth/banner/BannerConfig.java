/*
 * Stand-in for banner 1.4 (com.youth.banner): the indicator styles (setBannerStyle) and indicator
 * positions (setIndicatorGravity) the app passes.
 */
package com.youth.banner;

public class BannerConfig {
    /** Styles. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    /** Indicator positions along the bottom edge. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
