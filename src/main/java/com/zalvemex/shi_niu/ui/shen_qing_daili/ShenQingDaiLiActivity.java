/*
 * Runs the agent-application screen: it shows a one-image banner, asks the server whether the name
 * and weixin inputs should appear, submits an application and can query its progress. All three
 * POST requests are signed the same way, with app_id, a timestamp t and the MD5 of app_id plus t.
 * The submit and progress requests share one endpoint and differ only by the method parameter, 0
 * to apply and 1 to query. sqResult becomes "true" after a successful submit or an approved
 * status, and both the back icon and the hardware back key return it to the caller with result
 * code 77.
 */
package com.zalvemex.shi_niu.ui.shen_qing_daili;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.http_error.HttpErrorBean;
import com.zalvemex.shi_niu.bean.shen_qing_daili.AddAgentsBean;
import com.zalvemex.shi_niu.bean.shen_qing_daili.InputShowBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ShenQingDaiLiActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.edit_name)
    TextInputEditText editName;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.edit_weixin)
    TextInputEditText editWeixin;
    /**
     * yanZhengMethod fills these just before a submission, and shenQingDailiMethod sends them.
     */
    private String name;
    private String weixin;
    /**
     * The stored user id, read in initView. yanZhengMethod uses it to build fallback defaults.
     */
    private String appid = "";

    private List<Uri> images = new ArrayList<>();
    private AlertDialog jinDuDialog;
    /**
     * Progress state from the last query: 1 when the server's status is "1", otherwise 0.
     */
    private int jinDuType = 0;
    /**
     * The server message from the last progress query, which showDialog displays.
     */
    private String msg = "";
    /**
     * Guards the submit button. It is cleared when a submission starts and set back in both the
     * success and error callbacks.
     */
    private boolean isClick = true;
    /**
     * Kept as a string because it is returned as an intent extra. It starts as "false".
     */
    private String sqResult = "false";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no stored app_id the user is sent to log in and this screen is finished. finish
        // does not return from initView, so the banner setup and the visibility request below
        // still run.
        appid = Utils.getData(this, "app_id", "");
        if (TextUtils.isEmpty(appid)) {
            Utils.showToast(this, "重新登录更新用户信息!", Toast.LENGTH_SHORT);
            startActivity(new Intent(this, LoginAndRegisterActivity.class));
            finish();
        }

        // The banner holds one local image, turned from a resource id into a Uri so the Glide
        // loader can load it like any other path.
        images.add(Utils.resourceIdToUri(this, R.mipmap.daili_banner2));
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Until this request answers, the name and weixin rows keep the visibility the layout
        // gives them.
        isEditShow();
    }

    /**
     * Reads showInput from the page-config reply: "1" shows both input rows and any other value
     * hides both. Non-200 replies and errors leave visibility unchanged.
     */
    private void isEditShow() {
        String timeStr = Utils.getTime();
        // The sign is the MD5 of app_id joined to the same timestamp sent as t, so both must come
        // from this one getTime call.
        RequestParams params = new RequestParams("https://api.agentapp.example/wxapi/api/shiniu/agent/apply/page");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", timeStr);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + timeStr));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                InputShowBean dailiJinDuBean = new Gson().fromJson(result, InputShowBean.class);
                if (200 == dailiJinDuBean.getStatusCode()) {
                    if ("1".equals(dailiJinDuBean.getData().getShowInput())) {
                        llName.setVisibility(View.VISIBLE);
                        llWeixin.setVisibility(View.VISIBLE);
                    } else {
                        llName.setVisibility(View.GONE);
                        llWeixin.setVisibility(View.GONE);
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

    /**
     * Queries progress by posting method 1 to the apply endpoint. On a 200 reply, status "1" sets
     * jinDuType to 1 and sqResult to "true". Any other status sets jinDuType to 0 and leaves
     * sqResult as it was. The server message is then shown in both the dialog and a toast.
     */
    private void getDaiLiJinDuMethod() {
        String timeStr = Utils.getTime();
        RequestParams params = new RequestParams("https://api.agentapp.example/wxapi/api/shiniu/agent/apply");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", timeStr);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + timeStr));
        params.addBodyParameter("method", "1");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AddAgentsBean addAgentsBean = new Gson().fromJson(result, AddAgentsBean.class);
                if (200 == addAgentsBean.getStatusCode()) {
                    if ("1".equals(addAgentsBean.getData().getStatus())) {
                        jinDuType = 1;
                        sqResult = "true";
                    } else {
                        jinDuType = 0;
                    }
                    msg = "" + addAgentsBean.getMessage();
                    showDialog();
                    Utils.showToast(ShenQingDaiLiActivity.this, "" + addAgentsBean.getMessage(), Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(ShenQingDaiLiActivity.this, addAgentsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
                // The error text is split on "result:" and the part after the marker is parsed as
                // a JSON error body. If the text has no marker, arr has length 1 and nothing is
                // toasted. If parsing fails, the failure is only logged.
                String arr[] = ex.toString().split("result:");
                if (arr.length > 1) {
                    try {
                        HttpErrorBean errorBean = new Gson().fromJson(arr[1], HttpErrorBean.class);
                        if (errorBean != null && !TextUtils.isEmpty(errorBean.getMessage())) {
                            Utils.showToast(ShenQingDaiLiActivity.this, "" + errorBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } catch (JsonParseException e) {
                        Utils.showLog("TAG", e.toString());
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Inflates a new dialog on each call, showing msg. Its confirm button, like the close icon,
     * only dismisses it.
     */
    private void showDialog() {
        View jinDuView;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        jinDuView = LayoutInflater.from(this).inflate(R.layout.jindu_dialog_layout, null);
        builder.setView(jinDuView);
        ImageView ivClose = jinDuView.findViewById(R.id.iv_close);
        TextView tvClick = jinDuView.findViewById(R.id.tv_click);
        TextView msgTV = jinDuView.findViewById(R.id.tv_msg);
        msgTV.setText(msg);
        tvClick.setText("确定");
        // The click listeners read jinDuDialog when clicked, so it must be assigned here before
        // any click can happen.
        jinDuDialog = builder.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jinDuDialog.dismiss();
            }
        });
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jinDuDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_shen_qing_dai_li;
    }

    /**
     * Back hides the keyboard and returns sqResult. Submit runs the field check and starts a
     * request only if none is pending. The progress query has no such guard, so each tap sends a
     * request.
     */
    @OnClick({R.id.iv_back, R.id.tv_shenqing, R.id.tv_query_progress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hintKbTwo();
                Intent intent = new Intent();
                intent.putExtra("sqResult", "" + sqResult);
                // Result code 77 with the sqResult extra is what the calling screen receives.
                // onKeyDown repeats it for the hardware back key.
                setResult(77, intent);
                finish();
                break;
            case R.id.tv_shenqing:
                if (yanZhengMethod()) {
                    if (isClick) {
                        isClick = false;
                        shenQingDailiMethod();
                    }
                }
                break;
            case R.id.tv_query_progress:
                getDaiLiJinDuMethod();
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The isActive and focus checks make sure a window token exists before the keyboard is
        // hidden.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Submits the application with method 0 and the name and weixin values prepared by
     * yanZhengMethod. Both callbacks restore isClick so the button works again. A 200 reply sets
     * sqResult to "true", and any parsed reply's message is toasted.
     */
    private void shenQingDailiMethod() {
        String timeStr = Utils.getTime();
        RequestParams params = new RequestParams("https://api.agentapp.example/wxapi/api/shiniu/agent/apply");
        params.addBodyParameter("name", name);
        params.addBodyParameter("weixin", weixin);
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", timeStr);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + timeStr));
        params.addBodyParameter("method", "0");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                AddAgentsBean addAgentsBean = new Gson().fromJson(result, AddAgentsBean.class);
                isClick = true;
                if (200 == addAgentsBean.getStatusCode()) {
                    sqResult = "true";
                    Utils.showToast(ShenQingDaiLiActivity.this, "" + addAgentsBean.getMessage(), Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(ShenQingDaiLiActivity.this, addAgentsBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                isClick = true;
                Utils.showLog("TAG", ex.toString());
                String arr[] = ex.toString().split("result:");
                if (arr.length > 1) {
                    try {
                        HttpErrorBean errorBean = new Gson().fromJson(arr[1], HttpErrorBean.class);
                        if (errorBean != null && !TextUtils.isEmpty(errorBean.getMessage())) {
                            Utils.showToast(ShenQingDaiLiActivity.this, "" + errorBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } catch (JsonParseException e) {
                        Utils.showLog("TAG", e.toString());
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Trims both inputs and fills blanks from stored values. An empty name becomes the stored
     * phone when the stored nickname is empty or equals the fixed placeholder "木有昵称"; otherwise it
     * becomes the nickname. An empty weixin becomes the stored phone. A missing stored key falls
     * back to "gengsheng" plus appid, so appid "42" with no stored phone gives "gengsheng42". It
     * always returns true.
     */
    private boolean yanZhengMethod() {
        name = editName.getText().toString().trim();
        weixin = editWeixin.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            if ("木有昵称".equals(Utils.getData(this, "nickname", "")) || TextUtils.isEmpty(Utils.getData(this, "nickname", ""))) {
                name = Utils.getData(this, "user_phone", "gengsheng" + appid);
            } else {
                name = Utils.getData(this, "nickname", "gengsheng" + appid);
            }
        }
        if (TextUtils.isEmpty(weixin)) {
            weixin = Utils.getData(this, "user_phone", "gengsheng" + appid);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back here so the caller receives sqResult with code 77, the same as the back
        // icon. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("sqResult", "" + sqResult);
            setResult(77, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 轮播自定义图片加载器
     * */
    public class GlideImageLoader extends ImageLoader {
        /**
         * Loads whatever the banner passes as path, here the resource Uri, through Glide tied to
         * the activity, and shows the placeholder until the image arrives.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(ShenQingDaiLiActivity.this).load(path).placeholder(R.mipmap.place_holder_banner).into(imageView);
        }
    }
}
