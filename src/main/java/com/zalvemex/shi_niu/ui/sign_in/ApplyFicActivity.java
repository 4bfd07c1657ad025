/*
 * Shows one gift item passed through the intent and submits an application for it along with a
 * free-text remark. The item's image, title, type and remaining stock are shown, and the stock is
 * also drawn as a progress bar. initView reads the "bean", "index" and "welfareDateBean" extras
 * and closes the screen if the bean is absent. submit builds a signed form request and blocks
 * repeat taps through isOnClick until the request finishes. On success it posts an EventBus
 * message chosen by index, carrying the reduced stock and balance, and then finishes. The
 * @BindView fields are filled by ApplyFicActivity_ViewBinding.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.sign_in.ApplyBean;
import com.zalvemex.shi_niu.bean.sign_in.GiftsBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AppPhoneMgr;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class ApplyFicActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.et_content)
    EditText editContent;
    @BindView(R.id.tv_xu_zhi_content)
    TextView tvXuZContent;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_new_change)
    TextView tvChangeType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private GiftsBean.DataBean dataBean;
    private ProgressDialog progressDialog;
    /**
     * Submit gate: it is false while a request is in flight and is set back to true in onFinished.
     */
    private boolean isOnClick = true;
    /**
     * Selects which event is posted on success (0 to 3). It is -1 when the extra is absent, and
     * then no case matches and no event is posted.
     */
    private int index;
    private WelfareBean.DataBean welfareDateBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_apply_fic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();

        dataBean = (GiftsBean.DataBean) getIntent().getSerializableExtra("bean");
        index = getIntent().getIntExtra("index", -1);
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        // Finishing and returning early keeps the setup below from dereferencing a null bean.
        if (dataBean == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        progressDialog = new ProgressDialog(mContext);
        Glide.with(mContext).load(dataBean.getCoverImg()).placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error).transform(new RoundedCorners(30))
                .into(ivPic);
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            tvGoodsName.setText(dataBean.getTitle());
        } else {
            tvGoodsName.setText("标题丢失");
        }

        // The bar shows how many have been taken. Its max is the total and its progress is total
        // minus stock, so total 100 with stock 30 gives 70. A negative stock fills the bar.
        progressBar.setMax(dataBean.getTotalNum());
        if (dataBean.getStock() >= 0) {
            progressBar.setProgress(dataBean.getTotalNum() - dataBean.getStock());
        } else {
            progressBar.setProgress(dataBean.getTotalNum());
        }

        // Shows the raw stock value even when it is negative.
        tvSurplus.setText("仅剩" + dataBean.getStock() + "件");
        tvChangeType.setText(dataBean.getTypeName());
        // The rule text comes from stored data under "exchange_rule" and is empty if nothing was
        // stored.
        tvXuZContent.setText(Utils.getData(mContext, "exchange_rule", ""));
    }

    private void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status bar text cannot be set, the status bar falls back to a semi-transparent
        // black color.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) StatusBarUtil.setStatusBarColor(this, 0x55000000);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        // The back button closes the screen and the submit button starts the request. Other ids
        // are ignored.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The trimmed remark is the only user input sent with the request.
        String et_content = editContent.getText().toString().trim();
        //获取时间戳，加密sign
        String timeStr = Utils.getTime();
        String encryption = Utils.getData(mContext, "app_id", "");
        String urls = "https://gateway.example/wxapi/api/activity/integral/giftcash";
        RequestParams requestParams = new RequestParams(urls);
        requestParams.addBodyParameter("app_id", encryption);
        requestParams.addBodyParameter("t", timeStr);
        // sign is the MD5 of app_id followed by the timestamp, so it matches the two values sent
        // alongside it.
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(encryption + timeStr));
        requestParams.addBodyParameter("gift_id", dataBean.getId() + "");
        // Name, phone and address are sent empty because this form collects only the remark.
        requestParams.addBodyParameter("name", "");
        requestParams.addBodyParameter("phone", "");
        requestParams.addBodyParameter("address", "");
        requestParams.addBodyParameter("apply_mark", et_content);
        requestParams.addBodyParameter("imei", AppPhoneMgr.getUniquePsuedoID());
        // The parameters are built first, but only a tap made while the gate is open sends a
        // request.
        if (!isOnClick) return;
        isOnClick = false;
        // The grey background marks the button as disabled until onFinished restores it.
        tvSubmit.setBackgroundResource(R.drawable.shape_no_click);
        progressDialog.startProgressDialog(mContext);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Only status code 200 counts as success. Other codes show the server message and
                // leave the screen open. A null or unparsable result shows nothing.
                if (result != null) {
                    ApplyBean applyBean = GsonUtil.GsonToBean(result, ApplyBean.class);
                    if (applyBean != null) {
                        if (applyBean.getStatusCode() == 200) {
                            Utils.showToast(mContext, applyBean.getMessage(), Toast.LENGTH_SHORT);
                            switch (index) {
                                case 0:
                                    EventMsg freeEventMsg = new EventMsg(EventEnum.NEW_FREE);
                                    // Each event carries the stock after this claim, for example
                                    // stock 5 becomes 4.
                                    freeEventMsg.setStock(dataBean.getStock() - 1);
                                    freeEventMsg.setIsNewCash(1);
                                    EventBus.getDefault().post(freeEventMsg);
                                    break;
                                case 1:
                                    EventMsg dayEventMsg = new EventMsg(EventEnum.DAY_SIGN);
                                    dayEventMsg.setStock(dataBean.getStock() - 1);
                                    // The new balance is the sign-day cash minus the gift's cash
                                    // value, for example 50 - 20 = 30. The invitation and exchange
                                    // cases below follow the same pattern with their own balance.
                                    dayEventMsg.setSignDayCash(welfareDateBean.getSignDayCash() - dataBean.getCashValue());
                                    EventBus.getDefault().post(dayEventMsg);
                                    break;
                                case 2:
                                    EventMsg invationEventMsg = new EventMsg(EventEnum.INVITATION);
                                    invationEventMsg.setStock(dataBean.getStock() - 1);
                                    invationEventMsg.setInviteNumCash(welfareDateBean.getInviteNumCash() - dataBean.getCashValue());
                                    EventBus.getDefault().post(invationEventMsg);
                                    break;
                                case 3:
                                    EventMsg exchangeEventMsg = new EventMsg(EventEnum.EXCHANGE);
                                    exchangeEventMsg.setStock(dataBean.getStock() - 1);
                                    exchangeEventMsg.setIntegral(welfareDateBean.getIntegral() - dataBean.getCashValue());
                                    EventBus.getDefault().post(exchangeEventMsg);
                                    break;
                            }
                            // The screen closes only after a successful response.
                            finish();
                        } else {
                            Utils.showToast(mContext, applyBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so it reopens the gate and restores the button in
                // both cases.
                progressDialog.stopProgressDialog();
                isOnClick = true;
                tvSubmit.setBackgroundResource(R.drawable.shape_common_cheng);
            }

            @Override
            public void onError(Throwable t, boolean isOnCallback) {

            }
        });
    }
}
