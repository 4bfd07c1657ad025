/*
 * Shows the signed-in user's super-team earnings in two swipeable pagers, one for today and
 * yesterday and one for this month and last month, plus a header with last month's income and the
 * team member count. initView first inflates the four page views and looks up their text views,
 * then relabels the shared layout for the super-team variant, then fires one panel request and
 * four income requests. Each request's listener parses the JSON reply with Gson and writes into
 * the text views cached by initPageView, so those lookups must happen before any request is made.
 * Taps on the header rows open ranking, team-count and sub-team screens.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.sub_team.SuperTeamNum;
import com.zalvemex.shi_niu.bean.super_team.CJTD_TBean;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamEarn;
import com.zalvemex.shi_niu.bean.team_info.TeamEarningsBean;
import com.zalvemex.shi_niu.ui.my_sub_team.MySubTeamActivity;
import com.zalvemex.shi_niu.ui.my_super_sub_team.MySuperSubTeamActivity;
import com.zalvemex.shi_niu.ui.ranking.RankingActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Reuses the generic team layout and rewrites its labels at runtime, so the text a user sees comes
 * from initViewsSuper and the response handlers rather than from the layout.
 */
public class TeamSuperInfoFragment extends BaseFragment {

    /**
     * Hidden by initViewsSuper and by both branches of getTeamSetting, yet still wired into
     * onClick, so it only opens RankingActivity if something makes it visible again.
     */
    @BindView(R.id.rl_pai)
    RelativeLayout rlPai;
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    @BindView(R.id.vp_day)
    ViewPager vpDay;
    @BindView(R.id.tab_mouth)
    TabLayout tabMouth;
    @BindView(R.id.vp_mouth)
    ViewPager vpMouth;
    /**
     * Written by getpanel from team_member_total and by getTeamSetting from the count endpoint;
     * whichever reply arrives last sets the text.
     */
    @BindView(R.id.tv_team_num_count)
    TextView tvTeamNumCount;
    @BindView(R.id.tv_gong_gao)
    TextView tvGongGao;
    @BindView(R.id.ll_gong_gao)
    LinearLayout llGongGao;
    /**
     * Shown by getTeamSetting only when the reply reports a subTotal above zero; nothing here
     * hides it again.
     */
    @BindView(R.id.rl_team_sub1)
    RelativeLayout rlTeamSub1;
    @BindView(R.id.tv_last_left)
    TextView tvLastLeft;
    @BindView(R.id.tv_last_right)
    TextView tvLastRight;
    @BindView(R.id.tv_super_team)
    TextView tvSuperTeam;
    @BindView(R.id.tv_next_team)
    TextView tvNext;
    @BindView(R.id.rl_team_sub2)
    RelativeLayout rlTeamSub2;
    @BindView(R.id.tv_next_team2)
    TextView tvNext2;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.rl_is_super)
    RelativeLayout rlIsSuper;
    /**
     * Filled from the panel's income field, which matches the last-month settled-income label set
     * on tvLastLeft.
     */
    @BindView(R.id.tv_last_month_leader_jiesuan_top)
    TextView tvLastMonthLeaderJiesuanTop;
    /**
     * Titles for the day pager, read by VpDayAdapter.getPageTitle; index 0 is today's page and
     * index 1 yesterday's, matching the order of dayList.
     */
    private String[] tabDayNames;
    private VpDayAdapter vpDayAdapter;
    private View viewToday;
    private View viewYestoday;
    /**
     * Holds the inflated page views in page order; both adapters hand out these same instances
     * rather than building new ones.
     */
    private List<View> dayList;
    /**
     * Cached by initPageView from the inflated pages so the asynchronous callbacks can write
     * results without searching the view tree again.
     */
    private TextView tvTodayLeaderYugu, tvTodayTeamYugu, tvTodayLeaderJiesuan, tvTodayTeamJiesuan;
    private TextView tvYestodayLeaderYugu, tvYestodayTeamYugu, tvYestodayLeaderJiesuan, tvYestodayTeamJiesuan;
    private TextView tvThisMonthLeaderYugu, tvThisMonthTeamYugu, tvThisMonthLeaderJiesuan, tvThisMonthTeamJiesuan;
    private TextView tvLastMonthLeaderJiesuan, tvLastMonthTeamJiesuan;
    private View viewThisMouth;
    private View viewLastMouth;
    private List<View> mouthList;
    private String[] tabMouthNames;
    private VpMouthAdapter vpMouthAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_info;
    }

    @Override
    protected void initView(View view) {
        // Must run first: it fills dayList and mouthList before the adapters are attached, and it
        // sets the text view fields that every callback below writes into.
        initPageView();
        initViewsSuper();
        getpanel();//CJTD_TBean 上方图标
        // The four income requests and the panel request are independent and asynchronous, so
        // their replies may land in any order; each one touches only its own page's text views.
        income_0();//今日
        income_1();//昨日
        income_2();//本月
        income_3();//上月
    }


    private void initViewsSuper() {
        // Overwrites the layout's default labels with the super-team wording, such as last-month
        // settled income for the super leader and the managed team count.
        tvLastLeft.setText("超级团长上月结算收益");
        tvLastRight.setText("超级团队管理团队数量");
        rlPai.setVisibility(View.GONE);
        tvBanben.setText("我的超级团队");
        tvNext.setText("我的下级超级团队");
        tvNext2.setText("我的下下级超级团队");
    }


    private void initPageView() {
        // Pages are inflated with a null parent so they stay detached until the pager adapter adds
        // them to its container.
        LayoutInflater from = LayoutInflater.from(getActivity());
        viewToday = from.inflate(R.layout.vp_super_team_today, null);
        viewYestoday = from.inflate(R.layout.vp_super_team_yestoday, null);
        viewThisMouth = from.inflate(R.layout.vp_super_team_this_month, null);
        viewLastMouth = from.inflate(R.layout.vp_super_team_last_month, null);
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

        // Assigned before the adapter is set and setupWithViewPager runs, because the tab layout
        // asks the adapter for page titles at that point.
        tabDayNames = new String[]{"今日", "昨日"};
        vpDayAdapter = new VpDayAdapter();
        vpDay.setAdapter(vpDayAdapter);
        // Links the tabs to the pager so tab titles come from getPageTitle and selecting a tab
        // swipes the pager.
        tabDay.setupWithViewPager(vpDay);
        // Unselected tab text is black and the selected tab is red, with a 2-pixel indicator line.
        tabDay.setTabTextColors(Color.BLACK, Color.RED);
        tabDay.setSelectedTabIndicatorHeight(2);

        tabMouthNames = new String[]{"本月", "上月"};
        vpMouthAdapter = new VpMouthAdapter();
        vpMouth.setAdapter(vpMouthAdapter);
        tabMouth.setupWithViewPager(vpMouth);
        tabMouth.setTabTextColors(Color.BLACK, Color.RED);
        tabMouth.setSelectedTabIndicatorHeight(2);
    }

    /**
     * Left empty; all loading starts from initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * @功能描述：获取超级团队数量
     */
    private void getTeamSetting() {
        // The same time value goes into both the t parameter and the sign, so both must come from
        // this single call.
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/supperteam/member/count");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        // The signature is the MD5 of app_id followed directly by the timestamp, for example
        // app_id "abc" and t "1700" give MD5 of "abc1700".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamNum superTeamNum = new Gson().fromJson(result, SuperTeamNum.class);
                // The count endpoint reports success with statusCode 200, unlike the agentservice
                // endpoints, which use code 0.
                if (200 == superTeamNum.getStatusCode()) {
                    rlPai.setVisibility(View.GONE);
                    tvTeamNumCount.setText(superTeamNum.getData().getTotal() + "");
                    // Shows the first sub-team row only when at least one sub team exists; with
                    // subTotal 0 the row keeps its layout visibility.
                    if (superTeamNum.getData().getSubTotal() > 0) {
                        rlTeamSub1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any non-200 reply shows a team count of 0 instead of leaving the earlier
                    // text.
                    rlPai.setVisibility(View.GONE);
                    tvTeamNumCount.setText("0");
                }
            }

            // Network failures are swallowed; the views keep whatever they last showed.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取本月团队数据
     */
    private void getThisMonthInfo() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("time_type", "3");//1:今日,2:昨日,3:本月
        // Level 1 is sent for all three earnings queries in this fragment.
        params.addBodyParameter("level", "1");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Settled and estimate values are set as text directly, so the reply must carry
                // them as strings and include a data object whenever statusCode is 200.
                SuperTeamEarn superTeamEarn = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    // Actual figures go to the leader fields, while the plain settled and estimate
                    // figures go to the team fields.
                    tvThisMonthLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvThisMonthLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvThisMonthTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvThisMonthTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    // On failure the server's message is shown as a short toast.
                    Utils.showToast(getActivity(), superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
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
     * 获取昨日团队数据
     */
    private void getYestodayInfo() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("time_type", "2");//1:今日,2:昨日,3:本月
        params.addBodyParameter("level", "1");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn superTeamEarn = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    // Same mapping as the this-month query, but written into the yesterday page's
                    // views.
                    tvYestodayLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvYestodayLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvYestodayTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvYestodayTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    Utils.showToast(getActivity(), superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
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
     * 获取今天团队数据
     */
    private void getTodayInfo() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("time_type", "1");//1:今日,2:昨日,3:本月
        params.addBodyParameter("level", "1");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn superTeamEarn = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    // Same mapping again, targeting the today page, which initPageView must
                    // already have inflated.
                    tvTodayLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvTodayLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvTodayTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvTodayTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    Utils.showToast(getActivity(), superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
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
     * Serves the two prebuilt day pages; the fixed count of 2 must match both dayList and
     * tabDayNames, or lookups at position 2 would go out of range.
     */
    public class VpDayAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by identity because instantiateItem returns the page view itself as
            // the key object.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page from the container but keeps it in dayList, so a later
            // instantiateItem can add the same instance back with its text intact.
            container.removeView(dayList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the cached page instead of inflating a new one, so values written by the
            // callbacks survive paging away and back.
            container.addView(dayList.get(position));
            return dayList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gives today's title and 1 gives yesterday's.
            return tabDayNames[position];
        }
    }


    /**
     * Same scheme as VpDayAdapter, backed by mouthList and tabMouthNames, with position 0 for this
     * month and 1 for last month.
     */
    public class VpMouthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in mouthList, so the last-month page can be shown again without
            // reloading.
            container.removeView(mouthList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mouthList.get(position));
            return mouthList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabMouthNames[position];
        }
    }

    /**
     * ButterKnife binds this one handler to four header rows and branches on the clicked view's
     * id.
     */
    @OnClick({R.id.rl_pai, R.id.rl_num, R.id.rl_team_sub1, R.id.rl_team_sub2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pai:
                startActivity(new Intent(getActivity(), RankingActivity.class));
                break;
            case R.id.rl_num:
                // SuperTeamNumActivity is referenced without an import, so it resolves from this
                // same package.
                startActivity(new Intent(getActivity(), SuperTeamNumActivity.class));
                break;
            case R.id.rl_team_sub1:
                startActivity(new Intent(getActivity(), MySuperSubTeamActivity.class));
                break;
            case R.id.rl_team_sub2:
                Intent intent = new Intent(getActivity(), MySubTeamActivity.class);
                // Passes 3 under the key "sub" for MySubTeamActivity to read; this path is used
                // for the second-level sub-team row.
                intent.putExtra("sub", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 方法功能描述：超级团队收益和团队成员总数
     */
    private void getpanel() {
        //超级团长
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/supperteam/panel");
        // Sends the panel request with no body parameters and no signature, unlike the supperteam
        // calls that add app_id, t and sign.
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                CJTD_TBean cJTD_TBean = new Gson().fromJson(result, CJTD_TBean.class);
                // The agentservice endpoints treat code 0 as success; any other code shows the
                // server message.
                if (cJTD_TBean.getCode() == 0) {
                    tvLastMonthLeaderJiesuanTop.setText(cJTD_TBean.getData().getIncome());
                    // The member total is joined with an empty string to make a string, for
                    // example 12 becomes "12" before it is set.
                    tvTeamNumCount.setText(cJTD_TBean.getData().getTeam_member_total() + "");

                } else {
                    Utils.showToast(getActivity(), cJTD_TBean.getMessage(), Toast.LENGTH_SHORT);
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
     * Loads today's leader and team figures from the agentservice income endpoint; time_type 0
     * here means today, since this scheme counts from 0, while the older earnings endpoint starts
     * at 1.
     */
    private void income_0() {
        //今日
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/supperteam/income");
        // All four income calls send level 0.
        params.addBodyParameter("level", "0");
        params.addBodyParameter("time_type", "0");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    // Settled figures go to the Jiesuan views and the effect figures to the Yugu
                    // views, for leader and team alike.
                    tvTodayLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvTodayLeaderYugu.setText(teamEarningsBean.getData().getLeader_effect());
                    tvTodayTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());
                    tvTodayTeamYugu.setText(teamEarningsBean.getData().getTeam_effect());
                } else {
                    // Uses mContext for the toast, where the earnings methods pass getActivity.
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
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
     * Time type 1 selects yesterday on this endpoint; the reply fills the yesterday page with the
     * same field mapping as today.
     */
    private void income_1() {
        //yestoday
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/supperteam/income");
        params.addBodyParameter("level", "0");
        params.addBodyParameter("time_type", "1");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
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

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Time type 2 selects this month here, while the earnings endpoint's this-month value is 3.
     */
    private void income_2() {
        //本月，
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/supperteam/income");
        params.addBodyParameter("level", "0");
        params.addBodyParameter("time_type", "2");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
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

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Time type 3 selects last month; the last-month page has only two text views, so only two
     * fields of the reply are shown.
     */
    private void income_3() {
        //上月
        RequestParams params = new RequestParams("https://gateway.example/agentservice/v1/supperteam/income");
        params.addBodyParameter("level", "0");
        params.addBodyParameter("time_type", "3");
        GSHttpUtil gsHttpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                TeamEarningsBean teamEarningsBean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (teamEarningsBean.getCode() == 0) {
                    // The leader-settle field goes into the leader view and the team-settle
                    // field into the team view; the effect figures in the reply are not displayed.
                    tvLastMonthLeaderJiesuan.setText(teamEarningsBean.getData().getLeader_settle());
                    tvLastMonthTeamJiesuan.setText(teamEarningsBean.getData().getTeam_settle());
                } else {
                    Utils.showToast(mContext, teamEarningsBean.getMessage(), Toast.LENGTH_SHORT);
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
