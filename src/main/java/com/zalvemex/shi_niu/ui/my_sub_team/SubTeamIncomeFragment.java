/*
 * Shows a sub-team's earnings for four periods in two tabbed pagers, one for today and yesterday
 * and one for this month and last month. initView reads the "sub" argument and calls initPageView
 * to build the four page views and find their text fields. It then fires four independent requests
 * that differ only in time_type, 0 to 3. Each callback parses the reply with Gson and, on code 0,
 * writes the leader and team figures into the fields found earlier; otherwise it shows the server
 * message as a toast. The two inner adapters only serve the prebuilt page lists, so those lists
 * must exist before the adapters are attached.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.team_info.TeamEarningsBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SubTeamIncomeFragment extends BaseFragment {

    /**
     * Team depth taken from the fragment arguments; every income request sends it as level sub +
     * 1, so sub 0 goes out as level "1".
     */
    private int sub;
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    @BindView(R.id.vp_day)
    ViewPager vpDay;
    @BindView(R.id.tab_mouth)
    TabLayout tabMouth;
    @BindView(R.id.vp_mouth)
    ViewPager vpMouth;
    /**
     * Tab titles for the day pager, read by position in VpDayAdapter.getPageTitle, so the order
     * must match dayList.
     */
    private String[] tabDayNames;
    private VpDayAdapter vpDayAdapter;
    /**
     * Day pager pages in tab order: index 0 is today and index 1 is yesterday. The adapter indexes
     * this list directly by page position.
     */
    private List<View> dayList;
    private View viewToday;
    private View viewYestoday;
    /**
     * Today's fields inside viewToday, filled only by the getSubincome_0 callback; Yugu fields get
     * the effect values and Jiesuan fields get the settle values.
     */
    private TextView tvTodayLeaderYugu;
    private TextView tvTodayTeamYugu;
    private TextView tvTodayLeaderJiesuan;
    private TextView tvTodayTeamJiesuan;

    private TextView tvYestodayLeaderYugu;
    private TextView tvYestodayTeamYugu;
    private TextView tvYestodayLeaderJiesuan;
    private TextView tvYestodayTeamJiesuan;

    private String[] tabMouthNames;
    private List<View> mouthList;
    private View viewThisMouth;
    private View viewLastMouth;
    private VpMouthAdapter vpMouthAdapter;

    /**
     * This month's fields inside viewThisMouth, filled by getSubincome_2 with the same
     * settle/effect split as the day pages.
     */
    private TextView tvThisMonthLeaderJiesuan;
    private TextView tvThisMonthTeamJiesuan;
    private TextView tvThisMonthLeaderYugu;
    private TextView tvThisMonthTeamYugu;

    /**
     * Last month has only settle fields; getSubincome_3 never writes effect values.
     */
    private TextView tvLastMonthLeaderJiesuan;
    private TextView tvLastMonthTeamJiesuan;

    /**
     * Bound from the fragment's own layout rather than a pager page; it receives the same
     * last-month leader settle value as tvLastMonthLeaderJiesuan.
     */
    @BindView(R.id.tv_last_month_leader_jiesuan_top)
    TextView tvLastMonthLeaderJiesuanTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_income;
    }

    @Override
    protected void initView(View rootView) {
        // Expects non-null arguments; Bundle.getInt returns 0 when the "sub" key is absent, which
        // then behaves like level 1.
        sub = getArguments().getInt("sub");

        // Runs before the requests so that every TextView their callbacks write to is already
        // assigned.
        initPageView();

        // 今日数据
        this.getSubincome_0();
        // 昨日数据
        this.getSubincome_1();
        // 本月数据
        this.getSubincome_2();
        // 上个月数据
        this.getSubincome_3();
    }

    /**
     * Inflates the four page layouts with no parent, because the adapters add and remove them from
     * the ViewPager themselves. It then looks up the text fields inside each page, attaches the
     * adapters and links each TabLayout to its pager.
     */
    private void initPageView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        viewToday = inflater.inflate(R.layout.vp_sub_team_today, null);
        viewYestoday = inflater.inflate(R.layout.vp_sub_team_yestoday, null);
        viewThisMouth = inflater.inflate(R.layout.vp_sub_team_this_month, null);
        viewLastMouth = inflater.inflate(R.layout.vp_sub_team_last_month, null);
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

        // Must be set before setupWithViewPager, because creating the tabs calls getPageTitle,
        // which reads this array.
        tabDayNames = new String[]{"今日", "昨日"};
        vpDayAdapter = new VpDayAdapter();
        vpDay.setAdapter(vpDayAdapter);
        // Builds one tab per adapter page using getPageTitle. The adapter therefore has to be set
        // on the pager first.
        tabDay.setupWithViewPager(vpDay);
        // Unselected tabs show black text and the selected tab shows red.
        tabDay.setTabTextColors(Color.BLACK, Color.RED);
        // This setter takes pixels, so the indicator is 2 px whatever the screen density.
        tabDay.setSelectedTabIndicatorHeight(2);

        tabMouthNames = new String[]{"本月", "上月"};
        vpMouthAdapter = new VpMouthAdapter();
        vpMouth.setAdapter(vpMouthAdapter);
        tabMouth.setupWithViewPager(vpMouth);
        tabMouth.setTabTextColors(Color.BLACK, Color.RED);
        tabMouth.setSelectedTabIndicatorHeight(2);


    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches today's figures with time_type "0". All four getSubincome methods send the same
     * level, so their replies may arrive in any order, but each one writes only its own page's
     * fields.
     */
    private void getSubincome_0() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/team/income");
        // String concatenation turns the level into text; for example, sub 1 is sent as "2".
        requestParams.addBodyParameter("level", "" + (sub + 1));
        requestParams.addBodyParameter("time_type", "0"); // 今天

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                TeamEarningsBean bean = new Gson().fromJson(result, TeamEarningsBean.class);
                // Code 0 means success; any other code leaves the fields unchanged and shows the
                // server message instead.
                if (bean.getCode() == 0) {

                    // Settle values go to the Jiesuan fields and effect values go to the Yugu
                    // fields.
                    tvTodayLeaderJiesuan.setText(bean.getData().getLeader_settle());
                    tvTodayLeaderYugu.setText(bean.getData().getLeader_effect());
                    tvTodayTeamJiesuan.setText(bean.getData().getTeam_settle());
                    tvTodayTeamYugu.setText(bean.getData().getTeam_effect());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // A network error leaves the fields at their layout text and tells the user.
            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Same request with time_type "1", filling the yesterday page.
     */
    private void getSubincome_1() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/team/income");
        requestParams.addBodyParameter("level", "" + (sub + 1));
        requestParams.addBodyParameter("time_type", "1"); // 昨天

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                TeamEarningsBean bean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (bean.getCode() == 0) {

                    tvYestodayLeaderJiesuan.setText(bean.getData().getLeader_settle());
                    tvYestodayLeaderYugu.setText(bean.getData().getLeader_effect());
                    tvYestodayTeamJiesuan.setText(bean.getData().getTeam_settle());
                    tvYestodayTeamYugu.setText(bean.getData().getTeam_effect());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Same request with time_type "2", filling the this-month page.
     */
    private void getSubincome_2() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/team/income");
        requestParams.addBodyParameter("level", "" + (sub + 1));
        requestParams.addBodyParameter("time_type", "2"); // 本月

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                TeamEarningsBean bean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (bean.getCode() == 0) {

                    tvThisMonthLeaderJiesuan.setText(bean.getData().getLeader_settle());
                    tvThisMonthLeaderYugu.setText(bean.getData().getLeader_effect());
                    tvThisMonthTeamJiesuan.setText(bean.getData().getTeam_settle());
                    tvThisMonthTeamYugu.setText(bean.getData().getTeam_effect());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Same request with time_type "3". The leader settle value is written to both the top field
     * and the last-month page, and the reply's effect values are not shown.
     */
    private void getSubincome_3() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/team/income");
        requestParams.addBodyParameter("level", "" + (sub + 1));
        requestParams.addBodyParameter("time_type", "3"); // 上月

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                TeamEarningsBean bean = new Gson().fromJson(result, TeamEarningsBean.class);
                if (bean.getCode() == 0) {

                    tvLastMonthLeaderJiesuanTop.setText(bean.getData().getLeader_settle());
                    tvLastMonthLeaderJiesuan.setText(bean.getData().getLeader_settle());
                    tvLastMonthTeamJiesuan.setText(bean.getData().getTeam_settle());
                } else {
                    Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Serves the prebuilt dayList views. instantiateItem adds a view and returns that same view as
     * the page key, so isViewFromObject can compare by identity.
     */
    public class VpDayAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in dayList after removal, so paging back re-adds it with its text
            // intact.
            container.removeView(dayList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(dayList.get(position));
            return dayList.get(position);
        }

        @Override
        public int getCount() {
            // Must equal both dayList.size() and tabDayNames.length, or a position lookup would go
            // past the end.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabDayNames[position];
        }
    }

    /**
     * Same scheme as VpDayAdapter, over mouthList and tabMouthNames.
     */
    public class VpMouthAdapter extends PagerAdapter {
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
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabMouthNames[position];
        }
    }

}
