/*
 * Full-screen controller laid over the goods video: only a cover picture (getThumb, loaded by the
 * screen) that hides the black frame until the video really plays and comes back when it is
 * reset or fails. Pause and play are driven by the page's own taps, so it has no buttons.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

public class TikTokController extends BaseVideoController {
    /**
     * Set in initView, which the base constructor calls, so it has no initializer of its own.
     */
    private ImageView thumb;

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        thumb = new ImageView(getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                break;
        }
    }

    public ImageView getThumb() {
        return thumb;
    }
}
