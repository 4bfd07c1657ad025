/*
 * Searches my fans (from the fans list's search icon): the typed nickname or phone is sent with
 * the team list request as keyword, and the matches are listed page by page as in the fans list,
 * with the same copy-phone and details actions.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter.MyFanSiNewAdapter;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class MyFansSearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText etSearch;
    private MyFanSiNewAdapter mQuickAdapter;
    private View emptyView;
    /**
     * The last submitted keyword, not the live box text: load-more requests reuse it even if the
     * box is edited afterwards.
     */
    private String keyword = "";
    /**
     * 1-based page number sent as page_no. It is raised before a load-more request and rolled back
     * when that request fails.
     */
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_fans_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); other actions fall
                // through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mQuickAdapter = new MyFanSiNewAdapter(R.layout.item_fan_si_new, this);
        rvList.setAdapter(mQuickAdapter);
        // Inflated with the list's parent only for layout params and not attached (false); it is
        // attached through setEmptyView only when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_my_fans, (ViewGroup) rvList.getParent(), false);
        emptyView.findViewById(R.id.tv_2).setVisibility(View.GONE);
        emptyView.findViewById(R.id.tv_invite_friends).setVisibility(View.GONE);
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy:
                        // The phone is both put on the clipboard and stored under the "my_copy"
                        // key with Utils.saveData.
                        Utils.copy(mContext, mQuickAdapter.getData().get(position).getPhone());
                        Utils.saveData(mContext, "my_copy", mQuickAdapter.getData().get(position).getPhone());
                        Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                        break;
                    case R.id.tv_more:
                        // Passes the whole list item as the "bean" extra, so its type must be
                        // Serializable or Parcelable for putExtra to accept it.
                        startActivity(new Intent(mContext, FansDetailsActivity.class).putExtra("bean", mQuickAdapter.getData().get(position)));
                        break;
                }
            }
        });
        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; onError moves it back so a retry asks for
                // the same page again.
                page++;
                getList();
            }
        }, rvList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Utils.showToast(mContext, "请输入昵称或手机号", Toast.LENGTH_SHORT);
            return;
        }
        // Resetting to page 1 makes the response replace the list through setNewData instead of
        // appending to the old results.
        page = 1;
        getList();
    }

    private void getList() {
        RequestParams params = new RequestParams("https://gateway.app.example/agentservice/v1/myteam/list");
        params.addBodyParameter("keyword", keyword);
        // Sort fields and fans_valid are fixed at "0". page_size 20 must stay equal to the 20 the
        // response handler uses to detect the last page.
        params.addBodyParameter("sort_field", "0");
        params.addBodyParameter("sort_type", "0");
        params.addBodyParameter("fans_valid", "0");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                NewFanSiListBean listBean = new Gson().fromJson(result, NewFanSiListBean.class);
                if (listBean.getCode() == 0 && listBean.getData() != null && listBean.getData().getList() != null
                        && listBean.getData().getList().size() > 0) {
                    // Page 1 replaces the rows and any later page appends to them.
                    if (page == 1) {
                        mQuickAdapter.setNewData(listBean.getData().getList());
                    } else {
                        mQuickAdapter.addData(listBean.getData().getList());
                    }
                    // A page shorter than 20 is taken as the last one and loadMoreEnd stops
                    // further requests. With 45 matches the pages hold 20, 20 and 5, and the third
                    // ends paging. With exactly 40, the third request returns nothing and ends
                    // paging in the else branch.
                    if (listBean.getData().getList().size() < 20) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-zero code or an empty list clears the rows and shows the empty view
                    // only on page 1; on later pages the loaded rows stay and paging just ends.
                    if (page == 1) {
                        mQuickAdapter.setNewData(null);
                        mQuickAdapter.setEmptyView(emptyView);
                    }
                    mQuickAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back the page raised for load-more so the retry re-requests it; page 1 is
                // never lowered. loadMoreFail leaves the adapter able to try that page again.
                if (page > 1) {
                    page--;
                }
                mQuickAdapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
