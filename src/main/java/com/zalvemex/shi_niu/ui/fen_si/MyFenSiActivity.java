/*
 * Shows fans as a paged list with tabs for all, direct, second-level and third-level members, plus
 * per-level counts. The type and page fields drive getFenSiList. Tab clicks and pull-to-refresh
 * reset page to 1 and clear the adapter, while reaching the list's end increments page and appends
 * the next 20 rows. getFenSiCount fills the tab counts separately and closes the progress dialog
 * opened in initView. Tapping a non-direct row opens a detail screen, and back navigation returns
 * to MainActivity when the screen was opened with flag 1.
 */
package com.zalvemex.shi_niu.ui.fen_si;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.fen_si.FenSiCountBean;
import com.zalvemex.shi_niu.bean.fen_si.FenSiListBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.my_order.MoreDataActivity;
import com.zalvemex.shi_niu.ui.my_order.UserQueryActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * 我的粉丝
 */
public class MyFenSiActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rb_zhi_shu)
    RadioButton rbZhiShu;
    @BindView(R.id.rb_er_sub)
    RadioButton rbErSub;
    @BindView(R.id.rb_san_sub)
    RadioButton rbSanSub;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.tv_zhi_shu_count)
    TextView tvZhiShuCount;

    @BindView(R.id.tv_er_sub_count)
    TextView tvErSubCount;
    @BindView(R.id.tv_san_sub_count)
    TextView tvSanSubCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Inflated once in initView, then handed to the adapter whenever the first page comes back.
     */
    private View emptyView;
    /**
     * This is the 1-based page index sent to the server. loading() advances it before each
     * load-more request, and onError rolls it back by one if that request fails.
     */
    private int page = 1;
    //0 全部, 1 直属, 2 二级, 3 三级
    private int type = 0;
    private FenSiListQuickAdapter mQuickAdapter;
    /**
     * Set in the row click handler just before the detail intent is built: 0 for level-2 rows and
     * 1 for level-3 rows.
     */
    private int sub_agent_id;

    /**
     * Kept as a field so onScrolled can query the first visible position.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read from the flag extra. A value of 1 makes both back paths start MainActivity in a new
     * task before finishing.
     */
    private int pushFlag = 0;
    private Intent intent;

    private ProgressDialog progressDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        intent = getIntent();
        pushFlag = intent.getIntExtra("flag", 0);
        // The RecyclerView's parent is passed only to supply layout params. attachToRoot false
        // leaves the attaching to the adapter's empty-view container.
        emptyView =getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty_content2 = emptyView.findViewById(R.id.tv_empty_content2);

        iv_empty.setImageResource(R.mipmap.fans_no_data);
        tv_empty_content1.setText("你怎么还是孤家寡人，快去邀请会员吧~");
        //设置刷新相关
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        // In the shown code, only getFenSiCount's callbacks stop this dialog. The list request
        // never touches it.
        progressDialog = new ProgressDialog(MyFenSiActivity.this);
        progressDialog.startProgressDialog(MyFenSiActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data. Rows arrive only through getFenSiList.
        mQuickAdapter = new FenSiListQuickAdapter(null, MyFenSiActivity.this);
        rvList.setAdapter(mQuickAdapter);
        // Ties the adapter's load-more trigger to rvList, so reaching the end of the list calls
        // onLoadMoreRequested.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Level 2 maps to hierarchy 1 and sub_agent_id 0, and level 3 maps to hierarchy 2
                // and sub_agent_id 1. is_valid does not change either value, since both of its
                // branches assign the same numbers.
                int hierarchy = 0;
                if (2 == mQuickAdapter.getItem(position).getLevel()) {
                    if (1 == mQuickAdapter.getItem(position).getIs_valid()) {
                        //有效V2
                        sub_agent_id = 0;
                        hierarchy = 1;
                    }
                    if (0 == mQuickAdapter.getItem(position).getIs_valid()) {
                        //无效V2
                        sub_agent_id = 0;
                        hierarchy = 1;

                    }
                } else if (3 == mQuickAdapter.getItem(position).getLevel()) {
                    if (1 == mQuickAdapter.getItem(position).getIs_valid()) {
                        //有效v3
                        sub_agent_id = 1;
                        hierarchy = 2;
                    }
                    if (0 == mQuickAdapter.getItem(position).getIs_valid()) {
                        //无效v3
                        sub_agent_id = 1;
                        hierarchy = 2;

                    }
                }
                //直属会员不能查看
                if (99 != mQuickAdapter.getItem(position).getLevel()) {
                    Intent intent = new Intent(mContext, MoreDataActivity.class);
                    intent.putExtra("MoreDataActivity_role_type", "" + sub_agent_id);
                    intent.putExtra("MoreDataActivity_ID", "" + mQuickAdapter.getItem(position).getId());
                    intent.putExtra("MoreDataActivity_name", "" + hierarchy);
                    intent.putExtra("MoreDataActivity_name_2", "" + mQuickAdapter.getItem(position).getNickname());
                    startActivity(intent);
                }
            }

        });
        //获取粉丝列表
        getFenSiList();
        //获取粉丝数量
        getFenSiCount();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading();
                    isLastRow = false;
                }
            }

            // This runs on every scroll event, so the button hides again once the user scrolls
            // back above row 10. First visible position 10 shows it, and 9 hides it.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //第一个可见条目位置不小于10时 显示回到顶部按钮
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取粉丝列表
     */
    private void getFenSiList() {
        String timemillons = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/agent_fans");
        // type and page come from the fields set by the tabs, refresh and load-more. The size of
        // 20 must match the check in onSuccess, which treats a shorter page as the last one.
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("size", "" + 20);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("app_id", Utils.getData(MyFenSiActivity.this, "app_id", ""));
        params.addBodyParameter("t", "" + timemillons);
        // sign is the MD5 of the stored app_id concatenated with the same timestamp sent as t, so
        // both must come from timemillons.
        params.addBodyParameter("sign",
                MD5.getMessageMd5(Utils.getData(MyFenSiActivity.this, "app_id", "") + timemillons));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("我的团队", "" + result);
                FenSiListBean fenSiListBean = new Gson().fromJson(result, FenSiListBean.class);
                // A non-200 status only shows the server message and leaves the list as it was.
                if (200 == fenSiListBean.getStatus_code()) {
                    //0.请求数据的时候直接给eamptView
                    if (fenSiListBean.getData() != null) {//存在数据
                        // On page 1 the adapter is cleared and given the empty view before
                        // appending. A refresh or tab switch therefore replaces the list instead
                        // of extending it, and an empty result shows the placeholder.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(fenSiListBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        //当加载出来的item小于一页就结束
                        if (fenSiListBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }

                    } else {
                        if (1 == page) {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        } else {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    Utils.showToast(MyFenSiActivity.this, fenSiListBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // Stops the refresh spinner on every successful response, whatever the status
                // code.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A failed load-more undoes loading()'s increment, so a retry asks for the same
                // page. A failed first request leaves page at 1.
                if (page > 1) {
                    page -= 1;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取粉丝数量
     */
    private void getFenSiCount() {
        String timemillons = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/agent_fans/number");
        params.addBodyParameter("app_id", Utils.getData(MyFenSiActivity.this, "app_id", ""));
        params.addBodyParameter("t", "" + timemillons);
        // Signed the same way as the list request, from the stored app_id and this call's own
        // timestamp.
        params.addBodyParameter("sign",
                MD5.getMessageMd5(Utils.getData(MyFenSiActivity.this, "app_id", "") + timemillons));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                FenSiCountBean fenSiCountBean = new Gson().fromJson(result, FenSiCountBean.class);
                if (200 == fenSiCountBean.getStatusCode()) {
                    //0.判断二级,三级,直属是否为空
                    if (fenSiCountBean.getData() != null) {
                        tvErSubCount.setText("" + fenSiCountBean.getData().getSub());
                        tvSanSubCount.setText("" + fenSiCountBean.getData().getSubSub());
                        tvZhiShuCount.setText("" + fenSiCountBean.getData().getFans());
                        // The all-members total is the sum of the three level counts. For example,
                        // 5 direct, 3 second-level and 2 third-level members give 10 in the all
                        // tab label.
                        int count = fenSiCountBean.getData().getFans()
                                + fenSiCountBean.getData().getSub()
                                + fenSiCountBean.getData().getSubSub();
                        rbAll.setText("全部会员(" + count + ")");
                    }

                } else {
                    Utils.showToast(MyFenSiActivity.this, fenSiCountBean.getMessage(), Toast.LENGTH_SHORT);
                }
                // The dialog is closed whatever the status code, and onError closes it too.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Each tab resets page to 1, clears the rows and load-more state, sets type, and reloads the
     * list. The counts are not fetched again on a tab switch.
     */
    @OnClick({R.id.iv_back, R.id.rb_all, R.id.rb_er_sub, R.id.rb_san_sub, R.id.iv_search, R.id.iv_back_top, R.id.rb_zhi_shu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With flag 1, back starts MainActivity in a new task before finishing. Otherwise
                // it just finishes.
                if (1 == pushFlag) {
                    Intent intent = new Intent();
                    intent.setClass(MyFenSiActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back_top:
                // Jumps to the first row without animating through the rows in between.
                rvList.scrollToPosition(0);
                break;
            case R.id.rb_all:
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.loadMoreComplete();
                type = 0;
                //全部
                getFenSiList();
                break;
            case R.id.rb_zhi_shu:
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.loadMoreComplete();
                type = 1;
                //直属
                getFenSiList();
                break;
            case R.id.rb_er_sub:
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.loadMoreComplete();
                type = 2;
                //二级
                getFenSiList();
                break;
            case R.id.rb_san_sub:
                page = 1;
                mQuickAdapter.setNewData(null);
                mQuickAdapter.loadMoreComplete();
                type = 3;
                //三级
                getFenSiList();
                break;
            case R.id.iv_search:
                startActivity(new Intent(MyFenSiActivity.this, UserQueryActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_fen_si;
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and reloads both the list and the counts.
        // getFenSiList's callbacks stop the spinner.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getFenSiList();
        //获取粉丝数量
        getFenSiCount();
    }

    @Override
    public void onLoadMoreRequested() {
        // Posts loading() through a Handler with zero delay. The page increment and request
        // therefore run on a later main-thread message, not inside the adapter's callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }

        }.sendEmptyMessageDelayed(0, 0);

    }

    /**
     * page is advanced before the request, and getFenSiList's onError takes it back if the request
     * fails.
     */
    private void loading() {
        page += 1;
        getFenSiList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same flag-based branching as the iv_back click.
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(MyFenSiActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }
}
