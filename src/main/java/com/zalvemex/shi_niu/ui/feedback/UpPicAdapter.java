/*
 * Binds picked image files to grid cells. A non-null file shows its own picture with the remove
 * button visible. A null entry shows the add-picture icon with the remove button hidden.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;

import java.io.File;
import java.util.List;

public class UpPicAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private Context mContext;

    public UpPicAdapter(Context activity, int resourceId, List<File> data) {
        super(resourceId, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        if (item != null) {
            // Memory and disk caching are both off, so each bind decodes the file again from
            // storage instead of reusing a cached bitmap for that path.
            Glide.with(mContext).load(Uri.fromFile(item))
                    .placeholder(R.mipmap.icon_update)

                    .error(R.mipmap.icon_update)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.iv_back_pic));
            helper.setVisible(R.id.rl_remove,true);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_update)
                    .placeholder(R.mipmap.icon_update)
                    .error(R.mipmap.icon_update)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.iv_back_pic));
            helper.setVisible(R.id.rl_remove,false);
        }
        // The listener is registered in both branches, and taps on rl_remove reach the adapter's
        // item-child click callback. For the null slot that area is set invisible, and invisible
        // views take no taps.
        helper.addOnClickListener(R.id.rl_remove);
    }
}
