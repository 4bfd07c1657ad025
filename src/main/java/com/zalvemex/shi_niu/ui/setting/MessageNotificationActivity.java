/*
 * Shows whether system notifications are allowed for the app and lets the user turn server-side
 * push categories on or off. initView calls getSwichState, which fetches the income and fans flags
 * and maps them onto three switches, wiring click listeners that send the opposite state through
 * sendSwichState. After each successful change getSwichState runs again, so the switches and their
 * listeners are rebuilt from the server's answer. onResume refreshes the permission line whenever
 * the screen comes back and adds a tappable link to the notification settings when notifications
 * are off. Every request carries app_id, a time t and an MD5 sign of app_id followed by t.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.umeng.UmengSwitch;
import com.zalvemex.shi_niu.bean.umeng.UmengSwitchState;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class MessageNotificationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message_recevice_status)
    TextView tvMessageReceviceStatus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.swich_notification)
    Switch swichNotification;
    @BindView(R.id.swich_notification_income)
    Switch swichNotificationIncome;
    @BindView(R.id.swich_notification_fans)
    Switch swichNotificationFans;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_notification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // The switches are loaded from the server once per creation here; onResume refreshes only
        // the permission text.
        getSwichState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tvTips is cleared first because initTips appends to it; without this, each return to the
        // screen with notifications off would add another copy of the tip.
        tvTips.setText("");
        if (Utils.checkSysNotificationStatus(mContext)) {
            tvMessageReceviceStatus.setText("已开启");
            tvTips.setText("如需修改，可在手机系统设置中关闭");
        } else {
            tvMessageReceviceStatus.setText("未开启");
            initTips();
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initTips() {
        // The link spans indices 15 to 18 (end exclusive): 13 characters of tip text plus two
        // spaces come first, then the three-character link text. If the string changes, these
        // indices must change too, or setSpan throws when they pass the end.
        String tipText = "开启提醒，及时获取优惠信息  去开启";
        SpannableString spannableString = new SpannableString(tipText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.gotoNotificationSetting(mContext);
            }
        };
        spannableString.setSpan(clickableSpan, 15, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0976DB")), 15, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 15, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.append(spannableString);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpan; without it
        // the link does nothing.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash when the link is pressed.
        tvTips.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * 获取开关状态
     */
    private void getSwichState() {
        // The same time value goes into both t and sign, so it is read once and reused.
        String mTime = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/umeng/push");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", mTime);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + mTime));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                Utils.showLog("dsfsdfdffff", json);
                UmengSwitchState mUmengSwitchState = gson.fromJson(json, UmengSwitchState.class);
                // Only a statusCode of 200 with non-null data updates the switches; any other
                // reply leaves them as they are.
                if (200 == mUmengSwitchState.getStatusCode()) {

                    if (mUmengSwitchState.getData() != null) {
                        swichNotification.setEnabled(true);
                        swichNotificationIncome.setEnabled(true);
                        swichNotificationFans.setEnabled(true);
                        // Income and fans are joined into a two-character key. For example, income
                        // "1" and fans "0" give "10", so only the income switch is checked. A
                        // value other than "0" or "1" matches no case and leaves both switches
                        // unchanged.
                        switch (mUmengSwitchState.getData().getIncome() + mUmengSwitchState.getData().getFans()) {
                            case "10":
                                swichNotificationIncome.setChecked(true);
                                swichNotificationFans.setChecked(false);
                                break;
                            case "01":
                                swichNotificationIncome.setChecked(false);
                                swichNotificationFans.setChecked(true);
                                break;
                            case "11":
                                swichNotificationIncome.setChecked(true);
                                swichNotificationFans.setChecked(true);
                                break;
                            case "00":
                                swichNotificationIncome.setChecked(false);
                                swichNotificationFans.setChecked(false);
                                break;
                            default:

                                break;
                        }

                        // The master switch is on unless both flags are "0": for "10" it is on,
                        // for "00" it is off.
                        swichNotification.setChecked(!("0".equals(mUmengSwitchState.getData().getIncome()) && "0".equals(mUmengSwitchState.getData().getFans())));
                        // The listeners read the flags captured from this reply; the refetch after
                        // a successful send replaces them with listeners built on the new state.
                        swichNotification.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // If everything is off, a tap turns all categories on; otherwise
                                // it turns all of them off, even when only one was on.
                                if ("0".equals(mUmengSwitchState.getData().getIncome()) && "0".equals(mUmengSwitchState.getData().getFans())) {
                                    sendSwichState("all", "1");
                                } else {
                                    sendSwichState("all", "0");
                                }
                            }
                        });

                        swichNotificationIncome.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if ("0".equals(mUmengSwitchState.getData().getIncome())) {
                                    sendSwichState("income", "1");
                                } else {
                                    sendSwichState("income", "0");
                                }
                            }
                        });

                        swichNotificationFans.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if ("0".equals(mUmengSwitchState.getData().getFans())) {
                                    sendSwichState("fans", "1");
                                } else {
                                    sendSwichState("fans", "0");
                                }
                            }
                        });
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
     * 发送
     */
    private void sendSwichState(String type, String state) {
        String mTime = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/set/umeng/push");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("type", type);
        params.addBodyParameter("t", mTime);
        params.addBodyParameter("state", state);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + mTime));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                Utils.showLog("dsfsdfdffff", json);
                UmengSwitch mUmengSwitchState = gson.fromJson(json, UmengSwitch.class);
                // Any other status does nothing here, so the switch keeps the position the user's
                // tap gave it.
                if (200 == mUmengSwitchState.getStatusCode()) {
                    // Refetching instead of trusting the local toggle keeps the switches and their
                    // captured flags in line with what the server stored.
                    getSwichState();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("dsfsdfdffff", ex.toString());
                // type selects the switch that sent the request; any type other than income or
                // fans, such as all, maps to the master switch.
                Switch toggled = "income".equals(type) ? swichNotificationIncome : "fans".equals(type) ? swichNotificationFans : swichNotification;
                // The switch is reset to the opposite of the requested state: a failed turn-on
                // ("1") unchecks it, and a failed turn-off checks it.
                toggled.setChecked(!"1".equals(state));
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
