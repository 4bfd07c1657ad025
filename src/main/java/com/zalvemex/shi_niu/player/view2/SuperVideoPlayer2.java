/*
 * The welcome page's video player: SuperVideoPlayer shown either as a small card or full screen.
 * Its switch button asks the page to change size and its download button asks it to save the
 * video, both as a WelcomeVideoBean on EventBus (1 = switch size, 0 = save). isBig tells it which
 * size it is shown at, so the switch button shows the matching icon and the close button appears
 * only full screen.
 */
package com.zalvemex.shi_niu.player.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.VideoView;

import com.zalvemex.shi_niu.bean.WelcomeVideoBean;
import com.zalvemex.shi_niu.player.view.SuperVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class SuperVideoPlayer2 extends SuperVideoPlayer {

    public SuperVideoPlayer2(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperVideoPlayer2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView downloadButton = new ImageView(context);
        downloadButton.setImageResource(android.R.drawable.ic_menu_save);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        downloadButton.setPadding(pad, pad, pad, pad);
        bottomBar.addView(downloadButton, bottomBar.getChildCount() - 1);
        downloadButton.setOnClickListener(v -> EventBus.getDefault().post(new WelcomeVideoBean(0)));
        isBig(false);
    }

    @Override
    protected void onSwitchClicked() {
        super.onSwitchClicked();
        EventBus.getDefault().post(new WelcomeVideoBean(1));
    }

    public void isBig(boolean big) {
        switchButton.setImageResource(big ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_zoom);
        closeButton.setEnabled(big);
        closeButton.setAlpha(big ? 1f : 0f);
    }

    public VideoView getSuperVideoView() {
        return videoView;
    }
}
