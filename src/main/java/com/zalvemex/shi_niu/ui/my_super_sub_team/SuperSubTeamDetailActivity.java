/*
 * Shows one subordinate team's earnings in two swipeable panels: one pager holds today and
 * yesterday, the other holds this month and last month. initView reads the sub-team id and title
 * from the launching Intent and builds the four inflated pages and their tabs in initPageView. It
 * then sends four requests to the same earnings endpoint that differ only in time_type. Each
 * success callback writes its figures straight into the TextViews cached from its own page, so the
 * pages must be inflated and those views found before any request is sent. Each callback touches a
 * separate set of views, and only the last-month one also updates a header TextView outside the
 * pagers.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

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
import com.zalvemex.shi_niu.bean.sub_team.SubTeamDetailBean;
import com.zalvemex.shi_niu.bean.super_team.SuperTeamEarn;
import com.zalvemex.shi_niu.ui.my_income.WenActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * @discription 下级团队收益
 */
public class SuperSubTeamDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Last-month settled figure shown above the pagers; the last-month callback writes the same
     * value here and into the last-month page.
     */
    @BindView(R.id.tv_last_month_leader_jiesuan_top)
    TextView tvLastMonthLeaderJiesuanTop;

    /**
     * Tab strip for the day pager; it is linked to vpDay in initPageView and takes its labels from
     * VpDayAdapter.getPageTitle.
     */
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    @BindView(R.id.vp_day)
    ViewPager vpDay;

    /**
     * Tab strip for the month pager, linked to vpMouth the same way.
     */
    @BindView(R.id.tab_mouth)
    TabLayout tabMouth;
    @BindView(R.id.vp_mouth)
    ViewPager vpMouth;

    /**
     * Pages inflated once in initPageView. The adapters add and remove these same instances and
     * never create new ones, so the TextViews cached below stay valid as pages scroll in and out.
     */
    private View viewToday, viewYestoday, viewThisMouth, viewLastMouth;
    /**
     * In the earnings callbacks, each Yugu view receives an estimate value and each Jiesuan view a
     * settled value; leader views get the Actual variants and team views the plain ones.
     */
    private TextView tvTodayLeaderYugu, tvTodayTeamYugu, tvTodayLeaderJiesuan, tvTodayTeamJiesuan;
    private TextView tvYestodayLeaderYugu, tvYestodayTeamYugu, tvYestodayLeaderJiesuan, tvYestodayTeamJiesuan;
    private TextView tvThisMonthLeaderYugu, tvThisMonthTeamYugu, tvThisMonthLeaderJiesuan, tvThisMonthTeamJiesuan;
    /**
     * The last-month page has only two settled fields, matching the two distinct values its
     * request writes there.
     */
    private TextView tvLastMonthLeaderJiesuan, tvLastMonthTeamJiesuan;

    /**
     * List order is page position and tab order: index 0 is today or this month, index 1 is
     * yesterday or last month.
     */
    private List<View> dayList;
    private List<View> mouthList;

    private VpDayAdapter vpDayAdapter;
    /**
     * Tab labels, parallel by index to dayList.
     */
    private String[] tabDayNames;
    private VpMouthAdapter vpMouthAdapter;
    private String[] tabMouthNames;

    /**
     * Sub-team id from the subId extra, read once in initView and sent with each request.
     */
    private String subId;

    /**
     * Reads the extras, builds the pages and then starts the four earnings requests. The status
     * bar setup asks for dark text and falls back to a translucent dark bar when that is not
     * supported.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        //允许使用透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏全透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏字体黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Must come before the request calls, because each request copies subId into its
        // parameters when it builds them.
        subId = getIntent().getStringExtra("subId");
        tvTitle.setText(getIntent().getStringExtra("title"));

        // Inflates the pages and caches their TextViews before any request callback can write to
        // them.
        initPageView();

        //今日
        getTodayInfo();
        //昨日
        getYestodayInfo();
        //上月
        getLastMonthInfo();
        //本月
        getThisMonthInfo();


    }

    /**
     * Inflates the four pages and records them in the two page lists. It then caches each page's
     * TextViews, attaches one adapter per pager and links each TabLayout to its pager.
     */
    private void initPageView() {
        LayoutInflater mLi = getLayoutInflater();
        // With a null parent, the layout_ attributes on each page's root view are not applied at
        // inflation.
        viewToday = mLi.inflate(R.layout.vp_super_sub_team_today, null);
        viewYestoday = mLi.inflate(R.layout.vp_super_sub_team_yestoday, null);

        viewThisMouth = mLi.inflate(R.layout.vp_super_sub_team_this_month, null);
        viewLastMouth = mLi.inflate(R.layout.vp_super_sub_team_last_month, null);

        dayList = new ArrayList<>();
        mouthList = new ArrayList<>();

        // The order of adds sets positions: today is position 0 and so tab 0.
        dayList.add(viewToday);
        dayList.add(viewYestoday);

        mouthList.add(viewThisMouth);
        mouthList.add(viewLastMouth);


        // Looked up once on the detached page; these references keep working because the adapters
        // reuse the same page views.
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

        // Labels must line up with dayList: index 0 is today and index 1 is yesterday, and
        // getPageTitle reads them by position.
        String[] temp = {"今日", "昨日"};
        tabDayNames = temp;
        vpDayAdapter = new VpDayAdapter();
        vpDay.setAdapter(vpDayAdapter);
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the
        // adapter and tabDayNames must both be set before this call.
        tabDay.setupWithViewPager(vpDay);
        // Unselected tabs show black text and the selected tab shows red.
        tabDay.setTabTextColors(Color.BLACK, Color.RED);
        // The indicator height is in pixels, so 2 draws a thin line whose visible thickness varies
        // with screen density.
        tabDay.setSelectedTabIndicatorHeight(2);

        // Labels for the month pager: index 0 is this month and index 1 is last month, matching
        // mouthList.
        String[] temp2 = {"本月", "上月"};
        tabMouthNames = temp2;
        vpMouthAdapter = new VpMouthAdapter();
        vpMouth.setAdapter(vpMouthAdapter);
        tabMouth.setupWithViewPager(vpMouth);
        tabMouth.setTabTextColors(Color.BLACK, Color.RED);
        tabMouth.setSelectedTabIndicatorHeight(2);

    }

    /**
     * Posts app_id, timestamp t, the sub-team id and a sign to the sub-team info endpoint. On
     * status 200 it fills all four pages, the header figure and the title from one combined
     * response; otherwise it toasts the server message.
     */
    private void getSubTeamAllIncome() {
        // t is sent as a plain value and is also folded into the sign, so both must use this
        // single value.
        String t = Utils.getTime();
        String api = "https://api.shiniu.example/wxapi/api/shiniu/team/subInfo";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", t);
        // subId + "" gives the text "null" when the subId extra was absent.
        params.addBodyParameter("id", subId+"");
        // The sign is the MD5 of app_id followed directly by t, with no separator; for example,
        // app_id "abc" and t "1700" hash the string "abc1700".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + t));
        Utils.showLog("TAG", Utils.getData(this, "app_id", "") + "==" + t + "==" + MD5.getMessageMd5(Utils.getData(this, "app_id", "") + t));

        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Gson maps the JSON body onto SubTeamDetailBean; a body that is not valid JSON
                // makes fromJson throw.
                SubTeamDetailBean bean = gson.fromJson(result, SubTeamDetailBean.class);

                // Only status code 200 counts as success; any other code shows the server's
                // message.
                if (200 == bean.getStatusCode()) {
                    // In this response, the Yugu views take effect values and the Jiesuan views
                    // take yugu values, a different mapping from the one the earnings callbacks
                    // use.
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

                    // The top header and the last-month page both show the leader's last-month
                    // figure.
                    tvLastMonthLeaderJiesuanTop.setText(bean.getData().getLeader().getLastMonth().getYugu());
                    tvLastMonthLeaderJiesuan.setText(bean.getData().getLeader().getLastMonth().getYugu());
                    tvLastMonthTeamJiesuan.setText(bean.getData().getTeam().getLastMonth().getYugu());

                    // Replaces the title taken from the Intent extra.
                    tvTitle.setText(bean.getData().getTitle());


                } else {
                    Utils.showToast(SuperSubTeamDetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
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

    //本月收益
    private void getThisMonthInfo() {
        // Requests the sub-team's earnings for the this-month page. The four request methods share
        // one endpoint and one body layout and differ only in time_type and in which views their
        // callbacks fill.
        String t = Utils.getTime();
        String api = "https://api.shiniu.example/wxapi/api/supperteam/earnings";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        // time_type decides the period: 1 fills today, 2 yesterday, 3 this month and 4 last month
        // across the four methods; level is always 2.
        params.addBodyParameter("time_type", "3");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sub_id", subId);
        // Same sign rule as every request here: the MD5 of app_id with t appended.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        Utils.showLog("TAG", Utils.getData(mContext, "app_id", "") + "==" + t + "==" + MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        // Nothing further is called on httpUtil; the constructor receives everything the request
        // needs, including this listener.
        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                SuperTeamEarn superTeamEarn = gson.fromJson(result, SuperTeamEarn.class);
                // Leader views take the Actual variants; team views take the plain estimate and
                // settled values.
                if (200 == superTeamEarn.getStatusCode()) {
                    tvThisMonthLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvThisMonthLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvThisMonthTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvThisMonthTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    // On a status other than 200, toasts the server's message and leaves the
                    // page's earlier text in place.
                    Utils.showToast(SuperSubTeamDetailActivity.this.mContext, superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failure reported by GSHttpUtil, shows a fixed retry message and leaves the
                // page unchanged.
                Utils.showToast(SuperSubTeamDetailActivity.this.mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    //上月实际收益
    private void getLastMonthInfo() {
        // Same request shape as getThisMonthInfo, but with time_type 4 for last month.
        String t = Utils.getTime();
        String api = "https://api.shiniu.example/wxapi/api/supperteam/earnings";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "4");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sub_id", subId);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));

        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                SuperTeamEarn superTeamEarn = gson.fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    // The leader's settled figure goes to both the header above the pagers and the
                    // last-month page.
                    tvLastMonthLeaderJiesuanTop.setText(superTeamEarn.getData().getSettledActual());
                    tvLastMonthLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    // The team's last-month settled figure; this period has no estimate values to
                    // show.
                    tvLastMonthTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                } else {
                    Utils.showToast(SuperSubTeamDetailActivity.this.mContext, superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(SuperSubTeamDetailActivity.this.mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //昨日
    private void getYestodayInfo() {
        // time_type 2 request for the yesterday page, with the same field mapping as today.
        String t = Utils.getTime();
        String api = "https://api.shiniu.example/wxapi/api/supperteam/earnings";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "2");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sub_id", subId);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));


        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                SuperTeamEarn superTeamEarn = gson.fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    tvYestodayLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvYestodayLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvYestodayTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvYestodayTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    Utils.showToast(SuperSubTeamDetailActivity.this.mContext, superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(SuperSubTeamDetailActivity.this.mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //今日收益
    private void getTodayInfo() {
        // time_type 1 request for the today page.
        String t = Utils.getTime();
        String api = "https://api.shiniu.example/wxapi/api/supperteam/earnings";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("time_type", "1");
        params.addBodyParameter("level", "2");
        params.addBodyParameter("sub_id", subId);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        Utils.showLog("TAG", Utils.getData(mContext, "app_id", "") + "==" + t + "==" + MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        GSHttpUtil httpUtil = new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                SuperTeamEarn superTeamEarn = gson.fromJson(result, SuperTeamEarn.class);
                if (200 == superTeamEarn.getStatusCode()) {
                    tvTodayLeaderJiesuan.setText(superTeamEarn.getData().getSettledActual());
                    tvTodayLeaderYugu.setText(superTeamEarn.getData().getEstimateActual());
                    tvTodayTeamJiesuan.setText(superTeamEarn.getData().getSettled());
                    tvTodayTeamYugu.setText(superTeamEarn.getData().getEstimate());
                } else {
                    Utils.showToast(SuperSubTeamDetailActivity.this.mContext, superTeamEarn.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(SuperSubTeamDetailActivity.this.mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {

            }
        });
    }







    /**
     * The layout must contain every id looked up in the binding class, because each of those
     * lookups is required.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_sub_team_detail;
    }


    /**
     * Handles both bound icons: back finishes the activity, and wen opens WenActivity with a url
     * extra.
     */
    @OnClick({R.id.iv_back, R.id.iv_wen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_wen:
                Intent intent2 = new Intent(SuperSubTeamDetailActivity.this, WenActivity.class);
                // The url is the stored base_url value, or a default when none is stored, with a
                // fixed page path appended; the path is added with no slash, so the base must end
                // with one.
                intent2.putExtra("url", Utils.getData(mContext, "base_url", "https://web.shiniu.example/")+ "GS-team-help/help4.html");
                startActivity(intent2);

                break;

        }
    }



    /**
     * Serves the two pre-built day pages by position. Pages are added to and removed from the
     * container but never recreated.
     */
    public class VpDayAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the very view stored at this position, which is the object instantiateItem
            // returned for it.
            container.removeView(dayList.get(position));

        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(dayList.get(position));
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return dayList.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match dayList and tabDayNames; changing either one means changing this
            // count too.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // i为页面的索引值
        @Override
        public CharSequence getPageTitle(int i) {
            // The pager only asks for positions below getCount, so i is always 0 or 1.
            return tabDayNames[i];
        }

    }

    /**
     * Same scheme as VpDayAdapter, over mouthList: position 0 is this month and position 1 is last
     * month.
     */
    public class VpMouthAdapter extends PagerAdapter {


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the same view that instantiateItem added at this position.
            container.removeView(mouthList.get(position));

        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mouthList.get(position));
            return mouthList.get(position);
        }

        @Override
        public int getCount() {
            // Must stay equal to the sizes of mouthList and tabMouthNames.
            return 2;
        }

        // 是根据view来实现评判的。
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // i为页面的索引值
        @Override
        public CharSequence getPageTitle(int i) {
            // Reads the label at the same index as the page in mouthList.
            return tabMouthNames[i];
        }

    }
}
