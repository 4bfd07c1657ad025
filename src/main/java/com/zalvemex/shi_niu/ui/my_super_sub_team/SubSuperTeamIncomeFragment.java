/*
 * Shows leader and team income in two swipeable pagers: one holds two day pages and the other two
 * month pages. initView first inflates the four page layouts and looks up their TextViews. It then
 * fires four independent earnings requests that differ only in time_type, and each success
 * callback writes its response into the text views of one page. The page lists, tab-title arrays
 * and TextView fields are shared by the setup code, the two adapters and the callbacks, so setup
 * has to finish before any request is sent.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.sub_team.SubTeamAllIncomeBean;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamEarn;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SubSuperTeamIncomeFragment extends BaseFragment {
    /**
     * Only the views in the fragment's own layout are bound by ButterKnife, including the
     * last-month leader text shown above the pagers; everything inside the pager pages is looked
     * up by hand in initPageView.
     */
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

    /**
     * Filled in initPageView from the inflated page layouts, not by ButterKnife, because these
     * views live inside pager pages rather than in the fragment layout; they stay null until that
     * method runs.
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

    private TextView tvLastMonthLeaderJiesuan;
    private TextView tvLastMonthTeamJiesuan;

    /**
     * Each page view is inflated once and kept for the fragment's lifetime, so the TextView fields
     * above stay valid even while the pager has the page detached.
     */
    private View viewToday;
    private View viewYestoday;
    private View viewThisMouth;
    private View viewLastMouth;

    /**
     * The adapters index these lists by pager position, so the order of the add calls sets page
     * order: index 0 is today or this month, index 1 is yesterday or last month.
     */
    private List<View> dayList;
    private List<View> mouthList;

    private VpDayAdapter vpDayAdapter;
    private VpMouthAdapter vpMouthAdapter;
    private String[] tabDayNames;
    private String[] tabMouthNames;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_income;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // initPageView must come first, because every request callback calls setText on fields it
        // assigns; a response arriving earlier would hit null TextViews.
        initPageView();
        // The four requests run independently and may finish in any order; each one writes only
        // its own page's views, so their order does not matter.
        getTodayInfo();
        getYestodayInfo();
        getLastMonthInfo();
        getThisMonthInfo();
    }

    private void initPageView() {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the pager adds each view itself in instantiateItem; with
        // a null root the layout's root layout params are not applied.
        viewToday = mInflater.inflate(R.layout.vp_super_sub_team_today, null);
        viewYestoday = mInflater.inflate(R.layout.vp_super_sub_team_yestoday, null);
        viewThisMouth = mInflater.inflate(R.layout.vp_super_sub_team_this_month, null);
        viewLastMouth = mInflater.inflate(R.layout.vp_super_sub_team_last_month, null);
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

        // The array must hold as many titles as the adapter's getCount (2), since getPageTitle
        // indexes it directly; it is assigned before setupWithViewPager because that call reads
        // the titles from the adapter.
        tabDayNames = new String[]{"今日","昨日"};
        vpDayAdapter = new VpDayAdapter();
        vpDay.setAdapter(vpDayAdapter);
        tabDay.setupWithViewPager(vpDay);
        // Unselected tab text is black and the selected tab's text is red; the indicator height is
        // given in pixels.
        tabDay.setTabTextColors(Color.BLACK, Color.RED);
        tabDay.setSelectedTabIndicatorHeight(2);

        tabMouthNames = new String[]{"本月","上月"};
        vpMouthAdapter = new VpMouthAdapter();
        vpMouth.setAdapter(vpMouthAdapter);
        tabMouth.setupWithViewPager(vpMouth);
        tabMouth.setTabTextColors(Color.BLACK, Color.RED);
        tabMouth.setSelectedTabIndicatorHeight(2);
    }

    /**
     * Sends only app_id, t and sign and fills all four pages from a single response; on success it
     * writes the same views as the four per-period requests, so whichever response lands last
     * wins.
     */
    private void getSubTeamAllIncome() {
        // t is read once and used both as a parameter and inside the signature, so the sent
        // timestamp and the signed timestamp always match.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/team/subInfoAll");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        // The sign is the MD5 of the stored app_id string followed directly by t, e.g. app_id
        // "abc" and t "123" give MD5 of "abc123".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SubTeamAllIncomeBean bean = new Gson().fromJson(result, SubTeamAllIncomeBean.class);
                // The check is on the status code in the JSON body, not the HTTP status; any other
                // code shows the body's message as a toast and leaves the views unchanged.
                if (200 == bean.getStatusCode()) {

                    tvTodayLeaderYugu.setText(bean.getData().getLeader().getThisDay().getEffect());
                    tvTodayTeamYugu.setText(bean.getData().getTeam().getThisDay().getEffect());
                    tvTodayLeaderJiesuan.setText(bean.getData().getLeader().getThisDay().getYugu());
                    tvTodayTeamJiesuan.setText(bean.getData().getTeam().getThisDay().getYugu());

                    tvYestodayLeaderYugu.setText(bean.getData().getLeader().getLastDay().getEffect());
                    tvYestodayTeamYugu.setText(bean.getData().getTeam().getLastDay().getEffect());
                    tvYestodayLeaderJiesuan.setText(bean.getData().getLeader().getLastDay().getYugu());
                    tvYestodayTeamJiesuan.setText(bean.getData().getTeam().getLastDay().getYugu());

                    tvThisMonthLeaderYugu.setText(bean.getData().getLeader().getThisMonth().getEffect());
                    tvThisMonthTeamYugu.setText(bean.getData().getTeam().getThisMonth().getEffect());
                    tvThisMonthLeaderJiesuan.setText(bean.getData().getLeader().getThisMonth().getYugu());
                    tvThisMonthTeamJiesuan.setText(bean.getData().getTeam().getThisMonth().getYugu());

                    // The leader's last-month yugu value is written to both the summary text above
                    // the pagers and the last-month page.
                    tvLastMonthLeaderJiesuanTop.setText(bean.getData().getLeader().getLastMonth().getYugu());
                    tvLastMonthLeaderJiesuan.setText(bean.getData().getLeader().getLastMonth().getYugu());
                    tvLastMonthTeamJiesuan.setText(bean.getData().getTeam().getLastMonth().getYugu());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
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
     * Requests time_type 3 with level 2 and fills the this-month page: settledActual goes to the
     * leader jiesuan view, estimateActual to leader yugu, settled to team jiesuan and estimate to
     * team yugu, the same mapping the today and yesterday requests use.
     */
    private void getThisMonthInfo() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "3");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn bean = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == bean.getStatusCode()) {
                    tvThisMonthLeaderJiesuan.setText(bean.getData().getSettledActual());
                    tvThisMonthLeaderYugu.setText(bean.getData().getEstimateActual());
                    tvThisMonthTeamJiesuan.setText(bean.getData().getSettled());
                    tvThisMonthTeamYugu.setText(bean.getData().getEstimate());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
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
     * Requests time_type 4 with level 2; the last-month page has only settled values, so no
     * estimate fields are read here.
     */
    private void getLastMonthInfo() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "4");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn bean = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == bean.getStatusCode()) {
                    // The same settledActual value fills both the summary above the pagers and the
                    // leader field on the page.
                    tvLastMonthLeaderJiesuanTop.setText(bean.getData().getSettledActual());
                    tvLastMonthLeaderJiesuan.setText(bean.getData().getSettledActual());
                    tvLastMonthTeamJiesuan.setText(bean.getData().getSettled());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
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
     * Requests time_type 2 with level 2 and fills the yesterday page with the same field mapping
     * as the this-month request.
     */
    private void getYestodayInfo() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "2");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn bean = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == bean.getStatusCode()) {
                    tvYestodayLeaderJiesuan.setText(bean.getData().getSettledActual());
                    tvYestodayLeaderYugu.setText(bean.getData().getEstimateActual());
                    tvYestodayTeamJiesuan.setText(bean.getData().getSettled());
                    tvYestodayTeamYugu.setText(bean.getData().getEstimate());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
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
     * Requests time_type 1 with level 2 and fills the today page with the same field mapping as
     * the this-month request.
     */
    private void getTodayInfo() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/supperteam/earnings");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuperTeamEarn bean = new Gson().fromJson(result, SuperTeamEarn.class);
                if (200 == bean.getStatusCode()) {
                    tvTodayLeaderJiesuan.setText(bean.getData().getSettledActual());
                    tvTodayLeaderYugu.setText(bean.getData().getEstimateActual());
                    tvTodayTeamJiesuan.setText(bean.getData().getSettled());
                    tvTodayTeamYugu.setText(bean.getData().getEstimate());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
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
     * Serves the two prebuilt month pages from mouthList instead of creating views, so the pager
     * only attaches and detaches the same two View objects.
     */
    public class VpMouthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Fixed at 2 to match the two entries in mouthList and tabMouthNames; a larger count
            // would throw IndexOutOfBounds in instantiateItem or getPageTitle.
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check works because instantiateItem returns the page view itself as its
            // key object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager; the view stays in mouthList so it can be
            // re-added later with its text intact.
            container.removeView(mouthList.get(position));
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the page to the pager container and returns that same view as the key that
            // isViewFromObject compares against.
            container.addView(mouthList.get(position));
            return mouthList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabMouthNames[position];
        }
    }

    /**
     * Same scheme as VpMouthAdapter, serving the two day pages from dayList with titles from
     * tabDayNames.
     */
    public class VpDayAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Must stay equal to the sizes of dayList and tabDayNames, which are both indexed
            // directly by position.
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the view stays in dayList, so the day TextView fields keep
            // their text for when the page is re-added.
            container.removeView(dayList.get(position));
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(dayList.get(position));
            return dayList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabDayNames[position];
        }
    }
}
