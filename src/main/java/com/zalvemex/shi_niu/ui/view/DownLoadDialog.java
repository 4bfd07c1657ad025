/*
 * Dialog that downloads a list of files one after another and shows progress. onCreate parses a
 * JSON string into DownBean, and BeginDownload fetches the entry at position+errorPositon. Each
 * OkGo callback counts a success or failure and then starts the next entry, so only one request
 * runs at a time. Depending on Utils.isMobile the chain starts on a click on rlBottom or right
 * away, and ivClose clears flag so no further entry starts. Once every entry is tried, rlBottom
 * dismisses the dialog, and in the isMobile case it also posts a DownloadeBean event.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.activity_web.DownloadeBean;
import com.zalvemex.shi_niu.bean.down.DownBean;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadDialog extends Dialog {
    private TextView tvContent;
    private TextView tvDown;
    private RelativeLayout rlBottom;
    private ImageView ivClose;
    private Context mContext;
    private DownBean bean;
    /**
     * Count of saved entries; errorPositon counts failed ones, and their sum is the index of the
     * next entry to fetch. Both are reset to 0 in onCreate.
     */
    private int position = 0;
    private int errorPositon = 0;
    /**
     * Cleared when ivClose closes the dialog; BeginDownload starts nothing once it is false.
     */
    private boolean flag = true;
    private String content;
    private String callMethod;

    public DownLoadDialog(Context context, int themeResId, String content, String call) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        callMethod = call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download); //这行一定要写在前面
        setCanceledOnTouchOutside(false);
        position = 0;
        errorPositon = 0;
        bean = new Gson().fromJson(content, DownBean.class);
        initView();
    }

    private void initView() {
        tvDown = findViewById(R.id.tv_down);
        tvContent = findViewById(R.id.tv_content);
        rlBottom = findViewById(R.id.rl_bottom);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                OkGo.getInstance().cancelTag(DownLoadDialog.this);
                DownLoadDialog.this.dismiss();
            }
        });
        if (Utils.isMobile(mContext)) {
            rlBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once all entries are tried, this dismisses the dialog and posts callMethod,
                    // the number tried and the number saved; with 5 entries of which 1 failed, the
                    // event carries 5 and 4. Otherwise it starts the chain from the next untried
                    // entry and locks the button until the chain ends.
                    if (bean.getData().size() == position+errorPositon) {
                        DownLoadDialog.this.dismiss();
                        EventBus.getDefault().post(new DownloadeBean(callMethod, position+errorPositon, position));
                    } else {
                        tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
                        BeginDownload();
                        tvDown.setText("0%");
                        rlBottom.setClickable(false);
                    }
                }
            });
        } else {
            // The chain starts as soon as the dialog is built, and the button only dismisses once
            // every entry has been tried.
            tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
            BeginDownload();
            tvDown.setText("0%");
            rlBottom.setClickable(false);
            rlBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getData().size() == position+errorPositon) {
                        DownLoadDialog.this.dismiss();
                    }
                }
            });
        }
    }

    private void BeginDownload() {
        // Does nothing once all entries are tried or after the dialog was closed; the size check
        // also keeps get() in range.
        if (bean.getData().size() > position+errorPositon && flag) {
            download(bean.getData().get(position+errorPositon).getUrl(), bean.getData().get(position+errorPositon).getType());
        }
    }

    //下载文件
    private void download(String url, String type) {
        // Skips the request when the progress view was not found, since every callback writes to
        // it.
        if (null == tvDown) {
            return;
        }
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(MD5.getMd5(url) + "." + type) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Count before the completion check so that position+errorPositon reaches
                        // the list size on the last entry.
                        position++;
                        updateGallery(response.body().getAbsolutePath());
                        tvContent.setText("总数:" + bean.getData().size() + ",已下载:" + position);
                        if (position+errorPositon == bean.getData().size()) {
                            tvDown.setText("完成");
                            rlBottom.setClickable(true);
                        } else {
                            BeginDownload();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failure still advances the index, so one bad URL does not stop the
                        // rest.
                        errorPositon++;
                        Utils.showToast(mContext,"下载失败"+errorPositon+"个",Toast.LENGTH_LONG);
                        if (position+errorPositon == bean.getData().size()) {
                            tvDown.setText("完成");
                            rlBottom.setClickable(true);
                        } else {
                            BeginDownload();
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Utils.showLog("sdfsf", "" + progress.fraction * 100);
                        // fraction runs from 0 to 1 and is truncated, so 0.456 shows as 45%.
                        tvDown.setText(((int) (progress.fraction * 100)) + "%");
                    }
                });
    }

    //通知相册
    private void updateGallery(String filename) {//filename是我们的文件全名，包括后缀哦
        // Asks the media scanner to index the saved file so it shows up in the gallery; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }
}
