/*
 * Plays one video from a URL in a dialog that outside touches don't close, with a rounded cover
 * image and a play button over it until playback begins. initView, run from onCreate, finds the
 * views, gives the URL and a TikTokController to the VideoView, and wires the play button, a
 * tap-to-toggle overlay and a close area. A state listener hides the cover when playback starts
 * and restores it on state 5. The player and progress dialog are cleaned up when the window
 * detaches.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.video_goods.video.TikTokController;
import com.zalvemex.shi_niu.utils.Utils;

public class VideoDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private String url, pic;
    private ImageView ivPic, ivPlay;
    private VideoView player;
    private RelativeLayout rlClose;
    /**
     * Created in initView and shown while the player is still loading after a play tap; it is
     * stopped at state 3 or on detach.
     */
    private ProgressVideoDialog mProgress;
    private OnCloseListener listener;

    public VideoDialog(Context context, int themeResId, String pic, String url, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.pic = pic;
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ivPlay is null until initView has run. Each attach shows the cover and play button again
        // and reloads the cover, unless pic is empty.
        if(ivPlay != null && !TextUtils.isEmpty(pic)) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(pic)
                    .transform(new RoundedCorners(Utils.dp2px(mContext, 10)))
                    .into(ivPic);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing here frees the player however the dialog goes away, not only through the close
        // area.
        if(player != null) {
            player.release();
        }
        if(mProgress != null) {
            mProgress.stopProgressDialog();
        }
    }

    /**
     * Pauses without releasing and shows the play button again, so a later tap on it resumes. Does
     * nothing before initView has run.
     */
    public void stopVideo() {
        if(ivPlay != null && player != null) {
            ivPlay.setVisibility(View.VISIBLE);
            player.pause();
        }
    }

    private void initView() {
        player = findViewById(R.id.player);
        ivPic = findViewById(R.id.iv_pic);
        ImageView ivClose = findViewById(R.id.iv_close);
        rlClose = findViewById(R.id.rl_close);
        ivPlay = findViewById(R.id.iv_play);
        View viewClick = findViewById(R.id.view_click);
        mProgress = new ProgressVideoDialog(mContext);
        player.setUrl(url);
        Glide.with(mContext)
                .load(pic)
                .transform(new RoundedCorners(Utils.dp2px(mContext, 10)))
                .into(ivPic);
        TikTokController mController = new TikTokController(mContext);
        player.setVideoController(mController);

        // The state is read right after start(), so a video that is not ready yet gets the
        // progress dialog until the state listener reports 3.
        ivPlay.setOnClickListener(view->{
            ivPlay.setVisibility(View.INVISIBLE);
            player.start();
            Utils.showLog("aafdfadf1", player.getCurrentPlayState()+"");
            // still loading: show the progress dialog until playback starts
            if(player.getCurrentPlayState() == 1) {
                mProgress.startProgressDialog(mContext);
            }
        });
        // A playing video is paused and the play button shown; anything else is started and the
        // button hidden.
        viewClick.setOnClickListener(view->{
            if(player != null && player.isPlaying()) {
                ivPlay.setVisibility(View.VISIBLE);
                player.pause();
            }else if(player != null && !player.isPlaying()){
                ivPlay.setVisibility(View.INVISIBLE);
                player.start();
            }
        });
        // Releases before dismissing, so playback stops at once; onDetachedFromWindow then
        // releases again. The listener is called without a null check.
        rlClose.setOnClickListener(view->{
            player.release();
            dismiss();
            listener.onClick(this, true);
        });

        player.setOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // When playback completes the cover and play button come back and the player is
                // released; once playing both are hidden and any loading progress dialog is stopped.
                if(playState == VideoView.STATE_PLAYBACK_COMPLETED){
                    ivPic.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    player.release();
                }else if(playState == VideoView.STATE_PLAYING){//开始播放
                    ivPic.setVisibility(View.INVISIBLE);
                    ivPlay.setVisibility(View.INVISIBLE);
                    if(mProgress != null) {
                        mProgress.stopProgressDialog();
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if(listener != null) {
                    listener.onClick(this, false);
                }
                break;
        }
    }

    /**
     * The close area passes true; onClick passes false for an iv_close view.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }
}
