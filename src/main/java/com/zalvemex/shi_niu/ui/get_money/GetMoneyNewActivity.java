/*
 * Shows a withdrawal screen: on each resume it posts a signed request, stores the parsed reply in
 * showBalanceBean and fills the views from it. The submit button is gated by clickFlag, which the
 * status "0" sets to true. A tap clears the flag before getMoney posts a cash request built from
 * the stored reply, so showBalance must have succeeded first. A successful cash reply keeps the
 * button disabled, while a transport error re-enables it.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.get_money.ShowBalanceBean;
import com.zalvemex.shi_niu.bean.register.RegisterBean;
import com.zalvemex.shi_niu.ui.setting.AlipayBindingActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class GetMoneyNewActivity extends BaseActivity {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_min_amount)
    TextView tvMinAmount;
    @BindView(R.id.tv_refuse_info)
    TextView tvRefuseInfo;

    /**
     * Latest balance reply. getMoney reads the Alipay fields and the amount from it, so it
     * reflects whichever showBalance response arrived last.
     */
    private ShowBalanceBean showBalanceBean;
    /**
     * Last non-empty withdrawal status. Only "0", "1" and "2" change the button.
     */
    private String flag = "";
    /**
     * True only while a withdrawal may be submitted. A tap clears it, so repeated taps send at
     * most one request at a time.
     */
    private boolean clickFlag = false;


    @Override
    public int getLayoutID() {
        return R.layout.activity_get_money_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Reloading on every resume, not in initView, refreshes the account after returning from the
     * binding screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showBalance();
    }

    private void showBalance() {
        // Both t and sign use this one timestamp, because sign is the MD5 of app_id followed by
        // it. For example, app_id "abc" and t "123" are signed as the MD5 of "abc123".
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/withdraw");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + time));
        Utils.showLog("TAG", "==" + time + "==");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                showBalanceBean = gson.fromJson(result, ShowBalanceBean.class);
                // Any non-200 code only shows the server message and leaves the views untouched.
                if (200 == showBalanceBean.getStatusCode()) {
                    if (showBalanceBean.getData() != null) {
                        // An empty account shows the unbound text and the bind wording on
                        // tvChange. Both wordings open the same binding screen.
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getAlipay())) {
                            tvAccount.setText(showBalanceBean.getData().getAlipay());
                            tvChange.setText("修改");
                        } else {
                            tvAccount.setText("未绑定支付宝");
                            tvChange.setText("绑定");
                        }

                        // One balance value fills both the balance and the withdrawal amount. An
                        // empty value keeps the previous text.
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getBalance())) {
                            tvBalance.setText(showBalanceBean.getData().getBalance());
                        }
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getBalance())) {
                            tvGetMoney.setText(showBalanceBean.getData().getBalance());
                        }

                        // A minimum of exactly "0" hides the hint, while an empty value leaves its
                        // visibility as it was.
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getMinAmount())) {
                            if ("0".equals(showBalanceBean.getData().getMinAmount())) {
                                tvMinAmount.setVisibility(View.GONE);
                            } else {
                                tvMinAmount.setVisibility(View.VISIBLE);
                                tvMinAmount.setText("最低提现金额为" + showBalanceBean.getData().getMinAmount() + "元");
                            }
                        }
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getTixianInfo())) {
                            tvSure.setText("" + showBalanceBean.getData().getTixianInfo());
                        } else {
                            tvSure.setText("提交申请");
                        }
                        // The refusal reason is cleared when absent so an old reason does not stay
                        // on screen after a refresh.
                        if (!TextUtils.isEmpty(showBalanceBean.getData().getTixianRefuse())) {
                            tvRefuseInfo.setVisibility(View.VISIBLE);
                            tvRefuseInfo.setText("" + showBalanceBean.getData().getTixianRefuse());
                        } else {
                            tvRefuseInfo.setVisibility(View.GONE);
                            tvRefuseInfo.setText("");
                        }
                       // "1" and "2" disable the button identically. Any other non-empty status is
                       // stored in flag without touching clickFlag or the background.
                       if (!TextUtils.isEmpty(showBalanceBean.getData().getTixianStatus())) {
                            flag = showBalanceBean.getData().getTixianStatus();
                           if ("0".equals(flag)) {
                               clickFlag = true;
                               tvSure.setBackgroundResource(R.drawable.ycs_shape);
                           } else if ("1".equals(flag)) {
                               clickFlag = false;
                               tvSure.setBackgroundResource(R.drawable.yhs_shape3);
                           } else if ("2".equals(flag)) {
                               clickFlag = false;
                               tvSure.setBackgroundResource(R.drawable.yhs_shape3);
                           }
                       }
                    }
                } else {
                    Utils.showToast(GetMoneyNewActivity.this, showBalanceBean.getMessage(), Toast.LENGTH_SHORT);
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


    @OnClick({R.id.tv_change, R.id.tv_sure, R.id.iv_back, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                startActivity(new Intent(GetMoneyNewActivity.this, AlipayBindingActivity.class));
                break;
            case R.id.tv_more:
                startActivity(new Intent(GetMoneyNewActivity.this, GetMoneyHistoryActivity.class));
                break;
            case R.id.tv_sure:
                // Clearing the flag before the request blocks a second submission while the first
                // is pending.
                if (clickFlag) {
                    clickFlag = false;
                    getMoney();
                }
                break;
        }
    }

    /**
     * The amount sent is the whole balance from the stored reply, together with its Alipay fields.
     */
    private void getMoney() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/withdraw/cash");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + time));
        params.addBodyParameter("alipay_ori", showBalanceBean.getData().getAlipayOri() + "");
        params.addBodyParameter("money", showBalanceBean.getData().getBalance() + "");
        params.addBodyParameter("alipay", showBalanceBean.getData().getAlipay() + "");
        Utils.showLog("TAG", "==" + time + "==");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                RegisterBean cashBean = gson.fromJson(result, RegisterBean.class);
                // The button stays disabled until a later refresh reports status "0".
                if (200 == cashBean.getStatusCode()) {
                    Utils.showToast(GetMoneyNewActivity.this, cashBean.getMessage(), Toast.LENGTH_SHORT);
                    clickFlag = false;
                    tvSure.setBackgroundResource(R.drawable.yhs_shape3);
                } else {
                    Utils.showToast(GetMoneyNewActivity.this, cashBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a transport failure re-enables submission. A non-200 reply leaves clickFlag
                // false until a refresh reports status "0".
                clickFlag = true;
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
