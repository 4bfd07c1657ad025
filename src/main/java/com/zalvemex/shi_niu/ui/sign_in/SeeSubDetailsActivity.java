/*
 * Shows the detail of one gift order passed in the launching intent: cover, title, source, order
 * number and state, amount, audit state and reason, plus a button that copies the order number.
 * initView first styles the status bar, then reads the Serializable "bean" extra. Each view is
 * filled only when its value is present; otherwise it keeps a fallback or the layout's text. The
 * copy button reads the number back from the displayed text rather than from the record, so it
 * depends on what was written here.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.MyGiftBean;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

public class SeeSubDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_source)
    TextView tvGoodsSource;
    @BindView(R.id.tv_sub_code)
    TextView tvCode;
    @BindView(R.id.tv_sub_status)
    TextView tvStatus;
    @BindView(R.id.tv_sub_price)
    TextView tvPrice;
    @BindView(R.id.tv_sub_change_status)
    TextView tvChangeStatus;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private MyGiftBean.DataBean dataBean;
    /**
     * Two decimals for the amount, e.g. "12.5" becomes "12.50".
     */
    private DecimalFormat df = new DecimalFormat("####0.00");

    @Override
    public int getLayoutID() {
        return R.layout.activity_see_sub_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();

        dataBean = (MyGiftBean.DataBean) getIntent().getSerializableExtra("bean");
        // Without the record the screen shows a toast and closes; the return keeps the null record
        // from being read.
        if (dataBean == null) {
            Utils.showToast(mContext, "数据丢失!", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        // Missing gift info falls back to the error image for the cover and to the placeholder
        // title.
        if (dataBean.getGiftInfo() != null) {
            // 图片加载
            Glide.with(mContext).load(dataBean.getGiftInfo().getCoverImg()).placeholder(R.mipmap.icon_error)
                    .error(R.mipmap.icon_error).transform(new RoundedCorners(30)).into(ivPic);
            if (!TextUtils.isEmpty(dataBean.getGiftInfo().getTitle())) {
                tvGoodsName.setText(dataBean.getGiftInfo().getTitle());
            } else {
                tvGoodsName.setText("商品名称丢失");
            }
        } else {
            // 图片加载
            Glide.with(mContext).load(R.mipmap.icon_error).placeholder(R.mipmap.icon_error)
                    .error(R.mipmap.icon_error).transform(new RoundedCorners(30)).into(ivPic);
            tvGoodsName.setText("商品名称丢失");
        }
        if (!TextUtils.isEmpty(dataBean.getGiftTypeName())) {
            tvGoodsSource.setText("来源:" + dataBean.getGiftTypeName());
        } else {
            tvGoodsSource.setText("来源: 数据丢失");
        }

        // Order number and order status are written only when non-empty. An empty value leaves
        // whatever text the layout holds, and copy then reads that text.
        if (!TextUtils.isEmpty(dataBean.getOrderNum())) {
            tvCode.setText(dataBean.getOrderNum());
        }

        if (!TextUtils.isEmpty(dataBean.getOrderStatus())) {
            tvStatus.setText(dataBean.getOrderStatus());
        }

        // A non-numeric amount such as "abc" makes parsing throw, and it is shown raw as ¥abc.
        if (!TextUtils.isEmpty(dataBean.getMoney())) {
            try {
                tvPrice.setText("¥" + df.format(Double.parseDouble(dataBean.getMoney())));
            } catch (Exception e) {
                tvPrice.setText("¥" + dataBean.getMoney());
            }
        }

        // Status -1 is red. Status 0 is grey with "..." appended, e.g. a name X shows as X.... Any
        // other value is grey with the name unchanged. An empty name leaves the view as laid out.
        if (!TextUtils.isEmpty(dataBean.getAuditStatusName())) {

            if (dataBean.getAuditStatus() == -1) {
                tvChangeStatus.setTextColor(getResources().getColor(R.color.red_integrals));
                tvChangeStatus.setText(dataBean.getAuditStatusName());
            } else if (dataBean.getAuditStatus() == 0) {
                tvChangeStatus.setTextColor(getResources().getColor(R.color.t_gray));
                tvChangeStatus.setText(dataBean.getAuditStatusName() + "...");
            } else {
                tvChangeStatus.setTextColor(getResources().getColor(R.color.t_gray));
                tvChangeStatus.setText(dataBean.getAuditStatusName());
            }
        }

        // The reason is prefixed with an asterisk, e.g. reason R shows as *R.
        if (!TextUtils.isEmpty(dataBean.getAuditReason())) {
            tvTips.setText("*" + dataBean.getAuditReason());
        }
    }

    private void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

    }

    /**
     * One handler serves both clicks, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_copy})
    public void goBack(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_copy:
                copy();
                break;
        }
    }

    /**
     * 复制订单号
     */
    private void copy() {
        // The trimmed display text is the source of the copy. Whitespace-only text counts as empty
        // and only shows a toast.
        if (TextUtils.isEmpty(tvCode.getText().toString().trim())) {
            Utils.showToast(mContext, "暂无订单号信息！", Toast.LENGTH_SHORT);
        } else {
                ClipboardManager manager = (ClipboardManager) mContext
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The same trimmed number goes to the clipboard and to Utils.saveData under
                // "my_copy" before the success toast.
                manager.setText(tvCode.getText().toString().trim());
                Utils.saveData(mContext, "my_copy", tvCode.getText().toString().trim());
                Utils.showToast(mContext, "复制订单号成功!", Toast.LENGTH_SHORT);
        }
    }
}
