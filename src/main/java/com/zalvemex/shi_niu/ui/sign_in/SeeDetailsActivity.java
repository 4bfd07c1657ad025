/*
 * Shows the detail of one gift record passed in the launching intent: cover image, title, source,
 * and audit status with its reason. The record is read as a Serializable extra under "bean" during
 * initView, after the status bar is styled. Without it the screen shows a toast and closes. The
 * back icon is the only click target and just finishes the screen.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class SeeDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_source)
    TextView tvGoodsSource;
    @BindView(R.id.tv_case_title_status)
    TextView tvStatus;
    @BindView(R.id.tv_case_content)
    TextView tvCaseContent;

    private MyGiftBean.DataBean dataBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_see_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar styling runs before the data is read, so it still applies when the screen
        // closes at once for missing data.
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this,true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        initBase();
    }

    /**
     * 初始化判定
     */
    private void initBase() {
       // The record must be the serialized object stored under "bean". A missing extra gives null,
       // and the return below stops all binding.
       dataBean = (MyGiftBean.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean == null){
            Utils.showToast(mContext,"数据丢失",Toast.LENGTH_SHORT);
            finish();
            return;
        }
        // 图片加载
        Glide.with(mContext).load(dataBean.getGiftInfo().getCoverImg()).placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error).transform(new RoundedCorners(30)).into(ivPic);

        if ( !TextUtils.isEmpty(dataBean.getGiftInfo().getTitle())){
            tvGoodsName.setText(dataBean.getGiftInfo().getTitle());
        }else {
            tvGoodsName.setText("商品名称丢失");
        }
        tvGoodsSource.setText("来源:" + dataBean.getGiftTypeName());
        // Audit status -1 is drawn in red and any other value in black_35. The status name and
        // reason text are shown as given.
        if (dataBean.getAuditStatus() == -1){
            tvStatus.setTextColor(getResources().getColor(R.color.red));
        }else {
            tvStatus.setTextColor(getResources().getColor(R.color.black_35));
        }

        tvStatus.setText(dataBean.getAuditStatusName());
        tvCaseContent.setText(dataBean.getAuditReason());

    }

    /**
     * The generated binding class routes the iv_back tap here.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
