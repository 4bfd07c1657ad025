/*
 * Auto-posting of one share-material post to WeChat Moments (the post list's "auto" button, with
 * the app's accessibility service switched on). Started with "start" = "start" and the post in
 * "data": it copies the post's text, downloads its pictures into the share folder on a worker
 * thread, then opens WeChat's Moments share with them; "isAutoClick" tells the accessibility
 * service that several pictures are coming. It stops itself when done.
 */
package com.zalvemex.shi_niu.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.bean.fa_quan_product.FaQuanNewBean;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.SendUtils;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClickService extends Service {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "start".equals(intent.getStringExtra("start"))
                && intent.getSerializableExtra("data") instanceof FaQuanNewBean.DataBean.ListBean) {
            autoSend((FaQuanNewBean.DataBean.ListBean) intent.getSerializableExtra("data"), startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void autoSend(FaQuanNewBean.DataBean.ListBean dataBean, int startId) {
        Utils.copy(this, "" + dataBean.getGuideContent());
        Utils.saveData(this, "my_copy", "" + dataBean.getGuideContent());
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            FileUtils.createDirFile(Utils.getFileDir());
            for (FaQuanNewBean.DataBean.ListBean.ContentBean content : dataBean.getContent()) {
                String url = content.getGoodsPic().contains("http") ? content.getGoodsPic() : "http:" + content.getGoodsPic();
                try {
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                    PicUtil.saveFile(Utils.getFileDir(), bitmap, MD5.getMd5(url) + ".jpg");
                    files.add(new File(Utils.getPath(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mHandler.post(() -> {
                if (files.isEmpty()) {
                    Utils.showToast(this, "图片下载失败", Toast.LENGTH_LONG);
                } else {
                    if (files.size() > 1) {
                        Utils.saveData(this, "isAutoClick", "true");
                    }
                    SendUtils.sharePics(this, files, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                }
                stopSelf(startId);
            });
        }).start();
    }
}
