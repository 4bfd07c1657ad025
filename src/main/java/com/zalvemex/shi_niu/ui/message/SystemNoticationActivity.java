/*
 * Shows a paged notice list for the "alias" and "cate_id" extras, titled by "title", and every tap
 * opens the notice's content in MessageWebActivity. initView prepares the view, attaches the tap
 * and load-more listeners, then requests page 1. getNoticeList sends the shared page and size
 * fields and uses the page it sent to choose, in the reply, between replacing and appending. On
 * failure it only stops the spinner and marks load-more as failed; it does not set an empty view.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalvemex.shi_niu.ui.message.adpter.SyatemNotificationAdapter;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import org.xutils.http.RequestParams;

public class SystemNoticationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated in initView and attached only when page 1 returns no items.
     */
    private View emptyView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private SyatemNotificationAdapter noticeAdapter;
    /**
     * One-based page: onRefresh resets it to 1, and each load-more request raises it, for example
     * 1 to 2 on the first scroll to the end.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    private String alias = "";
    private String cate_id = "";

    private String title = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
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
        // Measured before setRefreshing(true), so the spinner can show during the first load; both
        // callbacks clear it.
        swipeLayout.measure(0, 0);

        swipeLayout.setRefreshing(true);
        // Read after the spinner setup but before getNoticeList at the end of initView, so the
        // first request carries them; a missing extra gives null.
        alias = getIntent().getStringExtra("alias");
        cate_id = getIntent().getStringExtra("cate_id");
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view_gray, null);

        ImageView iv = emptyView.findViewById(R.id.iv_empty);
        iv.setImageResource(R.mipmap.order_no_data2);

        TextView msg_tv = emptyView.findViewById(R.id.tv_empty_content1);
        msg_tv.setText("暂无消息");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are in pixels: 52px of space above the "no messages" text.
        layoutParams.setMargins(0, 52, 0, 0);
        msg_tv.setLayoutParams(layoutParams);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Uses the item_invite_notice row layout, unlike NoticeActivity.
        noticeAdapter = new SyatemNotificationAdapter(this, R.layout.item_invite_notice);
        rvList.setAdapter(noticeAdapter);

        // groupPosition picks a group in the adapter's data, and item picks a notice in its
        // getNotice() list; the clicked view is not checked.
        noticeAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int item) {
                startActivity(new Intent(mContext, MessageWebActivity.class).putExtra("content", noticeAdapter.getData().get(groupPosition).getNotice().get(item).getContent()).putExtra("title", noticeAdapter.getData().get(groupPosition).getNotice().get(item).getTitle()));
            }
        });


        // Raises page before requesting, so each scroll to the end asks for the following page.
        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                getNoticeList();
            }
        }, rvList);
        // The first load starts only after both listeners are attached.
        getNoticeList();

    }

    /**
     * Sends the current field values; the reply is handled by the page value that was
     * requested.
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
                // A non-zero code shows the server message and keeps the current rows.
                if (msgNoticeBean.getCode() == 0) {

                    // A non-empty page 1 replaces all rows, and later pages are appended;
                    // loadMoreComplete allows the next load-more.
                    if (msgNoticeBean.getData().getList() != null && msgNoticeBean.getData().getList().size() > 0) {
                        if (requestPage == 1) {
                            noticeAdapter.setNewData(msgNoticeBean.getData().getList());
                        } else {
                            noticeAdapter.addData(msgNoticeBean.getData().getList());
                        }
                        noticeAdapter.loadMoreComplete();
                    } else {
                        // An empty page 1 clears the rows and shows emptyView; on later pages
                        // loadMoreEnd only stops further loading.
                        if (requestPage == 1) {
                            noticeAdapter.setNewData(null);
                            noticeAdapter.setEmptyView(emptyView);
                        }
                        noticeAdapter.loadMoreEnd();
                    }
                } else {
                    Toast.makeText(SystemNoticationActivity.this, msgNoticeBean.getMessage(), Toast.LENGTH_SHORT).show();
                    if (requestPage>1 && page==requestPage) page--;
                    noticeAdapter.loadMoreFail();
                }
                // The spinner stops on every success path, including error codes.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The spinner stops and load-more shows its failed state; the rows are left
                // unchanged.
                swipeLayout.setRefreshing(false);
                if (requestPage>1 && page==requestPage) page--;
                noticeAdapter.loadMoreFail();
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
        // A refresh requests page 1, and the reply replaces every loaded row.
        page = 1;
        getNoticeList();
    }

    @Override
    public int getLayoutID() {
        // Shares the activity_notice layout with NoticeActivity.
        return R.layout.activity_notice;
    }
}
