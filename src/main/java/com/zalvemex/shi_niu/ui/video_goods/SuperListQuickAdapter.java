/*
 * Shows a mixed list of text, image and video entries, picking each row's layout from the item's
 * type code. Every row gets the app icon as a circular logo. The content string then acts as text,
 * an image URL or a video URL depending on that type. Taps copy text, open the image in a viewer,
 * or start video playback.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SuperListQuickAdapter extends BaseMultiItemQuickAdapter<MultipleSuperListBean, BaseViewHolder> {
    /**
     * Holds the context passed to the constructor. This is the context convert uses for Glide,
     * toasts and starting activities.
     */
    private Context mContext;

    public SuperListQuickAdapter(List<MultipleSuperListBean> data, Context context) {
        super(data);
        this.mContext = context;
        addItemType(MultipleSuperListBean.IMG, R.layout.item_super_img);
        addItemType(MultipleSuperListBean.VIDEO, R.layout.item_super_v);
        addItemType(MultipleSuperListBean.TEXT, R.layout.item_super_words);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleSuperListBean item) {
        // The logo is loaded for every row before the switch, so a type other than TEXT, IMG or
        // VIDEO still binds only the logo.
        Glide.with(mContext)
                .load(R.mipmap.app_ico)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_logo));
        switch (helper.getItemViewType()) {
            case MultipleSuperListBean.TEXT:
                helper.setText(R.id.tv_content, item.getContent());
                helper.getView(R.id.tv_content).setOnClickListener(v -> {
                    // A text tap copies the content, shows a toast and also stores the same text
                    // under "my_copy".
                    Utils.copy(mContext, item.getContent());
                    Utils.showToast(mContext, "已复制", Toast.LENGTH_LONG);
                    Utils.saveData(mContext, "my_copy", item.getContent());
                });
                break;
            case MultipleSuperListBean.IMG:
                Glide.with(mContext)
                        .load(item.getContent())
                        .transform(new RoundedCorners(25))
                        .into((ImageView) helper.getView(R.id.iv_img));
                helper.getView(R.id.iv_img).setOnClickListener(v -> {
                    // The viewer receives a one-element list and position 0, so it shows only this
                    // item's image.
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    ArrayList<String> images = new ArrayList<>();
                    images.add(item.getContent());
                    intent.putExtra("position", 0);
                    intent.putStringArrayListExtra("imgs", images);
                    mContext.startActivity(intent);
                });
                break;
            case MultipleSuperListBean.VIDEO:
                // The same content string is both loaded into the preview image and sent as
                // video_url when the row is tapped.
                Glide.with(mContext)
                        .load(item.getContent())
                        .transform(new RoundedCorners(25))
                        .into((ImageView) helper.getView(R.id.iv_video));

                helper.getView(R.id.iv_video).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("video_url", item.getContent());
                    mContext.startActivity(intent);
                });
                break;
        }
    }
}
