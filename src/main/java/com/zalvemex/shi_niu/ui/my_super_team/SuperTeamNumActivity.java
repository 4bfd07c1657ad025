/*
 * Shows a paged list of super-team members fetched from a remote service, twenty per page.
 * initView sets up the status bar, the header labels, an empty-state view and the RecyclerView
 * with its adapter, then shows the progress dialog and requests page 1. When the user scrolls to
 * the end of the list, the adapter calls onLoadMoreRequested, which raises the shared page counter
 * before sending the next request, so each response is read against the page number just sent. The
 * response handler replaces the rows on page 1, appends them on later pages, and tells the adapter
 * when no pages remain.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.super_team.CJTD_TYBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class SuperTeamNumActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recycler)
    RecyclerView rvList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    private LinearLayoutManager mlinearLayoutManager;
    private SuperTeamNumAdapter mQuickAdapter;

    private ProgressDialog progressDialog;
    /**
     * 1-based page number sent as page_no; only loading() raises it, and it is never reset while
     * the activity lives.
     */
    private int page=1;
    /**
     * Empty-state layout built once in initView and handed to the adapter, which shows it whenever
     * the list holds no rows.
     */
    private View emptyView;
    @Override
    public int getLayoutID() {
        return  R.layout.activity_super_tuan_num;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }

        tvName.setText("我的超级团队");
        tv1.setText("团队");
        tv2.setText("团长");
        tv3.setText("电话");
        tv4.setText("上月结算预估");

        // Inflated against the list's parent with attach set to false, so its layout params suit
        // that parent but it is not added there; the adapter hosts it instead.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ImageView iv_error=emptyView.findViewById(R.id.iv_empty);
        TextView tv_error1=emptyView.findViewById(R.id.tv_empty_content1);
        TextView tv_error2=emptyView.findViewById(R.id.tv_empty_content2);
        iv_error.setImageResource(R.mipmap.fans_no_data);
        tv_error1.setText("你怎么还是孤家寡人?");
        tv_error2.setText("快去邀请会员吧!");

        //创建进度条
        progressDialog = new ProgressDialog(this);
        progressDialog.startProgressDialog(this);


        mlinearLayoutManager=new LinearLayoutManager(this);
        rvList.setLayoutManager(mlinearLayoutManager);
        // Starts with no data; rows arrive only through getmember's callback.
        mQuickAdapter = new SuperTeamNumAdapter(null);
        rvList.setAdapter(mQuickAdapter);
        // From here on, reaching the end of rvList calls onLoadMoreRequested on this activity.
        mQuickAdapter.setOnLoadMoreListener(this,rvList);

        getmember();
    }


    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    /**
     * Advances page before fetching, so the request names the next page; after page 1 loads, the
     * first load-more sends page_no 2.
     */
    private void loading() {
        page++;
        getmember();
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void   getmember() {
        // Sends 0 for time_type and income_type and a fixed page size of 20, which the short-page
        // check in onSuccess relies on.
        RequestParams params = new RequestParams("https://gwapi.service.example/agentservice/v1/supperteam/member");
        params.addBodyParameter("time_type","0");
        params.addBodyParameter("income_type","0");
        params.addBodyParameter("page_no",page+"");
        params.addBodyParameter("page_size","20");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                CJTD_TYBean cjtd_tyBean = new Gson().fromJson(result, CJTD_TYBean.class);
                int code = cjtd_tyBean.getCode();
                if (code==0){

                    if (cjtd_tyBean.getData()!=null){
                        // On page 1 the old rows are cleared before the new ones are added, so a
                        // reload does not stack duplicates.
                        if (1 == page) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }
                        mQuickAdapter.addData(cjtd_tyBean.getData());
                        mQuickAdapter.loadMoreComplete();
                        // A short page means the server has run out; 45 members arrive as 20, 20
                        // and 5, and the page of 5 stops further load-more calls.
                        if (cjtd_tyBean.getData().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }else{

                        // Null data on a later page only ends paging; on page 1 the empty view is
                        // set and any existing rows are left as they are.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        }else{
                            mQuickAdapter.setEmptyView(emptyView);
                            mQuickAdapter.notifyDataSetChanged();
                        }

                    }
                }else{
                    // A non-zero code leaves the list untouched and shows the server's message
                    // instead; a failed later page is rolled back and can be retried.
                    if (page > 1) {
                        page--;
                        mQuickAdapter.loadMoreFail();
                    }
                    Utils.showToast(SuperTeamNumActivity.this,cjtd_tyBean.getMessage(),Toast.LENGTH_SHORT);
                }
                // The dialog is dismissed on both the success path and the error path.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                if (page > 1) {
                    page--;
                    mQuickAdapter.loadMoreFail();
                }

            }
            @Override
            public void onFinished() {

            }
        });

    }
}
