/*
 * Shows a wallet panel (withdrawable balance, total withdrawn, amount awaiting settlement and the
 * bound Alipay account) and refreshes it from the server every time the screen resumes. The latest
 * panel response is kept in twoWalletBean, and the help and withdraw clicks read it later, so
 * those taps do nothing, or ask the user to bind an account, until a load has succeeded. On
 * creation the screen registers with EventBus, loads a bottom video banner once and may show
 * notice dialogs built from the cached "changeData" JSON. A withdrawal request posts app_id, a
 * timestamp and an MD5 sign, and shows a progress dialog until the request finishes.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.get_money.OneWalletBanner;
import com.zalvemex.shi_niu.bean.kdf.GetPay;
import com.zalvemex.shi_niu.bean.kdf.TwoWalletBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.RuleDialog;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_what)
    ImageView ivWhat;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.tv_money_tixian)
    TextView tvMoneyTixian;//可提现多少钱
    @BindView(R.id.tv_wait_tixian)
    TextView tvWaitTixian;//待到账多少金额
    @BindView(R.id.tv_wait)
    TextView tvWait;

    @BindView(R.id.et_reject)
    TextView etReject;

    @BindView(R.id.tv_zhi_num)
    TextView tvZhiNum;
    @BindView(R.id.tv_modify)
    TextView tvModify;

    @BindView(R.id.tv_shen_qing)
    TextView tvShenQing;
    @BindView(R.id.tv_what)
    TextView tvWhat;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.cl_video)
    ConstraintLayout cl;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.group_float)
    FreeRadioGroup groupFloat;
    @BindView(R.id.rl_float_close)
    RelativeLayout rlFloatClose;

    /**
     * The pattern keeps exactly two decimals and at least one integer digit, so 3.5 formats as
     * "3.50" and 12 as "12.00".
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    /**
     * Created in initView and used by submit, which depends on initView having run first.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the latest panel response. It stays null until the first onSuccess and is replaced on
     * every success, even when the code is not 0, so the click handlers check getData() before
     * reading it.
     */
    private TwoWalletBean twoWalletBean;

    /**
     * Ensures the floating group is shown only after the first successful panel load. If the user
     * closes it, later onResume reloads do not show it again.
     */
    private boolean isFirstCome = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTitleBar();
        progressDialog = new ProgressDialog(mContext);
        // Underlines the text of the link that opens the funds-details screen.
        tvMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvMore.getPaint().setAntiAlias(true);//抗锯齿

        // The banner loads once per creation, while the wallet panel reloads on every onResume.
        getBottomVideo();

        //弹权益状态窗
        String changeData = Utils.getData(mContext, "changeData", "");
        // When nothing is cached under "changeData", no dialog is shown.
        if (!TextUtils.isEmpty(changeData)) {
            try {
                ChangeBean changeBean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                // If agreeStatus is 0, the screen shows ChangeDialog and then, on its button, the
                // withdraw notice when withdraw.isShow is 1. For any other status the value is
                // parsed again, and only agreeStatus 1 with buy.isShow 1 shows the buy notice.
                // Every other combination shows nothing.
                switch (changeBean.getData().getAgreeStatus()) {
                    case 0://尚未同意，弹相见窗
                        MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                        ChangeDialog changeDialog = new ChangeDialog(mContext, mgBean, new ChangeDialog.onInnerClick() {
                            @Override
                            public void onClick(Dialog dialog, boolean isClick) {//立即前往后弹窗
                                switch (changeBean.getData().getWithdraw().getIsShow()) {
                                    case 1:
                                        // The last MGBean argument is true only when canClose
                                        // equals 1. The URL is the button target.
                                        MGBean noticeBean = new MGBean("通知", changeBean.getData().getWithdraw().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getWithdraw().getCanClose() == 1 ? true : false);
                                        CommonDialog commonDialog = new CommonDialog(mContext, noticeBean);
                                        commonDialog.show();
                                        break;
                                    default:

                                        break;
                                }
                            }
                        });
                        changeDialog.show();
                        break;
                    default:
                        ChangeBean changeBean2 = GsonUtil.GsonToBean(Utils.getData(mContext, "changeData", ""), ChangeBean.class);
                        switch (changeBean2.getData().getAgreeStatus()) {
                            case 1:
                                switch (changeBean2.getData().getBuy().getIsShow()) {
                                    case 1:
                                        MGBean noticeBean2 = new MGBean("通知", changeBean2.getData().getBuy().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean2.getData().getBuy().getCanClose() == 1 ? true : false);
                                        CommonDialog commonDialog2 = new CommonDialog(mContext, noticeBean2);
                                        commonDialog2.show();
                                        break;
                                }
                                break;
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }

    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here updates the values after the user returns from the bind or funds-details
        // screens.
        getqianbao_2();
    }

    private void initTitleBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar text cannot be set, the status bar falls back to a translucent
        // black color.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 钱包子页面底部视频广告位
     */
    private void getBottomVideo() {
        String path = "https://api.shop-gateway.example/openapics/api/cs/v2/homePage/recommend_materials/materials?flag=wallet_video&cFlag=wallet_two";
        RequestParams params = new RequestParams(path);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                OneWalletBanner oneWalletBanner = new Gson().fromJson(result, OneWalletBanner.class);
                // The banner container is shown only for code 0 with a non-empty data list.
                // Otherwise it is hidden.
                if (oneWalletBanner.getCode() == 0
                        && oneWalletBanner.getData() != null && oneWalletBanner.getData().size() > 0) {
                    cl.setVisibility(View.VISIBLE);
                    try {
                        // The first item's content is itself a JSON array string. The "img" field
                        // of its first element is loaded with corners rounded at a radius of 10
                        // pixels.
                        JSONArray array = new JSONArray(oneWalletBanner.getData().get(0).getContent());

                        JSONObject jsonObject = (JSONObject) array.get(0);
                        Glide.with(mContext)
                                .load(jsonObject.getString("img"))
                                .transform(new RoundedCorners(10))
                                .into(ivVideo);
                        // The click event comes from the same first data item and is passed to
                        // ClickUtil with the "wallet" source tag.
                        EventBean eventBean = new Gson().fromJson(oneWalletBanner.getData().get(0).getEvent(), EventBean.class);
                        //点击视频
                        cl.setOnClickListener(v ->
                                ClickUtil.clickMethodActivity(mContext, "wallet", eventBean)
                        );
                    } catch (Exception e) {
                        // The container was already made visible, so a bad content or event string
                        // leaves it shown with no image and no click listener.
                        e.printStackTrace();
                    }
                } else {
                    cl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 去绑定支付宝
     */
    private void bindPay() {
        Intent intent = new Intent();
        intent.setClass(mContext, BindPayActivity.class);
        startActivity(intent);
    }

    /**
     * ButterKnife routes clicks on all seven ids to this single handler.
     */
    @OnClick({R.id.iv_back, R.id.iv_what, R.id.tv_what,
            R.id.tv_more, R.id.tv_modify, R.id.tv_shen_qing, R.id.rl_float_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_float_close:
                // Hides the floating group together with its close button. Because isFirstCome is
                // false by then, they stay hidden on later resumes.
                groupFloat.setVisibility(View.GONE);
                rlFloatClose.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_what:
            case R.id.iv_what:
                //跳转到帮助界面
                if (twoWalletBean != null && twoWalletBean.getData() != null
                        && !TextUtils.isEmpty(twoWalletBean.getData().getHelp_url())) {
                    Intent intent = new Intent(mContext, WenActivity.class);
                    intent.putExtra("url", twoWalletBean.getData().getHelp_url());
                    startActivity(intent);
                }
                break;
            case R.id.tv_modify://去修改绑定
                bindPay();
                break;
            case R.id.tv_more:
                Intent intent = new Intent();
                intent.setClass(mContext, CapitalDetailsActivity.class);//资金明细
                startActivity(intent);
                break;
            case R.id.tv_shen_qing://申请提现
                // Withdrawal is allowed only when the last loaded panel has an account bound.
                // Before any successful load, this always shows the bind toast.
                if (twoWalletBean != null && twoWalletBean.getData() != null
                        && !TextUtils.isEmpty(twoWalletBean.getData().getAlipay_account())) {
                    submit();
                } else {
                    Utils.showToast(mContext, "请绑定支付宝", Toast.LENGTH_LONG);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交提现申请
     */
    private void submit() {
        // The dialog opened here is closed in onFinished.
        progressDialog.startProgressDialog(mContext);
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params;
        params = new RequestParams("https://api.shop-gateway.example/wxapi/api/worldlet/confirmWithdraw");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        // The sign is the MD5 of app_id and t concatenated. For example, app_id "a1" and t "100"
        // sign the string "a1100".
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    GetPay getPay = GsonUtil.GsonToBean(result, GetPay.class);
                    if (getPay != null) {
                        // Status 202 shows the message in a RuleDialog titled "提示" that only
                        // closes through its button. Every other status shows the message as a
                        // short toast.
                        if (getPay.getStatusCode() == 202) {
                            new RuleDialog(mContext, R.style.dialog, getPay.getMessage(), new RuleDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }, "提示").show();
                        } else {
                            Utils.showToast(mContext, getPay.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Closes the progress dialog opened at the start of submit.
                progressDialog.stopProgressDialog();
            }
        });
    }

    private void getqianbao_2() {
        //获取钱包的数据
        String path = "https://api.shop-gateway.example/agentservice/v1/second/wallet/panel";
        RequestParams params = new RequestParams(path);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The field is assigned before the validity check, so a failed response replaces
                // earlier data, and the click handlers then treat the panel as unloaded.
                twoWalletBean = GsonUtil.GsonToBean(result, TwoWalletBean.class);
                if (twoWalletBean != null && twoWalletBean.getCode() == 0 && twoWalletBean.getData() != null) {
                    if (isFirstCome) {
                        groupFloat.setVisibility(View.VISIBLE);
                        rlFloatClose.setVisibility(View.VISIBLE);
                        isFirstCome = false;
                    }
                    // An empty field keeps whatever text the view already shows, either from the
                    // layout or from an earlier load.
                    if (!TextUtils.isEmpty(twoWalletBean.getData().getBalance())) {
                        tvMoneyTixian.setText(twoWalletBean.getData().getBalance());
                    }
                    if (!TextUtils.isEmpty(twoWalletBean.getData().getWithdraw_total())) {
                        tvAllMoney.setText(twoWalletBean.getData().getWithdraw_total());
                    }
                    if (!TextUtils.isEmpty(twoWalletBean.getData().getWait_settle())) {
                        tvWaitTixian.setText(twoWalletBean.getData().getWait_settle());
                    }
                    // Both labels lead to BindPayActivity through tv_modify. Only the text differs
                    // between the bound and unbound states.
                    if (!TextUtils.isEmpty(twoWalletBean.getData().getAlipay_account())) {
                        tvZhiNum.setText(twoWalletBean.getData().getAlipay_account());
                        tvModify.setText("修改");
                    } else {
                        tvZhiNum.setText("未绑定支付宝");
                        tvModify.setText("绑定");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Runs on the main thread. It acts only on a "clicked" message for page "wallet2" and opens
     * the contact action under the "wallet" tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void Event(ClickEvent bean) {
        if (bean.getMessage().equals("clicked") && "wallet2".equals(bean.getPage())) {//点击客服
            Utils.clickMethodActivity(mContext, "wallet", "contact");
        }
    }
}
