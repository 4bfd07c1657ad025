/*
 * Fills each row of the fans list from one server record: name, phone, join time, a member-level
 * badge and an avatar. Empty text fields fall back to "--". Because rows are recycled, the phone's
 * long-press handler and the avatar's Glide request are reset in the empty branch, so a reused row
 * does not keep them from a previous record.
 */
package com.zalvemex.shi_niu.ui.fen_si;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.fen_si.FenSiListBean;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.List;

public class FenSiListQuickAdapter extends BaseQuickAdapter<FenSiListBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * The row layout is fixed to item_fen_si. The data may be null, which is how the activity
     * creates this adapter before its first page arrives.
     */
    public FenSiListQuickAdapter(List<FenSiListBean.DataBean> data, Context context) {
        super(R.layout.item_fen_si, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final FenSiListBean.DataBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getNickname())) {
            helper.setText(R.id.tv_name, "" + dataBean.getNickname());//昵称 也是名称
            if (!TextUtils.isEmpty(dataBean.getAname())) {
            }
        } else {
            helper.setText(R.id.tv_name, "--");
        }
        if (!TextUtils.isEmpty(dataBean.getPhone())) {
            helper.setText(R.id.tv_phone, "" + dataBean.getPhone());
            // A long press copies the number to the clipboard and also stores it under the key
            // my_copy via Utils.saveData. Returning false leaves the long-click event unconsumed.
            helper.getView(R.id.tv_phone).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Utils.copy(mContext, dataBean.getPhone());
                    Utils.saveData(mContext, "my_copy", dataBean.getPhone());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                    return false;
                }
            });
        } else {
            helper.setText(R.id.tv_phone, "--");
            helper.getView(R.id.tv_phone).setOnLongClickListener(null);
        }
        if (!TextUtils.isEmpty(dataBean.getTime())) {
            helper.setText(R.id.tv_time, "" + dataBean.getTime());

        } else {
            helper.setText(R.id.tv_time, "--");
        }


        TextView tvType = helper.getView(R.id.tv_type);
        // tv_gd is shown for every row first because only the level-99 branch hides it, and a
        // recycled row may still be hidden from an earlier level-99 record.
        helper.getView(R.id.tv_gd).setVisibility(View.VISIBLE);
        // Levels 2 and 3 pick the label from is_valid 1 or 0 and each has its own background
        // shape. Level 99 is the direct-member case, which also hides tv_gd.
        if (2 == dataBean.getLevel()) {
            //有效二当家
            if (1 == dataBean.getIs_valid()) {
                tvType.setText("有效二当家");
            }
            if (0 == dataBean.getIs_valid()) {
                tvType.setText("二当家");

            }
            //版本兼容 变色
            if (Build.VERSION.SDK_INT >= 16) {
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape2));
                tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else if (3 == dataBean.getLevel()) {
            //三当家
            if (1 == dataBean.getIs_valid()) {
                tvType.setText("有效三当家");
            }
            if (0 == dataBean.getIs_valid()) {
                tvType.setText("三当家");
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape3));
                tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 16) {
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape3));
                tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else if (99 == dataBean.getLevel()) {

            tvType.setText("直属会员");
            TextView tvappData2 = helper.getView(R.id.tv_gd);
            tvappData2.setVisibility(View.GONE);

            //版本兼容 变色
            if (Build.VERSION.SDK_INT >= 16) {
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape));
                tvType.setTextColor(mContext.getResources().getColor(R.color.fen_si_back1));
            }
        }


        // A non-empty URL is loaded cropped to a circle. Otherwise any pending Glide request on
        // the view is cleared before the default image is set, so a late load for a previous
        // record cannot overwrite it.
        if (!TextUtils.isEmpty(dataBean.getHeadimgurl())) {
            Glide.with(mContext).load(dataBean.getHeadimgurl())
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_logo));
            ((ImageView) helper.getView(R.id.iv_logo)).setImageResource(R.mipmap.iv_default);
        }

    }

}
