/*
 * Shows income totals for one sub-team. The launching intent supplies the team id, level and title
 * as strings, and four requests to the team income endpoint fill two tabbed pagers: one for today
 * and yesterday, one for this month and last month. initPageView must run before the requests,
 * because each success callback writes into TextViews that it looks up inside the inflated pages.
 * The pages are plain views held in dayList and mouthList, which the two inner PagerAdapters add
 * and remove by position.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.team_info.TeamEarningsBean;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SubTeamDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_last_month_leader_jiesuan_top)
    TextView tvLastMonthLeaderJiesuanTop;
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    @BindView(R.id.vp_day)
    ViewPager vpDay;
    @BindView(R.id.tab_mouth)
    TabLayout tabMouth;
    @BindView(R.id.vp_mouth)
    ViewPager vpMouth;


    private String[] tabDayNames;
    private String[] tabMouthNames;
    private VpDayAdapter vpDayAdapter;
    private VpMouthAdapter vpMouthAdapter;
    /**
     * Each page is inflated once and reused; the adapters add this same instance every time the
     * page is shown.
     */
    private View viewToday;
    private View viewYestoday;
    private View viewThisMouth;
    private View viewLastMouth;
    /**
     * List order is page order, so it must match tabDayNames and tabMouthNames.
     */
    private List<View> dayList;
    private List<View> mouthList;
    /**
     * Page TextViews are found in the inflated pages, not bound from the activity layout, and stay
     * null until initPageView runs.
     */
    private TextView tvTodayLeaderYugu;
    private TextView tvTodayTeamYugu;
    private TextView tvTodayLeaderJiesuan;
    private TextView tvTodayTeamJiesuan;
    private TextView tvYestodayLeaderYugu;
    private TextView tvYestodayTeamYugu;
    private TextView tvYestodayLeaderJiesuan;
    private TextView tvYestodayTeamJiesuan;
    private TextView tvThisMonthLeaderYugu;
    private TextView tvThisMonthTeamYugu;
    private TextView tvThisMonthLeaderJiesuan;
    private TextView tvThisMonthTeamJiesuan;
    /**
     * The last-month page has only settled values, with no estimated (yugu) fields.
     */
    private TextView tvLastMonthLeaderJiesuan;
    private TextView tvLastMonthTeamJiesuan;
    /**
     * All three are read as strings. A missing extra is null, and the string concatenation in the
     * requests then sends the text "null".
     */
    private String subId;
    private String sub;
    private String sub_t;

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        subId = intent.getStringExtra("subId");
        sub = intent.getStringExtra("sub");
        sub_t = intent.getStringExtra("sub_t");
        tvTitle.setText(sub_t);

        initPageView();

        // The four requests start back to back and are not sequenced. Each callback writes only
        // its own views, so the order in which responses arrive does not matter.
        getSubincome_0();
        getSubincome_1();
        getSubincome_2();
        getSubincome_3();
    }


    /**
     * 页面中的viewPager
     */
    private void initPageView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent so the adapters can attach them later; with no parent, the
        // layout root's own layout attributes are not kept.
        viewToday = layoutInflater.inflate(R.layout.vp_sub_team_today, null);
        viewYestoday = layoutInflater.inflate(R.layout.vp_sub_team_yestoday, null);
        viewThisMouth = layoutInflater.inflate(R.layout.vp_sub_team_this_month, null);
        viewLastMouth = layoutInflater.inflate(R.layout.vp_sub_team_last_month, null);

        // Index 0 is today or this month, and index 1 is yesterday or last month.
        dayList = new ArrayList<>();
        mouthList = new ArrayList<>();
        dayList.add(viewToday);
        dayList.add(viewYestoday);
        mouthList.add(viewThisMouth);
        mouthList.add(viewLastMouth);


        tvTodayLeaderYugu = viewToday.findViewById(R.id.tv_today_leader_yugu);
        tvTodayTeamYugu = viewToday.findViewById(R.id.tv_today_team_yugu);
        tvTodayLeaderJiesuan = viewToday.findViewById(R.id.tv_today_leader_jiesuan);
        tvTodayTeamJiesuan = viewToday.findViewById(R.id.tv_today_team_jiesuan);

        tvYestodayLeaderYugu = viewYestoday.findViewById(R.id.tv_yestoday_leader_yugu);
        tvYestodayTeamYugu = viewYestoday.findViewById(R.id.tv_yestoday_team_yugu);
        tvYestodayLeaderJiesuan = viewYestoday.findViewById(R.id.tv_yestoday_leader_jiesuan);
        tvYestodayTeamJiesuan = viewYestoday.findViewById(R.id.tv_yestoday_team_jiesuan);


        tvThisMonthLeaderYugu = viewThisMouth.findViewById(R.id.tv_this_month_leader_yugu);
        tvThisMonthTeamYugu = viewThisMouth.findViewById(R.id.tv_this_month_team_yugu);
        tvThisMonthLeaderJiesuan = viewThisMouth.findViewById(R.id.tv_this_month_leader_jiesuan);
        tvThisMonthTeamJiesuan = viewThisMouth.findViewById(R.id.tv_this_month_team_jiesuan);

        tvLastMonthLeaderJiesuan = viewLastMouth.findViewById(R.id.tv_last_month_leader_jiesuan);
        tvLastMonthTeamJiesuan = viewLastMouth.findViewById(R.id.tv_last_month_team_jiesuan);


        // getPageTitle reads the titles when setupWithViewPager builds the tabs, so the array must
        // be filled before that call.
        tabDayNames = new String[]{"今日", "昨日"};
        vpDayAdapter = new VpDayAdapter();
        vpDay.setAdapter(vpDayAdapter);
        tabDay.setupWithViewPager(vpDay);
        tabDay.setTabTextColors(Color.BLACK, Color.RED);//参数1：配置默认颜色 参数2：配置被选中的颜色
        tabDay.setSelectedTabIndicatorHeight(2);


        tabMouthNames = new String[]{"本月", "上月"};
        vpMouthAdapter = new VpMouthAdapter();
        vpMouth.setAdapter(vpMouthAdapter);
        tabMouth.setupWithViewPager(vpMouth);
        tabMouth.setTabTextColors(Color.BLACK, Color.RED);//参数1：配置默认颜色 参数2：配置被选中的颜色
        tabMouth.setSelectedTabIndicatorHeight(2);


    }


    @OnClick({R.id.iv_back, R.id.iv_wen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            // Unlike the sub-team list screen, the help icon here always opens WenActivity, with
            // one help address for every level.
            case R.id.iv_wen:
                intent = new Intent(this, WenActivity.class);
                intent.putExtra("url", "https://help.example/shiniu/helpteamall");
                startActivity(intent);

                break;
        }
    }


    /**
     * time_type 0 fills the today page. The level and team id are sent as string body parameters.
     * A response with code 0 is copied straight into the four views; any other code shows the
     * server message in a short toast. A failed request shows a network-error toast and the views
     * keep their layout text.
     */
    private void getSubincome_0() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/team/income");
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("sub_team_id", subId + "");
        params.addBodyParameter("time_type", 0 + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // If code is 0 but data is absent, the getData() calls that follow throw.
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    tvTodayLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvTodayLeaderYugu.setText(teamEarningsBean.getData().getLeader_effect());
                    tvTodayTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());
                    tvTodayTeamYugu.setText(teamEarningsBean.getData().getTeam_effect());

                } else {
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * time_type 1 fills the yesterday page, using the same flow as getSubincome_0.
     */
    private void getSubincome_1() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/team/income");
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("sub_team_id", subId + "");
        params.addBodyParameter("time_type", 1 + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    tvYestodayLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvYestodayLeaderYugu.setText(teamEarningsBean.getData().getLeader_effect());
                    tvYestodayTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());
                    tvYestodayTeamYugu.setText(teamEarningsBean.getData().getTeam_effect());
                } else {
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * time_type 2 fills the this-month page, using the same flow as getSubincome_0.
     */
    private void getSubincome_2() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/team/income");
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("sub_team_id", subId + "");
        params.addBodyParameter("time_type", 2 + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    tvThisMonthLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvThisMonthLeaderYugu.setText(teamEarningsBean.getData().getLeader_effect());
                    tvThisMonthTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());
                    tvThisMonthTeamYugu.setText(teamEarningsBean.getData().getTeam_effect());
                } else {
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * time_type 3 fills the last-month page and also the header TextView bound from the activity
     * layout. Only the settled values are used, since that page has no estimated fields.
     */
    private void getSubincome_3() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/team/income");
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("sub_team_id", subId + "");
        params.addBodyParameter("time_type", 3 + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    // The leader's settled value is shown twice: in the header, and again on the
                    // last-month page.
                    tvLastMonthLeaderJiesuanTop.setText(teamEarningsBean.getData().getLeader_settle());
                    tvLastMonthLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvLastMonthTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());

                } else {
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sub_team_detail;
    }


    /**
     * Serves the two prebuilt day pages. The page object is the view itself, so isViewFromObject
     * compares by identity. getCount is fixed at 2, matching dayList and tabDayNames.
     */
    public class VpDayAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps it in dayList, so the same instance, still
            // holding whatever the request wrote, can be added back.
            container.removeView(dayList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(dayList.get(position));
            // The returned view doubles as the page key that isViewFromObject checks.
            return dayList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabDayNames[position];
        }
    }

    /**
     * Works the same way as VpDayAdapter, but over mouthList and tabMouthNames, with the count
     * fixed at 2.
     */
    public class VpMouthAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mouthList.get(position));
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(mouthList.get(position));
            return mouthList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabMouthNames[position];
        }
    }


}
