/*
 * Shows a paged list of notices for the category named by the launching intent's "alias" and
 * "cate_id" extras, with the "title" extra as the header. initView sets up the screen and starts
 * the first request. getNoticeList posts the current page and size, then puts the parsed
 * MessageNoticeBean into the adapter. Pull-to-refresh sets the shared page field back to 1, and
 * the adapter's load-more callback raises it by one; the page a request was sent with decides
 * whether its response replaces the list or extends it. Tapping a notice opens either its event or
 * a web page with its content.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalvemex.shi_niu.ui.message.adpter.NoticeAdapter;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import org.xutils.http.RequestParams;

public class NoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once in initView and given to the adapter when page 1 comes back empty or a request
     * fails.
     */
    private View emptyView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private NoticeAdapter noticeAdapter;
    /**
     * One-based page number sent to the server: onRefresh sets it to 1, and each load-more request
     * adds one, so after two scroll-to-end loads it is 3 and that response is appended.
     */
    private int page = 1;
    /**
     * Number of items asked for per request, sent as the "size" parameter.
     */
    private int size = 20;
    private String alias = "";
    private String cate_id = "";
    private String title = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is absent, which replaces the "" defaults, and
        // the null is then sent as the request parameter.
        alias = getIntent().getStringExtra("alias");
        cate_id = getIntent().getStringExtra("cate_id");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        swipeLayout.setColorSchemeResources(R.color.cheng);
        // 设置下拉刷新的监听
        swipeLayout.setOnRefreshListener(this);
        // Measured before setRefreshing(true), so the spinner can show while the first request
        // runs; both callbacks clear it.
        swipeLayout.measure(0, 0);

        swipeLayout.setRefreshing(true);
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view_gray, null);

        ImageView iv = emptyView.findViewById(R.id.iv_empty);
        iv.setImageResource(R.mipmap.order_no_data2);

        TextView msg_tv = emptyView.findViewById(R.id.tv_empty_content1);
        msg_tv.setText("暂无消息");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are in pixels, so the message sits 52px below the image above it.
        layoutParams.setMargins(0, 52, 0, 0);
        msg_tv.setLayoutParams(layoutParams);


        rvList.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new NoticeAdapter(this, R.layout.item_notice);
        rvList.setAdapter(noticeAdapter);
        // Loads page 1. This runs before the click and load-more listeners below are attached.
        getNoticeList();

        // position picks a group in the adapter's data, and item picks a notice in that group's
        // getNotice() list.
        noticeAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int item) {
                switch (view.getId()) {
                    // The background image opens the notice's event whenever it has one, even if
                    // its event id is empty.
                    case R.id.iv_bg:
                        if (noticeAdapter.getData().get(position).getNotice().get(item).getEvent() != null) {
                            ClickUtil.clickMethodActivity(mContext, "messageNotice", noticeAdapter.getData().get(position).getNotice().get(item).getEvent());
                        }
                        break;
                    // A tap on the whole row goes to the event only if it has a non-empty event
                    // id; otherwise it opens MessageWebActivity with the notice's content and
                    // title as extras.
                    case R.id.ll_all:
                        if (noticeAdapter.getData().get(position).getNotice().get(item).getEvent() != null && !TextUtils.isEmpty(noticeAdapter.getData().get(position).getNotice().get(item).getEvent().getEvent_id())) {
                            ClickUtil.clickMethodActivity(mContext, "messageNotice", noticeAdapter.getData().get(position).getNotice().get(item).getEvent());

                        } else {
                            startActivity(new Intent(mContext, MessageWebActivity.class).putExtra("content", noticeAdapter.getData().get(position).getNotice().get(item).getContent()).putExtra("title", noticeAdapter.getData().get(position).getNotice().get(item).getTitle()));
                        }
                        break;
                }
            }
        });

        // Called when rvList scrolls to the end. page is raised first, so the request asks for the
        // next page.
        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                getNoticeList();
            }
        }, rvList);
    }

    /**
     * Sends the current alias, cate_id, page and size fields. The callback uses the page that was
     * sent, to choose between replacing and appending.
     */
    private void getNoticeList() {
        final int requestPage = page;
        RequestParams params = new RequestParams("https://api.notices.example/agentservice/v1/notice/list");
        params.addBodyParameter("alias", alias);
        params.addBodyParameter("cate_id", cate_id);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MessageNoticeBean msgNoticeBean = new Gson().fromJson(result, MessageNoticeBean.class);
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves the list as it is.
                if (msgNoticeBean.getCode() == 0) {

                    // A non-empty page 1 replaces all rows, so a refresh drops pages loaded
                    // earlier; later pages are appended. loadMoreComplete re-arms load-more for
                    // the next scroll.
                    if (msgNoticeBean.getData().getList() != null && msgNoticeBean.getData().getList().size() > 0) {
                        if (requestPage == 1) {
                            noticeAdapter.setNewData(msgNoticeBean.getData().getList());
                        } else {
                            noticeAdapter.addData(msgNoticeBean.getData().getList());
                        }
                        noticeAdapter.loadMoreComplete();
                    } else {
                        // An empty page 1 clears the rows and shows emptyView; an empty later page
                        // keeps the loaded rows. loadMoreEnd stops further load-more calls.
                        if (requestPage == 1) {
                            noticeAdapter.setNewData(null);
                            noticeAdapter.setEmptyView(emptyView);
                        }
                        noticeAdapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(NoticeActivity.this, msgNoticeBean.getMessage(), Toast.LENGTH_SHORT).show();
                    if (requestPage>1 && page==requestPage) page--;
                    noticeAdapter.loadMoreFail();
                }
                // Reached on every success path, including a non-zero code.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the spinner stops, load-more goes to its failed state, and emptyView
                // is attached for when the adapter has no rows.
                swipeLayout.setRefreshing(false);
                if (requestPage>1 && page==requestPage) page--;
                noticeAdapter.loadMoreFail();
                noticeAdapter.setEmptyView(emptyView);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getNoticeList();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_notice;
    }
}
