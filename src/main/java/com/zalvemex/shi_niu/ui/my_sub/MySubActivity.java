/*
 * Shows a paged list of agents at the level given by the "sub" extra, loaded from one of three
 * endpoints picked by the "flag" extra, and opens the matching detail screen when a row is tapped.
 * initView reads both extras, builds the empty view and adapter, and sends the first request.
 * After that the adapter's load-more callback drives loading, which raises the shared page counter
 * and sends the same request again. Each success callback resets the list on page 1 or appends on
 * later pages, and it ends paging when a page has fewer than 20 rows.
 */
package com.zalvemex.shi_niu.ui.my_sub;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zalvemex.shi_niu.bean.my_sub.MySubBean;
import com.zalvemex.shi_niu.ui.sub_detail.SubJdDetailActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubPddDetailActivity;
import com.zalvemex.shi_niu.ui.sub_detail.SubTbDetailActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class MySubActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LinearLayoutManager mlinearLayoutManager;
    private MySubQuickAdapter mQuickAdapter;
    /**
     * Agent level, sent as the "level" parameter and passed on to the detail screen; 1 selects the
     * first title pair, and any other value selects the second.
     */
    private int sub;
    /**
     * Chooses both the endpoint and the detail screen: 0 and 1 pick the first two, and any other
     * value picks the third. It is set once in initView and read by every later load and click.
     */
    private int flag;
    private View emptyView;
    private ProgressDialog progressDialog;
    /**
     * 1-based page number shared by all three fetch methods; loading raises it before each later
     * request, and onError lowers it again when a page above 1 fails.
     */
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_sub;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        Intent intent = getIntent();
        // Missing extras default to flag 0 and sub 1, so an intent without them loads the first
        // endpoint at level 1.
        flag = intent.getIntExtra("flag", 0);
        sub = intent.getIntExtra("sub", 1);
        if (1 == sub) {
            tvTitle.setText("我的二当家");
            tvSub.setText("今日二当家带给我的收益");
        } else {
            tvTitle.setText("我的三当家");
            tvSub.setText("今日三当家带给我的收益");
        }

        //暂无数据
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_view, (ViewGroup) rvList.getParent(), false);
        ImageView mImageView = emptyView.findViewById(R.id.iv_empty);
        TextView mTextView_content1 = emptyView.findViewById(R.id.tv_empty_content1);
        TextView mTextView_content2 = emptyView.findViewById(R.id.tv_empty_content2);

        mImageView.setImageResource(R.mipmap.fans_no_data);
        mTextView_content1.setText("你怎么还是孤家寡人?");
        mTextView_content2.setText("快去邀请会员吧!");

        // Started once here; every success and error callback stops it.
        progressDialog = new ProgressDialog(this);
        progressDialog.startProgressDialog(this);

        mlinearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(mlinearLayoutManager);

        // The adapter starts with no data, and rows arrive only through addData in the response
        // callbacks.
        mQuickAdapter = new MySubQuickAdapter(null);
        rvList.setAdapter(mQuickAdapter);
        // Registering this activity makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        // The first request always goes out with page still at its initial value of 1.
        if (flag == 0) {
            //淘宝
            getTbSub();
        } else if (1 == flag) {
            //拼多多
            getPddSub();
        } else {
            //京东
            getJdSub();
        }

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the tapped row's id plus the current level, and the
                // screen class follows the same flag branches used for fetching.
                MySubBean.DataBean.AgentsBean agentsBean = (MySubBean.DataBean.AgentsBean) adapter.getItem(position);

                if (flag == 0) {
                    Intent intent = new Intent(MySubActivity.this, SubTbDetailActivity.class);
                    intent.putExtra("id", agentsBean.getId());
                    intent.putExtra("sub", sub);
                    startActivity(intent);
                } else if (1 == flag) {
                    Intent intent = new Intent(MySubActivity.this, SubPddDetailActivity.class);
                    intent.putExtra("id", agentsBean.getId());
                    intent.putExtra("sub", sub);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MySubActivity.this, SubJdDetailActivity.class);
                    intent.putExtra("id", agentsBean.getId());
                    intent.putExtra("sub", sub);
                    startActivity(intent);
                }

            }
        });
    }

    //淘宝一二三当家
    private void getTbSub() {

        // The same timestamp goes into both the t field and the signature, which is the MD5 of the
        // stored app_id followed by that timestamp, so the two values must come from this one
        // variable.
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/subInfo");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + time));
        params.addBodyParameter("level", sub + "");
        // This page size of 20 must match the size check in onSuccess, because any shorter page is
        // treated as the last one.
        params.addBodyParameter("size", "20");
        params.addBodyParameter("page", page + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);


                MySubBean mySubBean = new Gson().fromJson(result, MySubBean.class);

                // Only statusCode 200 touches the list; any other code just shows the server
                // message and leaves page at the value loading gave it.
                if (200 == mySubBean.getStatusCode()) {
                    if (mySubBean.getData() != null) {
                        tvMoney.setText(mySubBean.getData().getTotal());
                        if (mySubBean.getData().getAgents() != null) {
                            // On the first page the old rows are dropped and the empty view is
                            // set, so a reload starts from an empty list; later pages skip this
                            // and append.
                            if (1 == page) {
                                mQuickAdapter.setNewData(null);
                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }

                            mQuickAdapter.addData(mySubBean.getData().getAgents());
                            mQuickAdapter.loadMoreComplete();

                            // Example: a page with 13 rows calls loadMoreEnd and stops further
                            // requests, while exactly 20 rows leaves load-more open so the next
                            // scroll asks for page + 1, which may come back short or null.
                            if (mySubBean.getData().getAgents().size() < 20) {
                                mQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            // A null agents list on a later page ends paging, while on page 1 it
                            // leaves only the empty view showing.
                            if (1 != page) {
                                mQuickAdapter.loadMoreEnd();
                            } else {
                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                } else {
                    Utils.showToast(MySubActivity.this, mySubBean.getMessage(), Toast.LENGTH_SHORT);
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // Only later pages roll back: if page 3 fails, page returns to 2 and loadMoreFail
                // offers a retry, so the next loading call asks for page 3 again. A failure on the
                // first page only stops the dialog.
                if (page > 1) {
                    page = page - 1;
                    mQuickAdapter.loadMoreFail();
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //拼多多一二三当家
    private void getPddSub() {

        // The request and the response handling are the same as in getTbSub apart from the
        // endpoint path, so any change to paging, signing or parsing has to be made in all three
        // methods.
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/pdd/subInfo");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + time));
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("page", page + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);


                MySubBean mySubBean = new Gson().fromJson(result, MySubBean.class);

                if (200 == mySubBean.getStatusCode()) {
                    if (mySubBean.getData() != null) {
                        tvMoney.setText(mySubBean.getData().getTotal());
                        if (mySubBean.getData().getAgents() != null) {
                            if (1 == page) {
                                mQuickAdapter.setNewData(null);
                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }

                            mQuickAdapter.addData(mySubBean.getData().getAgents());
                            mQuickAdapter.loadMoreComplete();

                            if (mySubBean.getData().getAgents().size() < 20) {
                                mQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            if (1 != page) {
                                mQuickAdapter.loadMoreEnd();
                            } else {

                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                } else {
                    Utils.showToast(MySubActivity.this, mySubBean.getMessage(), Toast.LENGTH_SHORT);
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                if (page > 1) {
                    page = page - 1;
                    mQuickAdapter.loadMoreFail();
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //京东一二三当家
    private void getJdSub() {

        // Third copy of the same request and paging logic, used when flag is anything other than 0
        // or 1.
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/jd/subInfo");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", time + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + time));
        params.addBodyParameter("level", sub + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("page", page + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG123", result);


                MySubBean mySubBean = new Gson().fromJson(result, MySubBean.class);

                if (200 == mySubBean.getStatusCode()) {
                    if (mySubBean.getData() != null) {
                        tvMoney.setText(mySubBean.getData().getTotal());
                        if (mySubBean.getData().getAgents() != null) {
                            if (1 == page) {
                                mQuickAdapter.setNewData(null);
                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }

                            mQuickAdapter.addData(mySubBean.getData().getAgents());
                            mQuickAdapter.loadMoreComplete();

                            if (mySubBean.getData().getAgents().size() < 20) {
                                mQuickAdapter.loadMoreEnd();
                            }
                        } else {
                            if (1 != page) {
                                mQuickAdapter.loadMoreEnd();
                            } else {

                                mQuickAdapter.setEmptyView(emptyView);
                                mQuickAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                } else {
                    Utils.showToast(MySubActivity.this, mySubBean.getMessage(), Toast.LENGTH_SHORT);
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                if (page > 1) {
                    page = page - 1;
                    mQuickAdapter.loadMoreFail();
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The back icon closes the activity; the binding class wires this click.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // A Handler built without a looper argument is tied to the calling thread, here the main
        // thread. Its zero-delay message runs loading on a later pass of the queue, after the
        // adapter's load-more callback has returned, not inside it.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loading();
            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }


    private void loading() {

        // Page is raised before the request so the fetch method sends the next page number;
        // onError undoes this if that page fails.
        page = page + 1;

        if (flag == 0) {
            //淘宝
            getTbSub();
        } else if (1 == flag) {
            //拼多多
            getPddSub();
        } else {
            //京东
            getJdSub();
        }
    }

}
