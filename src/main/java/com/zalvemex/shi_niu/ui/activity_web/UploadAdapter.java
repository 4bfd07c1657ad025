/*
 * Draws each upload entry as a thumbnail, with overlays for a play marker, the upload status and a
 * remove button. A null entry is drawn as the add tile, with every overlay hidden. Glide loads the
 * local file with memory and disk caching turned off, so a thumbnail always comes from the current
 * file contents. Taps on rl_remove are registered for every row and arrive through
 * BaseQuickAdapter's child-click callbacks.
 */
package com.zalvemex.shi_niu.ui.activity_web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.activity_web.UploadBean;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<UploadBean, BaseViewHolder> {

    /**
     * The context passed to Glide for every image load.
     */
    private Context mContext;

    public UploadAdapter(Context mContext, int layoutResId, List<UploadBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadBean item) {
        // A null item is drawn as the add tile, showing only the add icon.
        if (item == null) {
            // 添加回显
            Glide.with(mContext).load(R.mipmap.icon_update)
                    .placeholder(R.mipmap.icon_update)
                    .error(R.mipmap.icon_update)
                    .skipMemoryCache( true )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.iv_back_pic));
            helper.setVisible(R.id.rl_remove, false);
            helper.setVisible(R.id.iv_play, false);
            helper.setVisible(R.id.tv_status, false);
        } else {
            // 添加回显
            Glide.with(mContext).load(Uri.fromFile(item.getFile()))
                    .placeholder(R.mipmap.icon_update)
                    .error(R.mipmap.icon_update)
                    .skipMemoryCache( true )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.iv_back_pic));
            // Only type 1 shows the play icon; every other type hides it.
            if (item.getType() == 1) {
                helper.setVisible(R.id.iv_play, true);
            } else {
                helper.setVisible(R.id.iv_play, false);
            }
            // Status 0 means uploading, 1 means success, 2 means failure and 3 means the file is
            // too large; any other value hides the label. For example, status 2 with an empty
            // error string shows the generic failure text.
            if (item.getStatus() == 0) {
                helper.setVisible(R.id.tv_status, true);
                helper.setText(R.id.tv_status, "上传中...");
            } else if (item.getStatus() == 1) {
                helper.setVisible(R.id.tv_status, true);
                helper.setText(R.id.tv_status, "上传成功");
            } else if (item.getStatus() == 2) {
                helper.setVisible(R.id.tv_status, true);
                if (TextUtils.isEmpty(item.getErrorStr())) {
                    helper.setText(R.id.tv_status, "上传失败");
                } else {
                    helper.setText(R.id.tv_status, item.getErrorStr());
                }
            } else if (item.getStatus() == 3) {
                helper.setVisible(R.id.tv_status, true);
                helper.setText(R.id.tv_status, "文件太大啦...");
            } else {
                helper.setVisible(R.id.tv_status, false);
            }
            // Only real entries show the remove button.
            helper.setVisible(R.id.rl_remove, true);
        }
        // This is registered even for the add tile, where rl_remove is hidden.
        helper.addOnClickListener(R.id.rl_remove);
    }
}
