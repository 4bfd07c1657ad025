/*
 * Shows one team member's income summary. initView reads the member's id, level code and display
 * name from the launching intent and labels the header by level. When an id and a role type are
 * both present, it posts them to the income endpoint. The JSON reply is parsed into MoreDataBean
 * and spread over a grid of text views: a count row, then one row per period (today, yesterday,
 * this month, last month) with two money columns and an order count. Tapping the detail row opens
 * OrderDetailsActivity with the level and the id under a level-specific key, the search icon opens
 * a help page and the close icon finishes.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

import org.xutils.http.RequestParams;

public class MoreDataActivity extends BaseActivity {

    @BindView(R.id.md_off)
    ImageView mdOff;
    @BindView(R.id.md_name)
    TextView mdName;
    @BindView(R.id.md_T_1_1tv)
    TextView mdT11tv;
    @BindView(R.id.md_T_1_2tv)
    TextView mdT12tv;
    @BindView(R.id.md_T_2_1tv)
    TextView mdT21tv;
    @BindView(R.id.md_T_2_2tv)
    TextView mdT22tv;
    @BindView(R.id.md_T_3_tv)
    TextView mdT3Tv;
    @BindView(R.id.md_1_1_tv)
    TextView md11Tv;
    @BindView(R.id.md_1_2_tv)
    TextView md12Tv;
    @BindView(R.id.md_1_3_tv)
    TextView md13Tv;
    @BindView(R.id.md_2_1_tv)
    TextView md21Tv;
    @BindView(R.id.md_2_2_tv)
    TextView md22Tv;
    @BindView(R.id.md_2_3_tv)
    TextView md23Tv;
    @BindView(R.id.md_3_1_tv)
    TextView md31Tv;
    @BindView(R.id.md_3_2_tv)
    TextView md32Tv;
    @BindView(R.id.md_3_3_tv)
    TextView md33Tv;
    @BindView(R.id.md_4_1_tv)
    TextView md41Tv;
    @BindView(R.id.md_4_2_tv)
    TextView md42Tv;
    @BindView(R.id.md_4_3_tv)
    TextView md43Tv;
    @BindView(R.id.md_mx)
    LinearLayout mdMx;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
 /**
  * ID and order_type_ are set once in initView and read again in onClick and getMoreData, so both
  * of those depend on initView having run first.
  */
 String ID;//团员ID
    String order_type_;//代理等级
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或者状态栏白色,就会导致状态栏上的文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        ID=getIntent().getStringExtra("MoreDataActivity_ID");
        order_type_=getIntent().getStringExtra("MoreDataActivity_name");
        name=getIntent().getStringExtra("MoreDataActivity_name_2");
        // Each level code wraps the name in its own label, e.g. level "3" with name "Li" gives
        // "团员(Li）"; a missing code, or one outside 0–4, leaves the layout's text unchanged.
        if ("0".equals(order_type_)) {
            // Level 0 shows the bare name, and the empty-string concatenation turns a null name
            // into the text "null".
            mdName.setText(""+name);
        }
        if ("1".equals(order_type_)){
            mdName.setText("二当家（"+name+")");
        }
        if ("2".equals(order_type_)) {
            mdName.setText("三当家("+name+"）");
        }
        if ("3".equals(order_type_)) {
            mdName.setText("团员("+name+"）");
        }
        if ("4".equals(order_type_)) {
            mdName.setText("超级团员("+name+"）");
        }
        // The request needs both the id and the role type extra; if either is null or empty
        // nothing is sent and the grid keeps its layout text.
        if (!TextUtils.isEmpty(ID)&&!TextUtils.isEmpty(getIntent().getStringExtra("MoreDataActivity_role_type"))) {
            getMoreData(ID, getIntent().getStringExtra("MoreDataActivity_role_type"));
        }

        mdOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_more_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three views that the binding class wires up, and taps reach it
     * through a debouncing listener.
     */
    @OnClick({R.id.md_off, R.id.md_mx,R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // The help address is built by joining the stored base_url value with the help
                // page path.
                Utils.clickMethodActivity(mContext,"detail","activity+"+Utils.getData(mContext,"base_url","https://help.example/")+"GS-person-help/index.html");
                break;
            case R.id.md_off:
                finish();
                break;
            case R.id.md_mx:
                Intent intent=new Intent(mContext, OrderDetailsActivity.class);
                // Integer.parseInt throws NumberFormatException on null or non-numeric text, so
                // order_type_, and ID for levels 1–4, must hold decimal integers by the time the
                // row is tapped.
                intent.putExtra("order_type", Integer.parseInt(order_type_));
                if ("0".equals(order_type_)){

                }
                // Levels 1 and 2 share the sub_agent_id key, level 3 uses team_agent_id and level
                // 4 uses supper_team_agent_id, while level 0 sends only order_type.
                if ("1".equals(order_type_)) {
                    intent.putExtra("sub_agent_id", Integer.parseInt(ID));
                }
                if ("2".equals(order_type_)) {
                    intent.putExtra("sub_agent_id", Integer.parseInt(ID));
                }
                if ("3".equals(order_type_)) {
                    intent.putExtra("team_agent_id", Integer.parseInt(ID));
                }
                if ("4".equals(order_type_)) {
                    intent.putExtra("supper_team_agent_id", Integer.parseInt(ID));
                }
                startActivity(intent);
                break;
        }
    }

    String name;
    /**
     * Shared two-decimal pattern for every money cell: 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    private void getMoreData(String agent_id, String role_type) {
        Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/my/income/single");
        if ("4".equals(order_type_)) {
            role_type = "3";//超级团员按3传
        }
        params.addBodyParameter("role_type", role_type);
        params.addBodyParameter("agent_id", agent_id);

        new GSHttpUtil(false, this, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A code of 0 is the only path that fills the grid, and any other code shows the
                // server message instead.
                MoreDataBean moreDataBean = new Gson().fromJson(result, MoreDataBean.class);
                if (moreDataBean.getCode() == 0) {
                    // Each count pair is split over two views, the valid count with a trailing
                    // slash and then the total, so 3 and 10 read as "3/" followed by "10".
                    mdT11tv.setText(moreDataBean.getData().getAgent_sub_valid() +"/");
                    mdT12tv.setText(moreDataBean.getData().getAgent_sub() + "");
                    mdT21tv.setText(moreDataBean.getData().getAgent_sub2_valid()+"/");
                    mdT22tv.setText(moreDataBean.getData().getAgent_sub2() + "");
                    mdT3Tv.setText(moreDataBean.getData().getMember() + "");

                    // In every period row jiesuan goes in the first column and yugu in the second,
                    // both as "¥" plus two decimals (8.3 becomes "¥8.30"), and the third column is
                    // the plain order count.
                    md11Tv.setText("¥" + df.format(moreDataBean.getData().getToday_jiesuan()));
                    md12Tv.setText("¥" + df.format(moreDataBean.getData().getToday_yugu()));
                    md13Tv.setText(moreDataBean.getData().getToday_order_number() + "");

                    md21Tv.setText("¥" + df.format(moreDataBean.getData().getYesterday_jiesuan()));
                    md22Tv.setText("¥" + df.format(moreDataBean.getData().getYesterday_yugu()));
                    md23Tv.setText(moreDataBean.getData().getYesterday_order_number() + "");

                    md31Tv.setText("¥" + df.format(moreDataBean.getData().getThis_month_jiesuan()));
                    md32Tv.setText("¥" + df.format(moreDataBean.getData().getThis_month_yugu()));
                    md33Tv.setText(moreDataBean.getData().getThis_month_order_number() + "");

                    md41Tv.setText("¥" + df.format(moreDataBean.getData().getLast_month_jiesuan()));
                    md42Tv.setText("¥" + df.format(moreDataBean.getData().getLast_month_yugu()));
                    md43Tv.setText(moreDataBean.getData().getLast_month_order_number() + "");
                } else {
                    // Appending "" turns a null message into the text "null" instead of throwing.
                    Toast.makeText(mContext, moreDataBean.getMessage() + "", Toast.LENGTH_SHORT).show();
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
}
