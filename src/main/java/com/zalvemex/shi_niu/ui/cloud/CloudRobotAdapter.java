/*
 * Rows of the cloud robot list: the robot's WeChat number, its QR code picture, when it was made
 * and which WeChat account of the user is bound to it. A robot with no account bound yet shows a
 * bind button, which opens BindWechatDialog for that robot (a successful bind posts GetRobot and
 * the list reloads).
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.cloud.RobotListBean;
import com.zalvemex.shi_niu.ui.view.BindWechatDialog;

import java.util.List;

public class CloudRobotAdapter extends BaseQuickAdapter<RobotListBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public CloudRobotAdapter(int layoutResId, List<RobotListBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RobotListBean.DataBean item) {
        holder.setText(R.id.tv_robot_no, "机器人微信号:" + item.getWxNo());
        holder.setText(R.id.tv_time, "创建时间:" + item.getCreateDtStr());
        Glide.with(mContext).load(item.getUrl()).placeholder(R.mipmap.place_holder_product)
                .into((ImageView) holder.getView(R.id.iv_code));
        if (TextUtils.isEmpty(item.getClientWxNo())) {
            holder.setText(R.id.tv_client, "绑定微信:未绑定");
            holder.setVisible(R.id.tv_bind, true);
            holder.getView(R.id.tv_bind).setOnClickListener(v ->
                    new BindWechatDialog(mContext, R.style.dialog, item.getWxId()).show());
        } else {
            holder.setText(R.id.tv_client, "绑定微信:" + item.getClientWxNo());
            holder.setVisible(R.id.tv_bind, false);
        }
    }
}
