/*
 * Binds review rows to one of four layouts chosen by each DataBean's item type, which the activity
 * sets to the number of thumbnails to show, 0 to 3. Name, text and date fall back to "--" when
 * empty. Each thumbnail is loaded with Glide, center-cropped and round-cornered, with "http:"
 * added to URLs that lack it. The three thumbnail ids are registered as child-click targets so the
 * activity's listener can open the image viewer.
 */
package com.zalvemex.shi_niu.ui.all_comment;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.all_comment.DataBean;
import com.zalvemex.shi_niu.ui.view.SquareImageView;

import java.util.List;

public class AllCommentAdapter  extends BaseMultiItemQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * Context used for Glide loads; the activity passes itself.
     */
    private Context mContext;

    public AllCommentAdapter(List<DataBean> data,Context context) {
        super(data);
        mContext=context;
        // Type numbers line up with the thumbnail count bound in convert: type 2 fills iv_rate0
        // and iv_rate1, type 3 also fills iv_rate2.
        addItemType(DataBean.TEXT, R.layout.item_comment0);
        addItemType(DataBean.IMG_ONE, R.layout.item_comment1);
        addItemType(DataBean.IMG_TWO, R.layout.item_comment2);
        addItemType(DataBean.IMG_THREE, R.layout.item_comment3);
    }

    // 完成view控件的设置及数据绑定
    @Override
    protected void convert(BaseViewHolder helper, DataBean bean) {
        // TextUtils.isEmpty treats null and "" alike, so both show "--".
        if (TextUtils.isEmpty(bean.getDisplayUserNick())){
            helper.setText(R.id.tv_rate_name,"--");
        }else {
            helper.setText(R.id.tv_rate_name,""+bean.getDisplayUserNick());
        }
        if (TextUtils.isEmpty(bean.getRateContent())){
            helper.setText(R.id.tv_rate_content,"--");
        }else {
        helper.setText(R.id.tv_rate_content,""+bean.getRateContent());
        }
        if (TextUtils.isEmpty(bean.getRateDate())){
            helper.setText(R.id.tv_data,"--");
        }else {
            helper.setText(R.id.tv_data,""+bean.getRateDate());
        }
        // Each case reads as many pictures as its type number; the type was capped at the list
        // size when the row was built, so get(2) runs only for lists of three or more.
        switch (helper.getItemViewType()) {
            case DataBean.TEXT:
                break;
            case DataBean.IMG_ONE:
                if (bean.getPics().get(0).contains("http")){
                    // CenterCrop first fills the square view, then RoundedCorners(32) rounds the
                    // cropped result by 32 pixels.
                    Glide.with(mContext).load(bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }else {
                    Glide.with(mContext).load("http:"+ bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }
                break;
            case DataBean.IMG_TWO:
                if (bean.getPics().get(0).contains("http")){
                    Glide.with(mContext).load(bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }else {
                    Glide.with(mContext).load("http:"+bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }
                if (bean.getPics().get(1).contains("http")){
                    Glide.with(mContext).load(bean.getPics().get(1)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate1)));
                }else {
                    Glide.with(mContext).load("http:"+bean.getPics().get(1)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate1)));
                }
                break;
            case DataBean.IMG_THREE:
                if (bean.getPics().get(0).contains("http")){
                    Glide.with(mContext).load(bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }else {
                    Glide.with(mContext).load("http:"+ bean.getPics().get(0)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate0)));
                }
                if (bean.getPics().get(1).contains("http")){
                    Glide.with(mContext).load(bean.getPics().get(1)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate1)));
                }else {
                    Glide.with(mContext).load("http:"+bean.getPics().get(1)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate1)));
                }
                if (bean.getPics().get(2).contains("http")){
                    Glide.with(mContext).load(bean.getPics().get(2)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate2)));
                }else {
                    Glide.with(mContext).load("http:"+bean.getPics().get(2)).transform(new CenterCrop(), new RoundedCorners(32)).into(((SquareImageView) helper.getView(R.id.iv_rate2)));
                }
                break;
        }
        // Every row registers all three ids; taps reach the activity's OnItemChildClickListener
        // along with the row position.
        helper.addOnClickListener(R.id.iv_rate0);
        helper.addOnClickListener(R.id.iv_rate1);
        helper.addOnClickListener(R.id.iv_rate2);
    }
}
