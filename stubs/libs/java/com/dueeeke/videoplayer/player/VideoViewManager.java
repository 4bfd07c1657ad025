/*
 * Stand-in for DKVideoPlayer 3.0 (com.dueeeke.videoplayer): holds the VideoViewConfig every
 * VideoView plays by. Whether playing over a mobile network is allowed is kept there too; the
 * stand-in player plays on whatever network there is.
 */
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private static final VideoViewConfig CONFIG = new VideoViewConfig();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public static VideoViewConfig getConfig() {
        return CONFIG;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        CONFIG.playOnMobileNetwork = playOnMobileNetwork;
    }
}
