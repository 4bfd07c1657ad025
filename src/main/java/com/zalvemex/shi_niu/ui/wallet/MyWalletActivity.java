/*
 * Shows the user's wallet panel and lets them request a withdrawal. On every resume the panel
 * endpoint is fetched and parsed into oneWalletBean, which fills the amount, account and
 * announcement views and, through clickFlag, decides whether the apply button works. Tapping apply
 * sends a signed withdraw request only while clickFlag is true; the response clears or restores
 * the flag and, on success, fetches the panel again. initView registers for EventBus, loads a
 * video banner once and may show notice dialogs built from cached JSON, and onDestroy unregisters.
 */
package com.zalvemex.shi_niu.ui.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalvemex.shi_niu.bean.get_money.OneWalletBean;
import com.zalvemex.shi_niu.bean.get_money.OneWalletGet;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.get_money.GetMoneyHistoryActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.ui.setting.AlipayBindingActivity;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.zhuxiao.SubscribeDialog;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_what)
    TextView tvWhat;
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.tv_zhi_num)
    TextView tvZhiNum;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_money_tixian)
    TextView tvMoneyTixian;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    @BindView(R.id.tv_wait_tixian)
    TextView tvWaitTixian;
    @BindView(R.id.tv_shen_qing)
    TextView tvShenQing;
    @BindView(R.id.et_reject)
    TextView etReject;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_gonggao)
    TextView tvGongGao;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.view)
    View view;
    /**
     * Row holding the minimum withdrawal amount; getqianbao hides it when the minimum is exactly
     * "0".
     */
    @BindView(R.id.ll)
    LinearLayout llMinWithdraw;
    @BindView(R.id.ll_gonggao)
    LinearLayout llGongGao;

    /**
     * Floating group and its close control are revealed together on the first successful panel
     * load and hidden together by the close tap.
     */
    @BindView(R.id.group_float)
    FreeRadioGroup groupFloat;
    @BindView(R.id.rl_float_close)
    RelativeLayout rlFloatClose;
    @BindView(R.id.tv_bunding)
    TextView tvBunding;
    @BindView(R.id.iv_money)
    TextView ivMoney;


    /**
     * One inflated layout serves both the success and the error dialog; tv_content and iv_icon are
     * looked up from it once in initView, so each show call only rewrites the text and icon.
     */
    private View applyView;
    private SubscribeDialog tixianDailog;
    private TextView tv_content;
    private ImageView iv_icon;

    private String flag = "";
    /**
     * Gate for the apply button. It is true only after a panel load where balance is above zero
     * and at least the minimum, or after a withdraw request failed; it starts false, so taps
     * before the first load do nothing.
     */
    private boolean clickFlag = false;
    /**
     * Makes the floating group appear only on the first successful load, so once closed it stays
     * closed across later resumes of this activity.
     */
    private boolean firstCome=true;
    /**
     * Last parsed panel response, null until the first successful load; the click handler reads
     * the help URL and bound account from it.
     */
    OneWalletBean oneWalletBean;


    @Override
    public int getLayoutID() {
        return R.layout.activity_my_wallet2;
    }


    @Override
    protected void initView(Bundle bundle) {

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // setFlags replaces every existing paint flag, so anti-aliasing is switched back on in the
        // next line after the underline is applied.
        tvMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMore.getPaint().setAntiAlias(true);

        // When the stored login flag is not "yes" the login screen is opened on top, and the rest
        // of initView still runs underneath it.
        if (!"yes".equals(Utils.getData(mContext, "is_login", ""))) {
            startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
        }
        getBottomVideo();


        // The withdrawal dialog is built here once, so showSucessDialog and showErrorDialog depend
        // on initView having run first.
        applyView = View.inflate(this, R.layout.dialog_apply_withdrawal, null);
        tixianDailog = new SubscribeDialog(this, applyView);
        tv_content = applyView.findViewById(R.id.tv_content);
        iv_icon = applyView.findViewById(R.id.iv_icon);

        // An empty cache means no notice dialog. Any parse failure or null field inside the block
        // is swallowed by the empty catch, so malformed cached data simply shows nothing.
        String changeData = Utils.getData(mContext, "changeData", "");
        if (!TextUtils.isEmpty(changeData)) {
            try {
                ChangeBean bean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                // agreeStatus 0 shows ChangeDialog first; confirming it while buy.isShow is 1
                // opens a CommonDialog with the withdraw text and withdraw.canClose. agreeStatus 1
                // with buy.isShow 1 opens a CommonDialog directly with the buy text and
                // buy.canClose. Any other status shows nothing.
                if (bean.getData().getAgreeStatus() == 0) {
                    ChangeDialog dialog = new ChangeDialog(mContext, new MGBean("星购相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {
                        @Override
                        public void onClick(Dialog dialog, boolean isConfim) {
                            if (bean.getData().getBuy().getIsShow() == 1 && isConfim) {
                                CommonDialog commonDialog = new CommonDialog(mContext, new MGBean(
                                        "通知", bean.getData().getWithdraw().getTxt(),
                                        "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", bean.getData().getWithdraw().getCanClose() == 1));

                                commonDialog.show();

                            }
                        }
                    });
                    dialog.show();
                } else {

                    // The same cached string is parsed again here rather than reusing bean.
                    ChangeBean userinfo = GsonUtil.GsonToBean(Utils.getData(mContext, "changeData", ""), ChangeBean.class);

                    if (userinfo.getData().getAgreeStatus() == 1) {
                        if (userinfo.getData().getBuy().getIsShow() == 1) {
                            CommonDialog commonDialog = new CommonDialog(mContext, new MGBean(
                                    "通知", userinfo.getData().getBuy().getTxt(),
                                    "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", userinfo.getData().getBuy().getCanClose() == 1));

                            commonDialog.show();


                        }
                    }
                }

            } catch (Exception e) {
            }
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the activity no longer receives ClickEvent
        // after it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches banner material once per creation. On code 0 with a non-empty list, the first item's
     * content is itself a JSON array string whose first object's "img" URL is loaded with 10-pixel
     * rounded corners, and the item's event JSON becomes the tap action. Otherwise the container
     * is hidden; a network error leaves it as the layout defines it.
     */
    private void getBottomVideo() {
        String url = "https://gateway.example/openapics/api/cs/v2/homePage/recommend_materials/materials?flag=wallet_video&cFlag=wallet_one";
        RequestParams params = new RequestParams(url);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                OneWalletBanner oneWalletBanner = new Gson().fromJson(result, OneWalletBanner.class);
                if (oneWalletBanner.getCode() == 0 && oneWalletBanner.getData() != null && oneWalletBanner.getData().size() > 0) {
                    // Visibility is set before parsing, so a malformed content or event string
                    // leaves the container shown without an image or click action; the exception
                    // is only printed.
                    clVideo.setVisibility(View.VISIBLE);
                    try {
                        JSONArray content = new JSONArray(oneWalletBanner.getData().get(0).getContent());
                        JSONObject jsonObject = (JSONObject) content.get(0);
                        Glide.with(mContext)
                                .load(jsonObject.getString("img"))
                                .transform(new RoundedCorners(10))
                                .into(ivVideo);
                        EventBean event = new Gson().fromJson(oneWalletBanner.getData().get(0).getEvent(), EventBean.class);
                        clVideo.setOnClickListener(view -> {
                            ClickUtil.clickMethodActivity(mContext, "wallet", event);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    clVideo.setVisibility(View.GONE);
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

    @Override
    protected void onResume() {
        super.onResume();

        // Refetched on every resume so values changed on the account-binding or history screens
        // appear when the user comes back.
        getqianbao();

        addStatusBar();
    }

    /**
     * All four question icons and the text link share the help action below.
     */
    @OnClick({R.id.iv_back, R.id.tv_what, R.id.tv_modify, R.id.tv_shen_qing, R.id.tv_more, R.id.rl_float_close,
            R.id.iv_what1, R.id.iv_what2, R.id.iv_what3, R.id.iv_what4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_what:
            case R.id.iv_what1:
            case R.id.iv_what2:
            case R.id.iv_what3:
            case R.id.iv_what4:
                // Help opens only after a panel load returned a non-empty help_url; before that
                // the tap is ignored.
                if (oneWalletBean != null && oneWalletBean.getData() != null && !TextUtils.isEmpty(oneWalletBean.getData().getHelp_url())) {
                    Intent intent = new Intent(mContext, WenActivity.class);
                    intent.putExtra("url", oneWalletBean.getData().getHelp_url());
                    startActivity(intent);
                }

                break;

            case R.id.rl_float_close:
                groupFloat.setVisibility(View.GONE);
                rlFloatClose.setVisibility(View.GONE);
                break;

            case R.id.tv_modify:
                startActivity(new Intent(mContext, AlipayBindingActivity.class));
                break;
            case R.id.tv_more:
                startActivity(new Intent(mContext, GetMoneyHistoryActivity.class));
                break;
            case R.id.tv_shen_qing:

                // The toast appears only when the panel has loaded and the account is empty. If
                // the panel has not loaded yet, oneWalletBean is null and the else branch runs,
                // but clickFlag is still false, so nothing happens.
                if (oneWalletBean != null && oneWalletBean.getData() != null && TextUtils.isEmpty(oneWalletBean.getData().getAlipay_account())) {
                    Utils.showToast(mContext, "请绑定支付宝后再试", Toast.LENGTH_SHORT);
                } else {
                    if (clickFlag) {
                        // Cleared before the request starts so repeated taps cannot send a second
                        // withdraw while one is in flight; the response handlers decide its next
                        // value.
                        clickFlag = false;
                        getMoney();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts app_id, a timestamp and a signature. Code 0 keeps the button disabled and greyed,
     * shows the server message and reloads the panel, which may enable it again if the remaining
     * balance still qualifies. Any other code restores clickFlag and shows the server message in
     * the error variant of the dialog.
     */
    private void getMoney() {
        String t = Utils.getTime();
        String url = "https://gateway.example/agentservice/v1/first/wallet/withdraw";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t + "");
        // sign is the MD5 of app_id followed by the timestamp
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));

        Utils.showLog("TAG", Utils.getData(mContext, "app_id", "") + "==" + t
                + "==" + MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                OneWalletGet oneWalletGet = new Gson().fromJson(result, OneWalletGet.class);
                // When tvShenQing is null the response is dropped entirely, including the
                // clickFlag update, so the button stays locked.
                if (tvShenQing != null) {
                    if (oneWalletGet.getCode() == 0) {
                        clickFlag = false;
                        showSucessDialog(oneWalletGet.getMessage());
                        tvShenQing.setBackgroundResource(R.drawable.wallet_ti_bg_unclick);
                        getqianbao();
                    } else {
                        clickFlag = true;
                        showErrorDialog(oneWalletGet.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure re-enables the button so the user can retry.
                clickFlag = true;
                Utils.showToast(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Each call re-attaches the cancel listener on the shared view; the listener only dismisses,
     * so the last call's listener is the one in effect.
     */
    private void showErrorDialog(String message) {
        tixianDailog.show();
        tv_content.setText(message);
        iv_icon.setImageResource(R.mipmap.icon_apply_withdrwal_error);
        applyView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tixianDailog.dismiss();
            }
        });
    }

    private void showSucessDialog(String message) {
        tixianDailog.show();
        tv_content.setText(message);
        iv_icon.setImageResource(R.mipmap.icon_apply_withdrwal);
        applyView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tixianDailog.dismiss();
            }
        });
    }

    /**
     * Loads the wallet panel. Code 0 with data fills the views and recomputes clickFlag; a
     * non-zero code toasts the server message; a network error is ignored, so the views and flag
     * keep their previous values.
     */
    private void getqianbao() {
        String url = "https://gateway.example/agentservice/v2/first/wallet/panel";
        RequestParams params = new RequestParams(url);

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("aaaaaa", result);
                oneWalletBean = new Gson().fromJson(result, OneWalletBean.class);

                if (oneWalletBean.getCode() == 0) {
                    if (oneWalletBean.getData() != null) {
                        if (firstCome){
                            groupFloat.setVisibility(View.VISIBLE);
                            rlFloatClose.setVisibility(View.VISIBLE);
                            firstCome=false;
                        }
                        // INVISIBLE keeps the row's space in the layout. Nothing in this class
                        // makes the row visible again once the minimum has been "0".
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getMin_withdraw_amount())) {

                            tvListMoney.setText(oneWalletBean.getData().getMin_withdraw_amount());
                            if ("0".equals(oneWalletBean.getData().getMin_withdraw_amount())) {
                                llMinWithdraw.setVisibility(View.INVISIBLE);
                            }
                        }

                        // The button label switches between modify and bind depending on whether
                        // an account is bound, and the number view shows a placeholder when none
                        // is bound.
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getAlipay_account())) {
                            tvZhiNum.setText(oneWalletBean.getData().getAlipay_account());
                            tvModify.setText("修改");
                        } else {
                            tvZhiNum.setText("未绑定支付宝");
                            tvModify.setText("绑定");
                        }

                        // Empty amount strings skip the update, so the view keeps whatever text it
                        // showed before.
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getBalance())) {

                            tvMoneyTixian.setText(oneWalletBean.getData().getBalance());
                        }
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getLast_month_income())) {

                            tvLastMonth.setText(oneWalletBean.getData().getLast_month_income());
                        }
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getWait_settle())) {

                            tvWaitTixian.setText(oneWalletBean.getData().getWait_settle());
                        }
                        // Server-supplied status text replaces the button label; when it is empty
                        // the default apply label is restored.
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getTixian_info())) {

                            tvShenQing.setText(oneWalletBean.getData().getTixian_info() + "");
                        } else {
                            tvShenQing.setText("提交申请");
                        }
                        // Rejection text is cleared as well as hidden, so a stale reason never
                        // shows up after a later load.
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getTixian_refuse())) {

                            etReject.setVisibility(View.VISIBLE);
                            etReject.setText(oneWalletBean.getData().getTixian_refuse() + "");
                        } else {
                            etReject.setVisibility(View.GONE);
                            etReject.setText("");
                        }
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getAnnounce())) {
                            llGongGao.setVisibility(View.VISIBLE);
                            tvGongGao.setText(oneWalletBean.getData().getAnnounce());
                        } else {
                            llGongGao.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getWithdraw_total())) {
                            tvAllMoney.setText(oneWalletBean.getData().getWithdraw_total());
                        }

                        // The button is enabled only when both strings are present and balance > 0
                        // and balance >= minimum. Balance "12.5" with minimum "10" enables it; "5"
                        // with "10" disables it; "0" with "0" disables it because the first
                        // comparison fails.
                        if (!TextUtils.isEmpty(oneWalletBean.getData().getBalance()) && !TextUtils.isEmpty(oneWalletBean.getData().getMin_withdraw_amount())
                                && Double.parseDouble(oneWalletBean.getData().getBalance()) > 0 && Double.parseDouble(oneWalletBean.getData().getBalance()) >= Double.parseDouble(oneWalletBean.getData().getMin_withdraw_amount())) {
                            clickFlag = true;
                            tvShenQing.setBackgroundResource(R.drawable.wallet_ti_bg);

                        } else {
                            clickFlag = false;
                            tvShenQing.setBackgroundResource(R.drawable.wallet_ti_bg_unclick);
                        }
                    }
                } else {
                    Utils.showToast(mContext, oneWalletBean.getMessage(), Toast.LENGTH_SHORT);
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
     * Runs on the main thread. Only a "clicked" message from page "wallet1" acts, opening the
     * contact target through Utils with the "wallet" source.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void Event(ClickEvent message) {
        if (message.getMessage().equals("clicked")) {
            if ("wallet1".equals(message.getPage())) {
                Utils.clickMethodActivity(mContext, "wallet", "contact");
            }

        }
    }


}
