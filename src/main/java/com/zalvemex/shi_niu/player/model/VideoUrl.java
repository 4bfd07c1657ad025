/*
 * One playable source of a video: the address the player opens.
 */
package com.zalvemex.shi_niu.player.model;

public class VideoUrl {
    private String formatUrl;

    public String getFormatUrl() {
        return formatUrl;
    }

    public void setFormatUrl(String formatUrl) {
        this.formatUrl = formatUrl;
    }
}
