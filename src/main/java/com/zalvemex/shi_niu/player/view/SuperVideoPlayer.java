/*
 * Video player view: the platform VideoView with a small controller over it (close button at the
 * top, play/pause, elapsed/total time and a page-type switch at the bottom). It plays a playlist of
 * Video entries, going on to the next one when a video ends, and reports close, switch and the end
 * of the list through VideoPlayCallbackImpl. A tap on the picture shows or hides the controller;
 * with auto-hide on it hides again three seconds after it was shown while a video plays.
 */
package com.zalvemex.shi_niu.player.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalvemex.shi_niu.player.model.Video;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The host sets the callback before calling loadMultipleVideo. It calls close() when playback must
 * stop for good, because detaching from the window only drops the pending controller work and
 * leaves the VideoView playing.
 */
public class SuperVideoPlayer extends RelativeLayout {

    /**
     * onPlayFinish fires only when the last entry of the list ends normally, not on a playback
     * error. onCloseVideo and onSwitchPageType fire only if a callback has been set.
     */
    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }

    /**
     * The delay is in milliseconds, counted from the latest showController(true) while a video
     * plays.
     */
    private static final int HIDE_DELAY = 3000;

    /**
     * These views are protected so subclasses can add to the bottom bar or restyle the buttons.
     * Each is created once in the constructor and never replaced.
     */
    protected final VideoView videoView;
    protected final LinearLayout bottomBar;
    protected final ImageView closeButton;
    protected final ImageView playButton;
    protected final TextView timeText;
    protected final ImageView switchButton;
    /**
     * Tied to the main looper because both runnables touch views; all posting and removing of the
     * two runnables goes through this one handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoPlayCallbackImpl videoPlayCallback;
    private boolean autoHideController = true;
    /**
     * The playlist given to loadMultipleVideo. videoIndex is the entry now playing and changes
     * only after playVideoAt has accepted an index, so a rejected index leaves it unchanged.
     */
    private ArrayList<Video> videoList;
    private int videoIndex;

    /**
     * Hides the controller. Only showController posts it, and it is removed before each new post,
     * so at most one hide is pending.
     */
    private final Runnable hideController = new Runnable() {
        @Override
        public void run() {
            showController(false);
        }
    };

    /**
     * Refreshes the time text once a second and reposts itself only while the video is playing, so
     * the loop ends by itself on pause, end or error. For example, position 75000 ms of 200000 ms
     * shows "01:15/03:20".
     */
    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            timeText.setText(formatTime(videoView.getCurrentPosition()) + "/" + formatTime(videoView.getDuration()));
            if (videoView.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the whole view tree in code. The VideoView is added first so that the close button
     * and bottom bar, added later, are drawn on top of the picture.
     */
    public SuperVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // Eight density-independent pixels converted to pixels, truncated toward zero; at density
        // 2.0 this is 16 px. The same padding is used for every button.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        videoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(videoView, videoParams);

        closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setPadding(pad, pad, pad, pad);
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        addView(closeButton, closeParams);

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB colour with alpha 0x88, so the bar is see-through black over the video.
        bottomBar.setBackgroundColor(0x88000000);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, barParams);

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setPadding(pad, pad, pad, pad);
        bottomBar.addView(playButton);

        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setText("00:00/00:00");
        // Width 0 with weight 1 gives the time text all the room left in the bar, which pushes the
        // switch button to the right end.
        bottomBar.addView(timeText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        switchButton = new ImageView(context);
        switchButton.setImageResource(android.R.drawable.ic_menu_zoom);
        switchButton.setPadding(pad, pad, pad, pad);
        bottomBar.addView(switchButton);

        // The duration is only known once the video is prepared, so the time text is reset here.
        // The rest is posted to run after this callback returns: by then isPlaying can be true, so
        // the time loop restarts and, if the controller is visible, its auto-hide timer is armed.
        // The start() call made before preparation could not do this, because isPlaying was still
        // false then.
        videoView.setOnPreparedListener(mp -> {
            timeText.setText(formatTime(0) + "/" + formatTime(videoView.getDuration()));
            handler.post(() -> {
                handler.removeCallbacks(updateTime);
                updateTime.run();
                if (bottomBar.getVisibility() == VISIBLE) {
                    showController(true);
                }
            });
        });
        // If another entry follows, it plays from its first source at the start. Otherwise the
        // player stops on the play icon, shows the controller and reports the end of the list.
        videoView.setOnCompletionListener(mp -> {
            if (videoList != null && videoIndex + 1 < videoList.size()) {
                playVideoAt(videoIndex + 1, 0, 0);
            } else {
                playButton.setImageResource(android.R.drawable.ic_media_play);
                showController(true);
                if (videoPlayCallback != null) {
                    videoPlayCallback.onPlayFinish();
                }
            }
        });
        // Returning true marks the error as handled. Per the platform contract, the completion
        // listener is then not called, so an error neither advances the list nor reports
        // onPlayFinish.
        videoView.setOnErrorListener((mp, what, extra) -> {
            playButton.setImageResource(android.R.drawable.ic_media_play);
            showController(true);
            return true;
        });

        // Toggles on the VideoView's own state rather than on the icon, so a video that ended or
        // failed is started again.
        playButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        closeButton.setOnClickListener(v -> {
            if (videoPlayCallback != null) {
                videoPlayCallback.onCloseVideo();
            }
        });
        switchButton.setOnClickListener(v -> onSwitchClicked());
        // A tap anywhere on the player that no child consumes flips the visibility of the
        // controller.
        setOnClickListener(v -> showController(bottomBar.getVisibility() != VISIBLE));
    }

    /**
     * Called by the switch button; the callback decides what a page-type switch means.
     */
    protected void onSwitchClicked() {
        if (videoPlayCallback != null) {
            videoPlayCallback.onSwitchPageType();
        }
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl videoPlayCallback) {
        this.videoPlayCallback = videoPlayCallback;
    }

    /**
     * Turning auto-hide off cancels any pending hide. Either way the controller is shown; with
     * auto-hide on, showController arms a new hide only if a video is playing.
     */
    public void setAutoHideController(boolean autoHideController) {
        this.autoHideController = autoHideController;
        if (!autoHideController) {
            handler.removeCallbacks(hideController);
        }
        showController(true);
    }

    /**
     * Plays the list from entry videoIndex, opening that entry's source urlIndex at seekTime
     * milliseconds.
     */
    public void loadMultipleVideo(ArrayList<Video> videoList, int videoIndex, int urlIndex, int seekTime) {
        // The list is replaced even when videoIndex or urlIndex is out of range. In that case
        // nothing new is loaded and the previous video keeps its state.
        this.videoList = videoList;
        playVideoAt(videoIndex, urlIndex, seekTime);
    }

    /**
     * Any out-of-range entry or source index, or a null list or source list, returns without
     * touching the view.
     */
    private void playVideoAt(int index, int urlIndex, int seekTime) {
        if (videoList == null || index < 0 || index >= videoList.size()) {
            return;
        }
        Video video = videoList.get(index);
        if (video.getVideoUrl() == null || urlIndex < 0 || urlIndex >= video.getVideoUrl().size()) {
            return;
        }
        videoIndex = index;
        videoView.setVideoURI(Uri.parse(video.getVideoUrl().get(urlIndex).getFormatUrl()));
        // A seekTime of 0 or less plays from the start. A positive value is passed to seekTo
        // before start.
        if (seekTime > 0) {
            videoView.seekTo(seekTime);
        }
        start();
    }

    protected void start() {
        videoView.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        // Removes any running time loop before posting a new one, so repeated starts never leave
        // two loops ticking.
        handler.removeCallbacks(updateTime);
        handler.post(updateTime);
        showController(true);
    }

    protected void pause() {
        videoView.pause();
        playButton.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(updateTime);
        showController(true);
    }

    /**
     * Stops playback for good and drops the pending controller work.
     */
    public void close() {
        // Cancels both pending runnables and then stops the VideoView. The playlist is kept, so
        // loadMultipleVideo can start playback again later.
        handler.removeCallbacks(updateTime);
        handler.removeCallbacks(hideController);
        videoView.stopPlayback();
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * The close button and bottom bar always share one visibility. Any pending hide is cancelled
     * first, so each call restarts the three-second count.
     */
    private void showController(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        bottomBar.setVisibility(visibility);
        closeButton.setVisibility(visibility);
        handler.removeCallbacks(hideController);
        if (show && autoHideController && videoView.isPlaying()) {
            handler.postDelayed(hideController, HIDE_DELAY);
        }
    }

    private static String formatTime(int millis) {
        // Negative input, such as an unknown duration, is clamped to 0. Minutes are not wrapped
        // into hours: 3725000 ms is 3725 s, which gives "62:05".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending time updates and hides so no posts run against a detached view. Playback
        // itself is stopped only by close().
        super.onDetachedFromWindow();
        handler.removeCallbacks(updateTime);
        handler.removeCallbacks(hideController);
    }
}
