/*
 * Stand-in for DKVideoPlayer 3.0 (com.dueeeke.videoplayer): told when the VideoView's play state
 * changes (see VideoView.STATE_*), and its player (screen) state.
 */
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
