/*
 * Lists the people the user has invited, page by page, with totals taken from the bean that
 * InvitationPosterActivity passes in. initView sets up the status bar and hands off to initBase.
 * initBase fills in the totals, wires up pull-to-refresh and load-more, and inflates two empty
 * views. A refresh sets page back to 1 and clears the list; load-more increments page. Both then
 * call initData, which posts a signed request and appends the rows it gets back. The shared page
 * field is the only paging state, and a header frame animation runs only while the activity is
 * resumed.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.InvitationRecordBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Describe:邀请记录
 */
public class InvitationRecordActivity extends BaseActivity {
    @BindView(R.id.tv_cumulative_persons)
    TextView tvCumulativePersons;
    @BindView(R.id.tv_exchange_persons)
    TextView tvExchangePersons;
    @BindView(R.id.rv_invitation)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image)
    ImageView imageHeader;

    /**
     * Holds every page fetched so far: addData appends to it, and setNewData(null) on refresh
     * empties it.
     */
    private InvitationRecordAdapter adapter;
    private LayoutInflater inflater;
    /**
     * emptyViewT is shown while a request is in flight, and emptyView, with its no-invitations
     * message, is shown once onFinished runs. An empty list therefore shows the message only after
     * the server has answered.
     */
    private View emptyView, emptyViewT;
    private AnimationDrawable frameAnim;
    /**
     * One-based page number sent with every request.
     */
    private int page = 1;

    private WelfareBean.DataBean welfareDateBean;

    public int getLayoutID(){
        return R.layout.activity_invitation_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        initBase();
    }

    private void initData() {
        // Swaps in the transparent empty view first, so a list just cleared by refresh shows
        // nothing while loading.
        adapter.setEmptyView(emptyViewT);
        String time = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/activity/integral/invitelist");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", time);
        // The sign is the MD5 of app_id followed by the same timestamp sent as t. For example,
        // app_id "a1" and t "100" give the MD5 of "a1100".
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + time));
        params.addBodyParameter("page", "" + page);
        // onFinished is where the refresh indicator is stopped and the message-bearing empty view
        // is put back.
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    InvitationRecordBean invitationRecordBean = GsonUtil.GsonToBean(result, InvitationRecordBean.class);
                    if (invitationRecordBean != null) {
                        // A status other than 200, or a null data list, ends paging without adding
                        // rows. A null body, or one GsonUtil cannot turn into a bean, leaves the
                        // adapter untouched.
                        if (invitationRecordBean.getStatusCode() == 200) {
                            if (invitationRecordBean.getData() == null) {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd();
                            } else {
                                // A short page means the server has no more rows. With 20 rows
                                // load-more stays enabled and the next scroll asks for page + 1;
                                // with 7 rows paging ends and no further request is made.
                                if (invitationRecordBean.getData().size() < 20) {  // 当获取数据不足20条的时候
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                // Appends rather than replaces, so rows build up across pages
                                // until a refresh clears them.
                                adapter.addData(invitationRecordBean.getData());
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Marks the current load-more attempt as failed in the adapter, and steps page back
                // so the next attempt asks for the same page again.
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                swipeRefreshLayout.finishRefresh();
                adapter.setEmptyView(emptyView);
            }
        });
    }

    private void initBase() {
        // Same extra key the poster screen sets. Without it the screen shows a toast and closes
        // before any view is set up.
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        if (welfareDateBean == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        // Concatenating with "" turns the counts into text; setText with a bare int would be taken
        // as a resource id.
        tvCumulativePersons.setText(welfareDateBean.getInviteNumSum()+"");
        tvExchangePersons.setText(welfareDateBean.getInviteNumCash()+"");
        // Triggers the first load. The refresh listener set below is what resets page and calls
        // initData.
        swipeRefreshLayout.autoRefresh();
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page lets a refresh fetch page 1 again, however far load-more had
                // advanced.
                page = 1;
                adapter.setNewData(null);
                initData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new InvitationRecordAdapter(mContext);
        rv.setAdapter(adapter);
        // Load-more is attached together with rv, the list whose scrolling triggers it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances page before the request; for example, after page 1 the next scroll asks
                // for page 2.
                page++;
                initData();
            }
        }, rv);
        inflater = LayoutInflater.from(mContext);
        // Both empty views are inflated once here and reused by every initData call.
        emptyView = inflater.inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_title)).setText("您还没有邀请朋友哦~");
        emptyViewT = inflater.inflate(R.layout.layout_transpant_empty, null);
    }



    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    // 帧动画的使用(Activity的onPause的onResume中分别处理动画的暂停和播放)
    @Override
    public void onPause() {
        // Stopping here and starting in onResume keeps the header animation running only while the
        // activity is resumed.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * 开启动画
     */
    protected void start() {
        // The null check covers onResume running after initBase returned early without creating
        // frameAnim. The isRunning check keeps a running animation from being started again.
        if (frameAnim != null && !frameAnim.isRunning()){
            frameAnim.start();
        }
    }

    /**
     * 关闭动画
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()){
            frameAnim.stop();
        }
    }


}
