/*
 * Searches the other-platform orders by keyword. The keyboard search action or the search button
 * reads the box, resets page to 1, clears the list and posts the keyword with the same fields
 * OtherOrderActivity sends (all platforms, all states, the user's own orders, 20 rows a page) to
 * the other-order endpoint; reaching the end of the list asks for the next page with the same
 * keyword. The clear icon empties the box and the back icon closes the screen.
 */
package com.zalvemex.shi_niu.ui.other_order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.order.OrderNewBean;
import com.zalvemex.shi_niu.ui.my_order.TbFunsOrderQuickAdapter;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Acts as its own click listener for back, clear and search, and as the adapter's load-more
 * listener; page, keyword and searchId carry state between these callbacks and the network
 * replies.
 */
public class OtherOrderSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    private EditText etSearch;
    private ImageView ivClean;
    private TbFunsOrderQuickAdapter mQuickAdapter;
    private View emptyView;
    private ProgressDialog progressDialog;
    /**
     * Keyword of the last search; load-more sends it again, whatever the box holds meanwhile.
     */
    private String keyword = "";
    /**
     * Sent as page_no; search sets it to 1, load-more raises it, and a failed later page lowers it
     * again.
     */
    private int page = 1;
    /**
     * Raised by each search; a reply whose captured id no longer matches belongs to an earlier
     * search and is dropped.
     */
    private int searchId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_other_order_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If dark status bar text cannot be set, a fixed status bar colour is used instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        etSearch = findViewById(R.id.et_search);
        ivClean = findViewById(R.id.iv_clean);
        RecyclerView rvList = findViewById(R.id.rv_list);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        ivClean.setOnClickListener(this);

        // Inflated against the list's parent with attachToRoot false so its layout params resolve;
        // it is attached only when a first page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_view_gray, (ViewGroup) rvList.getParent(), false);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.order_no_data);
        TextView tvEmptyContent1 = emptyView.findViewById(R.id.tv_empty_content1);
        tvEmptyContent1.setText("没有查询到相关订单!");
        progressDialog = new ProgressDialog(mContext);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mQuickAdapter = new TbFunsOrderQuickAdapter(null, mContext);
        rvList.setAdapter(mQuickAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mQuickAdapter.setOnLoadMoreListener(this, rvList);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box holds something other than whitespace.
                ivClean.setVisibility(TextUtils.isEmpty(editable.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * Starts a new search for the trimmed text of the box; an empty box only shows a toast.
     */
    private void search() {
        String temp = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            Toast.makeText(mContext, "搜索内容不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Keyword, page and searchId change together before the request, so its reply and any
        // later load-more pages belong to this search.
        keyword = temp;
        page = 1;
        searchId++;
        // Emptying the list here is what lets the reply's addData act as a replacement for page 1.
        mQuickAdapter.setNewData(null);
        mQuickAdapter.notifyDataSetChanged();
        progressDialog.startProgressDialog(mContext);
        getOrderList();
    }

    /**
     * Requests one page of 20 matching rows; page 1 replaces the list, later pages are appended,
     * and a short or empty page ends load-more.
     */
    private void getOrderList() {
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/other/order");
        params.addBodyParameter("order_status", "0");
        params.addBodyParameter("order_type", "1");
        // The page size must match the short-page check of 20 in onSuccess; changing only one of
        // them would end load-more after full pages or keep it open after short ones.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        params.addBodyParameter("start_at", "");
        params.addBodyParameter("end_at", "");
        params.addBodyParameter("query_type", "0");
        params.addBodyParameter("platform", "all");
        params.addBodyParameter("keyword", keyword);
        // Example: search A sets searchId to 1 and then loads page 2; searching B raises it to 2,
        // so A's late page-2 reply, which carries 1, is ignored.
        final int requestId = searchId;
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestId != searchId) {
                    return;
                }
                OrderNewBean orderNewBean = new Gson().fromJson(result, OrderNewBean.class);
                if (orderNewBean.getCode() == 0 && orderNewBean.getData() != null && orderNewBean.getData().size() > 0) {
                    mQuickAdapter.addData(orderNewBean.getData());
                    mQuickAdapter.loadMoreComplete();
                    // E.g. a page of 20 rows leaves load-more open, while 13 rows means there is
                    // no next page, so load-more ends.
                    if (orderNewBean.getData().size() < 20) {
                        mQuickAdapter.loadMoreEnd();
                    }
                } else if (page == 1) {
                    mQuickAdapter.setEmptyView(emptyView);
                    mQuickAdapter.notifyDataSetChanged();
                    if (orderNewBean.getCode() != 0) {
                        Utils.showToast(mContext, orderNewBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    mQuickAdapter.loadMoreEnd();
                }
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestId != searchId) {
                    return;
                }
                progressDialog.stopProgressDialog();
                // Undoes the increment from onLoadMoreRequested: if page 3 fails, page goes back
                // to 2, so the retry asks for page 3 again. A failed page 1 leaves the list empty
                // without the empty view.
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

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; onError lowers it again if the request fails.
        page++;
        getOrderList();
    }
}
