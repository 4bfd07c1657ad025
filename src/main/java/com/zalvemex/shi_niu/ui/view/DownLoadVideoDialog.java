/*
 * Dialog that downloads one video from the URL it is given and shows its progress. onCreate
 * inflates the layout, and initView wires the close button, starts the request at once and locks
 * rlBottom. The OkGo callback writes the percentage to tvDown, and on success or error it shows a
 * final text and unlocks rlBottom, whose click dismisses the dialog. A saved file is passed to the
 * media scanner.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.utils.MD5;

import java.io.File;

public class DownLoadVideoDialog extends Dialog {
    private TextView tvDown;
    private RelativeLayout rlBottom;
    private ImageView ivClose;
    private Context mContext;
    private boolean flag = true;
    private String content;
    private String url;

    public DownLoadVideoDialog(Context context, int themeResId, String url) {
        super(context, themeResId);
        mContext = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_download); //这行一定要写在前面
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvDown = findViewById(R.id.tv_down);
        rlBottom = findViewById(R.id.rl_bottom);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            flag = false;
            OkGo.getInstance().cancelTag(DownLoadVideoDialog.this);
            DownLoadVideoDialog.this.dismiss();
        });
        // The request runs asynchronously, so the 0% text set just after is what shows until the
        // first progress update.
        BeginDownload();

        tvDown.setText("0%");
        rlBottom.setOnClickListener(v -> DownLoadVideoDialog.this.dismiss());
        rlBottom.setClickable(false);

    }

    private void BeginDownload() {
        download(url);
    }

    //下载文件
    private void download(String url) {
        // Returns without a request if tv_down was not found, since every callback writes to it.
        if (null == tvDown) {
            return;
        }
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(url) + "." + "mp4") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        updateGallery(response.body().getAbsolutePath());
                        tvDown.setText("完成");
                        rlBottom.setClickable(true);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        tvDown.setText("下载出错");
                        rlBottom.setClickable(true);
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // A fraction of 0.25 shows as 25%; the cast drops decimals.
                        tvDown.setText(((int) (progress.fraction * 100)) + "%");
                    }
                });
    }

    //通知相册
    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // Lets the media scanner index the saved video; the completion lambda is empty.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                (path, uri) -> {

                });
    }
}
