/*
 * Stand-in for DKVideoPlayer 3.0 (com.dueeeke.videoplayer): a video view over a TextureView and the
 * media player that VideoViewConfig's factory makes (the platform MediaPlayer). start() prepares
 * the URL and plays it, pause/resume/release do what they say, and every change of the play state
 * (STATE_*) goes to the controller laid over the picture and to the state listener. The picture
 * fits inside the view (SCREEN_SCALE_DEFAULT) or fills it, cropped (SCREEN_SCALE_CENTER_CROP).
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

/**
 * Drives one platform MediaPlayer at a time: start() releases any player it cannot resume before
 * making a new one, and every state change goes through setPlayState, so the controller and the
 * listener see the same sequence. The prepared, completion and error callbacks ignore a player
 * that has since been replaced. The surface from the TextureView and the video size both feed
 * applyScale, which sets the picture's transform again whenever either of them or the view's size
 * changes.
 */
public class VideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private BaseVideoController controller;
    private OnVideoViewStateChangeListener stateListener;
    private String url;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private int playState = STATE_IDLE;
    private int videoWidth;
    private int videoHeight;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
                applyScale();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                applyScale();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (controller != null) {
            if (controller.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(playState);
        }
    }

    public void setOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        stateListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        applyScale();
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public boolean isPlaying() {
        return player != null && playState == STATE_PLAYING;
    }

    /** Plays from where it is: prepares the URL the first time, resumes when paused, restarts when done. */
    public void start() {
        if (player != null) {
            switch (playState) {
                case STATE_PAUSED:
                case STATE_PREPARED:
                    player.start();
                    setPlayState(STATE_PLAYING);
                    return;
                case STATE_PLAYBACK_COMPLETED:
                    player.seekTo(0);
                    player.start();
                    setPlayState(STATE_PLAYING);
                    return;
                case STATE_PREPARING:
                case STATE_PLAYING:
                    return;
                default:
                    releasePlayer();
            }
        }
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        player = VideoViewManager.getConfig().playerFactory().createPlayer(getContext());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != player) {
                    return;
                }
                setPlayState(STATE_PREPARED);
                mp.start();
                setPlayState(STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == player && !looping) {
                    setPlayState(STATE_PLAYBACK_COMPLETED);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == player) {
                    setPlayState(STATE_ERROR);
                }
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                applyScale();
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            player.setLooping(looping);
            player.setVolume(leftVolume, rightVolume);
            if (surface != null) {
                player.setSurface(surface);
            }
            setPlayState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        if (player != null && playState == STATE_PLAYING) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (player != null && playState == STATE_PAUSED) {
            player.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (player != null) {
            releasePlayer();
            setPlayState(STATE_IDLE);
        }
    }

    private void releasePlayer() {
        MediaPlayer old = player;
        player = null;
        try {
            old.reset();
        } catch (RuntimeException ignored) {
            // a player in an error state may refuse to reset; it is released anyway
        }
        old.release();
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }

    private void applyScale() {
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scaleX = (float) viewWidth / videoWidth;
        float scaleY = (float) viewHeight / videoHeight;
        // Only center crop is handled apart here. Every other scale type, including the 16:9, 4:3,
        // match-parent and original-size types that DKVideoPlayer defines, is fitted inside the
        // view, unlike the library, which lays out each of those types in its own way.
        float scale = screenScaleType == SCREEN_SCALE_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        // The texture stretches the picture over the whole view; undo that, then scale evenly.
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                applyScale();
            }
        });
    }
}
