/*
 * EventBus message asking an open web page to play a video: carries the video's URL, which
 * ClickUtil takes from the event's content.
 */
package com.zalvemex.shi_niu.bean;

public class VideoPlay {
    private String url;

    public VideoPlay(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
