/*
 * Dialog that saves every entry of a DownBean one at a time as a chain. BeginDownload fetches the
 * entry at position, and a finished request starts the next one until position equals the list
 * size. The bean is passed in ready-made, and position counts saved entries only. With
 * Utils.isMobile true, the first click on rlBottom starts the chain; otherwise it starts in
 * onCreate. Closing through ivClose clears flag so no new entry is requested, and once all entries
 * are saved rlBottom dismisses the dialog.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import com.zalvemex.shi_niu.bean.down.DownBean;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;

public class DownLoadSuperDialog extends Dialog {
    private TextView tvContent;
    private TextView tvDown;
    private RelativeLayout rlBottom;
    private ImageView ivClose;
    private Context mContext;
    private DownBean bean;
    /**
     * Index of the next entry and number saved so far; reset to 0 in onCreate before the chain can
     * start.
     */
    private int position = 0;
    private boolean flag = true;
    private String content;

    public DownLoadSuperDialog(Context context, int themeResId, DownBean bean) {
        super(context, themeResId);
        mContext = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download); //这行一定要写在前面
        setCanceledOnTouchOutside(false);
        position = 0;
        initView();
    }

    private void initView() {
        tvDown = findViewById(R.id.tv_down);
        tvContent = findViewById(R.id.tv_content);
        rlBottom = findViewById(R.id.rl_bottom);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            flag = false;
            OkGo.getInstance().cancelTag(DownLoadSuperDialog.this);
            DownLoadSuperDialog.this.dismiss();
        });
        if (Utils.isMobile(mContext)) {
            rlBottom.setOnClickListener(v -> {
                // When every entry is saved, the click closes the dialog; otherwise it shows the
                // count, requests the entry at position and locks the button until the chain
                // completes.
                if (bean.getData().size() == position) {
                    DownLoadSuperDialog.this.dismiss();
                } else {
                    tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
                    BeginDownload();
                    tvDown.setText("0%");
                    rlBottom.setClickable(false);
                }
            });
        } else {
            // The chain starts right away here; once position reaches the list size the listener
            // below dismisses, and after a failed entry it asks for that entry again.
            tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
            BeginDownload();
            tvDown.setText("0%");
            rlBottom.setOnClickListener(v -> {
                if (bean.getData().size() == position) {
                    DownLoadSuperDialog.this.dismiss();
                } else {
                    BeginDownload();
                    tvDown.setText("0%");
                    rlBottom.setClickable(false);
                }
            });
            // After setOnClickListener, which makes the view clickable again.
            rlBottom.setClickable(false);
        }
    }

    private void BeginDownload() {
        // The guard keeps get(position) in range and stops the chain after ivClose has set flag to
        // false.
        if (bean.getData().size() > position && flag) {
            download(bean.getData().get(position).getUrl(), bean.getData().get(position).getType());
        }
    }

    //下载文件
    private void download(String url, String type) {
        if (null == tvDown) {
            return;
        }
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(url) + "." + type) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Increment first so the check below sees the total: with 3 entries, the
                        // third success makes position 3, shows the done text and unlocks
                        // rlBottom.
                        position++;
                        updateGallery(response.body().getAbsolutePath());
                        tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
                        if (position == bean.getData().size()) {
                            tvDown.setText("完成");
                            rlBottom.setClickable(true);
                        } else {
                            BeginDownload();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (position == bean.getData().size()) {
                            tvDown.setText("完成");
                            rlBottom.setClickable(true);
                        } else {
                            tvDown.setText("下载出错");
                            rlBottom.setClickable(true);
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Utils.showLog("sdfsf", "" + progress.fraction * 100);
                        // Truncates fraction times 100, so 0.999 still shows 99% until the success
                        // callback replaces it.
                        tvDown.setText(((int) (progress.fraction * 100)) + "%");
                    }
                });
    }

    //通知相册
    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // Registers the file with the media scanner so gallery apps can find it; nothing happens
        // on completion.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }
}
