/*
 * Shows an income summary screen: on start it sizes a top spacer to the status bar, requests
 * income figures for a time period and, separately, a balance and tips line, and shows or hides
 * the rows whose ids end in CJTD_LL according to a stored flag. Four tab containers (mysy_1 to
 * mysy_4) map to time_type indexes 0 to 3. Tapping one resets every tab's highlight, highlights
 * the chosen tab and requests income again for that index. The field My_xs holds the current
 * index, and df formats every money value. Income responses go from getDate through Gson into
 * MyIncomeDateBean and then to setMysy, which copies each source's jiesuan and yugu figures into
 * the bound TextViews.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.wallet.MyWalletActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

import org.xutils.http.RequestParams;

public class MyIncomeActivity extends BaseActivity {


    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.mysy_off)
    ImageView mysyOff;
    @BindView(R.id.mysy_wen)
    ImageView mysyWen;
    @BindView(R.id.mysy_tx)
    TextView mysyTx;
    @BindView(R.id.mysy_money)
    TextView mysyMoney;
    @BindView(R.id.myms_sm)
    TextView mymsSm;

    /**
     * Tab containers; onClick maps their ids to indexes 0 to 3 in this order.
     */
    @BindView(R.id.mysy_1)
    RelativeLayout mysy1;
    @BindView(R.id.mysy_2)
    RelativeLayout mysy2;
    @BindView(R.id.mysy_3)
    RelativeLayout mysy3;
    @BindView(R.id.mysy_4)
    RelativeLayout mysy4;
    /**
     * Tab labels. After My_mysy_Onclick the selected label is main_color and the other three are
     * black.
     */
    @BindView(R.id.mysy_1_1tv)
    TextView mysy11tv;
    @BindView(R.id.mysy_2_1tv)
    TextView mysy21tv;
    @BindView(R.id.mysy_3_1tv)
    TextView mysy31tv;
    @BindView(R.id.mysy_4_1tv)
    TextView mysy41tv;
    /**
     * One underline indicator per tab; after a tab switch only the selected tab's indicator is
     * VISIBLE.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    /**
     * Index of the selected period, 0 to 3, sent as time_type. It starts at 0 and becomes 2 only
     * when the launching intent's MyIncomeActivity_ID extra is exactly "2". onClick sets it before
     * each tab switch.
     */
    int My_xs = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_income_2;
    }

    /**
     * Totals across all sources: setMysy puts data.award here and data.jiesuan_award in
     * mysyGjsyJs.
     */
    @BindView(R.id.mysy_gjsy)
    TextView mysyGjsy;
    @BindView(R.id.mysy_ScrollView)
    NestedScrollView mysyScrollView;

    /**
     * The tb block shows an order count, then jiesuan (js) and yugu (yg) figures. Each is split
     * into award, agent_award (hhr), team_award (td) and supper_team_award (cjtd), as setMysy
     * assigns them.
     */
    @BindView(R.id.mysy_tb_dd)
    TextView mysyTbDd;
    @BindView(R.id.mysy_tb_jssr)
    TextView mysyTbJssr;
    @BindView(R.id.mysy_tb_ygsy)
    TextView mysyTbYgsy;
    @BindView(R.id.mysy_tb_js_hhr)
    TextView mysyTbJsHhr;
    @BindView(R.id.mysy_tb_js_td)
    TextView mysyTbJsTd;
    @BindView(R.id.mysy_tb_js_cjtd)
    TextView mysyTbJsCjtd;
    @BindView(R.id.mysy_tb_yg_hhr)
    TextView mysyTbYgHhr;
    @BindView(R.id.mysy_tb_yg_td)
    TextView mysyTbYgTd;
    @BindView(R.id.mysy_tb_yg_cjtd)
    TextView mysyTbYgCjtd;


    //    pdd
    @BindView(R.id.mysy_pdd_dd)
    TextView mysyPddDd;
    @BindView(R.id.mysy_pdd_jssr)
    TextView mysyPddJssr;
    @BindView(R.id.mysy_pdd_ygsy)
    TextView mysyPddYgsy;
    @BindView(R.id.mysy_pdd_js_hhr)
    TextView mysyPddJsHhr;
    @BindView(R.id.mysy_pdd_js_td)
    TextView mysyPddJsTd;
    @BindView(R.id.mysy_pdd_cjtd)
    TextView mysyPddCjtd;
    @BindView(R.id.mysy_pdd_yg_hhr)
    TextView mysyPddYgHhr;

    @BindView(R.id.mysy_pdd_yg_td)
    TextView mysyPddYgTd;

    /**
     * Despite its tb prefix, setMysy fills this view with the pdd yugu supper_team_award.
     */
    @BindView(R.id.mysy_tb_pdd_cjtd)
    TextView mysyTbPddCjtd;

    //    jd
    @BindView(R.id.mysy_jd_dd)
    TextView mysyJdDd;
    @BindView(R.id.mysy_jd_jssr)
    TextView mysyJdJssr;
    @BindView(R.id.mysy_jd_ygsy)
    TextView mysyJdYgsy;
    @BindView(R.id.mysy_jd_js_hhr)
    TextView mysyJdJsHhr;
    @BindView(R.id.mysy_jd_js_td)
    TextView mysyJdJsTd;
    @BindView(R.id.mysy_jd_js_cjtd)
    TextView mysyJdJsCjtd;

    @BindView(R.id.mysy_jd_yg_hhr)
    TextView mysyJdYgHhr;

    @BindView(R.id.mysy_jd_yg_td)
    TextView mysyJdYgTd;

    @BindView(R.id.mysy_jd_yg_cjtd)
    TextView mysyJdYgCjtd;

    //    sn
    @BindView(R.id.mysy_sn_dd)
    TextView mysySnDd;
    @BindView(R.id.mysy_sn_jssr)
    TextView mysySnJssr;
    @BindView(R.id.mysy_sn_ygsy)
    TextView mysySnYgsy;
    @BindView(R.id.mysy_sn_js_hhr)
    TextView mysySnJsHhr;
    @BindView(R.id.mysy_sn_js_td)
    TextView mysySnJsTd;
    @BindView(R.id.mysy_sn_js_cjtd)
    TextView mysySnJsCjtd;

    @BindView(R.id.mysy_sn_yg_hhr)
    TextView mysySnYgHhr;

    @BindView(R.id.mysy_sn_yg_td)
    TextView mysySnYgTd;

    @BindView(R.id.mysy_sn_yg_cjtd)
    TextView mysySnYgCjtd;


    //    wph
    @BindView(R.id.mysy_wph_dd)
    TextView mysyWphDd;
    @BindView(R.id.mysy_wph_jssr)
    TextView mysyWphJssr;
    @BindView(R.id.mysy_wph_ygsy)
    TextView mysyWphYgsy;
    @BindView(R.id.mysy_wph_js_hhr)
    TextView mysyWphJsHhr;
    @BindView(R.id.mysy_wph_js_td)
    TextView mysyWphJsTd;
    @BindView(R.id.mysy_wph_js_cjtd)
    TextView mysyWphJsCjtd;

    @BindView(R.id.mysy_wph_yg_hhr)
    TextView mysyWphYgHhr;

    @BindView(R.id.mysy_wph_yg_td)
    TextView mysyWphYgTd;

    @BindView(R.id.mysy_wph_yg_cjtd)
    TextView mysyWphYgCjtd;


    //    qt
    @BindView(R.id.mysy_qt_dd)
    TextView mysyQtDd;
    /**
     * The qt views, together with mysyQtDd above, have no hhr/td/cjtd split. For both jiesuan and
     * yugu they show award, my_award and fans_award instead.
     */
    @BindView(R.id.mysy_qt_jssr)
    TextView mysyQtJssr;
    @BindView(R.id.mysy_qt_ygsy)
    TextView mysyQtYgsy;
    @BindView(R.id.mysy_qt_js_my)
    TextView mysyQtJsMy;
    @BindView(R.id.mysy_qt_js_fans)
    TextView mysyQtJsFans;

    @BindView(R.id.mysy_qt_my_yu)
    TextView mysyQtMyYu;

    @BindView(R.id.mysy_qt_funs_yugu)
    TextView mysyQtFunsYugu;

    @BindView(R.id.tv_qt_notice)
    TextView tvQtNotice;

    @BindView(R.id.mysy_gjsy_js)
    TextView mysyGjsyJs;
    /**
     * Ten containers, two for each source except qt. initView shows them all or hides them all, as
     * a group.
     */
    @BindView(R.id.tb_CJTD_LL)
    LinearLayout tbCJTDLL;
    @BindView(R.id.tb_CJTD_LL_2)
    LinearLayout tbCJTDLL2;
    @BindView(R.id.pdd_CJTD_LL)
    LinearLayout pddCJTDLL;
    @BindView(R.id.pdd_CJTD_LL_2)
    LinearLayout pddCJTDLL2;
    @BindView(R.id.jd_CJTD_LL)
    LinearLayout jdCJTDLL;
    @BindView(R.id.jd_CJTD_LL_2)
    LinearLayout jdCJTDLL2;
    @BindView(R.id.wph_CJTD_LL_2)
    LinearLayout wphCJTDLL2;
    @BindView(R.id.wph_CJTD_LL)
    LinearLayout wphCJTDLL;
    @BindView(R.id.sn_CJTD_LL)
    LinearLayout snCJTDLL;
    @BindView(R.id.sn_CJTD_LL_2)
    LinearLayout snCJTDLL2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // Sets the translucent status bar first. If the dark-theme call returns false, a fixed
        // semi-transparent black color (0x55000000) is used instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // With a translucent status bar, the layout draws beneath it, so viewBack is resized to
        // the bar's height to keep the content below it.
        addStatusBarHeight(viewBack);
        // Any other value, including null or empty, leaves My_xs at 0, which is the first tab.
        String Mysy_ID = getIntent().getStringExtra("MyIncomeActivity_ID");
        if (!TextUtils.isEmpty(Mysy_ID)) {
            if ("2".equals(Mysy_ID)) {
                My_xs = 2;
            }
        }

        // Requests income for the starting index. My_mysy_Onclick on the next line highlights that
        // tab and calls getDate with the same index again, so two income requests are started
        // here.
        getDate(My_xs);

        My_mysy_Onclick(My_xs);
        // The balance and tips come from their own endpoint and do not depend on the selected
        // period.
        getDate_t();
        // Only the exact string "1" shows the rows. A missing value (default "") or any other
        // value sets them to GONE, so they take up no space.
        String show_superteam_income = Utils.getData(mContext, "show_superteam_income", "");
        if ("1".equals(show_superteam_income)) {
            tbCJTDLL.setVisibility(View.VISIBLE);
            tbCJTDLL2.setVisibility(View.VISIBLE);

            pddCJTDLL.setVisibility(View.VISIBLE);
            pddCJTDLL2.setVisibility(View.VISIBLE);

            jdCJTDLL.setVisibility(View.VISIBLE);
            jdCJTDLL2.setVisibility(View.VISIBLE);

            wphCJTDLL2.setVisibility(View.VISIBLE);
            wphCJTDLL.setVisibility(View.VISIBLE);

            snCJTDLL.setVisibility(View.VISIBLE);
            snCJTDLL2.setVisibility(View.VISIBLE);

        } else {
            tbCJTDLL.setVisibility(View.GONE);
            tbCJTDLL2.setVisibility(View.GONE);

            pddCJTDLL.setVisibility(View.GONE);
            pddCJTDLL2.setVisibility(View.GONE);

            jdCJTDLL.setVisibility(View.GONE);
            jdCJTDLL2.setVisibility(View.GONE);

            wphCJTDLL.setVisibility(View.GONE);
            wphCJTDLL2.setVisibility(View.GONE);

            snCJTDLL.setVisibility(View.GONE);
            snCJTDLL2.setVisibility(View.GONE);
        }
    }

    /**
     * 设置有背景状态栏空出状态栏的高度
     *
     * @param statusBarView view
     */
    protected void addStatusBarHeight(View statusBarView) {
        // API 19 is the first level with translucent status bars; below it the spacer keeps its
        // XML height. The view must already have layout params from its parent, or the height
        // assignment would throw.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels. Any failure, such as a missing class, field or resource, is caught and
     * printed, and 0 is returned, which gives viewBack zero height.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @OnClick({R.id.mysy_1, R.id.mysy_2, R.id.mysy_3, R.id.mysy_4, R.id.mysy_off, R.id.mysy_tx,
            R.id.mysy_wen})
    public void onClick(View view) {
        // Tab cases store the index in My_xs before refreshing, so later reads of My_xs match the
        // visible tab.
        switch (view.getId()) {
            case R.id.mysy_1:
                My_xs = 0;
                My_mysy_Onclick(0);
                break;
            case R.id.mysy_2:
                My_xs = 1;
                My_mysy_Onclick(1);
                break;
            case R.id.mysy_3:
                My_xs = 2;
                My_mysy_Onclick(2);
                break;
            case R.id.mysy_4:
                My_xs = 3;
                My_mysy_Onclick(3);
                break;
            case R.id.mysy_off:
                finish();
                break;
            // Opens the wallet screen on top; this activity stays on the back stack.
            case R.id.mysy_tx:
                Intent intent = new Intent(MyIncomeActivity.this, MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.mysy_wen:
                // The help page address is the stored base_url (or a built-in default when none is
                // stored) plus a fixed path. It is passed to Utils.clickMethodActivity with the
                // tag "income" and an "activity+" prefix.
                String URL_H5_Base = Utils.getData(mContext, "base_url", "https://h5.example/");
                String mysy_wen = URL_H5_Base + "GS-person-help/index.html";
                Utils.clickMethodActivity(mContext, "income", "activity+" + mysy_wen);

                break;
        }
    }

    /**
     * Each case first calls set_mysy_ to clear all four tabs, then highlights one indicator and
     * label. For an S outside 0 to 3 no case matches, so the highlight is left as it was, yet
     * getDate(S) still sends that value.
     */
    private void My_mysy_Onclick(int S) {

        switch (S) {
            case 0:
                set_mysy_();
                view1.setVisibility(View.VISIBLE);
                mysy11tv.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 1:
                set_mysy_();
                view2.setVisibility(View.VISIBLE);
                mysy21tv.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 2:
                set_mysy_();
                view3.setVisibility(View.VISIBLE);
                mysy31tv.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 3:
                set_mysy_();
                view4.setVisibility(View.VISIBLE);
                mysy41tv.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        getDate(S);
    }

    /**
     * Resets all tabs to unselected. It must run before each case sets its highlight, or the
     * previously selected tab would stay highlighted as well.
     */
    private void set_mysy_() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);

        mysy11tv.setTextColor(Color.parseColor("#000000"));
        mysy21tv.setTextColor(Color.parseColor("#000000"));
        mysy31tv.setTextColor(Color.parseColor("#000000"));
        mysy41tv.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Posts time_type=i to the income endpoint and fills the screen on success. A response with
     * code 0 but null data leaves the previous figures in place. A nonzero code shows the server
     * message as a toast, and request errors are only logged. Example: tapping mysy_3 sends
     * time_type "2".
     */
    private void getDate(int i) {
        mysyScrollView.setVisibility(View.VISIBLE);
        Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v2/my/income");
        // Concatenating with the empty string turns the int into its decimal text, so index 3 is
        // sent as "3".
        params.addBodyParameter("time_type", "" + i);
        new GSHttpUtil(false, MyIncomeActivity.this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("myincome=====", result);
                // Gson maps the JSON body onto MyIncomeDateBean. setMysy then expects every source
                // object and its jiesuan and yugu children to be present, because it dereferences
                // them without checks.
                MyIncomeDateBean bean = new Gson().fromJson(result, MyIncomeDateBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        setMysy(bean);
                    }
                } else {
                    Toast.makeText(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("myincome=====", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Fetches the wallet balance and a tips line. On code 0, mymsSm gets the tips text and
     * mysyMoney gets the balance through df, so a balance of 8.1 shows as "8.10". A nonzero code
     * shows the message as a toast, and request errors are ignored.
     */
    private void getDate_t() {

        Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/my/income/tips");
        new GSHttpUtil(false, MyIncomeActivity.this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MyMoer bean = new Gson().fromJson(result, MyMoer.class);
                // Reads the private field directly rather than calling getCode(); Java allows this
                // because MyMoer is nested in this class.
                if (bean.code == 0) {
                    mymsSm.setText(bean.getData().getTips());
                    mysyMoney.setText(df.format(bean.getData().getBalance()) + "");
                } else {
                    Toast.makeText(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Copies one response into every bound view, source by source: tb, pdd, jd, sn, then vip into
     * the wph views and other into the qt views. Each money value goes through df, while each
     * order count is appended unformatted after a fixed label.
     */
    private void setMysy(MyIncomeDateBean bean) {

        mysyGjsy.setText(df.format(bean.getData().getAward()) + "");
        mysyGjsyJs.setText(df.format(bean.getData().getJiesuan_award()) + "");
        //      淘宝
        mysyTbDd.setText("预估有效订单数：" + bean.getData().getTb().getOrder_total());
        mysyTbJssr.setText(df.format(bean.getData().getTb().getJiesuan().getAward()) + "");
        mysyTbJsHhr.setText(df.format(bean.getData().getTb().getJiesuan().getAgent_award()) + "");
        mysyTbJsTd.setText(df.format(bean.getData().getTb().getJiesuan().getTeam_award()) + "");
        mysyTbJsCjtd.setText(df.format(bean.getData().getTb().getJiesuan().getSupper_team_award()) + "");

        mysyTbYgsy.setText(df.format(bean.getData().getTb().getYugu().getAward()) + "");
        mysyTbYgHhr.setText(df.format(bean.getData().getTb().getYugu().getAgent_award()) + "");
        mysyTbYgTd.setText(df.format(bean.getData().getTb().getYugu().getTeam_award()) + "");
        mysyTbYgCjtd.setText(df.format(bean.getData().getTb().getYugu().getSupper_team_award()) + "");
        //        pdd
        mysyPddDd.setText("预估有效订单数：" + bean.getData().getPdd().getOrder_total());
        mysyPddJssr.setText(df.format(bean.getData().getPdd().getJiesuan().getAward()) + "");
        mysyPddJsHhr.setText(df.format(bean.getData().getPdd().getJiesuan().getAgent_award()) + "");
        mysyPddJsTd.setText(df.format(bean.getData().getPdd().getJiesuan().getTeam_award()) + "");
        mysyPddCjtd.setText(df.format(bean.getData().getPdd().getJiesuan().getSupper_team_award()) + "");


        mysyPddYgsy.setText(df.format(bean.getData().getPdd().getYugu().getAward()) + "");
        mysyPddYgHhr.setText(df.format(bean.getData().getPdd().getYugu().getAgent_award()) + "");
        mysyPddYgTd.setText(df.format(bean.getData().getPdd().getYugu().getTeam_award()) + "");
        // The pdd yugu supper_team_award goes to mysyTbPddCjtd, matching that field's binding
        // above.
        mysyTbPddCjtd.setText(df.format(bean.getData().getPdd().getYugu().getSupper_team_award()) + "");
        //        jd
        mysyJdDd.setText("预估有效订单数：" + bean.getData().getJd().getOrder_total());
        mysyJdJssr.setText(df.format(bean.getData().getJd().getJiesuan().getAward()) + "");
        mysyJdJsHhr.setText(df.format(bean.getData().getJd().getJiesuan().getAgent_award()) + "");
        mysyJdJsTd.setText(df.format(bean.getData().getJd().getJiesuan().getTeam_award()) + "");
        mysyJdJsCjtd.setText(df.format(bean.getData().getJd().getJiesuan().getSupper_team_award()) + "");


        mysyJdYgsy.setText(df.format(bean.getData().getJd().getYugu().getAward()) + "");
        mysyJdYgHhr.setText(df.format(bean.getData().getJd().getYugu().getAgent_award()) + "");
        mysyJdYgTd.setText(df.format(bean.getData().getJd().getYugu().getTeam_award()) + "");
        mysyJdYgCjtd.setText(df.format(bean.getData().getJd().getYugu().getSupper_team_award()) + "");

        //        sn

        mysySnDd.setText("预估有效订单数：" + bean.getData().getSn().getOrder_total());
        mysySnJssr.setText(df.format(bean.getData().getSn().getJiesuan().getAward()) + "");
        mysySnJsHhr.setText(df.format(bean.getData().getSn().getJiesuan().getAgent_award()) + "");
        mysySnJsTd.setText(df.format(bean.getData().getSn().getJiesuan().getTeam_award()) + "");
        mysySnJsCjtd.setText(df.format(bean.getData().getSn().getJiesuan().getSupper_team_award()) + "");


        mysySnYgsy.setText(df.format(bean.getData().getSn().getYugu().getAward()) + "");
        mysySnYgHhr.setText(df.format(bean.getData().getSn().getYugu().getAgent_award()) + "");
        mysySnYgTd.setText(df.format(bean.getData().getSn().getYugu().getTeam_award()) + "");
        mysySnYgCjtd.setText(df.format(bean.getData().getSn().getYugu().getSupper_team_award()) + "");

        //        wph
        mysyWphDd.setText("预估有效订单数：" + bean.getData().getVip().getOrder_total());
        // The vip key of the data object fills the wph views.
        mysyWphJssr.setText(df.format(bean.getData().getVip().getJiesuan().getAward()) + "");
        mysyWphJsHhr.setText(df.format(bean.getData().getVip().getJiesuan().getAgent_award()) + "");
        mysyWphJsTd.setText(df.format(bean.getData().getVip().getJiesuan().getTeam_award()) + "");
        mysyWphJsCjtd.setText(df.format(bean.getData().getVip().getJiesuan().getSupper_team_award()) + "");


        mysyWphYgsy.setText(df.format(bean.getData().getVip().getYugu().getAward()) + "");
        mysyWphYgHhr.setText(df.format(bean.getData().getVip().getYugu().getAgent_award()) + "");
        mysyWphYgTd.setText(df.format(bean.getData().getVip().getYugu().getTeam_award()) + "");
        mysyWphYgCjtd.setText(df.format(bean.getData().getVip().getYugu().getSupper_team_award()) + "");

        //        qt
        mysyQtDd.setText("预估有效订单数：" + bean.getData().getOther().getOrder_total());
        // Only award, my_award and fans_award are shown for other; it has no agent or team split.
        mysyQtJssr.setText(df.format(bean.getData().getOther().getJiesuan().getAward()) + "");
        mysyQtYgsy.setText(df.format(bean.getData().getOther().getYugu().getAward()) + "");

        mysyQtJsMy.setText(df.format(bean.getData().getOther().getJiesuan().getMy_award()) + "");

        mysyQtJsFans.setText(df.format(bean.getData().getOther().getJiesuan().getFans_award()) + "");


        mysyQtMyYu.setText(df.format(bean.getData().getOther().getYugu().getMy_award()) + "");
        mysyQtFunsYugu.setText(df.format(bean.getData().getOther().getYugu().getFans_award()) + "");


        // Made visible again once all fields are set; getDate also does this before sending each
        // request.
        mysyScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Gson target for the tips response. Like the income response, it carries code and message,
     * and its data holds balance and tips.
     */
    class MyMoer {

        private int code;
        private String message;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * balance is a double that getDate_t shows through df; tips is set on mymsSm exactly as
         * received.
         */
        public class DataBean {

            private double balance;
            private String tips;

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }


}
