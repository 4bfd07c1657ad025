/*
 * Shows the user's team members as a paged list, 20 per request, in a RecyclerView backed by
 * TeamNumAdapter. initView sets up the status bar, the empty-list placeholder, a progress dialog
 * and the adapter, then fetches page 1. When the list scrolls to its end, onLoadMoreRequested
 * advances the shared page counter and fetches again. That counter decides whether a reply
 * replaces the list or appends to it, and it is rolled back when a later page fails. Tapping a
 * leader row opens the income screen; tapping any other row opens a detail screen carrying that
 * member's id and name.
 */
package com.zalvemex.shi_niu.ui.team_num;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.team_num.MemberBean;
import com.zalvemex.shi_niu.ui.my_income.MyIncomeActivity;
import com.zalvemex.shi_niu.ui.my_order.MoreDataActivity;
import com.zalvemex.shi_niu.ui.my_order.UserQueryActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import org.xutils.http.RequestParams;

public class TeamNumActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    private View emptyView;
    @BindView(R.id.recycler)
    RecyclerView rvList;
    private TeamNumAdapter mQuickAdapter;
    private LinearLayoutManager mlinearLayoutManager;
    /**
     * One-based number sent as page_no. It is raised before each load-more request and lowered
     * again if that request errors, so it holds the last page fetched or the one in flight.
     */
    private int page = 1;
    private ProgressDialog progressDialog;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @Override
    public int getLayoutID() {
        return R.layout.activity_tuan_num;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // The parent is passed with attachToRoot false so the placeholder gets layout params from
        // the list's container. The adapter shows it only after setEmptyView is called in the
        // success handler.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_empty_content2 = emptyView.findViewById(R.id.tv_empty_content2);
        iv_empty.setImageResource(R.mipmap.fans_no_data);
        tv_empty_content1.setText("你怎么还是孤家寡人?");
        tv_empty_content2.setText("快去邀请会员吧!");

        // Shown before the first request; both the success and error callbacks close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.startProgressDialog(this);

        mlinearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(mlinearLayoutManager);
        // 初始化adapter
        mQuickAdapter = new TeamNumAdapter(null);
        rvList.setAdapter(mQuickAdapter);
        // Passing rvList lets the adapter call onLoadMoreRequested when the last row comes into
        // view.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // is_leader is compared as the string "1", so a null or any other value takes the
                // else branch.
                if ("1".equals(mQuickAdapter.getItem(i).getIs_leader())){
                    startActivity(new Intent(TeamNumActivity.this, MyIncomeActivity.class));
                }else {
                    Intent intent = new Intent(mContext, MoreDataActivity.class);
                    intent.putExtra("MoreDataActivity_role_type", "2");
                    // Appending "" makes the extra a String whatever type getAgent_id returns.
                    intent.putExtra("MoreDataActivity_ID", mQuickAdapter.getItem(i).getAgent_id() + "");
                    intent.putExtra("MoreDataActivity_name", "3");
                    intent.putExtra("MoreDataActivity_name_2", mQuickAdapter.getItem(i).getName() + "");
                    startActivity(intent);
                }

            }
        });
        // First fetch, with page still 1.
        getmember();
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UserQueryActivity.class));
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

        // A no-argument Handler uses the current thread's looper, so loading() runs on a later
        // pass of that looper instead of inside the adapter's callback.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {

                loading();
            }
        }.sendEmptyMessageDelayed(0, 0);
    }
    /**
     * page is raised before the call because getmember reads the field to build page_no.
     */
    private void loading() {
        page++;
        getmember();
    }

    /**
     * Bound to the back icon through TeamNumActivity_ViewBinding.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    //团队人员列表数据api
    private void getmember() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/team/member");
        params.addBodyParameter("time_type","3");
        // page_no comes from the field, so the caller must set page before calling.
        params.addBodyParameter("page_no", page+"");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("income_type", "1 ");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MemberBean memberBean = new Gson().fromJson(result,MemberBean.class);
                // A code of 0 counts as success; any other code goes to the end-of-data branch.
                if (memberBean.getCode()==0){
                    // On page 1 the old rows are cleared and the placeholder attached, so an empty
                    // first page shows the placeholder and a refreshed first page does not stack
                    // onto earlier rows.
                    if (1==page){
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                    mQuickAdapter.addData(memberBean.getData());

                    // Lets the adapter ask for the next page on the next scroll to the end.
                    mQuickAdapter.loadMoreComplete();
                }else {
                    // Example: page 3 returns a non-zero code, so loadMoreEnd stops further
                    // requests and page stays 3. On page 1 the same case only shows the
                    // placeholder.
                    if (page!=1){
                        mQuickAdapter.loadMoreEnd();
                    }else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                progressDialog.stopProgressDialog();
            }
            @Override
            public void onFinished() {
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                // Example: the request for page 2 fails, page drops back to 1, and loadMoreFail
                // lets the adapter retry, which raises page to 2 again. A failure on page 1 leaves
                // the list unchanged.
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
            }
        });
    }

}
