/*
 * Shows a paged list of team members at level sub, with pull-to-refresh, load-more, a back-to-top
 * button and a tap that opens a member's detail. The page field is the shared cursor: initView and
 * onRefresh reset it to 1, and load-more increments it. getsub sends it as page_no with a page
 * size of 20 and appends each reply to the adapter. A page shorter than 20 ends load-more, and an
 * empty first reply shows the empty view.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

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
import com.zalvemex.shi_niu.bean.sub_team.SubTeanBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class SubTeamListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    private int sub;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;

    private View emptyView;
    private ProgressDialog progressDialog;
    private SubTeamListQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page number sent as page_no; it is reset to 1 for a fresh load and incremented
     * before each load-more request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_team_info;
    }

    @Override
    protected void initView(View rootView) {
        sub = getArguments().getInt("sub");

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // shows it once setEmptyView is called.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView tvEmptyContent2 = emptyView.findViewById(R.id.tv_empty_content2);
        // sub 0 keeps the layout's count label; sub 1 swaps in second-level wording for both the
        // empty texts and the count label. Other values leave the layout text as it is.
        if(sub==0){
            tvEmptyContent1.setText("你还木有下级团队");
            tvEmptyContent2.setText("加油升级吧!");
        }else if(1==sub){
            tvEmptyContent1.setText("你还木有下下级团队");
            tvEmptyContent2.setText("加油升级吧!");
            tv_team_num.setText("下下级团队数量");
        }

        // Stays visible until the first reply is parsed in getsub.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.startProgressDialog(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive only through addData in getsub.
        mQuickAdapter = new SubTeamListQuickAdapter(null, getActivity());
        rvList.setAdapter(mQuickAdapter);
        // Registering with rvList lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        page = 1;
        getsub();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the top visible row index reaches 10; with row
                // 9 at the top, the button stays hidden.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), SubTeamDetailActivity.class);
                // Rows are SubTeanBean list items, because getsub is the only source of adapter
                // data.
                SubTeanBean.DataBean.ListBean listBean = (SubTeanBean.DataBean.ListBean) adapter.getItem(position);
                intent.putExtra("subId",listBean.getId());
                // The detail screen receives the level as a string one above sub; for example, sub
                // 0 sends "1".
                intent.putExtra("sub", (sub + 1) + "");
                intent.putExtra("sub_t",listBean.getTitle());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        rvList.scrollToPosition(0);
    }

    @Override
    public void onLoadMoreRequested() {
        this.loading();
    }

    /**
     * Advances the cursor before requesting, so the request asks for the next page.
     */
    private void loading() {
        page++;
        getsub();
    }

    @Override
    public void onRefresh() {
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getsub();
    }

    private void getsub() {
        RequestParams requestParams = new RequestParams("https://api.example/agentservice/v1/team/sub");
        requestParams.addBodyParameter("level", "" + sub);
        requestParams.addBodyParameter("page_size", "20");
        requestParams.addBodyParameter("page_no", "" + page);

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onSuccess(String result) {
                SubTeanBean bean = new Gson().fromJson(result, SubTeanBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        // The total count is written only from the first page's reply.
                        if (1==page){
                            tvCount.setText(""+bean.getData().getTotal());
                        }
                        mQuickAdapter.addData(bean.getData().getList());
                        if (1 == page && bean.getData().getList().isEmpty()) {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.loadMoreComplete();
                        // A short page marks the end and must match page_size "20". For example,
                        // 45 members arrive as 20, 20 and 5 rows, and the third reply ends
                        // load-more.
                        if (bean.getData().getList().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // Null data on a later page ends load-more; on page 1 it shows the empty
                        // view instead.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (1 != page) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
                }
                // Runs after every parsed reply, hiding both the first-load dialog and the
                // pull-to-refresh spinner.
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (1 != page) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
