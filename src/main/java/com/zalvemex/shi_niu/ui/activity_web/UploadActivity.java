/*
 * Material upload screen (地推素材上传): the user writes a text, adds up to nine pictures or videos
 * and submits them. Each file is first uploaded on its own, its tile showing uploading, done,
 * failed (with the server's message) or too large; when every file is up, the text, the stored
 * file names and the material type (extra type) are submitted together and the screen closes.
 * A failed file is uploaded again on the next submit; a file that is too large must be removed.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.activity_web.UploadBean;
import com.zalvemex.shi_niu.bean.upload_img.UploadImgBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * State shared by the pick, upload and submit paths: list backs the grid, and uploading blocks a
 * second submit and any removal while a chain of uploads or the final submit is in progress.
 */
public class UploadActivity extends BaseActivity {

    @BindView(R.id.v_top)
    View viewTop;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.rv_back_pic)
    RecyclerView rv;
    @BindView(R.id.tv_true)
    Button tvSubmit;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_d_t_name)
    TextView tvTitle;

    /**
     * Used both as the storage permission request code and as the picker's request code, so both
     * callbacks match on the same value.
     */
    private static final int CHOOSE_FILE = 1;
    private static final int MAX_FILES = 9;
    /**
     * Files above this size (50 MB) are marked too large and never uploaded.
     */
    private static final long MAX_SIZE = 50L * 1024 * 1024;

    /**
     * The picked files in order, followed by a null entry (the add tile) while fewer than
     * MAX_FILES are picked.
     */
    private List<UploadBean> list = new ArrayList<>();
    private UploadAdapter adapter;
    private ProgressDialog progressDialog;
    private String type;
    /**
     * Set by goSure, and cleared either when an upload in the chain has failed or when the final
     * submit finishes.
     */
    private boolean uploading;

    @Override
    public int getLayoutID() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // May be null; submit then sends an empty type.
        type = getIntent().getStringExtra("type");
        tvTitle.setText("素材上传");
        tvExplain.setText("最多上传" + MAX_FILES + "个图片或视频，单个文件不超过50M");
        progressDialog = new ProgressDialog(mContext);

        // Starts with only the add tile, which keeps the null entry rule from the first frame on.
        list.add(null);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new UploadAdapter(mContext, R.layout.item_upload, list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list directly, so the null add tile opens the picker, an
                // image opens the viewer and a video (type 1) tap does nothing.
                UploadBean item = list.get(position);
                if (item == null) {
                    choose();
                } else if (item.getType() == 0) {
                    ArrayList<String> imgs = new ArrayList<>();
                    // index is the tapped image's place among images only; for example, with list
                    // [imgA, video, imgB, null], tapping imgB gives imgs [A, B] and index 1.
                    int index = 0;
                    for (UploadBean bean : list) {
                        if (bean != null && bean.getType() == 0) {
                            if (bean == item) {
                                index = imgs.size();
                            }
                            imgs.add(bean.getFile().getAbsolutePath());
                        }
                    }
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    intent.putExtra("position", index);
                    intent.putStringArrayListExtra("imgs", imgs);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The add tile cannot be removed, and nothing can be removed while uploading is
                // set.
                if (view.getId() == R.id.rl_remove && list.get(position) != null && !uploading) {
                    list.remove(position);
                    // Removing from a full list of nine, which has no add tile, brings the add
                    // tile back: 9 files become 8 files plus null.
                    if (!list.contains(null)) {
                        list.add(null);
                    }
                    UploadActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Leaves the add tile out: 4 files plus null gives size 5 and a count of 4.
     */
    private int pickedCount() {
        return list.contains(null) ? list.size() - 1 : list.size();
    }

    private void choose() {
        // On Android M and later the picker waits for the storage permission; on a grant,
        // onRequestPermissionsResult calls choose again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CHOOSE_FILE);
            return;
        }
        // maxSelectable is the room left, so with 4 files picked the picker allows at most 5 more.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(MAX_FILES - pickedCount())
                .gridExpectedSize(350)
                .spanCount(3)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(CHOOSE_FILE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CHOOSE_FILE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choose();
            } else {
                Utils.showToast(mContext, "获取权限失败!", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_FILE && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            // Returning an empty choice leaves the list unchanged.
            if (selected == null || selected.isEmpty()) {
                return;
            }
            // The files are copied off the main thread, and the tiles are added on it when done.
            new Thread(() -> {
                List<UploadBean> copied = new ArrayList<>();
                for (int i = 0; i < selected.size(); i++) {
                    // The batch index i goes into the cache file name, so two files copied in the
                    // same millisecond still get different names.
                    UploadBean bean = copyToFile(selected.get(i), i);
                    // A file that could not be read is skipped; copyToFile has already shown its
                    // toast.
                    if (bean != null) {
                        copied.add(bean);
                    }
                }
                runOnUiThread(() -> {
                    // The add tile is taken out before appending, and put back only if there is
                    // room left; for example, 7 files and 3 copied gives 9 files, the third copy
                    // is dropped and no add tile is shown.
                    list.remove(null);
                    for (int i = 0; i < copied.size() && list.size() < MAX_FILES; i++) {
                        list.add(copied.get(i));
                    }
                    if (list.size() < MAX_FILES) {
                        list.add(null);
                    }
                    adapter.notifyDataSetChanged();
                });
            }).start();
        }
    }

    /**
     * Copies the picked file into the app's cache, so that it can be shown and uploaded as a
     * File. Videos get type 1, everything else type 0; a file above MAX_SIZE gets status 3.
     */
    private UploadBean copyToFile(Uri uri, int index) {
        String mime = getContentResolver().getType(uri);
        int fileType = mime != null && mime.startsWith("video") ? 1 : 0;
        // The extension follows only the type found from the MIME type, .mp4 for videos and .jpg
        // for the rest.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + index + (fileType == 1 ? ".mp4" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Runs on the copy thread, so the toast is posted to the UI thread.
            runOnUiThread(() -> Utils.showToast(mContext, "文件读取失败", Toast.LENGTH_SHORT));
            return null;
        }
        UploadBean bean = new UploadBean(file, fileType);
        // Status values used on the tiles: -1 waiting, 0 uploading, 1 uploaded, 2 failed, 3 too
        // large.
        bean.setStatus(file.length() > MAX_SIZE ? 3 : -1);
        return bean;
    }

    @OnClick(R.id.tv_true)
    void goSure() {
        // A tap while a chain is running is ignored.
        if (uploading) {
            return;
        }
        List<UploadBean> files = new ArrayList<>();
        for (UploadBean bean : list) {
            if (bean != null) {
                // A single too-large file stops the submit before any file is uploaded.
                if (bean.getStatus() == 3) {
                    Utils.showToast(mContext, "请删除过大的文件后再提交", Toast.LENGTH_SHORT);
                    return;
                }
                files.add(bean);
            }
        }
        // Trimmed text or at least one file is enough; only-blank text with no files is refused.
        if (TextUtils.isEmpty(mEditText.getText().toString().trim()) && files.isEmpty()) {
            Utils.showToast(mContext, "请填写内容或添加图片、视频", Toast.LENGTH_SHORT);
            return;
        }
        uploading = true;
        progressDialog.startProgressDialog(mContext);
        uploadNext(files, 0);
    }

    /**
     * Uploads files one after another, from index on, skipping those already uploaded, and
     * submits the material after the last one.
     */
    private void uploadNext(final List<UploadBean> files, final int index) {
        // Past the last index, one file not at status 1 stops the submit; with statuses 1, 2, 1
        // the user is told to submit again, and that next run skips the first and third files and
        // retries only the second.
        if (index >= files.size()) {
            for (UploadBean bean : files) {
                if (bean.getStatus() != 1) {
                    uploading = false;
                    progressDialog.stopProgressDialog();
                    Utils.showToast(mContext, "有文件上传失败，请重新提交", Toast.LENGTH_SHORT);
                    return;
                }
            }
            submit(files);
            return;
        }
        final UploadBean bean = files.get(index);
        // Files uploaded on an earlier submit are not sent again.
        if (bean.getStatus() == 1) {
            uploadNext(files, index + 1);
            return;
        }
        // Marks the tile as uploading before the request goes out.
        bean.setStatus(0);
        adapter.notifyDataSetChanged();
        String appId = Utils.getData(mContext, "app_id", "");
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/api/upload/image");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        // The sign is the MD5 of app_id followed by t, built the same way as in submit.
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));
        params.addBodyParameter("image", bean.getFile());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UploadImgBean uploadImgBean = new Gson().fromJson(result, UploadImgBean.class);
                // Counts as uploaded only with statusCode 200 and a data part; the stored file
                // name is what submit later sends.
                if (uploadImgBean != null && 200 == uploadImgBean.getStatusCode() && uploadImgBean.getData() != null) {
                    bean.setStatus(1);
                    bean.setFileName(uploadImgBean.getData().getFileName());
                } else {
                    bean.setStatus(2);
                    // The server's message is kept for the failed tile, or an empty string when
                    // the reply could not be read into a bean.
                    bean.setErrorStr(uploadImgBean == null ? "" : uploadImgBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request marks the file failed without a message.
                bean.setStatus(2);
            }

            @Override
            public void onFinished() {
                adapter.notifyDataSetChanged();
                // The next file starts only from here, so files go up one at a time and in list
                // order.
                uploadNext(files, index + 1);
            }
        });
    }

    private void submit(List<UploadBean> files) {
        // Every file is at status 1 here, so each name is set and names follow the order of the
        // tiles.
        List<String> names = new ArrayList<>();
        for (UploadBean bean : files) {
            names.add(bean.getFileName());
        }
        String appId = Utils.getData(mContext, "app_id", "");
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/material/upload");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));
        params.addBodyParameter("type", type == null ? "" : type);
        params.addBodyParameter("content", mEditText.getText().toString().trim());
        // Sent as one JSON array string, for example ["a.jpg","b.mp4"].
        params.addBodyParameter("files", new Gson().toJson(names));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // The server's message is shown whatever the outcome; the screen closes only
                    // on statusCode 200.
                    Utils.showToast(mContext, json.optString("message"), Toast.LENGTH_SHORT);
                    if (200 == json.optInt("statusCode")) {
                        finish();
                    }
                } catch (Exception e) {
                    Utils.showToast(mContext, "提交失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "提交失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
                // Runs at the end of the submit request, so after a failed submit the user can tap
                // again, and files already at status 1 are not uploaded again.
                uploading = false;
                progressDialog.stopProgressDialog();
            }
        });
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }
}
