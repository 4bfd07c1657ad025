/*
 * Screen where the user confirms account deregistration before moving on to
 * Unsubscribe_ReasonActivity. initView hides the scroll content behind a progress dialog, styles
 * two notice texts and calls getAsset. getAsset's response fills two WebViews with HTML panels,
 * and the content is shown once the second panel has loaded. The checkbox state, kept in
 * isCheckedNow, gates the next button. The notice link opens the remind URL from the same response
 * in GengShengActivity.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.zhuxiao.bean.ZhuXiaoAssertBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class Unsubscribe_ConfirmActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webview1)
    WebView webview1;
    @BindView(R.id.webview2)
    WebView webview2;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.nested_all)
    ScrollView nestedAll;
    /**
     * Mirrors the checkbox through its change listener. It starts false, so the next button
     * refuses until the user ticks the box.
     */
    boolean isCheckedNow = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 设置一个半透明的状态栏颜色
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }

        // Kept hidden until webview2 finishes loading, so half-filled panels are not shown; the
        // progress dialog covers the wait.
        nestedAll.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);

        tvText.setText("为了保障您的权益，我们诚挚建议您放弃注销账号");
        SpannableString spannableString = new SpannableString(tvText.getText().toString());
        // The sentence is 22 characters long, so indices 13 to 22 cover its last nine characters,
        // the advice clause, which is drawn red.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),13,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(spannableString);

        SpannableString spannableString2 = new SpannableString("阅读并同意《更省账号注销重要提醒》");
        // Indices 5 to 17 run from the opening bracket to the end of the 17-character string, so
        // only the bracketed title is clickable. The LinkMovementMethod set below is what lets
        // taps reach the span.
        spannableString2.setSpan(clickableSpan,5,17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNotice.setText(spannableString2);
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        getAsset();
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckedNow = isChecked;
            }
        });
    }

    private ProgressDialog progressDialog;
    /**
     * Holds the last parsed response; clickableSpan reads the remind URL from it.
     */
    private ZhuXiaoAssertBean zhuXiaoAssertBean;
    /**
     * Requests the account asset panels. On code 0, each non-empty panel is loaded into its
     * WebView as inline HTML; any other code shows the server's message as a toast.
     */
    private void getAsset() {
        RequestParams params = new RequestParams("https://gwapi.app.example/agentservice/v1/account/assets");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.i("assets===",result);
                zhuXiaoAssertBean = new Gson().fromJson(result,ZhuXiaoAssertBean.class);
                if (zhuXiaoAssertBean.getCode() == 0){
                    if (zhuXiaoAssertBean.getData() != null){
                        if (!TextUtils.isEmpty(zhuXiaoAssertBean.getData().getFirst_panel())){
                            WebSettings webSettings = webview1.getSettings();
                            // Panel text is scaled to 82% of its normal size.
                            webSettings.setTextZoom(82);
                            webSettings.setDefaultTextEncodingName("UTF-8");
                            webview1.setVerticalScrollBarEnabled(false);//去掉webview的垂直滚动条
                            webview1.loadDataWithBaseURL(null, zhuXiaoAssertBean.getData().getFirst_panel(), "text/html", "UTF-8", null);
                        }
                        if (!TextUtils.isEmpty(zhuXiaoAssertBean.getData().getSecond_panel())){
                            WebSettings webSettings = webview2.getSettings();
                            webSettings.setTextZoom(82);
                            webSettings.setDefaultTextEncodingName("UTF-8");
                            webview2.setVerticalScrollBarEnabled(false);//去掉webview的垂直滚动条
                            webview2.loadDataWithBaseURL(null, zhuXiaoAssertBean.getData().getSecond_panel(), "text/html", "UTF-8", null);
                            // Only webview2 gets a client, so its load alone decides when the
                            // hidden content appears. If the second panel is empty, the content
                            // is shown straight away.
                            webview2.setWebViewClient(new WebViewClient(){
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    nestedAll.setVisibility(View.VISIBLE);
                                }
                            });

                            if (progressDialog != null){
                                progressDialog.stopProgressDialog();
                            }
                        }
                    }
                }else {
                    // A non-zero code shows the server message.
                    Utils.showToast(mContext, zhuXiaoAssertBean.getMessage(), Toast.LENGTH_LONG);
                }
                if (zhuXiaoAssertBean.getCode() != 0 || zhuXiaoAssertBean.getData() == null
                        || TextUtils.isEmpty(zhuXiaoAssertBean.getData().getSecond_panel())){
                    nestedAll.setVisibility(View.VISIBLE);
                    if (progressDialog != null){
                        progressDialog.stopProgressDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf lets the log call work even when the exception message is null.
                Log.i("assets11111",String.valueOf(ex.getMessage()));
                if (progressDialog != null){
                    progressDialog.stopProgressDialog();
                }
                nestedAll.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if the activity closes while the request is still pending.
        if (progressDialog != null){
            progressDialog.stopProgressDialog();
        }
    }

    /**
     * Opens the remind URL from the last response in GengShengActivity, passed under the "url"
     * extra.
     */
    ClickableSpan clickableSpan = new ClickableSpan(){
        @Override
        public void onClick(View view) {
            if (zhuXiaoAssertBean == null || zhuXiaoAssertBean.getData() == null){
                return;
            }
            Intent intent = new Intent(Unsubscribe_ConfirmActivity.this, GengShengActivity.class);
            intent.putExtra("url",zhuXiaoAssertBean.getData().getRemind());
            startActivity(intent);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(android.graphics.Color.parseColor("#48A5F9"));// 设置字体颜色
            ds.setUnderlineText(false);//是否有下划线
        }
    };
    @Override
    public int getLayoutID() {
        return R.layout.activity_unsubscribe_confirm;
    }

    /**
     * Receives the binding's click callbacks. The next button opens the reason screen and finishes
     * this one, so pressing back from there skips this confirmation.
     */
    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.btn_next://下一步
                if (isCheckedNow){
                    startActivity(new Intent(this,Unsubscribe_ReasonActivity.class));
                    finish();
                }else {
                    Toast.makeText(this,"请先同意重要提醒",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
