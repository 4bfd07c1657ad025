/*
 * Fills one invitation record row: a circular avatar loaded with Glide, the nickname, the phone
 * number and the creation time. The activity supplies rows through addData and setNewData; the
 * adapter starts with no data because null is passed to the superclass. Missing text values fall
 * back to a placeholder nickname or to blank text. Every branch sets its text, so a recycled row
 * never keeps text from its previous item.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.InvitationRecordBean;
import com.zalvemex.shi_niu.utils.PhoneUtils;

/**
 * Describe:邀请记录adapter
 */

public class InvitationRecordAdapter extends BaseQuickAdapter<InvitationRecordBean.DataBean, BaseViewHolder> {

    /**
     * Kept for Glide, which ties each image load to this context.
     */
    private Context mContext;

    public InvitationRecordAdapter(Context context) {
        super(R.layout.item_invitation_record, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationRecordBean.DataBean item) {
        // The same icon is used while loading and when loading fails, so a null or broken URL
        // still shows an image.
        Glide.with(mContext).load(item.getHeadimgurl()).placeholder(R.mipmap.icon_error).error(R.mipmap.icon_error).circleCrop().into((ImageView) helper.getView(R.id.iv_photo));
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_name, "昵称丢失");
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            // Only 11-character numbers go through PhoneUtils.getPhone; any other length is shown
            // as received, so a 10-digit number appears unchanged.
            if (item.getPhone().length() == 11)
                helper.setText(R.id.tv_phone, PhoneUtils.getPhone(item.getPhone()));
            else
                helper.setText(R.id.tv_phone, item.getPhone());
        } else {
            helper.setText(R.id.tv_phone, "");
        }
        if (!TextUtils.isEmpty(item.getCreatedAt())) {
            helper.setText(R.id.tv_time, item.getCreatedAt());
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }
}
