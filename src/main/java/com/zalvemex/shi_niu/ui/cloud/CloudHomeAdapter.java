/*
 * Binds the list of WeChat groups on the cloud home screen. Rows whose bean reports isEmp show
 * only an empty-state text. Other rows show the group name, the last send time, a send button, and
 * a state label whose text and colour depend on whether sending is on (isCHECK) and on
 * robotState1. The send button is registered as a child click, so the owning screen receives taps
 * through the adapter's item-child click listener.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.cloud.WechatListBean;

import java.util.List;

public class CloudHomeAdapter extends BaseQuickAdapter<WechatListBean.DataBeanX.DataBean, BaseViewHolder> {
   private Context mContext;
    public CloudHomeAdapter(int layoutResId, List<WechatListBean.DataBeanX.DataBean> data,Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WechatListBean.DataBeanX.DataBean dataBean) {
        // Both views are toggled in each branch because reused holders keep their previous
        // visibility.
        RelativeLayout rl_content = holder.getView(R.id.rl_content);
        TextView tv_empty = holder.getView(R.id.tv_empty);
        if (dataBean.isEmp()) {
            rl_content.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            rl_content.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);

            holder.setText(R.id.tv_wechat_name, "微信群:" + dataBean.getGroupName());

            if (!TextUtils.isEmpty(dataBean.getGroupLastSendStr())) {
                holder.setText(R.id.tv_send_time, "上次发送:" + dataBean.getGroupLastSendStr());
            } else {
                // Cleared explicitly so a reused row does not keep another group's time.
                holder.setText(R.id.tv_send_time, "");
            }
            TextView tv_send_state = holder.getView(R.id.tv_send_state);
            TextView tv_send = holder.getView(R.id.tv_send);

            //发单中
            if (dataBean.isCHECK()) {
                tv_send.setText("发单中");
                tv_send_state.setText("发单中");
                tv_send.setTextColor(0xffffffff);
                tv_send.setBackgroundResource(R.drawable.shape_cloud_send);

                // While sending, the label text stays fixed and only its colour follows
                // robotState1; states outside 1 to 4 use the default grey.
                switch (dataBean.getRobotState1()) {
                    case 1:tv_send_state.setTextColor(0xffff0808);//账号异常
                        break;
                    case 2:tv_send_state.setTextColor(0xff46c535);
                        break;
                    case 3:tv_send_state.setTextColor(0xffffa942);
                        break;
                    case 4:tv_send_state.setTextColor(0xffffa942);
                        break;
                    default:tv_send_state.setTextColor(0xff666666);
                        break;
                }
            } else {
                // When not sending, state 1 shows the account-error text and states 2 to 4 show
                // "未发送". Any other state keeps the grey colour set just before the switch and
                // clears the label text.
                tv_send.setText("开始发单");
                tv_send.setBackgroundResource(R.drawable.shape_cloud_unsend);
                tv_send_state.setTextColor(0xff666666);
                switch (dataBean.getRobotState1()) {
                    case 1:
                        tv_send_state.setTextColor(0xffff0808);//账号异常
                        tv_send_state.setText("账号异常");
                        break;
                    case 2:
                    case 3:
                    case 4:
                        tv_send_state.setTextColor(0xff666666);
                        tv_send_state.setText("未发送");
                        break;
                    default:
                        tv_send_state.setText("");
                        break;
                }
            }
            // Only non-empty rows register the child click on tv_send, so empty-state rows never
            // produce a send callback.
            holder.addOnClickListener(R.id.tv_send);
        }
    }
}
