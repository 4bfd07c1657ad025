/*
 * Shows the lower-level super teams for the stored app_id in a pull-to-refresh list. initView sets
 * up the views, opens a progress dialog and calls getTeamList once; its success callback fills the
 * total count and appends rows to the adapter. onRefresh empties the adapter before requesting
 * again, because the success path appends rather than replaces. A back-to-top image appears once
 * the list is scrolled ten rows down, and tapping a row opens SuperSubTeamDetailActivity with that
 * team's title and id.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.super_team.SuperSub;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class SubSuperTeamListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;

    /**
     * Starts with no data; only getTeamList's success path adds rows and only onRefresh clears
     * them.
     */
    private SubSuperTeamListQuickAdapter mQuickAdapter;
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Inflated once against the list's parent for layout params but not attached; the adapter is
     * given it only after a response arrives, so the empty message does not show during the first
     * load.
     */
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        tvTeamNum.setText("下级超级团队数量:");
        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        tvEmptyContent1.setText("你还木有下级超级团队");
        tvEmptyContent2.setText("加油升级吧!");

        progressDialog = new ProgressDialog(getActivity());
        // The dialog is stopped in the success and error callbacks, not in onFinished.
        progressDialog.startProgressDialog(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new SubSuperTeamListQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);

        getTeamList();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checked on every scroll event, so the button tracks the top row continuously.
                int position = linearLayoutManager.findFirstVisibleItemPosition();   //第一个可见的位置
                // Example: when row 10 (the eleventh item) or any later row is the first visible
                // one, the button shows; at row 9 it hides again.
                if (position >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperSub.DataBean.ListBean listBean = (SuperSub.DataBean.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    Intent mIntent = new Intent(getActivity(), SuperSubTeamDetailActivity.class);
                    mIntent.putExtra("title", listBean.getTitle());
                    // The id is turned into a String by appending an empty string, so the detail
                    // screen has to read it as a string extra.
                    mIntent.putExtra("subId", listBean.getId()+"");
                    startActivity(mIntent);
                }
            }
        });
    }

    private void getTeamList() {
        String time = Utils.getTime();
        // The request carries app_id, a timestamp t and a sign value that must be built from the
        // same timestamp.
        RequestParams params = new RequestParams("https://api.app.example/wxapi/api/supperteam/sub");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time + "");
        // The sign is the MD5 of app_id immediately followed by the timestamp, with no separator.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);
                SuperSub superSub = new Gson().fromJson(result, SuperSub.class);
                // A 200 status with null data leaves both the list and the count unchanged but
                // still stops the loaders below.
                if (200 == superSub.getStatusCode()) {
                    if (superSub.getData() != null) {
                        tvCount.setText(superSub.getData().getTotal() + "");
                        mQuickAdapter.setEmptyView(emptyView);
                        // addData appends, so calling this again without clearing would stack
                        // duplicate rows; onRefresh clears first for that reason.
                        mQuickAdapter.addData(superSub.getData().getList());
                        mQuickAdapter.loadMoreComplete();
                    }
                } else {
                    // For any other status the empty view is shown and the server message toasted,
                    // while the count keeps its previous text.
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), superSub.getMessage(), Toast.LENGTH_SHORT);
                }
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // No message is shown on error; the list keeps whatever it held, which is nothing
                // after a refresh.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        // Jumps without animation; the scroll listener then hides the button, since the first
        // visible row drops below 10.
        rvList.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps the appended response from piling onto old rows; here
        // the swipe layout's spinner shows progress, not the dialog.
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getTeamList();
    }
}
