/*
 * One entry of a SuperVideoPlayer playlist: the video's sources, of which the player opens the one
 * it is told to.
 */
package com.zalvemex.shi_niu.player.model;

import java.util.ArrayList;

public class Video {
    private ArrayList<VideoUrl> videoUrl;

    public ArrayList<VideoUrl> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(ArrayList<VideoUrl> videoUrl) {
        this.videoUrl = videoUrl;
    }
}
