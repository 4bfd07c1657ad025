/*
 * Bundles an int width, a boolean flag and a picture string. The constructor sets all three
 * together, and each can then be read and replaced on its own.
 */
package com.zalvemex.shi_niu.bean;

public class HomeTopBgPic {
    private int windowWidth;
    private boolean isActivity;
    private String pic;

    /**
     * The arguments come in the order width, flag, picture, but they are assigned in another
     * order. This changes nothing, because the three assignments are independent.
     */
    public HomeTopBgPic(int windowWidth, boolean isActivity, String pic) {
        this.isActivity = isActivity;
        this.pic = pic;
        this.windowWidth = windowWidth;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }
}
