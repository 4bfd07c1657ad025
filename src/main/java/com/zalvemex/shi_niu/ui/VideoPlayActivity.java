/*
 * Plays one video full screen from the "video_url" extra and can download it. initView reads the
 * URL, clears DLNAContainer and starts the DLNA service, connects the player callback, and loads
 * the URL as a one-item playlist. A "flag" extra equal to "flag" hides the download button. A
 * download click swaps the button for a progress bar and fetches the file with OkGo under the
 * URL's MD5 plus ".mp4", then has the media scanner index it. onDestroy stops the DLNA service.
 */
package com.zalvemex.shi_niu.ui;

import android.app.DownloadManager;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.player.dlna.engine.DLNAContainer;
import com.zalvemex.shi_niu.player.dlna.service.DLNAService;
import com.zalvemex.shi_niu.player.model.Video;
import com.zalvemex.shi_niu.player.model.VideoUrl;
import com.zalvemex.shi_niu.player.util.DensityUtil;
import com.zalvemex.shi_niu.player.view.SuperVideoPlayer;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_player)
    SuperVideoPlayer mSuperVideoPlayer;
    @BindView(R.id.iv_download)
    ImageView ivDownLoad;
    @BindView(R.id.progress_download)
    ProgressBar progressDownLoad;
    /**
     * Read once in initView and used both as the play source and as the download URL.
     */
    private String videoActivityUrl;
    private DownloadManager downloadManager;
    private String galleryPath;


    @Override
    public int getLayoutID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        videoActivityUrl = getIntent().getStringExtra("video_url");
        startDLNAService();
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);
        playVideo();
        // Read after playback has started; it only decides whether the download button is shown.
        flag = getIntent().getStringExtra("flag");
        if (flag != null && flag.equals("flag")){
            ivDownLoad.setVisibility(View.GONE);
        }else {
            ivDownLoad.setVisibility(View.VISIBLE);
        }
        progressDownLoad.setVisibility(View.GONE);
    }

    private void startDLNAService() {
        // The container is cleared before the service starts, so the new service does not begin
        // with stale entries.
        DLNAContainer.getInstance().clear();
        Intent intent = new Intent(getApplicationContext(), DLNAService.class);
        startService(intent);
    }

    private void stopDLNAService() {
        Intent intent = new Intent(getApplicationContext(), DLNAService.class);
        stopService(intent);
    }

    private void playVideo() {
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        // Goes full screen before the size is read, so the pixel size below covers the whole
        // display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().invalidate();
        float width = DensityUtil.getWidthInPx(this);
        float height = DensityUtil.getHeightInPx(this);
        // Forces the player to fill the screen, overriding the size set in the layout.
        mSuperVideoPlayer.getLayoutParams().height = (int) height;
        mSuperVideoPlayer.getLayoutParams().width = (int) width;
        mSuperVideoPlayer.setAutoHideController(false);
        ArrayList<Video> videoList = new ArrayList<>();
        Video video = new Video();
        VideoUrl videoUrl = new VideoUrl();
        // Only one URL is wrapped, so the playlist always holds exactly one video with one source.
        videoUrl.setFormatUrl(videoActivityUrl);
        ArrayList<VideoUrl> list = new ArrayList<>();
        list.add(videoUrl);
        video.setVideoUrl(list);
        videoList.add(video);
        mSuperVideoPlayer.loadMultipleVideo(videoList, 0, 0, 0);
    }

    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {

        @Override
        public void onCloseVideo() {
            // The player is closed before finish so playback stops while the activity is being
            // torn down.
            mSuperVideoPlayer.close();
            mSuperVideoPlayer.setVisibility(View.GONE);
            finish();

        }

        @Override
        public void onPlayFinish() {

        }

        @Override
        public void onSwitchPageType() {

        }
    };

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        stopDLNAService();
    }

    /**
     * Holds the "flag" extra; only the exact value "flag" hides downloading.
     */
    private String flag;
    @OnClick(R.id.iv_download)
    public void onViewClicked() {
        // The button is hidden during a download, so it cannot be tapped again until onSuccess or
        // onError shows it.
        ivDownLoad.setVisibility(View.GONE);
        progressDownLoad.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadVideo();
            }
        }).start();

    }

    private void downloadVideo() {

        // Tagged with this activity, so the request is grouped under it in OkGo.
        OkGo.<File>get(videoActivityUrl)
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(videoActivityUrl)+".mp4") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        Utils.showToast(mContext, "开始下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        Utils.showToast(mContext, "下载完成", Toast.LENGTH_LONG);
                        ivDownLoad.setVisibility(View.VISIBLE);
                        progressDownLoad.setVisibility(View.GONE);
                        // The saved file's absolute path is handed to the scanner so galleries can
                        // list it.
                        updateGallery(response.body().getAbsolutePath());// 刷新相册
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Failure restores the button and hides the bar, so the user can retry.
                        ivDownLoad.setVisibility(View.VISIBLE);
                        progressDownLoad.setVisibility(View.GONE);
                        Utils.showToast(mContext, "下载失败", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        System.out.println(progress);
                        // OkGo's fraction runs from 0 to 1 and is scaled to a 10000 maximum. For
                        // example, fraction 0.4567 gives progress 4567, which shows steps of
                        // 0.01%.
                        progressDownLoad.setMax(10000);
                        progressDownLoad.setProgress((int) (progress.fraction*10000.0F));
                    }
                });
    }

    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // A null MIME type lets the scanner work out the type from the file extension. The
        // callback fires once the scan ends.
        MediaScannerConnection.scanFile(this, new String[]{filename}, null,
                (path, uri) -> {
                    Utils.showToast(mContext, "下载完成!", Toast.LENGTH_SHORT);
                });
    }
}
