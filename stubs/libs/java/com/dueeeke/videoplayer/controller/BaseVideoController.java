/*
 * Stand-in for DKVideoPlayer 3.0 (com.dueeeke.videoplayer): the view a VideoView lays over its
 * picture (cover image, buttons ...). A subclass names its layout (getLayoutId), finds its views
 * in initView, and follows the playback through setPlayState (VideoView.STATE_*); mMediaPlayer is
 * the VideoView it controls.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    protected VideoView mMediaPlayer;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            mControllerView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
            addView(mControllerView);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
    }

    public void setPlayerState(int playerState) {
    }
}
