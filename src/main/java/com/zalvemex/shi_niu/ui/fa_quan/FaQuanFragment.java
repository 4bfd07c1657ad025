/*
 * Shows a tab strip over a ViewPager of share-material categories. On view creation it sizes a
 * spacer to the status bar and, if connected, requests the category list. It then puts a locally
 * built entry first, builds the pager adapter and wires the tab and page listeners, and finally
 * fetches per-tab counts to badge the tabs. The response handler and the page listener share
 * tabList and mCurrentPage. mCurrentPage remembers the last page without an event, so a page that
 * carries an event can send the pager back to it. Tapping the no-connection view runs init again.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.FaQuanLikeClick;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanClassBean;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanLikeBean;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanNewClassBean;
import com.zalvemex.shi_niu.ui.view.FaTabLayout;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class FaQuanFragment extends BaseFragment {
    @BindView(R.id.tab)
    FaTabLayout tabHome;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.view_back)
    View viewBack;

    @BindView(R.id.ll_fq_dialog)
    LinearLayout llFqDialog;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;//连接异常

    /**
     * Holds the app_id read in init; onResume overwrites it only when the stored value has
     * changed.
     */
    private String userIdFlag = "";
    /**
     * Cleared and refilled in place on each successful category load, and the same list object is
     * handed to every new pager adapter.
     */
    private List<FaQuanNewClassBean.DataBean> tabList = new ArrayList<>();
    private FaQuanViewPagerAdapter faQuanViewPagerAdapter;
    /**
     * Index of the last selected page whose tab has no event; init resets it to 0 and a successful
     * load sets it to 1.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fa_quan;
    }

    @Override
    protected void initView(View view) {
        dealStatusBar();
        Utils.showLog("lazyLoadHHH", "initView");
        init();
    }

    /**
     * Also run from the no-connection click, so it doubles as the retry path after a failed load.
     */
    private void init() {
        mCurrentPage = 0;
        userIdFlag = Utils.getData(getActivity(), "app_id", "");
        if (!Utils.getHttpConnected()) {
            llNoConnect.setVisibility(View.VISIBLE);
        } else {
            llNoConnect.setVisibility(View.GONE);
            getFaQuanClass();
            // Set before the response arrives; the success handler later raises the limit to the
            // full tab count.
            viewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    protected void initData() {
    }

    private void dealStatusBar() {
        // Below KitKat the spacer keeps its layout height; from KitKat on it takes the status bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewBack.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads the status_bar_height resource id by reflection on the platform's internal dimension
     * class, then converts that resource to pixels. Any failure, such as a missing class or field,
     * is logged and 0 is returned, which collapses the spacer.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void getFaQuanClass() {
        // The time is read once and sent as t, and the same value goes into the sign, which is MD5
        // of app_id followed by t; for example, app_id "abc" and t "42" sign "abc42".
        String timeStr = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shareMaterial/categories");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", timeStr + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + timeStr));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdfdsf2222", result);
                // Gson throws on a malformed body; any statusCode other than 200 leaves the
                // current tabs as they are.
                FaQuanNewClassBean faQuanClassBean = new Gson().fromJson(result, FaQuanNewClassBean.class);
                if (200 == faQuanClassBean.getStatusCode()) {

                    // Emptying the list first keeps a repeated load, such as a retry, from
                    // stacking duplicate tabs.
                    tabList.removeAll(tabList);
                    // An entry with id "-1" is inserted at index 0 before copying, so server
                    // categories start at tab 1; the like counts below use the same indexing.
                    FaQuanNewClassBean.DataBean bean1 = new FaQuanNewClassBean.DataBean();
                    bean1.setId("-1");
                    bean1.setTitle("http");
                    faQuanClassBean.getData().add(0, bean1);

                    tabList.addAll(faQuanClassBean.getData());
                    faQuanViewPagerAdapter = new FaQuanViewPagerAdapter(getChildFragmentManager(), tabList);
                    viewPager.setAdapter(faQuanViewPagerAdapter);
                    tabHome.setViewPager(viewPager);
                    // A limit equal to the tab count keeps every page alive once it has been
                    // created.
                    viewPager.setOffscreenPageLimit(faQuanClassBean.getData().size());
                    mCurrentPage = 1;
                    // Tab 1, the first server category, is selected when it exists; if the list
                    // holds only the local entry, tab 0 stays selected.
                    if (tabList.size() > 1) {
                        tabHome.setCurrentTab(1);
                    }

                    tabHome.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            // Tab 0 shows no indicator (height 0) and every other tab uses height
                            // 5; selecting a tab also clears its badge.
                            tabHome.setIndicatorHeight(position == 0 ? 0 : 5);//修改滑块高度
                            tabHome.hideMsg(position);
                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            tabHome.hideMsg(position);
                            if (position == 0){
                                // Landing on page 0 posts FaQuanLikeClick(true) on the default
                                // EventBus for any subscriber.
                                EventBus.getDefault().post(new FaQuanLikeClick(true));
                            }
                            tabHome.setIndicatorHeight(position == 0 ? 0 : 5);//修改滑块高度
                            // getData() holds the same entries in the same order as tabList. A
                            // page whose entry has an event is not kept: the pager returns to
                            // mCurrentPage and ClickUtil handles the event. For example, moving
                            // from page 2 (no event) to page 3 (event) returns to page 2 and
                            // leaves mCurrentPage at 2.
                            if (faQuanClassBean.getData().get(position).getEvent() != null) {
                                viewPager.setCurrentItem(mCurrentPage);
                                ClickUtil.clickMethodActivity(getActivity(), "FaQuanFragment", faQuanClassBean.getData().get(position).getEvent());
                            } else {
                                mCurrentPage = position;
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // Counts are fetched only after the tabs exist, because the badges are placed
                    // by tab index.
                    getLikeCount();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfsdf", ex.toString());
                // The null check covers a response that arrives after unbind has cleared the view
                // fields.
                if (llNoConnect != null) {
                    llNoConnect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!userIdFlag.equals(Utils.getData(getActivity(), "app_id", ""))) {
            userIdFlag = Utils.getData(getActivity(), "app_id", "");
        }
    }

    //获取点赞数
    private void getLikeCount() {
        // Runs only when is_login is "yes"; otherwise no request is made and no badges appear.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            String timeStr = Utils.getTime();
            RequestParams params = new RequestParams("https://api.example/agentservice/v1/my/shareMaterialLog");
            params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
            params.addBodyParameter("t", timeStr + "");
            params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + timeStr));
            new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Utils.showLog("sdfasdfadf", result);
                    FaQuanLikeBean faQuanLikeBean = new Gson().fromJson(result, FaQuanLikeBean.class);
                    // Success here is code 0, not the statusCode 200 used for categories. Element
                    // 0 becomes a number badge on tab 0, and each later element above zero puts a
                    // dot on the tab with the same index; for example, [3, 0, 2] gives badge 3 on
                    // tab 0 and a dot on tab 2.
                    if (faQuanLikeBean.getCode() == 0) {
                        if (faQuanLikeBean.getData().size() > 0) {
                            if (faQuanLikeBean.getData().get(0) > 0) {
                                tabHome.showMsg(0, faQuanLikeBean.getData().get(0));
                                tabHome.setMsgMargin(0, -24f, 10f);
                            }
                            for (int i = 1; i < faQuanLikeBean.getData().size(); i++) {
                                if (faQuanLikeBean.getData().get(i) > 0) {
                                    tabHome.showDot(i);
                                }
                            }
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
    }

    /**
     * Requests a second category endpoint and, when it returns at least four entries, appends a
     * tab titled "tab". It notifies faQuanViewPagerAdapter, so it depends on getFaQuanClass having
     * succeeded first.
     */
    private void getFaQuanClass2() {
        String timeStr = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/push_wechat/category");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", timeStr + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + timeStr));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                FaQuanClassBean faQuanClassBean = new Gson().fromJson(result, FaQuanClassBean.class);
                if (200 == faQuanClassBean.getStatusCode()) {
                    if (faQuanClassBean.getData().size() >= 4) {
                        tabHome.addNewTab("tab");
                        faQuanViewPagerAdapter.notifyDataSetChanged();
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

    @OnClick({R.id.cancel, R.id.ll_no_connect})
    public void onViewClicked(View view) {
        // Cancel hides the dialog panel; the no-connection view retries loading through init.
        switch (view.getId()) {
            case R.id.cancel:
                llFqDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_no_connect:
                init();
                break;
        }
    }
}
