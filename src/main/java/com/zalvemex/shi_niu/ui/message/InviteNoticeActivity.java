/*
 * Shows a paged list of invite notices for one message category and opens the fans screen when any
 * item is tapped. initView reads alias, cate_id and title from the launching Intent, builds the
 * list, adapter and an empty-state view, then requests the first page. getNoticeList is the only
 * loader, and both pull-to-refresh and the adapter's load-more hook set the shared page counter
 * before calling it. A response on page 1 replaces the rows while later pages append, and every
 * outcome stops the refresh spinner.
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
import com.zalvemex.shi_niu.ui.fen_si.MyFenSiActivity;
import com.zalvemex.shi_niu.ui.message.adpter.InviteNoticeAdapter;
import com.zalvemex.shi_niu.ui.message.bean.MessageNoticeBean;
import com.zalvemex.shi_niu.ui.message.listener.OnItemClickListener2;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import org.xutils.http.RequestParams;

//邀请好友界面
public class InviteNoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private InviteNoticeAdapter noticeAdapter;
    /**
     * One-based page number sent with each request; onRefresh resets it to 1 and load-more
     * increments it before fetching, so a value of 1 tells the response handler to replace rows
     * rather than append.
     */
    private int page = 1;
    /**
     * Items asked for per request, posted as the size field.
     */
    private int size = 20;
    /**
     * Copied from the Intent extra in initView and posted unchanged with every page request,
     * together with cate_id.
     */
    private String alias = "";
    private String cate_id = "";
    /**
     * Built once in initView and attached to the adapter only when page 1 comes back with no
     * items.
     */
    private View emptyView;
    private String title = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title=getIntent().getStringExtra("title");
        tvTitle.setText(title);
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
         // When dark status-bar text cannot be applied, the status bar is coloured instead, with
         // 0x55000000 being black at partial alpha in ARGB.
         if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
             StatusBarUtil.setStatusBarColor(this, 0x55000000);
         }
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // The layout is measured before setRefreshing(true) so the spinner can appear during the
        // initial load started below.
        swipeLayout.measure(0,0);
        swipeLayout.setRefreshing(true);
        alias=getIntent().getStringExtra("alias");
        cate_id=getIntent().getStringExtra("cate_id");
        // Inflated with a null parent, so its views carry no layout params from a parent until the
        // adapter places it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view_gray, null);
        ImageView ivEmpty=emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data2);
        TextView tvEmpty=emptyView.findViewById(R.id.tv_empty_content1);
        tvEmpty.setText("暂无消息");
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the 52 top margin is not scaled by screen density.
        layoutParams.setMargins(0,52,0,0);
        tvEmpty.setLayoutParams(layoutParams);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter=new InviteNoticeAdapter(this,R.layout.item_invite_notice);
        rvList.setAdapter(noticeAdapter);

        // Every row opens the fans list; neither position argument is used, so the tapped item
        // does not change the destination.
        noticeAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int adapterPosition, int pisition) {
                startActivity(new Intent(InviteNoticeActivity.this, MyFenSiActivity.class));
            }
        });


        // First request runs while page is still 1, so its result replaces the adapter's data.
        getNoticeList();



        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request so getNoticeList asks for the next
                // page, e.g. after page 1 is shown this sends page 2.
                page++;
                getNoticeList();
            }
        }, rvList);
    }

    /**
     * Posts alias, cate_id, page and size as form fields and feeds the parsed result into the
     * adapter; the load-more state it leaves decides what follows: loadMoreComplete allows another
     * page, loadMoreEnd stops further load-more, loadMoreFail lets the footer retry.
     */
    private void getNoticeList() {
        final int requestPage = page;
        RequestParams requestParams=new RequestParams("https://gwapi.example/agentservice/v1/notice/list");
        requestParams.addBodyParameter("alias", alias);
        requestParams.addBodyParameter("cate_id", cate_id);
        requestParams.addBodyParameter("page", page+"");
        requestParams.addBodyParameter("size", size+"");

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MessageNoticeBean messageNoticeBean=new Gson().fromJson(result, MessageNoticeBean.class);
                // Code 0 means success; any other code shows the server message as a toast,
                // leaves the rows untouched and marks the load-more footer as failed.
                if (messageNoticeBean.getCode()==0){
                    if (messageNoticeBean.getData().getList()!=null && messageNoticeBean.getData().getList().size()>0){
                        // Page 1 comes from the first load or a refresh, so its rows replace
                        // everything; later pages are appended below the existing rows.
                        if (requestPage==1){
                            noticeAdapter.setNewData(messageNoticeBean.getData().getList());
                        }else {
                            noticeAdapter.addData(messageNoticeBean.getData().getList());
                        }
                        noticeAdapter.loadMoreComplete();
                    }else {
                        // An empty page 1 clears old rows and shows the empty view; an empty later
                        // page keeps existing rows and only ends load-more.
                        if (requestPage==1){
                            noticeAdapter.setNewData(null);
                            noticeAdapter.setEmptyView(emptyView);
                        }
                        noticeAdapter.loadMoreEnd();
                    }
                }else{
                    Toast.makeText(InviteNoticeActivity.this, messageNoticeBean.getMessage(),Toast.LENGTH_SHORT).show();
                    if (requestPage>1 && page==requestPage) page--;
                    noticeAdapter.loadMoreFail();
                }
                // Reached on both the success code and other codes, so the spinner never stays on
                // after a response.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                swipeLayout.setRefreshing(false);
                if (requestPage>1 && page==requestPage) page--;
                // A failed request leaves the rows as they are and marks the load-more footer as
                // failed.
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
        // Resetting to 1 makes the response handler replace the whole list with the fresh first
        // page.
        page=1;
        getNoticeList();
    }
}
