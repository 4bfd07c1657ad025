/*
 * One new-user help article: fetches the article named by the "id" extra and shows its title in
 * the bar and its HTML content in the page. A failed reply shows the server's message.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.user_tutorial.HelpArticleBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * Shows one help article, loaded once from initView with the "id" extra; nothing fetches it again
 * while the screen is open.
 */
public class HelpArticleActivity extends BaseActivity {

    private TextView tvTitle;
    private WebView web;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        web = findViewById(R.id.web);
        // Sets the WebView's fallback text encoding; loadDataWithBaseURL below also names UTF-8
        // for the article body.
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id is posted exactly as received; this screen does not check whether the extra is
        // present.
        getArticle(getIntent().getStringExtra("id"));
    }

    private void getArticle(String id) {
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/article_info");
        params.addBodyParameter("id", id);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                HelpArticleBean bean = new Gson().fromJson(result, HelpArticleBean.class);
                // Only a 200 reply that carries a data object fills the screen: a missing title
                // shows as blank text, and empty content leaves the page as it was.
                if (200 == bean.getStatusCode() && bean.getData() != null) {
                    tvTitle.setText(TextUtils.isEmpty(bean.getData().getTitle()) ? "" : bean.getData().getTitle());
                    if (!TextUtils.isEmpty(bean.getData().getContent())) {
                        // With a null base URL the page's base is about:blank, so links and images
                        // inside the HTML load only if their addresses are absolute.
                        web.loadDataWithBaseURL(null, bean.getData().getContent(), "text/html", "UTF-8", null);
                    }
                } else {
                    Utils.showToast(HelpArticleActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // Network errors get no handling here, so after one the bar title and the page simply
            // stay empty.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
