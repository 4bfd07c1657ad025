/*
 * Last welcome page: it plays a video bundled as a raw resource, switches the player card between
 * a rounded small size and full screen, copies the same video to external storage, and opens
 * MainActivity. Commands arrive over EventBus, which is registered only between onStart and
 * onStop. A VideoPlayBean plays or pauses the video. A WelcomeVideoBean either starts the storage
 * copy or toggles the size. Each size change posts a WelcomeVideoPlayBean back out. A DLNA service
 * is started when the view is initialised and stopped in both onStop and onDestroy.
 */
package com.zalvemex.shi_niu.ui.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.context.KernelContext;
import com.umeng.socialize.utils.ContextUtil;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.VideoPlayBean;
import com.zalvemex.shi_niu.bean.WelcomeVideoBean;
import com.zalvemex.shi_niu.bean.WelcomeVideoPlayBean;
import com.zalvemex.shi_niu.player.dlna.engine.DLNAContainer;
import com.zalvemex.shi_niu.player.dlna.service.DLNAService;
import com.zalvemex.shi_niu.player.model.Video;
import com.zalvemex.shi_niu.player.model.VideoUrl;
import com.zalvemex.shi_niu.player.view2.SuperVideoPlayer2;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeThirdFragment extends BaseFragment {
    @BindView(R.id.video_player)
    SuperVideoPlayer2 mSuperVideoPlayer;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Current size mode; onVideoStateEvent flips it through changeSize(!isBig), so it must stay in
     * step with the card's real size.
     */
    private boolean isBig = false;
    /**
     * Card size saved by changeSize(true) and put back onto cardView when changeSize(false) shrinks it.
     */
    private int preWidth;
    private int preHight;
    /**
     * Full-screen target size used by changeSize(true).
     */
    private int bigWidth;
    private int bigHight;

    /**
     * Closing the video also hides the player; playVideo sets it visible again before loading.
     */
    private SuperVideoPlayer2.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer2.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
            mSuperVideoPlayer.close();
            mSuperVideoPlayer.setVisibility(View.GONE);
        }

        @Override
        public void onSwitchPageType() {

        }

        @Override
        public void onPlayFinish() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcom_third;
    }

    @Override
    protected void initView(View view) {
        // changeSize(true) saves the card's own small size again before enlarging it.
        preWidth = mSuperVideoPlayer.getWidth();
        preHight = mSuperVideoPlayer.getHeight();
        DisplayMetrics metric = new DisplayMetrics();
        (getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metric);

        bigWidth = metric.widthPixels;     // 屏幕宽度（像素）
        // Adds the status bar height so the card can also cover that strip, e.g. 1920 + 63 = 1983;
        // if the reflective lookup fails it adds 0.
        bigHight = metric.heightPixels+ getStatusBarHeightSelf();  // 屏幕高度（像素）
        // Clears the DLNA container before starting the service, so stale entries are not kept
        // across view creations.
        startDLNAService();
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
        // An empty listener makes the overlay clickable, so while it is shown it consumes taps
        // instead of passing them to views beneath.
        this.view.setOnClickListener(v -> {
        });

        // Starts the player in small mode, matching isBig = false.
        mSuperVideoPlayer.isBig(false);

    }

    @Override
    protected void initData() {
    }

    /**
     * Delivered on the main thread; true reloads the video through playVideo, false only pauses
     * the current playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayEvent(VideoPlayBean playBean) {
        if (playBean.isPlay()){
            playVideo();
        }else {
            mSuperVideoPlayer.getSuperVideoView().pause();
        }

    }
    /**
     * State 0 means save the video to storage; every other value toggles between small and full
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoStateEvent(WelcomeVideoBean bean) {
        if (bean.getVideoState()==0){
            requestPermission();
        }else {
            changeSize(!isBig);
        }
    }

    /**
     * Only write-storage permission is checked; when it is missing, request code 1 is used and the
     * result comes back through onRequestPermissionsResult to doNext, otherwise the copy starts at
     * once.
     */
    private void requestPermission() {
        List<String> needPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!needPermissions.isEmpty()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Utils.showLog("aaaaaaaaaaa", "begin");
        } else {
            downloadToSd();
        }
    }

    private void downloadToSd() {
        // Target is a gengsheng folder under the external storage root, with the file named
        // video.mp4 inside it.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "gengsheng";
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "gengsheng" + File.separator + "video.mp4";
        // Copy and media-store update run on a new thread, in that order, so the update refers to
        // a file that has already been written.
        new Thread(() -> {
            FileUtils.copyFilesFromRaw(mContext, R.raw.video, "video.mp4", dirPath);
            Utils.updateMediaStore(mContext, filePath);
            File copied = new File(filePath);
            if (copied.exists() && copied.length() > 0) {
                new Handler(Looper.getMainLooper()).post(() -> Utils.showToast(mContext, "下载成功", Toast.LENGTH_LONG));
            }
        }).start();
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All permission results go to doNext, which acts only on request code 1.
        doNext(requestCode, grantResults);
    }
    private void doNext(int requestCode, int[] grantResults) {
        Utils.showLog("aaaaaaaaaaa", requestCode + "==" + grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, does nothing. Otherwise
            // the first entry decides, since only one permission is requested.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadToSd();
                } else {
                    Utils.showToast(mContext, "获取存储权限失败!",Toast.LENGTH_SHORT);
                }
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means bus events are only handled while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // The DLNA service is stopped here and again in onDestroy, so a fragment that stops and
        // then restarts has no running service until initView runs again.
        stopDLNAService();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    /**
     * tv_play reloads the bundled video. tv_go opens MainActivity with extra "first" set to
     * "privacy", then finishes the host activity so Back does not return to the welcome screen.
     */
    @OnClick({R.id.tv_play, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_play:
                playVideo();
                break;
            case R.id.tv_go:
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("first", "privacy");
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Full screen gives the card the screen size, no corner radius and a black, visible overlay.
     * Small size restores the saved size, a 13dp radius and a hidden, transparent overlay. Either
     * way it posts the new mode as a WelcomeVideoPlayBean.
     */
    private void changeSize(boolean isBig) {
        mSuperVideoPlayer.isBig(isBig);
        this.isBig = isBig;
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (isBig) {
            preWidth = layoutParams.width;
            preHight = layoutParams.height;
            layoutParams.width = bigWidth;
            layoutParams.height = bigHight;
            cardView.setRadius(0);
            view.setBackgroundColor(Color.BLACK);
            view.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new WelcomeVideoPlayBean(true));
        } else {
            layoutParams.width = preWidth;
            layoutParams.height = preHight;
            cardView.setRadius(Utils.dp2px(mContext,13));
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setVisibility(View.GONE);
            EventBus.getDefault().post(new WelcomeVideoPlayBean(false));

        }
        // Reassigning the mutated params is what asks the card to lay out again at the new size.
        cardView.setLayoutParams(layoutParams);
    }

    private void startDLNAService() {
        DLNAContainer.getInstance().clear();
        Intent service = new Intent(KernelContext.getApplicationContext(), DLNAService.class);
        mContext.startService(service);
    }

    private void stopDLNAService() {
        Intent service = new Intent(KernelContext.getApplicationContext(), DLNAService.class);
        mContext.stopService(service);
    }

    private void playVideo() {
        // Builds an android.resource URI from the package name and raw resource id, so playback
        // reads the packaged file and needs no storage permission.
        String sdPath = "android.resource://" + ContextUtil.getPackageName() + "/" + R.raw.video;
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        mSuperVideoPlayer.setAutoHideController(true);
        Video video = new Video();
        VideoUrl videoUrl = new VideoUrl();
        videoUrl.setFormatUrl(sdPath);
        ArrayList<VideoUrl> videoUrlList = new ArrayList<>();
        videoUrlList.add(videoUrl);
        video.setVideoUrl(videoUrlList);
        ArrayList<Video> videoList = new ArrayList<>();
        videoList.add(video);
        // Loads a list holding one video with one URL.
        mSuperVideoPlayer.loadMultipleVideo(videoList, 0, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDLNAService();
    }
    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels; any failure along the way is caught and 0 is returned.
     */
    private int getStatusBarHeightSelf(){
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource id, not a size; getDimensionPixelSize turns that
            // id into pixels.
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
