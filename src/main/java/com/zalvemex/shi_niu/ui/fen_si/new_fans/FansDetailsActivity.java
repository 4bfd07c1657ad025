/*
 * Shows one fan's profile from a NewFanSiListBean.DataBean.ListBean passed in the launching Intent
 * under the key "bean". The profile covers avatar, name, masked phone, registration and last-order
 * times, invite data, fan counts, estimated amounts and a membership badge. initView reads the
 * bean once and writes straight into the @BindView fields, so those must already be bound when it
 * runs. The same bean is kept in a field so that onViewClicked can copy the phone or open the
 * order screens for this fan's agent id. When no bean arrives, nothing is filled and every tap
 * except back does nothing.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class FansDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_reg_time)
    TextView tvRegTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_yugu_day)
    TextView tvYuguDay;
    @BindView(R.id.tv_yugu_month)
    TextView tvYuguMonth;
    @BindView(R.id.tv_fans_day)
    TextView tvFansDay;
    @BindView(R.id.tv_fans_month)
    TextView tvFansMonth;
    @BindView(R.id.rl_other_order)
    RelativeLayout rlOtherOrder;
    @BindView(R.id.rl_platform_order)
    RelativeLayout rlPlatformOrder;
    @BindView(R.id.tv_yugu_day2)
    TextView tvYuguDay2;
    @BindView(R.id.tv_yugu_month2)
    TextView tvYuguMonth2;
    /**
     * Fan being shown. It is null when the Intent carried no "bean" extra, and every use below
     * checks for that.
     */
    private NewFanSiListBean.DataBean.ListBean bean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_fans_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏文字和图标为深色
        boolean dark = StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (!dark) {
            //不支持深色风格时, 设置半透明的状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // getSerializableExtra returns null when the extra is absent, and the cast accepts null,
        // so the check below covers a missing bean.
        bean = (NewFanSiListBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // A non-empty avatar URL is loaded circle-cropped, with the default head as both
            // placeholder and error image. With no URL, the default head is loaded without the
            // circle crop.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                Glide.with(this).load(bean.getAvatar()).
                        error(R.mipmap.iv_defalut_head).circleCrop().placeholder(R.mipmap.iv_defalut_head).into(ivIcon);
            } else {
                Glide.with(this).load(R.mipmap.iv_defalut_head).into(ivIcon);
            }
            if (!TextUtils.isEmpty(bean.getNickname())) {
                tvName.setText(bean.getNickname());
            } else {
                tvName.setText("暂无昵称");
            }
            if (!TextUtils.isEmpty(bean.getRegister_at())) {
                tvRegTime.setText(bean.getRegister_at());
            } else {
                tvRegTime.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getPhone())) {
                // Keeps the first three characters and everything from index 7, and puts four
                // stars in place of indexes 3 to 6. For example, 12345678901 becomes 123****8901.
                // The phone string needs at least seven characters for substring(7).
                tvPhone.setText(bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7, bean.getPhone().length()));
            } else {
                tvPhone.setText("--");
            }
            // setFlags replaces the paint's existing flags with just underline and anti-aliasing.
            tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Negative counts are shown as 0. Zero and above are shown as they are.
            if (bean.getCurrent_month_fans() >= 0) {
                tvFansMonth.setText("" + bean.getCurrent_month_fans());
            } else {
                tvFansMonth.setText("0");
            }
            if (bean.getToday_fans() >= 0) {
                tvFansDay.setText("" + bean.getToday_fans());
            } else {
                tvFansDay.setText("0");
            }
            if (!TextUtils.isEmpty(bean.getCurrent_month_effect())) {
                // Splits at the first dot into two views, and the second keeps the dot: "123.45"
                // gives "123" and ".45". With no dot, the whole string goes in the first view and
                // the second is emptied.
                if (bean.getCurrent_month_effect().contains(".")) {
                    tvYuguMonth.setText(bean.getCurrent_month_effect().substring(0, bean.getCurrent_month_effect().indexOf(".")));
                    tvYuguMonth2.setText(bean.getCurrent_month_effect().substring(bean.getCurrent_month_effect().indexOf(".")));
                }else {
                    tvYuguMonth.setText(bean.getCurrent_month_effect());
                    tvYuguMonth2.setText("");
                }

            } else {
                // An empty or null amount shows a dash in both views.
                tvYuguMonth.setText("-");
                tvYuguMonth2.setText("-");
            }
            // Today's amount is split the same way into tvYuguDay and tvYuguDay2.
            if (!TextUtils.isEmpty(bean.getToday_effect())) {
                if (bean.getToday_effect().contains(".")) {
                    tvYuguDay.setText(bean.getToday_effect().substring(0,bean.getToday_effect().indexOf(".")));
                    tvYuguDay2.setText(bean.getToday_effect().substring(bean.getToday_effect().indexOf(".")));
                }else {
                    tvYuguDay.setText(bean.getToday_effect());
                    tvYuguDay2.setText("");
                }
            } else {
                tvYuguDay.setText("-");
                tvYuguDay2.setText("-");
            }

            // These three fields are set only when non-empty. Otherwise the views keep whatever
            // text the layout gives them.
            if (!TextUtils.isEmpty(bean.getInvite_code())) {
                tvInviteCode.setText(bean.getInvite_code());
            }
            if (!TextUtils.isEmpty(bean.getLast_order_at())) {
                tvOrderTime.setText(bean.getLast_order_at());
            }
            if (!TextUtils.isEmpty(bean.getAgent_up_nickname())){
                tvInvite.setText(bean.getAgent_up_nickname());
            }
            // member_type 3, 2 and 1 each get their own background, and the label gets the 有效
            // prefix whenever is_valid is not 0. Any other type, including 0, gets the fixed
            // direct-member label.
            if (3 == bean.getMember_type()) {
                tvLevel.setBackgroundResource(R.drawable.bg_round_gold);
                tvLevel.setText(bean.getIs_valid()==0?"团长" : "有效团长");
            } else if (2 == bean.getMember_type()) {
                tvLevel.setBackgroundResource(R.drawable.bg_round_fans_2);
                tvLevel.setText(bean.getIs_valid()==0?"三当家" : "有效三当家");
            } else if (1 == bean.getMember_type()) {
                tvLevel.setBackgroundResource(R.drawable.bg_round_fans_1);
                tvLevel.setText(bean.getIs_valid()==0?"二当家" : "有效二当家");
            } else {
                // Only this branch sets a text colour, so the other badges keep the layout's
                // colour.
                tvLevel.setText("直属会员");
                tvLevel.setTextColor(Color.parseColor("#E5B960"));
                tvLevel.setBackgroundResource(R.drawable.bg_yellow_corner20_border);
            }
        }


    }


    /**
     * The binding forwards clicks from these four views to this method, and the switch tells them
     * apart by id.
     */
    @OnClick(value = {R.id.iv_back, R.id.tv_copy, R.id.rl_other_order, R.id.rl_platform_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_copy:
                // Copying passes the unmasked phone from the bean to Utils.copy and to
                // Utils.saveData under "my_copy". It does not use the masked text shown in
                // tvPhone.
                if (bean != null) {
                    Utils.copy(mContext, bean.getPhone());
                    Utils.saveData(mContext, "my_copy", bean.getPhone());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.rl_other_order:
                //其他订单数据
                if (bean != null) {
                    // The agent id is turned into a string by concatenation before it is put in
                    // the "sub_agent_id" extra.
                    startActivity(new Intent(this, FanSiOtherActivity.class).putExtra("sub_agent_id", "" + bean.getAgent_id()));
                }
                break;
            case R.id.rl_platform_order:
                //平台订单数据
                if (bean != null) {
                    // member_type 3 maps to order_type "2". Any other type passes itself, so 1
                    // sends "1" and 0 sends "0".
                    if (bean.getMember_type() == 3) {
                        startActivity(new Intent(this, FansPlatformOrderActivity.class).putExtra("sub_agent_id", "" + bean.getAgent_id()).
                                putExtra("order_type", "2"));
                    } else {
                        startActivity(new Intent(this, FansPlatformOrderActivity.class).putExtra("sub_agent_id", "" + bean.getAgent_id()).
                                putExtra("order_type", bean.getMember_type() + ""));
                    }
                }
                break;
        }
    }


}
