/*
 * One line of the video category picker: the category's title and whether it is the current one.
 */
package com.zalvemex.shi_niu.ui.video_goods;

public class VideoCatBean {
    private String title;
    private boolean selected;

    public VideoCatBean(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
