/*
 * Shows a vertical list of reward entries fetched once while the view is set up. initView attaches
 * a CategoryChildAdapter to the RecyclerView and then calls initData. initData posts a request
 * and, on a status-200 response with a non-empty list, appends the entries to the adapter. Errors
 * and empty responses leave the list blank, and the back icon closes the activity.
 */
package com.zalvemex.shi_niu.ui.category;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.category.RewardBean;
import com.zalvemex.shi_niu.ui.category.adapter.CategoryChildAdapter;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;

import org.xutils.http.RequestParams;

public class CategoryChildActivity extends BaseActivity {

    /**
     * Injected by CategoryChildActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private CategoryChildAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        addStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter has to exist before initData runs, because the response callback adds to it.
        adapter = new CategoryChildAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Loading comes last so the adapter is already attached when the callback fills it.
        initData();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_category_child;
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        // Only iv_back is bound in @OnClick, so this check passes today; it keeps other ids from
        // closing the screen if more are added to the annotation.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initData() {
        RequestParams params = new RequestParams("https://backend.example/newapi/api/tkcms/getReward");
            // No reference to the GSHttpUtil is kept, so the request is driven entirely by its
            // constructor and the callbacks below.
            new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {

                // Failures are ignored, which leaves the list empty with no message.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onFinished() {

                }

                // Each nested check exits silently, so a null body, unparsable JSON, a status
                // other than 200, missing data or an empty list all leave the adapter unchanged.
                public void onSuccess(String result) {
                    if (result != null) {
                        RewardBean bean = GsonUtil.GsonToBean(result, RewardBean.class);
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                       adapter.addData(bean.getData().getList());
                                    }
                                }
                            }
                        }
                    }
                }

            });

    }
}
