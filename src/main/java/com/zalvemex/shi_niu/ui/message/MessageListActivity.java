/*
 * Shows a paged list of notifications for one category and runs each entry's action when tapped.
 * initView reads the category id and title from the launching intent, sets up the list and
 * adapter, and requests page 1. getMessageList posts a request for the current page and appends
 * the rows that come back. onLoadMoreRequested and onRefresh change the shared page counter before
 * calling it again. Tapping a row passes its event string to clickMethod, which may open a browser
 * directly or after getPid fills in a placeholder; a row with only details shows its HTML in
 * MessageWebActivity instead.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.message_list.DataBean;
import com.zalvemex.shi_niu.bean.message_list.MessageListBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Serves as both the adapter's load-more listener and the swipe layout's refresh listener, so
 * scrolling to the end and pulling down both reach getMessageList through the page counter.
 */
public class MessageListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private Intent intent;
    /**
     * Category id and screen title copied from the launching intent; the title is also passed on
     * to MessageWebActivity.
     */
    private String id = "", title = "";

    /**
     * One-based page number sent with each request; it goes up before a load-more, back to 1 on
     * refresh, and down again when a later page fails.
     */
    private int page = 1;
    /**
     * Scratch buffer holding only the rows of the latest response; the adapter keeps the
     * accumulated list.
     */
    private List<DataBean> dataBeanList = new ArrayList<>();

    private DataBean dataBean;
    private DataBean dataBean2;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Screen width in pixels, handed to the adapter so image rows can scale to the screen.
     */
    private int windowWidth;
    private MessageListAdapter mQuickAdapter;

    private ProgressDialog progressDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to a semi-transparent dark status bar colour when the dark-icon theme cannot
        // be applied.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");

        tvTitle.setText(title);

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);

        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        windowWidth = outMetrics.widthPixels;
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no rows; every row arrives later through addData.
        mQuickAdapter = new MessageListAdapter(null, this, windowWidth);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        progressDialog = new ProgressDialog(MessageListActivity.this);
        // The dialog is shown only for the first load and is dismissed in both the success and
        // error callbacks.
        progressDialog.startProgressDialog(MessageListActivity.this);

        getMessageList();

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataBean data = (DataBean) adapter.getItem(position);
                // A non-empty event takes priority over details; a row with neither does nothing
                // when tapped.
                if (!TextUtils.isEmpty(data.getEvent())) {
                    clickMethod(data.getEvent());
                } else if (!TextUtils.isEmpty(data.getDetails())) {
                    Intent intent = new Intent(MessageListActivity.this, MessageWebActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", data.getDetails());
                    startActivity(intent);
                }
            }
        });

    }

    private void getMessageList() {
        // The timestamp is read once so the t field and the signed string use the same value.
        final String time = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/notification/list");
        params.addBodyParameter("cate", id + "");
        params.addBodyParameter("app_id", Utils.getData(MessageListActivity.this, "app_id", ""));
        params.addBodyParameter("t", time);
        // The signature is the MD5 helper's result over the stored app_id followed by that same
        // timestamp.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(MessageListActivity.this, "app_id", "") + time));
        params.addBodyParameter("size", "10");
        params.addBodyParameter("page", page + "");
        // shopping is 1 for logged-out users; for logged-in users it is 0 when is_agents is "3",
        // otherwise it follows agent_entrance, which counts as "1" when never stored. Example:
        // logged in, is_agents "2", agent_entrance unset gives 1.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                params.addBodyParameter("shopping", "0");
            } else {
                if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
                    params.addBodyParameter("shopping", "1");
                } else {
                    params.addBodyParameter("shopping", "0");
                }
            }
        } else {
            params.addBodyParameter("shopping", "1");
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                MessageListBean bean = gson.fromJson(result, MessageListBean.class);
                // Any status other than 200 leaves the list unchanged but still falls through to
                // dismiss both spinners.
                if (200 == bean.getStatusCode()) {
                    if (bean.getData() != null) {
                        // Empties the buffer so that only this page's rows are handed to the
                        // adapter below.
                        dataBeanList.removeAll(dataBeanList);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // The item type follows the image: an empty image gives type 0 (text
                            // layout), anything else type 1 (image layout), matching the types the
                            // adapter registers.
                            if (TextUtils.isEmpty(bean.getData().get(i).getImg())) {
                                dataBean2 = new DataBean(0);
                            } else {
                                dataBean2 = new DataBean(1);
                            }
                            dataBean2.setId(bean.getData().get(i).getId());
                            dataBean2.setTitle(bean.getData().get(i).getTitle());
                            dataBean2.setImg(bean.getData().get(i).getImg());
                            dataBean2.setContent(bean.getData().get(i).getContent());
                            dataBean2.setEvent(bean.getData().get(i).getEvent());
                            dataBean2.setDetails(bean.getData().get(i).getDetails());
                            dataBean2.setCreatedAt(bean.getData().get(i).getCreatedAt());

                            dataBeanList.add(dataBean2);
                        }
                        // Appends after the rows already shown, so pages accumulate until a
                        // refresh clears the adapter.
                        mQuickAdapter.addData(dataBeanList);
                        mQuickAdapter.loadMoreComplete();
                        // A page shorter than the requested size of 10 is taken as the last one;
                        // e.g. 7 rows ends load-more, while exactly 10 keeps it open.
                        if (dataBeanList.size() < 10) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    } else {
                        // A null data list on page 1 just leaves the list empty; on a later page
                        // it ends load-more.
                        if (1 != page) {
                            mQuickAdapter.loadMoreEnd();
                        }
                    }
                }
                progressDialog.stopProgressDialog();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Stepping the counter back makes the next load-more ask for the same page: a
                // failure on page 3 returns it to 2, and the retry raises it to 3 again. A failed
                // first page is left as it is.
                if (page > 1) {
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

    private void clickMethod(String event) {
        // Events of the form "explorer+<url>" open a browser; splitting at the first plus only
        // keeps any plus signs inside the URL.
        if (event.contains("explorer+")) {
            String[] arr = event.split("\\+", 2);
            final String url = arr[1];
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A "{pid}" placeholder needs a value fetched for the logged-in user, so logged-out
            // users are sent to the login screen instead.
            if (url.contains("{pid}")) {
                Utils.showLog("TAG1", event);
                if ("yes".equals(Utils.getData(MessageListActivity.this, "is_login", ""))) {
                    Utils.showLog("TAG2", event);
                    getPid(url);
                } else {
                    Intent intent = new Intent(MessageListActivity.this, LoginAndRegisterActivity.class);
                    MessageListActivity.this.startActivity(intent);
                }
            } else {
                // Without a placeholder the URL is opened unchanged through an ACTION_VIEW intent.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        } else {
            // Every other event string goes to the shared Utils dispatcher, tagged with this
            // screen's name.
            Utils.clickMethodActivity(MessageListActivity.this, "MessageListActivity", event);
        }
    }

    /**
     * Fetches the pid for the stored share_data code and opens the URL with every "{pid}" replaced
     * by it, e.g. "?p={pid}" with pid "abc" becomes "?p=abc". A non-200 status, missing data or
     * empty pid opens nothing, and the error callback does nothing.
     */
    private void getPid(final String url) {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/get_pid");
        params.addBodyParameter("code", Utils.getData(MessageListActivity.this, "share_data", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                GetPidBean bean = gson.fromJson(result, GetPidBean.class);
                if (bean != null && 200 == bean.getStatusCode()) {
                    if (bean.getData() != null) {
                        if (!TextUtils.isEmpty(bean.getData().getPid())) {
                            String f_url = url.replace("{pid}", bean.getData().getPid());
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(f_url);
                            intent.setData(content_url);
                            MessageListActivity.this.startActivity(intent);
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
            }

        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_message_list;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        MessageListActivity.this.finish();
    }

    @Override
    public void onLoadMoreRequested() {
        loading();
    }

    private void loading() {
        // Raised before the request; onError lowers it again if that page fails.
        page++;
        getMessageList();
    }

    @Override
    public void onRefresh() {
        // Goes back to page 1 and empties the adapter before fetching, so the reloaded first page
        // lands in an empty list; the refresh spinner is stopped in the request callbacks.
        page = 1;
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        getMessageList();
    }

}
