/*
 * Shows an income summary for one shopping platform and one time range, with optional team and
 * super-team rows. Radio buttons set the shared field form and tabs set time and isEffectFlag.
 * Every change first blanks the value views with initMoney and then calls upDataMoney, which posts
 * those fields and fills the views from the parsed PersonExtraBean. A progress dialog is started
 * before each request and stopped in the success or error callback. Intent extras decide the
 * initial platform, which team rows are visible and which help page opens.
 */
package com.zalvemex.shi_niu.ui.my_money_form;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.http_error.HttpErrorBean;
import com.zalvemex.shi_niu.bean.person_extra.PersonExtraBean;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/*
收入明细
 */
public class MyMoneyFormActivity extends BaseActivity {

    @BindView(R.id.rg_platform)
    RadioGroup rgPlatform;
    @BindView(R.id.rb_taobao)
    RadioButton rbTaobao;
    @BindView(R.id.rb_pingduoduo)
    RadioButton rbPingduoduo;
    @BindView(R.id.rb_jingdong)
    RadioButton rbJingdong;
    @BindView(R.id.tb_time)
    TabLayout tbTime;
    /**
     * Views ending in 1 are labels that the tab listener rewrites, and views ending in 2 hold the
     * values that initMoney blanks and upDataMoney fills.
     */
    @BindView(R.id.tv_my_order1)
    TextView tvMyOrder1;
    @BindView(R.id.tv_my_order2)
    TextView tvMyOrder2;
    @BindView(R.id.tv_my_yugu1)
    TextView tvMyYugu1;
    @BindView(R.id.tv_my_yugu2)
    TextView tvMyYugu2;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.tv_leader_yugu_jisuan1)
    TextView tvLeaderYuguJisuan1;
    @BindView(R.id.tv_leader_yugu_jisuan2)
    TextView tvLeaderYuguJisuan2;
    @BindView(R.id.tv_team_yugu_jisuan1)
    TextView tvTeamYuguJisuan1;
    @BindView(R.id.tv_team_yugu_jisuan2)
    TextView tvTeamYuguJisuan2;
    @BindView(R.id.tv_sub2_order1)
    TextView tvSub2Order1;
    @BindView(R.id.tv_sub2_order2)
    TextView tvSub2Order2;
    @BindView(R.id.tv_sub2_yugu1)
    TextView tvSub2Yugu1;
    @BindView(R.id.tv_sub2_yugu2)
    TextView tvSub2Yugu2;
    @BindView(R.id.tv_sub3_order1)
    TextView tvSub3Order1;
    @BindView(R.id.tv_sub3_order2)
    TextView tvSub3Order2;
    @BindView(R.id.tv_sub3_yugu1)
    TextView tvSub3Yugu1;
    @BindView(R.id.tv_sub3_yugu2)
    TextView tvSub3Yugu2;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.tv_money_all_info)
    TextView tvMoneyAllInfo;
    @BindView(R.id.ll_team_super)
    LinearLayout llTeamSuper;
    @BindView(R.id.tv_leader_yugu_jisuan1_super)
    TextView tvLeaderYuguJisuan1Super;
    @BindView(R.id.tv_leader_yugu_jisuan2_super)
    TextView tvLeaderYuguJisuan2Super;
    @BindView(R.id.tv_team_yugu_jisuan1_super)
    TextView tvTeamYuguJisuan1Super;
    @BindView(R.id.tv_team_yugu_jisuan2_super)
    TextView tvTeamYuguJisuan2Super;
    /**
     * Sent as the "from" parameter and always one of "taobao", "pdd" or "jd". It is set from the
     * platform extra at start and by radio clicks afterwards.
     */
    private String form = "taobao";
    /**
     * Sent as "is_effect". It is 1 only while the fourth tab is selected and 0 for the other
     * three.
     */
    private int isEffectFlag = 0;
    /**
     * Sent as the "time" parameter and always one of "today", "this_month" or "last_month". A
     * local variable in upDataMoney shadows it, so that method reads it as this.time.
     */
    private String time = "today";
    /**
     * Holds the last parsed response and is overwritten on every successful request.
     */
    private PersonExtraBean personExtraBean;
    private ProgressDialog progressDialog;
    /**
     * Only the value 1 shows the llTeam rows; a missing extra reads as 0 and hides them.
     */
    private int showTeam;
    /**
     * The default is replaced in initView by the "role" extra, which may be null. Every check uses
     * "5".equals(role), so null counts the same as any role other than "5".
     */
    private String role = "2";
    /**
     * Value 0 selects Taobao, 1 Pinduoduo and 2 JD. Any other value checks no button and sends no
     * initial request.
     */
    private int platform;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_money_form;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        platform = getIntent().getIntExtra("platform", 0);
        showTeam = getIntent().getIntExtra("show_team", 0);
        role = getIntent().getStringExtra("role");
        progressDialog = new ProgressDialog(mContext);
        // This first dialog is meant to be closed by the callback of the initial request sent from
        // the platform block below.
        progressDialog.startProgressDialog(mContext);


        if (1 == showTeam) {
            llTeam.setVisibility(View.VISIBLE);
        } else {
            llTeam.setVisibility(View.GONE);
        }
        if ("5".equals(role)) {
            llTeamSuper.setVisibility(View.VISIBLE);
        } else {
            llTeamSuper.setVisibility(View.GONE);
        }


        // Defaults are "0" for the pdd switch and "1" for the jd switch. With nothing stored, the
        // second branch runs and shows JD while hiding PDD. The four branches cover only "0"/"1"
        // pairs, so any other stored value leaves the layout's own visibility unchanged. The
        // Taobao button is never hidden individually; it disappears only with the whole group.
        if ("1".equals(Utils.getData(this, "user_center_pdd_switch", "0")) && "1".equals(Utils.getData(this, "user_center_jd_switch", "1"))) {
            rgPlatform.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.VISIBLE);
            rbPingduoduo.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(this, "user_center_pdd_switch", "0")) && "1".equals(Utils.getData(this, "user_center_jd_switch", "1"))) {
            rgPlatform.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.VISIBLE);
            rbPingduoduo.setVisibility(View.GONE);
        } else if ("1".equals(Utils.getData(this, "user_center_pdd_switch", "0")) && "0".equals(Utils.getData(this, "user_center_jd_switch", "1"))) {
            rgPlatform.setVisibility(View.VISIBLE);
            rbJingdong.setVisibility(View.GONE);
            rbPingduoduo.setVisibility(View.VISIBLE);
        } else if ("0".equals(Utils.getData(this, "user_center_pdd_switch", "0")) && "0".equals(Utils.getData(this, "user_center_jd_switch", "1"))) {
            rgPlatform.setVisibility(View.GONE);
        }


        // Tab order matters because onTabSelected maps positions 0 to 3 onto these four ranges.
        tbTime.addTab(tbTime.newTab().setText("今日预估"));
        tbTime.addTab(tbTime.newTab().setText("本月预估"));
        tbTime.addTab(tbTime.newTab().setText("上月预估"));
        tbTime.addTab(tbTime.newTab().setText("上月结算"));
        // Unselected tab text is black and the selected tab's text is red.
        tbTime.setTabTextColors(Color.BLACK, Color.RED);
        tbTime.setSelectedTabIndicatorHeight(4);

        // The tabs are added before this listener is attached, so the automatic selection of the
        // first tab fires no callback here. The first load comes from the platform block further
        // down. onTabReselected is empty, so tapping the current tab does not refresh.
        tbTime.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                progressDialog.startProgressDialog(mContext);
                if (tab.getPosition() == 0) {
                    tvMoneyAllInfo.setText("今日总效果预估");
                    tvMyOrder1.setText("订单");
                    tvSub2Order1.setText("订单");
                    tvSub3Order1.setText("订单");
                    tvMyYugu1.setText("我的效果预估");
                    tvSub2Yugu1.setText("我的预估奖励");
                    tvSub3Yugu1.setText("我的预估奖励");
                    tvLeaderYuguJisuan1.setText("团长自购预估");
                    tvTeamYuguJisuan1.setText("团长总预估");
                    tvLeaderYuguJisuan1Super.setText("超级团长自购预估");
                    tvTeamYuguJisuan1Super.setText("超级团长总预估");


                    // The fields must be set before upDataMoney, which reads them when it builds
                    // the request. initMoney runs first so that figures from the previous range
                    // are not left showing while the new request is in flight.
                    isEffectFlag = 0;
                    time = "today";
                    initMoney();
                    upDataMoney();
                } else if (1 == tab.getPosition()) {

                    tvMoneyAllInfo.setText("本月总效果预估");
                    tvMyOrder1.setText("订单");
                    tvSub2Order1.setText("订单");
                    tvSub3Order1.setText("订单");
                    tvMyYugu1.setText("我的效果预估");
                    tvSub2Yugu1.setText("我的预估奖励");
                    tvSub3Yugu1.setText("我的预估奖励");
                    tvLeaderYuguJisuan1.setText("团长自购预估");
                    tvTeamYuguJisuan1.setText("团长总预估");
                    tvLeaderYuguJisuan1Super.setText("超级团长自购预估");
                    tvTeamYuguJisuan1Super.setText("超级团长总预估");

                    isEffectFlag = 0;
                    time = "this_month";
                    initMoney();
                    upDataMoney();
                } else if (2 == tab.getPosition()) {
                    tvMoneyAllInfo.setText("上月总效果预估");
                    tvMyOrder1.setText("订单");
                    tvSub2Order1.setText("订单");
                    tvSub3Order1.setText("订单");
                    tvMyYugu1.setText("我的效果预估");
                    tvSub2Yugu1.setText("我的预估奖励");
                    tvSub3Yugu1.setText("我的预估奖励");
                    tvLeaderYuguJisuan1.setText("团长自购预估");
                    tvTeamYuguJisuan1.setText("团长总预估");
                    tvLeaderYuguJisuan1Super.setText("超级团长自购预估");
                    tvTeamYuguJisuan1Super.setText("超级团长总预估");
                    isEffectFlag = 0;
                    time = "last_month";
                    initMoney();
                    upDataMoney();
                } else if (3 == tab.getPosition()) {
                    tvMoneyAllInfo.setText("上月总结算收入");
                    tvMyOrder1.setText("结算订单");
                    tvSub2Order1.setText("结算订单");
                    tvSub3Order1.setText("结算订单");
                    tvMyYugu1.setText("我的可结算奖励");
                    tvSub2Yugu1.setText("我的可结算奖励");
                    tvSub3Yugu1.setText("我的可结算奖励");
                    tvLeaderYuguJisuan1.setText("团长自购结算");
                    tvTeamYuguJisuan1.setText("团长总结算");
                    tvLeaderYuguJisuan1Super.setText("超级团长自购结算");
                    tvTeamYuguJisuan1Super.setText("超级团长总结算");
                    isEffectFlag = 1;
                    time = "last_month";
                    initMoney();
                    upDataMoney();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The initial request for the chosen platform uses the tab defaults of time "today" and
        // isEffectFlag 0.
        if (0 == platform) {
            rbTaobao.setChecked(true);
            form = "taobao";
            initMoney();
            upDataMoney();
        } else if (1 == platform) {
            //拼多多
            rbPingduoduo.setChecked(true);
            form = "pdd";
            initMoney();
            upDataMoney();
        } else if (2 == platform) {
            //京东
            rbJingdong.setChecked(true);
            form = "jd";
            initMoney();
            upDataMoney();
        }


    }

    /**
     * Radio buttons are handled through click events rather than a RadioGroup change listener, so
     * clicking the already-checked platform still refetches.
     */
    @OnClick({R.id.iv_back, R.id.iv_wen, R.id.rb_taobao, R.id.rb_pingduoduo, R.id.rb_jingdong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wen:
                // Both help URLs start from the stored "base_url" or its default. Role "5" gets
                // the team help page, and every other role gets a page whose query carries app_id,
                // a fresh timestamp and the role.
                Intent intent = new Intent(MyMoneyFormActivity.this, WenActivity.class);
                if ("5".equals(role)) {
                    intent.putExtra("url", Utils.getData(mContext, "base_url", "https://web.example/") + "GS-team-help/help1.html");
                } else {
                    intent.putExtra("url", Utils.getData(mContext, "base_url", "https://web.example/") + "GS-help2/index.html?appid=" + Utils.getData(mContext, "app_id", "") + "&t=" + Utils.getTime() + "&role=" + role);
                }
                startActivity(intent);

                break;
            case R.id.rb_taobao:
                form = "taobao";
                progressDialog.startProgressDialog(mContext);
                initMoney();
                upDataMoney();
                break;
            case R.id.rb_pingduoduo:
                form = "pdd";
                progressDialog.startProgressDialog(mContext);
                initMoney();
                upDataMoney();
                break;
            case R.id.rb_jingdong:
                form = "jd";
                progressDialog.startProgressDialog(mContext);
                initMoney();
                upDataMoney();
                break;
        }
    }

    /**
     * Only the value views are reset to "-", and the labels are left alone. The "-" stays if the
     * request fails or returns no data.
     */
    private void initMoney() {
        tvMoneyAll.setText("-");
        tvMyOrder2.setText("-");
        tvMyYugu2.setText("-");
        tvSub2Order2.setText("-");
        tvSub2Yugu2.setText("-");
        tvSub3Order2.setText("-");
        tvSub3Yugu2.setText("-");
        tvLeaderYuguJisuan2.setText("-");
        tvTeamYuguJisuan2.setText("-");
        tvLeaderYuguJisuan2Super.setText("-");
        tvTeamYuguJisuan2Super.setText("-");
    }

    /*
   更新总金额
    */
    private void upDataMoney() {
        // This timestamp is used both as "t" and inside the sign, which is the MD5 of the stored
        // app_id followed by the timestamp. Both must come from the same value.
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/personal/extra/v2");
        params.addBodyParameter("app_id", Utils.getData(MyMoneyFormActivity.this, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(MyMoneyFormActivity.this, "app_id", "") + time));
        params.addBodyParameter("from", form);
        params.addBodyParameter("time", this.time);
        params.addBodyParameter("from", form);
        params.addBodyParameter("is_effect", "" + isEffectFlag);
        // The callbacks update views directly and close the shared progress dialog.
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                personExtraBean = gson.fromJson(result, PersonExtraBean.class);
                // A status of 200 with non-null data fills every value view. A status of 200 with
                // null data leaves the "-" placeholders, and any other status shows the server
                // message in a toast.
                if (200 == personExtraBean.getStatusCode()) {
                    if (personExtraBean.getData() != null) {
                        tvMoneyAll.setText(personExtraBean.getData().getTotal());
                        tvMyOrder2.setText(personExtraBean.getData().getMyCount());
                        tvMyYugu2.setText(personExtraBean.getData().getMy());
                        tvSub2Order2.setText(personExtraBean.getData().getSubCount());
                        tvSub2Yugu2.setText(personExtraBean.getData().getSub());
                        tvSub3Order2.setText(personExtraBean.getData().getSubSubCount());
                        tvSub3Yugu2.setText(personExtraBean.getData().getSubSub());
                        tvLeaderYuguJisuan2.setText(personExtraBean.getData().getTeamLeader());
                        tvTeamYuguJisuan2.setText(personExtraBean.getData().getTeam());

                        tvLeaderYuguJisuan2Super.setText(personExtraBean.getData().getSupperTeamLeader());
                        tvTeamYuguJisuan2Super.setText(personExtraBean.getData().getSupperTeam());
                    }

                } else {
                    Utils.showToast(MyMoneyFormActivity.this, personExtraBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // The dialog is stopped on every successful callback, whatever the status code.
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The error text is split at "result:" and only the piece after the first marker
                // is parsed as JSON. For example, "...result:{\"message\":\"x\"}" toasts x.
                // Without the marker, no message is shown and only the dialog is closed.
                String[] s = ex.toString().split("result:");
                if (s.length > 1) {
                    HttpErrorBean errorBean = null;
                    try {
                        errorBean = new Gson().fromJson(s[1], HttpErrorBean.class);
                    } catch (JsonParseException e) {
                        errorBean = null;
                    }
                    if (errorBean != null && !TextUtils.isEmpty(errorBean.getMessage())) {
                        Utils.showToast(MyMoneyFormActivity.this, errorBean.getMessage() + "", Toast.LENGTH_SHORT);
                    }
                }
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            // Nothing happens here, so closing the dialog depends entirely on onSuccess and
            // onError.
            @Override
            public void onFinished() {

            }
        });
    }
}
