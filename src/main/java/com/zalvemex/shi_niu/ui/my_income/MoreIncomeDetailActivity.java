/*
 * Shows four statistics for one income source, chosen by the "flag" intent extra, across four time
 * periods chosen with a tab bar. initView builds the tabs, installs the tab listener and then
 * sends a signed POST for the chosen source. The success callback parses the reply into
 * moreIncomeDetailBean and shows its current-day figures. That field is the state shared between
 * the network callbacks and the tab listener. The listener re-reads the stored bean to show
 * another period, so switching tabs sends no new request.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.more_income_detail.MoreIncomeDetailBean;
import com.zalvemex.shi_niu.bean.my_data.AllClick;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class MoreIncomeDetailActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_yugu)
    TextView tvYugu;
    @BindView(R.id.tv_jieusan)
    TextView tvJieusan;

    /**
     * 0 淘宝
     * 1 拼多多
     * 2 京东
     */
    private int flag;
    private int type;
    /**
     * Index of the last selected tab, 0 to 3. Only the tab listener writes it.
     */
    private int tabPosition;
    private String[] tabNames;
    private AllClick allClick;
    /**
     * The latest parsed reply. It stays null until a request succeeds, so the tab listener must
     * null-check it.
     */
    private MoreIncomeDetailBean moreIncomeDetailBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_more_income_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, which takes the first branch of the dispatch at the end of
        // initView.
        flag = getIntent().getIntExtra("flag", 0);
        tabNames = getResources().getStringArray(R.array.item_effect);
        // Exactly four tabs are added, so the string array must hold at least four entries or this
        // loop throws.
        for (int i = 0; i < 4; i++) {
            tab.addTab(tab.newTab().setText(tabNames[i]), i);
        }
        tab.setTabTextColors(Color.BLACK,Color.RED);
        tab.setSelectedTabIndicatorColor(Color.RED);
        // A zero height hides the underline, so only the black/red text colours mark the selected
        // tab.
        tab.setSelectedTabIndicatorHeight(0);

        // Fires only when the selection changes. Index 0 shows thisDay, 1 lastDay, 2 last7Day, and
        // any other index last30Day. Before any reply arrives the null checks skip the update and
        // the old text stays.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Utils.showLog("tabhost",tab.getPosition()+"");
                tabPosition = tab.getPosition();

                if(tabPosition == 0){
                    if (moreIncomeDetailBean != null && moreIncomeDetailBean.getData() != null){
                        if (moreIncomeDetailBean.getData().getThisDay() != null){
                            tvClick.setText(moreIncomeDetailBean.getData().getThisDay().getCount());
                            tvPayNum.setText(moreIncomeDetailBean.getData().getThisDay().getCountPay());
                            tvYugu.setText(moreIncomeDetailBean.getData().getThisDay().getEffect());
                            tvJieusan.setText(moreIncomeDetailBean.getData().getThisDay().getYugu());
                        }
                    }
                }else if(tabPosition == 1){
                    if (moreIncomeDetailBean != null && moreIncomeDetailBean.getData() != null){
                        if (moreIncomeDetailBean.getData().getLastDay() != null){
                            tvClick.setText(moreIncomeDetailBean.getData().getLastDay().getCount());
                            tvPayNum.setText(moreIncomeDetailBean.getData().getLastDay().getCountPay());
                            tvYugu.setText(moreIncomeDetailBean.getData().getLastDay().getEffect());
                            tvJieusan.setText(moreIncomeDetailBean.getData().getLastDay().getYugu());
                        }
                    }

                }else if(tabPosition == 2){
                    if (moreIncomeDetailBean != null && moreIncomeDetailBean.getData() != null){
                        if (moreIncomeDetailBean.getData().getLast7Day() != null){
                            tvClick.setText(moreIncomeDetailBean.getData().getLast7Day().getCount());
                            tvPayNum.setText(moreIncomeDetailBean.getData().getLast7Day().getCountPay());
                            tvYugu.setText(moreIncomeDetailBean.getData().getLast7Day().getEffect());
                            tvJieusan.setText(moreIncomeDetailBean.getData().getLast7Day().getYugu());
                        }
                    }
                }else{
                    if (moreIncomeDetailBean != null && moreIncomeDetailBean.getData() != null){
                        if (moreIncomeDetailBean.getData().getLast30Day() != null){
                            tvClick.setText(moreIncomeDetailBean.getData().getLast30Day().getCount());
                            tvPayNum.setText(moreIncomeDetailBean.getData().getLast30Day().getCountPay());
                            tvYugu.setText(moreIncomeDetailBean.getData().getLast30Day().getEffect());
                            tvJieusan.setText(moreIncomeDetailBean.getData().getLast30Day().getYugu());
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 1 selects the second endpoint. Any value other than 0 or 1, such as 2 or 5, falls
        // through to getJdIncomeDetail.
        if (flag == 0){
            getTbIncomeDetail();
        }else if (1 == flag){
            getPddIncomeDetail();
        }else{
            getJdIncomeDetail();
        }
    }

    /*获取拼多多收益明细*/
    private void getPddIncomeDetail() {
        // One timestamp feeds both "t" and the sign, so the two always describe the same instant.
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/pdd/effect/my");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time);
        // The sign is the MD5 of app_id followed directly by the time string. With app_id "a1" and
        // time "100", the hashed text is "a1100".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "")+time));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Stored in the field so later tab switches can read the other periods from this
                // same reply.
                moreIncomeDetailBean = gson.fromJson(result, MoreIncomeDetailBean.class);
                // The check is on the statusCode inside the JSON body, not the HTTP status. Any
                // other code shows the body's message as a toast and leaves the texts as they
                // were.
                if (200 == moreIncomeDetailBean.getStatusCode()){
                    // Shows the thisDay figures, which match the first tab that TabLayout selects
                    // when tabs are added.
                    tvClick.setText(moreIncomeDetailBean.getData().getThisDay().getCount());
                    tvPayNum.setText(moreIncomeDetailBean.getData().getThisDay().getCountPay());
                    tvYugu.setText(moreIncomeDetailBean.getData().getThisDay().getEffect());
                    tvJieusan.setText(moreIncomeDetailBean.getData().getThisDay().getYugu());
                }else{
                    Utils.showToast(MoreIncomeDetailActivity.this,moreIncomeDetailBean.getMessage(),Toast.LENGTH_SHORT);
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
     * Same request and reply handling as the getPddIncomeDetail method, differing only in the
     * endpoint path.
     */
    private void getJdIncomeDetail() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/jd/effect/my");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "")+time));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                moreIncomeDetailBean = gson.fromJson(result, MoreIncomeDetailBean.class);
                if (200 == moreIncomeDetailBean.getStatusCode()){
                    tvClick.setText(moreIncomeDetailBean.getData().getThisDay().getCount());
                    tvPayNum.setText(moreIncomeDetailBean.getData().getThisDay().getCountPay());
                    tvYugu.setText(moreIncomeDetailBean.getData().getThisDay().getEffect());
                    tvJieusan.setText(moreIncomeDetailBean.getData().getThisDay().getYugu());
                }else{
                    Utils.showToast(MoreIncomeDetailActivity.this,moreIncomeDetailBean.getMessage(),Toast.LENGTH_SHORT);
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

    /*获取淘宝收益明细*/
    private void getTbIncomeDetail() {
        String time = Utils.getTime();
        // This first request only logs its reply or error. It neither parses nor stores anything.
        RequestParams params = new RequestParams("https://api.example/wxapi/api/order/list");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "")+time));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("用户订单","OK"+result);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("用户订单","ON"+ex);
            }
            @Override
            public void onFinished() { }
        });



        // The second request reuses the same time and sign. Both requests are sent without waiting
        // on each other, and only this one updates moreIncomeDetailBean and the texts.
        RequestParams params1 = new RequestParams("https://api.example/wxapi/api/shiniu/effect/my");
        params1.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params1.addBodyParameter("t", time);
        params1.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "")+time));

        new GSHttpUtil(true, mContext, params1, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                moreIncomeDetailBean = gson.fromJson(result, MoreIncomeDetailBean.class);
                if (200 == moreIncomeDetailBean.getStatusCode()){
                    // As in the other sources, the current-day values fill the four text views on
                    // success.
                    tvClick.setText(moreIncomeDetailBean.getData().getThisDay().getCount());
                    tvPayNum.setText(moreIncomeDetailBean.getData().getThisDay().getCountPay());
                    tvYugu.setText(moreIncomeDetailBean.getData().getThisDay().getEffect());
                    tvJieusan.setText(moreIncomeDetailBean.getData().getThisDay().getYugu());
                }else{
                    Utils.showToast(MoreIncomeDetailActivity.this,moreIncomeDetailBean.getMessage(),Toast.LENGTH_SHORT);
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
     * The back icon closes the screen, and any reply still pending then has no visible screen to
     * fill.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
