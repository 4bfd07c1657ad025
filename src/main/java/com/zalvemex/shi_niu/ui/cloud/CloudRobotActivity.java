/*
 * Shows the user's robots in a paged list under a notice header, together with the current robot
 * nickname. initView registers with EventBus, opens a progress dialog, attaches a frame animation
 * to the header image, builds the adapter and sends the list and name requests. The list restarts
 * from page 1 with cleared rows on pull-to-refresh, after a successful get-robot request and on a
 * GetRobot event; the list callbacks close the startup progress dialog. onResume and onPause start
 * and stop the animation, and onDestroy undoes the EventBus registration.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.GetRobot;
import com.zalvemex.shi_niu.bean.cloud.CloudUp;
import com.zalvemex.shi_niu.bean.cloud.GetNewWxRobot;
import com.zalvemex.shi_niu.bean.cloud.RobotListBean;
import com.zalvemex.shi_niu.bean.cloud.RobotName;
import com.zalvemex.shi_niu.ui.view.CloudNickNameDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class CloudRobotActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_tails)
    TextView tvTails;
    @BindView(R.id.tv_modify_name)
    TextView tvModifyName;
    private LinearLayoutManager lineProductManager;
    private CloudRobotAdapter mQuickAdapter;

    /**
     * One-based page for the robot list; onLoadMoreRequested raises it, and every reset path sets
     * it back to 1 and clears the adapter at the same time.
     */
    private int page = 1;

    /**
     * Header row added to the adapter; it holds the notice text and the get-robot button.
     */
    private View headView;
    private TextView tvNoticeContent;
    private TextView tvGetRobot;

    /**
     * Created once in initView and reused: opened at startup and again on each get-robot tap, then
     * closed by the list and get-robot callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * The same drawable that is set as the header image background, kept so that the lifecycle
     * methods can start and stop it.
     */
    private AnimationDrawable frameAnim;
    private ArrayList<String> listData;
    /**
     * The last parsed name response, or null before it arrives; the modify-name click checks it to
     * decide whether to prefill the rename dialog.
     */
    private RobotName mRobotName;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloud_robot;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置根布局的参数
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 给状态栏加上半透明灰色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Each registration must be matched by the unregister in onDestroy; onGetRobotEvent
        // receives events only while the activity is registered.
        EventBus.getDefault().register(this);
        progressDialog = new ProgressDialog(mContext);
        // The dialog stays up until a geRobotList callback stops it.
        progressDialog.startProgressDialog(mContext);
        //帧动画
        AnimationDrawable frameDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameDrawable);
        // Not started here; onResume, which runs after creation, starts it.
        frameAnim = frameDrawable;
        initAdapter();
        // The list request is the one that closes the startup progress dialog; the name request
        // only fills tvNickName.
        geRobotList();
        geRobotName();
    }


    private void initAdapter() {
        lineProductManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(lineProductManager);

        mQuickAdapter = new CloudRobotAdapter(R.layout.item_cloud_robot, null, this);
        recycler.setAdapter(mQuickAdapter);
        // Reaching the end of the list calls onLoadMoreRequested, which fetches the next page.
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        // The header is added before any data, so it sits above all robot rows.
        addHeadView();

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        //SmartRefreshLayout监听
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared before the page is reset, so the refreshed page 1 is not
                // appended after the old rows.
                mQuickAdapter.setNewData(null);
                page = 1;
                geRobotList();


            }
        });

    }

    private void addHeadView() {
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_cloud_robot, (ViewGroup) recycler.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    private void initHeadView() {
        tvNoticeContent = headView.findViewById(R.id.tv_notice_content);
        // The notice text comes from the "info" extra of the launching Intent.
        tvNoticeContent.setText(getIntent().getStringExtra("info"));
        tvGetRobot = headView.findViewById(R.id.tv_get_robot);
        tvGetRobot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before the request, and geRobot's callbacks hide
                // it.
                progressDialog.startProgressDialog(mContext);
                geRobot();
            }
        });
    }

    /**
     * One handler serves back, tails, nickname and modify-name clicks; tv_nick_name falls to the
     * default branch and does nothing.
     */
    @OnClick({R.id.tv_tails, R.id.iv_back, R.id.tv_nick_name, R.id.tv_modify_name})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tails:

                // Opens CloudTailsActivity with no extras.
                intent = new Intent(mContext, CloudTailsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_modify_name:
                // Defaults to empty, so the dialog opens blank when the name has not loaded or
                // came back without data.
                String nickName = "";
                if (null != mRobotName && mRobotName.getData() != null) {
                    // Reads the label rather than mRobotName, so a name changed by a successful
                    // rename is the one that gets prefilled.
                    nickName = tvNickName.getText().toString();
                }
                CloudNickNameDialog nickNameDialog = new CloudNickNameDialog(mContext, R.style.dialog
                        , nickName, new CloudNickNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                }, new CloudNickNameDialog.OnSaveListener() {
                    @Override
                    public void onClick(Dialog dialog, String content) {
                        // Save sends the rename request and then closes the dialog; the label
                        // changes only in the request's success callback.
                        reNameRobotName(content);
                        dialog.dismiss();
                    }
                });
                // Touching outside the dialog dismisses it without saving.
                nickNameDialog.setCanceledOnTouchOutside(true);
                nickNameDialog.show();
                nickNameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                break;
            default:
                break;
        }

    }


    /**
     * Asks the server for a new robot, using the same signed app_id and t fields as the other
     * requests, then shows the server's message as a toast whatever the status.
     */
    private void geRobot() {
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/getRobotNew");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));

        params.addBodyParameter("t", time);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                GetNewWxRobot mListBean = gson.fromJson(result, GetNewWxRobot.class);
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                // On status 200 the list is cleared and reloaded from page 1.
                if (200 == mListBean.getStatus_code()) {
                    page = 1;
                    mQuickAdapter.setNewData(null);
                    geRobotList();
                }
                Utils.showToast(mContext, mListBean.getMessage(), Toast.LENGTH_LONG);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (null != swipeLayout) {
                    swipeLayout.finishRefresh();
                    mQuickAdapter.loadMoreEnd();
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }


    /**
     * Fetches one page of robots. The sign is the MD5 of app_id joined with t, e.g. app_id "abc"
     * and t "123" are signed as MD5("abc123").
     */
    private void geRobotList() {
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/robotList");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("t", time);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                RobotListBean mListBean = gson.fromJson(result, RobotListBean.class);
                // Any non-200 status, or an empty page, ends load-more instead of appending rows.
                if (200 == mListBean.getStatusCode() && mListBean.getData().size() > 0) {
                    mQuickAdapter.addData(mListBean.getData());
                    mQuickAdapter.loadMoreComplete();
                } else {
                    mQuickAdapter.loadMoreEnd();

                }
                // Runs for every parsed response whichever branch was taken, closing both
                // pull-to-refresh and the progress dialog.
                swipeLayout.finishRefresh();
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure, refresh, load-more and the progress dialog are all wound down, but
                // only while swipeLayout is bound.
                if (null != swipeLayout) {
                    swipeLayout.finishRefresh();
                    mQuickAdapter.loadMoreEnd();
                    progressDialog.stopProgressDialog();
                }

                Utils.showLog("sdfdfsdfasdf", ex.toString());
            }
        });
    }

    /**
     * Loads the current robot name into tvNickName and keeps the parsed response in mRobotName for
     * the rename dialog.
     */
    private void geRobotName() {
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/getRobotName");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("t", time);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf2", result);
                Gson gson = new Gson();
                mRobotName = gson.fromJson(result, RobotName.class);
                // On any other status the label keeps its previous text.
                if (200 == mRobotName.getStatusCode()) {
                    tvNickName.setText(mRobotName.getData().getRobotsName());
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure to load the name also ends refresh and load-more on the list.
                if (null != swipeLayout) {
                    swipeLayout.finishRefresh();
                    mQuickAdapter.loadMoreEnd();
                }
                Utils.showLog("sdfdfsdfasdf", ex.toString());
            }
        });
    }


    /**
     * robot_name	string	是	机器人名称
     */
    private void reNameRobotName(String name) {
        // Sends the new name; the label is set to it only when the server answers 200, and
        // otherwise the server's message is shown as a toast.
        String time = Utils.getTime();

        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/updateRobotName");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("robot_name", name);
        params.addBodyParameter("t", time);
        GSHttpUtil httpUtil = new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf2", result);
                Gson gson = new Gson();
                CloudUp mCloudUp = gson.fromJson(result, CloudUp.class);
                if (200 == mCloudUp.getStatusCode()) {
                    tvNickName.setText(name);
                } else {
                    Utils.showToast(mContext, mCloudUp.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed rename changes nothing on screen; only a log line is written.
                Utils.showLog("sdfdfsdfasdf", ex.toString());
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, e.g. page 1 becomes page 2.
        page++;
        geRobotList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the screen is not in the foreground; onResume starts it
        // again.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void start() {
        // The isRunning checks mean that repeated resume or pause calls do nothing extra.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Delivered on the main thread, so it can update the adapter directly; any non-null GetRobot
     * triggers a full reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRobotEvent(GetRobot getRobot) {
        if (null != getRobot) {
            mQuickAdapter.setNewData(null);
            page = 1;
            geRobotList();
        }
    }

}
