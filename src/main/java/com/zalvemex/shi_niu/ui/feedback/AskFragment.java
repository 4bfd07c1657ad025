/*
 * Lists help questions fetched from the server and acts on the one tapped. initView sets up the
 * animated refresh header, the list and its click handling, then calls getInfo. getInfo posts a
 * signed request and either fills the adapter or shows the empty view; pull-to-refresh clears the
 * list and repeats the request. Tapping a question follows its event (an external URL, optionally
 * with a pid fetched by getPid first, or an in-app page), or else opens its details text in
 * MessageWebActivity.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.feedback.AskBean;
import com.zalvemex.shi_niu.bean.feedback.BaseAskBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.MessageWebActivity;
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

public class AskFragment extends BaseFragment {

    @BindView(R.id.rv_ask)
    RecyclerView rv;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Read once in initView and reused for every request and its signature.
     */
    private String appId;
    /**
     * Null until initView runs, which is why start and stop check it.
     */
    private AnimationDrawable frameAnim;

    AskAdapter askAdapter;
    private List<AskBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        appId = Utils.getData(mContext, "app_id", "");

        // The frame animation is set as the header image's background here and started from
        // onResume.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first leaves the list empty while the reload runs, so old rows aren't
                // shown beside the new ones.
                askAdapter.setNewData(null);
                getInfo();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        askAdapter = new AskAdapter(R.layout.item_ask,list);
        rv.setAdapter(askAdapter);

        askAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty event takes priority over details; if both are empty, the tap does
                // nothing.
                AskBean bean = (AskBean) adapter.getItem(position);
                if (!TextUtils.isEmpty(bean.getEvent())) {

                    clickMethod(bean.getEvent());
                } else if (!TextUtils.isEmpty(bean.getDetails())) {
                    Intent intent = new Intent(mContext, MessageWebActivity.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("content", bean.getDetails());
                    startActivity(intent);
                }
            }
        });

        getInfo();
    }

    private void getInfo() {
        // The signature is the MD5 of app_id followed by the same timestamp sent as t, so both
        // must come from this one call.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/askyou");
        params.addBodyParameter("app_id",appId);
        params.addBodyParameter("sign",MD5.getMessageMd5(appId+t));
        params.addBodyParameter("t",t);
        params.addBodyParameter("shopping",getShopping());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    BaseAskBean baseAskBean = GsonUtil.GsonToBean(result, BaseAskBean.class);
                    if (baseAskBean != null){
                        // Only code 200 with a non-empty list replaces the rows. An empty list
                        // switches to the no-content view, and any other code shows the server's
                        // msg as a toast. A null or unparsable result changes nothing.
                        if (baseAskBean.getCode() == 200){
                            List<AskBean> askBeans = baseAskBean.getData();
                            if (askBeans != null && !askBeans.isEmpty()){
                                askAdapter.getData().clear();
                                askAdapter.addData(baseAskBean.getData());
                                rv.setVisibility(View.VISIBLE);
                                llNoContent.setVisibility(View.GONE);
                            }else {
                                rv.setVisibility(View.GONE);
                                llNoContent.setVisibility(View.VISIBLE);
                            }

                        }else {
                            Utils.showToast(mContext,baseAskBean.getMsg(),Toast.LENGTH_SHORT);
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (askAdapter.getData().isEmpty()){
                    rv.setVisibility(View.GONE);
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                // Ending the refresh here rather than in onSuccess covers the paths where the
                // result is null, unparsable or not code 200.
                swipeLayout.finishRefresh();
            }
        });

    }

    private String getShopping(){
        // Not logged in gives "1", and logged in with is_agents "3" gives "0". Otherwise
        // agent_entrance, which defaults to "1" when unset, gives "1" for "1" and "0" for anything
        // else. Every path reassigns the initial value.
        String shopping = "-1";
        if ("yes".equals(Utils.getData(mContext,"is_login",""))){
            if ("3".equals(Utils.getData(mContext,"is_agents",""))){
                shopping = "0";
            }else {
                if ("1".equals(Utils.getData(mContext,"agent_entrance","1"))){
                    shopping = "1";
                }else {
                    shopping = "0";
                }
            }
        }else {
            shopping = "1";
        }
        return shopping;
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start(){
        // The null check covers calls before initView, and the isRunning check keeps a repeated
        // resume from restarting a running animation.
        if (frameAnim != null && !frameAnim.isRunning()){
            frameAnim.start();
        }
    }

    protected void stop(){
        if (frameAnim != null && frameAnim.isRunning()){
            frameAnim.stop();
        }
    }

    private void clickMethod(String event) {
        // An event such as "explorer+X" is split at its first literal plus sign, which is escaped
        // because split takes a regex. The second piece, X, is the URL.
        if (event.contains("explorer+")) {
            String[] split = event.split("\\+", 2);
            String url = split[1];
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A {pid} placeholder needs the user's pid, so logged-out users are sent to
            // LoginAndRegisterActivity instead.
            if (url.contains("{pid}")){

                Utils.showLog("TAG1",event);
                if ("yes".equals(Utils.getData(mContext,"is_login",""))){
                    getPid(url);
                }else {
                    startActivity(new Intent(mContext,LoginAndRegisterActivity.class));
                }
            }else {
                // URLs without the placeholder go straight to an ACTION_VIEW intent, letting the
                // system pick a handler.
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                startActivity(action);
            }
        } else {
            // Any event without the explorer+ marker is handed to Utils.clickMethodActivity.
            Utils.clickMethodActivity(mContext, "MessageListActivity", event);
        }
    }

    /**
     * Sends the stored share_data value as code. On status 200 with a non-empty pid,
     * String.replace swaps every {pid} occurrence and the result is opened. Any other reply, or an
     * error, ends with nothing shown to the user.
     */
    private void getPid(String url){
        RequestParams params = new RequestParams("https://gateway.example/wxapi/api/shiniu/get_pid");
        params.addBodyParameter("code", Utils.getData(mContext,"share_data",""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GetPidBean bean = gson.fromJson(result,GetPidBean.class);
                if (bean != null && 200 == bean.getStatusCode()){
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPid())){
                        String reallyUrl = url.replace("{pid}",bean.getData().getPid());

                        Intent action = new Intent();
                        action.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(reallyUrl);
                        action.setData(content_url);
                        startActivity(action);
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

}
