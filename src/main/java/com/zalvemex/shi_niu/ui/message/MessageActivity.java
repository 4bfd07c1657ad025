/*
 * Shows the message centre: a list of message categories fetched from the notice index endpoint,
 * each opening the screen that lists its messages. initView sets up the status bar, list, adapter
 * and a notification-permission banner, then starts the first load; onRefresh repeats that same
 * load. The adapter is built over mListNew and the loader refills that same list in place, so new
 * rows reach the screen only through notifyDataSetChanged. A flag extra of 1 marks a launch from a
 * push, in which case leaving the screen also starts MainActivity.
 */
package com.zalvemex.shi_niu.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.message_class.MessageClassBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.message.bean.MessageBeanNew;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

//消息中心
public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_bg_not)
    ImageView ivBgNot;
    @BindView(R.id.rl_not_close)
    RelativeLayout rlNotClose;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_notification_text)
    TextView tvNotificationText;
    @BindView(R.id.view_empty2)
    View viewEmpty2;
    @BindView(R.id.tv_go_open)
    TextView tvGoOpen;
    @BindView(R.id.cl_not)
    ConstraintLayout clNot;



    private List<MessageClassBean.DataBean> mList = new ArrayList<MessageClassBean.DataBean>();
    /**
     * Handed to the adapter in initView; loaders clear and refill this same instance rather than
     * assigning a new list, since the adapter keeps reading the list it was given.
     */
    private List<MessageBeanNew.DataBean.ListBean> mListNew = new ArrayList<MessageBeanNew.DataBean.ListBean>();

    private LinearLayoutManager linearLayoutManager;
    private MessageClassQuickAdapter mQuickAdapter;
    private Intent intent;
    /**
     * Int extra "flag" from the launching Intent, 0 when absent; only 1 makes leaving the screen
     * start MainActivity.
     */
    private int pushFlag;
    @Override
    public int getLayoutID() {
        return R.layout.activity_message;
    }

    private void initTitleBar(){
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status-bar text cannot be applied, the status bar is given the partly
        // transparent black ARGB colour 0x55000000 instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar();
        intent = getIntent();
        pushFlag = intent.getIntExtra("flag", 0);
        linearLayoutManager = new LinearLayoutManager(MessageActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mQuickAdapter = new MessageClassQuickAdapter(mListNew,MessageActivity.this);
        rvList.setAdapter(mQuickAdapter);

        swipeLayout.setColorSchemeResources(R.color.cheng);
        swipeLayout.setOnRefreshListener(this);
        // Measured before setRefreshing(true) so the spinner can appear while the first load
        // started at the end of initView runs.
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);

        tvGoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去设置通知
                Utils.gotoNotificationSetting(MessageActivity.this);
            }
        });
        rlNotClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only hides the banner for now; onResume sets its visibility again every time the
               // screen returns.
               clNot.setVisibility(View.GONE);
            }
        });
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the category alias: system notices, Android upgrades and invite
                // notices each open their own screen, while activity announcements and any unknown
                // alias both go to NoticeActivity. cate_id is turned into a string by
                // concatenating an empty string, and the upgrade screen is the only one sent no
                // title extra.
                if ("systemNotice".equals(mQuickAdapter.getData().get(position).getAlias())) {
                    startActivity(new Intent(MessageActivity.this, SystemNoticationActivity.class)
                            .putExtra("alias", mQuickAdapter.getData().get(position).getAlias())
                            .putExtra("cate_id", mQuickAdapter.getData().get(position).getCate_id() + "")
                            .putExtra("title", mQuickAdapter.getData().get(position).getName())
                    );
                } else if ("androidUpgrade".equals(mQuickAdapter.getData().get(position).getAlias())) {
                    startActivity(new Intent(MessageActivity.this, VersionUpdateActivity.class)
                            .putExtra("alias", mQuickAdapter.getData().get(position).getAlias())
                            .putExtra("cate_id", mQuickAdapter.getData().get(position).getCate_id() + "")
                    );
                } else if ("inviteNotice".equals(mQuickAdapter.getData().get(position).getAlias())) {
                    startActivity(new Intent(MessageActivity.this, InviteNoticeActivity.class)
                            .putExtra("alias", mQuickAdapter.getData().get(position).getAlias())
                            .putExtra("cate_id", mQuickAdapter.getData().get(position).getCate_id() + "")
                            .putExtra("title", mQuickAdapter.getData().get(position).getName())
                    );
                } else if ("activityAnnouncement".equals(mQuickAdapter.getData().get(position).getAlias())) {
                    startActivity(new Intent(MessageActivity.this, NoticeActivity.class)
                            .putExtra("alias", mQuickAdapter.getData().get(position).getAlias())
                            .putExtra("cate_id", mQuickAdapter.getData().get(position).getCate_id() + "")
                            .putExtra("title", mQuickAdapter.getData().get(position).getName())
                    );
                } else {
                    startActivity(new Intent(MessageActivity.this, NoticeActivity.class)
                            .putExtra("alias", mQuickAdapter.getData().get(position).getAlias())
                            .putExtra("cate_id", mQuickAdapter.getData().get(position).getCate_id() + "")
                            .putExtra("title", mQuickAdapter.getData().get(position).getName())
                    );
                }
                // Runs after the detail screen is started, whichever branch was taken, so the
                // tapped category's count is cleared locally at once.
                setCountGone(position);
            }
        });

        getMessageClassNew();
    }

    /**
     * Resets only the in-memory item and redraws the whole list, e.g. a category at position 2
     * with number 5 shows 0 until the next load brings back whatever the server reports.
     */
    private void setCountGone(int position) {
        mQuickAdapter.getData().get(position).setNumber(0);
        mQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Sends no form fields; on success it refills mListNew in place so the adapter built over that
     * list shows the new categories.
     */
    private void getMessageClassNew() {
        RequestParams requestParams=new RequestParams("https://gwapi.example/agentservice/v1/notice/index");

        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MessageBeanNew messageBeanNew=new Gson().fromJson(result, MessageBeanNew.class);
                // Code 0 means success; other codes show the server message as a toast and keep
                // the current rows.
                if (messageBeanNew.getCode()==0){
                    // A missing or empty list leaves the previous rows on screen rather than
                    // clearing them.
                    if (messageBeanNew.getData().getList()!=null && messageBeanNew.getData().getList().size()>0){
                        mListNew.clear();
                        mListNew.addAll(messageBeanNew.getData().getList());
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }else{
                    Utils.showToast(MessageActivity.this, messageBeanNew.getMessage(),Toast.LENGTH_SHORT);
                }
                // Reached for both success and failure codes, so every response stops the spinner.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure keeps whatever rows were shown and only stops the spinner.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 消息分类
     */
    private void getMessageClass() {
        String time = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://gwapi.example/wxapi/api/shiniu/notification/category");
        requestParams.addBodyParameter("app_id", Utils.getData(MessageActivity.this, "app_id", ""));
        requestParams.addBodyParameter("t", time);
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(MessageActivity.this, "app_id", "") + time));
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {//已登录状态
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                requestParams.addBodyParameter("shopping", "0");
            } else {
                if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {//开关开启
                    requestParams.addBodyParameter("shopping", "1");
                } else {//开关关闭
                    requestParams.addBodyParameter("shopping", "0");
                }
            }
        } else {//未登录
            requestParams.addBodyParameter("shopping", "1");
        }
        Utils.showLog("TAG", Utils.getData(MessageActivity.this, "app_id", "") + "===" + time + "====" + MD5.getMessageMd5(Utils.getData(MessageActivity.this, "app_id", "") + time));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MessageClassBean mMessageClassBean = new Gson().fromJson(result, MessageClassBean.class);
                if (200 == mMessageClassBean.getStatusCode()) {
                    if (mMessageClassBean.getData() != null) {
                        mList.clear();
                        mList.addAll(mMessageClassBean.getData());
                        mQuickAdapter.notifyDataSetChanged();
                    }
                } else {
                    Utils.showToast(MessageActivity.this, mMessageClassBean.getMessage(), Toast.LENGTH_SHORT);
                }
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinished() {
            }
        });
    }


    @Override
    public void onRefresh() {
        getMessageClassNew();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the banner follows the latest result of
        // checkNotificationAndTimes, for example after the user changes notification settings; its
        // text comes from stored data under noticeservice_tips, with a built-in default when
        // nothing is stored.
        clNot.setVisibility(Utils.checkNotificationAndTimes(mContext) ? View.VISIBLE:View.GONE);
        tvNotificationText.setText(Utils.getData(mContext,"noticeservice_tips","免单、秒杀、收益、粉丝提醒早知道"));

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // A push launch (flag 1) starts MainActivity in a new task before finishing, so leaving
        // the screen lands on the main screen; otherwise the screen just finishes.
        if(1 == pushFlag){
            Intent intent = new Intent();
            intent.setClass(MessageActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back runs the default handling first, then mirrors the back arrow: with flag 1 it
        // also starts MainActivity with FLAG_ACTIVITY_NEW_TASK, and the activity is finished in
        // both cases.
        super.onBackPressed();
        if(1 == pushFlag){
            Intent intent = new Intent();
            intent.setClass(MessageActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }
}
