/*
 * Shows the user's own feedback entries as a paged, pull-to-refresh list and lets them delete an
 * entry after confirming. initView builds the list, the empty view and the listeners, then starts
 * the first fetch. getMyBackData posts a signed request for one page and appends the results. The
 * shared page counter is advanced by load-more, reset by refresh and rolled back on failure. A
 * delete goes from the row's remove button through a confirm dialog to removeItem, which drops the
 * row only after the server reports success. The header frame animation runs only while the
 * fragment is resumed.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.feedback.BaseMyBackBean;
import com.zalvemex.shi_niu.bean.feedback.BaseResultBean;
import com.zalvemex.shi_niu.bean.feedback.MyBackBean;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class MyBackFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_ask_my)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;

    private String appId;
    private MyBackAdapter adapter;
    private ProgressDialog progressDialog;

    private AnimationDrawable frameAnim;
    private List<MyBackBean> list = new ArrayList<>();

    /**
     * Page number of the current or next request, starting at 1. size is both the page length sent
     * to the server and the threshold for deciding whether more pages may exist.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void initView(View v) {
        frameAnim= (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        progressDialog = new ProgressDialog(mContext);
        // The stored app id is sent with every request and signed into it; it is an empty string
        // when none is stored.
        appId = Utils.getData(mContext, "app_id", "");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new MyBackAdapter(mContext, R.layout.item_my_back,list);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The item and its position are captured at tap time, so the confirm callback acts
                // on the row that was tapped.
                final MyBackBean bean = (MyBackBean)adapter.getItem(position);
                int id = view.getId();
                switch (id){
                    case R.id.tv_remove:
                        showDialog(bean,position);
                        break;
                }
            }
        });

        View view_empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view_feedback, null);
        // Shown in place of rows whenever the adapter holds no data.
        adapter.setEmptyView(view_empty);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the rows first keeps the refreshed first page
                // from being appended after stale entries.
                page = 1;
                adapter.setNewData(null);
                getMyBackData();
            }
        });

        // Load-more requests come back to onLoadMoreRequested, which advances page before
        // fetching.
        adapter.setOnLoadMoreListener(MyBackFragment.this, rv);

        getMyBackData();
    }

    private void getMyBackData() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/feedback/my");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        // sign is the MD5 of app id plus timestamp
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    BaseMyBackBean bean = GsonUtil.GsonToBean(result, BaseMyBackBean.class);
                    if(bean != null){
                        // Only status 200 counts as success; any other code shows the server
                        // message and is treated as a failed page.
                        if(bean.getStatusCode() == 200){
                            if(bean.getData() != null && !bean.getData().isEmpty()){
                                // A full page, such as 10 entries with size 10, means another page
                                // may exist, so load-more stays enabled; a short page, such as 7,
                                // ends paging.
                                if(bean.getData().size() >= size){
                                    adapter.loadMoreComplete();
                                }else{
                                    adapter.loadMoreEnd();
                                }
                                adapter.addData(bean.getData());
                            }else{
                                // A missing or empty data list ends paging without adding rows.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreEnd();
                            }
                        }else{
                            Utils.showToast(mContext, bean.getMsg(),Toast.LENGTH_SHORT);
                            // Rolling page back makes the next load-more retry the same page: a
                            // failed page 3 resets page to 2, so the retry asks for 3 again. Page
                            // 1 is never decremented.
                            if(page > 1) page--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {
                if(page > 1) page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Stops the pull-to-refresh indicator once the request finishes.
                swipeLayout.finishRefresh();
            }
        });
    }

    /**
     * Asks for confirmation. The dialog closes on either button, and only a confirm leads to
     * removeItem.
     */
    private void showDialog(final MyBackBean bean, final int position) {
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "-", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if(confirm){
                    removeItem(bean,position);
                }
            }
        }).setContent("您确定删除这条反馈吗？").setTitle("删除").setPositiveButton("确定").setNegativeButton("取消");
        dialog.show();
    }


    /**
     * Sends a signed delete request for the entry's id and shows a progress dialog until the call
     * finishes. The row at the captured position is removed from the adapter only when the server
     * answers with status 200. Otherwise the server's message is shown and the list stays
     * unchanged.
     */
    private void removeItem(final MyBackBean bean, final int position) {
        if(bean == null)
            return;
        progressDialog.startProgressDialog(mContext);

        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/feedback/del");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("id",bean.getId());

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if(result != null){
                    BaseResultBean bean = GsonUtil.GsonToBean(result, BaseResultBean.class);
                    if(bean != null){
                        if(bean.getStatusCode() == 200){
                            adapter.remove(position);
                            Utils.showToast(mContext, "删除成功", Toast.LENGTH_SHORT);
                        }else{
                            Utils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before fetching; getMyBackData rolls it back if that page
        // fails.
        page = page + 1;
        getMyBackData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the header animation here and restarting it in onResume keeps it running only
        // while the fragment is resumed.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * The null check covers calls made before initView has created the animation, and the
     * isRunning check avoids starting it when it is already running.
     */
    protected void start() {
        if(frameAnim != null && !frameAnim.isRunning()){
            frameAnim.start();
        }
    }

    protected void stop() {
        if(frameAnim != null && frameAnim.isRunning()){
            frameAnim.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_back;
    }

    @Override
    protected void initData() {
    }
}
