/*
 * Shows a two-pane category screen: a vertical menu list beside a paging view of per-category
 * fragments, kept in step in both directions. Category data comes from one network request. The
 * pager is built only after that request returns a non-empty list, because the pager adapter reads
 * the shared categoryBean directly. An EventBus event can preselect a category; it is stored in
 * selPosition, so it applies whether it arrives before or after the data. Header buttons open the
 * contact or message screens, falling back to login when the user is not logged in.
 */
package com.zalvemex.shi_niu.ui.category.newest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.MessageActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.view.FixedSpeedScroller;
import com.zalvemex.shi_niu.ui.view.NoScrollViewPage;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class Category3Fragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Menu adapter whose highlighted row is kept equal to the pager's current page.
     */
    private Category3MenuAdapter adapter;
    /**
     * Null until a request succeeds. The pager adapter's count, titles and page arguments all read
     * it, so init must run only after it holds data.
     */
    private CategoryBean2 categoryBean;

    @BindView(R.id.viewpager)
    NoScrollViewPage mViewpager;
    @BindView(R.id.iv_qdjf)
    ImageView ivQdjf;
    private FixedSpeedScroller mScroller;

    private List<String> datas = new ArrayList<>();
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.iv_msg)
    RelativeLayout ivMsg;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;

    /**
     * Last chosen index; it is applied to the menu and the pager once data loads, and is updated
     * by category events.
     */
    private int selPosition = 0;
    private Intent intent;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);

        //初始化网络状态界面
        haveNetWork();

        handleSignPic();

        getCategoryData();
    }

    private void handleSignPic() {
        Glide.with(mContext).load(R.mipmap.icon_contact_black).into(ivQdjf);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categroy3;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            handleSignPic();
        }
    }

    private void haveNetWork() {
        //初始化无网络界面
        llInfo.setVisibility(Utils.getHttpConnected() ? View.VISIBLE : View.GONE);
        llNoConnect.setVisibility(Utils.getHttpConnected() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CateEventBean event) {
        // The payload is turned into text before parsing, so an Integer 3 or a String "3" both
        // select page 3. Non-numeric content throws NumberFormatException.
        if (event.getAlign_name().equals("category")) {
            selPosition = Integer.parseInt("" + event.getContent());
            adapter.setSelectItem(selPosition);
            mViewpager.setCurrentItem(selPosition);
        }
    }

    private void getCategoryData() {
        // The menu list gets an empty adapter before the request, so a failed or empty response
        // leaves an empty menu rather than no adapter.
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Category3MenuAdapter(R.layout.item_category_menu);
        rv_content.setAdapter(adapter);

        RequestParams params = new RequestParams("https://gateway.example/api/cs/v1/homePage/class/list");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.i("category===", result);
                // The pager is built only for a parsed response with code 0 and at least one
                // category. Any other outcome changes nothing, and errors are only logged.
                categoryBean = GsonUtil.GsonToBean(result, CategoryBean2.class);
                if (categoryBean != null) {
                    if (categoryBean.getCode() == 0) {
                        if (categoryBean.getData() != null && categoryBean.getData().size() > 0){
                            adapter.setNewData(categoryBean.getData());
                            adapter.setSelectItem(selPosition);
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                            // Pushes the view down by 150 pixels per category; for example, 8
                            // categories give a top margin of 1200.
                            lp.topMargin = categoryBean.getData().size() * 150;
                            view.setLayoutParams(lp);
                            init();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("cate1111", String.valueOf(ex.getMessage()));
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void init() {
        // Each call builds a fresh pager adapter, so calling it again after a reload replaces the
        // pages with the new data.
        vpAdapter vpAdapter = new vpAdapter(getChildFragmentManager());
        mViewpager.setAdapter(vpAdapter);
        mViewpager.setCurrentItem(selPosition);
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);

        // A menu tap turns the page and highlights the row. The page listener below then also
        // fires and scrolls the menu to that row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewpager.setCurrentItem(position);
                Category3Fragment.this.adapter.setSelectItem(position);

            }
        });

        if (pageChangeListener != null) {
            mViewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Scrolls the menu so the selected row stays in view, then reports the category
                // name to analytics when it is not empty.
                rv_content.smoothScrollToPosition(i);
                adapter.setSelectItem(i);

                if (categoryBean != null && categoryBean.getData() != null && categoryBean.getData().size() >= i) {
                    if (!TextUtils.isEmpty(categoryBean.getData().get(i).getName())) {
                        Utils.sendEventToUmCatTitle(mContext,
                                categoryBean.getData().get(i).getName());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewpager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * The three click targets are wired through the binding class, which calls this method with
     * the tapped view.
     */
    @OnClick({R.id.iv_qdjf, R.id.ll_no_connect, R.id.iv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qdjf:
                Utils.sendEventToUmHomeOther(mContext, "更省特惠联系导师");
                // Login state is read as the stored string "yes"; any other value, including the
                // default empty one, opens the login screen.
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    intent = new Intent(mContext, ContactActivity.class);
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_no_connect:
                // Rechecks the connection and reloads, which also replaces the menu adapter with a
                // new empty one.
                haveNetWork();
                getCategoryData();//重新加载数据。
                break;

            case R.id.iv_msg:
                Utils.sendEventToUmHomeOther(mContext, "更省特惠消息");
                // Messages open only when the login flag is "yes" and app_id is non-empty; the
                // unread badge is hidden once they open.
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                        intent = new Intent(getActivity(), MessageActivity.class);
                        startActivity(intent);
                        tvMsgCount.setVisibility(View.GONE);
                    } else {
                        intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Supplies one Category3InnerFragment per category; its page count equals the number of
     * categories in categoryBean.
     */
    class vpAdapter extends FragmentPagerAdapter {
        public vpAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryBean.getData().get(position).getName();
        }

        @Override
        public Fragment getItem(int i) {
            Category3InnerFragment category = new Category3InnerFragment();
            Bundle bundle = new Bundle();
            // Each page receives its category name, its index as a string, and the whole response
            // as a Serializable.
            bundle.putString("name", categoryBean.getData().get(i).getName());

            bundle.putString("position", i + "");
            bundle.putSerializable("list", categoryBean);
            category.setArguments(bundle);

            return category;
        }

        @Override
        public int getCount() {
            return categoryBean.getData().size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解除绑定

    }
}
