/*
 * Stand-in for DKVideoPlayer 3.0's ExoPlayer module (com.dueeeke.videoplayer.exo): the player
 * factory the app installs. ExoPlayer is not at hand, so the platform MediaPlayer plays.
 */
package com.dueeeke.videoplayer.exo;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
