/*
 * Shows a vertical list of tutorial articles for one category and opens the article screen for a
 * tapped row. initView reads the "id" and "title" extras, shows the title and sets up the
 * RecyclerView and adapter. It then calls getHelpInfo, which posts the category id with a
 * "shopping" flag and appends the returned items to the adapter. The adapter must exist before the
 * request goes out, because the success callback writes into mQuickAdapter.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_tutorial.DataBean;
import com.zalvemex.shi_niu.bean.user_tutorial.UserTutorialBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class NewUserTutorialActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private NewUserTutorialQuickAdapter mQuickAdapter;

    private Intent intent;

    /**
     * Category id from the launching Intent; initView overwrites it, and it becomes null if the
     * extra is absent.
     */
    private String id = "";
    private String title = "";
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取传过来的id
        intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        tvTitle.setText(title);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        // initAdapter has to run first so mQuickAdapter is non-null when getHelpInfo's callback
        // appends data.
        initAdapter();
        getHelpInfo();

    }

    private void getHelpInfo() {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/article_list");
        params.addBodyParameter("cate_id", id + "");


        // The shopping flag is "1" when logged out. For a logged-in user whose is_agents is "3" it
        // is "0". Other logged-in users get "1" only when agent_entrance is "1", which is also the
        // default when unset, and "0" otherwise.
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



        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UserTutorialBean userTutorialBean = new Gson().fromJson(result, UserTutorialBean.class);
                // Items are added only for status code 200 with non-null data; any other reply
                // leaves the list empty.
                if (200 == userTutorialBean.getStatusCode()) {
                    if (userTutorialBean.getData() != null) {
                        // addData appends to what the adapter already holds; initView makes only
                        // one request, so the list starts empty.
                        mQuickAdapter.addData(userTutorialBean.getData());
                        mQuickAdapter.loadMoreComplete();
                    }
                }
            }

            // Failures are ignored, so the screen simply stays empty.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initAdapter() {
        mQuickAdapter = new NewUserTutorialQuickAdapter(null, this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped item's id is passed as a String extra named "id" to
                        // HelpArticleActivity.
                        DataBean dataBean = (DataBean) adapter.getItem(position);
                        Intent intent = new Intent(NewUserTutorialActivity.this, HelpArticleActivity.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        startActivity(intent);
                    }
                }
        );
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_user_tutorial;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
