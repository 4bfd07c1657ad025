/*
 * The new-user help centre: lists the help categories and opens a tapped one's tutorials in
 * NewUserTutorialActivity ("id" and "title" extras). It posts the same "shopping" flag as the
 * tutorial list, so both show what fits the user. The int extra "flag" is 1 when a push opened the
 * screen; leaving it then also starts MainActivity.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_tutorial.DataBean;
import com.zalvemex.shi_niu.bean.user_tutorial.UserTutorialBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Fetches the category list once in initView and fills the adapter when the reply arrives; until
 * then the list is empty.
 */
public class NewUserHelpActivity extends BaseActivity {

    private NewUserTutorialQuickAdapter mQuickAdapter;
    /**
     * Read once from the intent; it defaults to 0 when the extra is missing, so only an explicit 1
     * changes what leaving does.
     */
    private int pushFlag;

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_user_tutorial;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushFlag = getIntent().getIntExtra("flag", 0);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("新手帮助");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed, so the icon and the system back key
                // share the push handling below.
                onBackPressed();
            }
        });

        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mQuickAdapter = new NewUserTutorialQuickAdapter(null, this);
        rvList.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataBean dataBean = (DataBean) adapter.getItem(position);
                Intent intent = new Intent(NewUserHelpActivity.this, NewUserTutorialActivity.class);
                // The numeric id is sent as a String extra, e.g. 12 becomes "12".
                intent.putExtra("id", dataBean.getId() + "");
                intent.putExtra("title", dataBean.getTitle());
                startActivity(intent);
            }
        });

        getHelpCategories();
    }

    private void getHelpCategories() {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/article_category");
        // The flag is "0" only for a logged-in user whose is_agents is "3", or whose stored
        // agent_entrance is something other than "1"; a missing agent_entrance counts as "1". E.g.
        // logged in with is_agents "2" and no agent_entrance sends "1", and a logged-out user
        // always sends "1".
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
                UserTutorialBean bean = new Gson().fromJson(result, UserTutorialBean.class);
                // Only a 200 reply with data replaces the list; any other reply, like an error,
                // leaves the list as it was.
                if (200 == bean.getStatusCode() && bean.getData() != null) {
                    mQuickAdapter.setNewData(bean.getData());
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

    /**
     * Handles the system back key as well as the icon, and finishes the activity itself instead of
     * calling super.
     */
    @Override
    public void onBackPressed() {
        // When a push opened the screen (flag 1), MainActivity is started with
        // FLAG_ACTIVITY_NEW_TASK before this screen finishes, so closing it lands on the main
        // screen.
        if (1 == pushFlag) {
            Intent intent = new Intent(NewUserHelpActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
