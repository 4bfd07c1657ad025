/*
 * Binds notification rows to one of two layouts chosen by each item's type: type 0 uses the text
 * layout and type 1 the layout with an image. Each row shows its title, content and date, with
 * "--" used for empty title or date. Image rows size the picture from the screen width given at
 * construction, then load it with Glide.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.message_list.DataBean;
import com.zalvemex.shi_niu.utils.DensityUtil;

import java.util.List;

public class MessageListAdapter extends BaseMultiItemQuickAdapter<DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Screen width in pixels, used to size the picture in image rows.
     */
    private int windowWidth;

    public MessageListAdapter(List<DataBean> data, Context context, int windowWidth) {
        super(data);
        this.mContext = context;
        this.windowWidth = windowWidth;
        // 0: text-only item, 1: item with image
        addItemType(0, R.layout.item_message_list_text);
        addItemType(1, R.layout.item_message_list_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, "--");
        } else {
            helper.setText(R.id.tv_title, "" + item.getTitle());
        }

        if (TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_content, "--");
            // setGone with false hides the content view entirely when there is no content, so the
            // "--" text is never seen.
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setText(R.id.tv_content, "" + item.getContent());
            helper.setGone(R.id.tv_content, true);
        }

        if (TextUtils.isEmpty(item.getCreatedAt())) {
            helper.setText(R.id.tv_date, "--");
        } else {
            helper.setText(R.id.tv_date, "" + item.getCreatedAt());
        }

        // Only type 1 rows have the image view; the empty check also skips image rows whose
        // picture is blank.
        if (1 == item.getItemType() && !TextUtils.isEmpty(item.getImg())) {
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) iv_logo.getLayoutParams();
            // The picture spans the screen width minus 36dp and keeps a 750:313 ratio; e.g. a 1080
            // px screen where 36dp is 108 px gives 972 px wide and 972*313/750 = 405 px high after
            // integer division.
            linearParams.width = windowWidth - DensityUtil.dip2px(mContext, 36);
            linearParams.height = linearParams.width * 313 / 750;
            iv_logo.setLayoutParams(linearParams);
            if (item.getImg().contains("http")) {
                Glide.with(mContext).load(item.getImg())
                        .placeholder(R.mipmap.place_holder_banner)//占位图
                        .transform(new CenterCrop(), new RoundedCorners(25))
                        .into((ImageView) helper.getView(R.id.iv_logo));
            } else {
                Glide.with(mContext).load("http:" + item.getImg())
                        .placeholder(R.mipmap.place_holder_banner)//占位图
                        .transform(new CenterCrop(), new RoundedCorners(25))
                        .into((ImageView) helper.getView(R.id.iv_logo));
            }
        }

    }

}
