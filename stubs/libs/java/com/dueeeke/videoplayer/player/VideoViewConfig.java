/*
 * Stand-in for DKVideoPlayer 3.0 (com.dueeeke.videoplayer): the player settings shared by every
 * VideoView. The app swaps the player factory through the private field mPlayerFactory.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public class VideoViewConfig {
    private PlayerFactory mPlayerFactory = new PlayerFactory() {
        @Override
        public MediaPlayer createPlayer(Context context) {
            return new MediaPlayer();
        }
    };
    boolean playOnMobileNetwork;

    PlayerFactory playerFactory() {
        return mPlayerFactory;
    }
}
