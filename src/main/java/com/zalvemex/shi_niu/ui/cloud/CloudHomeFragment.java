/*
 * Runs a cloud-sending home screen. It shows a list header with balance, note, goods-source radio
 * choice and notice banner, and below it a paged list of WeChat groups whose on/off state can be
 * toggled. initView builds the adapter and header, then getInitData loads the account; a failed
 * load goes through RegisterUser, which retries once, and a good load chains into getWechatData
 * for the list. Every request posts app_id, t from Utils.getTime() and sign, the MD5 of app_id
 * followed by t. The callbacks share page, mAccountInfo, mQuickAdapter, the header views and one
 * progress dialog.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.CloudPayResult;
import com.zalvemex.shi_niu.bean.cloud.AccountInfo;
import com.zalvemex.shi_niu.bean.cloud.CloudUp;
import com.zalvemex.shi_niu.bean.cloud.Register;
import com.zalvemex.shi_niu.bean.cloud.WechatListBean;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.WenDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Implements the adapter's load-more listener so that scrolling to the list end calls
 * onLoadMoreRequested, which fetches the next page.
 */
public class CloudHomeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_get_robot)
    TextView tvGetRobot;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.tv_gong_gao)
    TextView tvGongGao;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;

    /**
     * The views from here down are looked up by initHeadView inside the adapter header, not bound
     * by ButterKnife, and stay null until addHeadView has run.
     */
    private TextView tvPayNow;
    private TextView tvMoney;
    private LinearLayoutManager linearProductManager;
    private TextView tvPayRecord;
    private TextView tvNotice;
    /**
     * 1-based page index sent to wechatList. It is reset to 1 by a pull refresh or a
     * CloudPayResult event, raised by load-more, and lowered again when a later page fails.
     */
    private int page;
    private WechatListBean mWechatListBean;

    private CloudHomeAdapter mQuickAdapter;

    private View headView;
    private ProgressDialog progressDialog;

    private RadioButton radioHot;
    private RadioButton radioSelf;
    /**
     * Latest parsed account response. Click listeners read it when they fire, so they always see
     * the newest fetch. It is null until the first response is parsed.
     */
    private AccountInfo mAccountInfo;
    private ImageView ivShuoming;
    //动画引用
    private AnimationDrawable frameAnim;
    /**
     * Limits sign-in to one retry. Account load fails, RegisterUser succeeds, this becomes true
     * and the account is fetched again. If that fetch fails too, the next sign-in success takes
     * the else branch and shows the server message instead of looping. A successful account load
     * sets it back to false.
     */
    private boolean hasSignedIn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_home;
    }

    @Override
    protected void initData() {

    }

    /**
     * The isRegistered check keeps EventBus from throwing when the view is built again for a
     * fragment that is already registered.
     */
    @Override
    protected void initView(View inflate) {
        // 在需要EventBus的地方，注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        progressDialog = new ProgressDialog(getActivity());
        // The spinner shown here is dismissed by whichever callback ends the request chain: a list
        // load, an error, or a sign-in that gives up.
        progressDialog.startProgressDialog(getActivity());
        page = 1;

        // The drawable must be an animation list for this cast to succeed; it only plays once
        // start() runs in onResume.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        linearProductManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(linearProductManager);
        // initAdapter must run before getInitData, because the account callback writes into
        // tvMoney, tvNotice and the radios that the header setup assigns.
        initAdapter();
        getInitData();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the data and restarting at page 1 makes the reload replace the list
                // rather than append to it. getInitData reloads both the account and the list.
                page = 1;
                mQuickAdapter.setNewData(null);
                getInitData();
            }
        });

    }

    private void getInitData() {
        // Sign example: with app_id "abc" and t "123", the signed string is "abc123" and its MD5
        // is sent as sign.
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/account");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("nininini", result);
                // Skips all view work once the fragment is detached, since the drawables below are
                // loaded through getActivity().
                if (getActivity() == null) return;
                Gson gson = new Gson();
                mAccountInfo = gson.fromJson(result, AccountInfo.class);
                // Any status other than 200, or a missing data block, is treated as an
                // unregistered account and handed to the sign-in path.
                if (200 != mAccountInfo.getStatusCode() || mAccountInfo.getData() == null) {
                    RegisterUser();
                    return;
                }
                // Reset here so that a later refresh that again finds no account gets its own
                // single sign-in retry.
                hasSignedIn = false;
                // A non-empty tip shows the banner; setSelected lets a marquee-ellipsized TextView
                // scroll. Tapping the banner opens the full tip text in a dialog.
                if (!TextUtils.isEmpty(mAccountInfo.getData().getTips())) {
                    rlNotification.setVisibility(View.VISIBLE);
                    tvGongGao.setSelected(true);
                    tvGongGao.setText(mAccountInfo.getData().getTips());
                    rlNotification.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WenDialog wenDialog = new WenDialog(getActivity(), R.style.dialog, mAccountInfo.getData().getTips());
                            wenDialog.setNegativeButton("确定").show();
                        }
                    });
                } else {
                    rlNotification.setVisibility(View.GONE);
                }
                // The list request starts before the header fields below are filled. Its callback,
                // not this one, ends the refresh and the spinner.
                getWechatData();
                tvMoney.setText(mAccountInfo.getData().getBalance());
                tvNotice.setText(mAccountInfo.getData().getNote());

                //取得资源对象
                Drawable select_img = getActivity().getResources().getDrawable(R.mipmap.icon_cloud_select);
                Drawable unselect_img = getActivity().getResources().getDrawable(R.mipmap.icon_cloud_unselect);
                // Goods source "1" gives the hot radio the selected icon; any other value, null
                // included, gives it to the self radio. Only icons change here, not the checked
                // state.
                if ("1".equals(mAccountInfo.getData().getGoodsSource())) {
                    radioHot.setCompoundDrawablesWithIntrinsicBounds(select_img, null, null, null);
                    radioSelf.setCompoundDrawablesWithIntrinsicBounds(unselect_img, null, null, null);
                } else {
                    radioHot.setCompoundDrawablesWithIntrinsicBounds(unselect_img, null, null, null);
                    radioSelf.setCompoundDrawablesWithIntrinsicBounds(select_img, null, null, null);
                }
                // These listeners are set again on every successful account load and read
                // mAccountInfo when clicked, so the link and state always come from the latest
                // response.
                ivShuoming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), GengShengActivity.class);
                        intent.putExtra("url", mAccountInfo.getData().getShuoming());
                        startActivity(intent);
                    }
                });
                radioHot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChooseState("1");
                    }
                });
                radioSelf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends state "0" and shows the hint toast at once, before the server
                        // answers.
                        ChooseState("0");
                        Utils.showToast(getActivity(), "请先到选品库进行选品", Toast.LENGTH_LONG);
                    }
                });


            }

            // A failed account load ends the refresh and spinner without requesting the list, so
            // after a pull refresh the list stays empty.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("nininini", ex.toString());
                if (swipeLayout != null)
                    swipeLayout.finishRefresh();
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts the same signed fields to the sign-in endpoint. A 200 on the first attempt reloads the
     * account. A later attempt or another status ends the spinner and refresh and shows the server
     * message.
     */
    private void RegisterUser() {

        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/signin");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("nininini21", result);
                Gson gson = new Gson();
                Register register = gson.fromJson(result, Register.class);
                if (200 == register.getStatusCode() && !hasSignedIn) {
                    hasSignedIn = true;
                    getInitData();
                } else {
                    if (swipeLayout != null)
                        swipeLayout.finishRefresh();
                    if (progressDialog != null)
                        progressDialog.stopProgressDialog();
                    Utils.showToast(getActivity(), register.getMessage(), Toast.LENGTH_LONG);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("nininini22", ex.toString());
                if (swipeLayout != null)
                    swipeLayout.finishRefresh();
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Shows the spinner and sends the chosen goods source, "1" for hot and "0" for self. On a 200
     * the matching radio is checked and the icons are swapped. On any other status only the server
     * message is shown and the icons stay as they were.
     */
    private void ChooseState(String state) {
        progressDialog.startProgressDialog(getActivity());
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/updateServerGoods");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        requestParams.addBodyParameter("state", state);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("asdfasdf", result);
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                CloudUp cloudUp = gson.fromJson(result, CloudUp.class);
                if (200 == cloudUp.getStatusCode()) {
                    //取得资源对象
                    Drawable select_img = getActivity().getResources().getDrawable(R.mipmap.icon_cloud_select);
                    Drawable unselect_img = getActivity().getResources().getDrawable(R.mipmap.icon_cloud_unselect);
                    if ("1".equals(state)) {
                        radioHot.setChecked(true);
                        radioHot.setCompoundDrawablesWithIntrinsicBounds(select_img, null, null, null);
                        radioSelf.setCompoundDrawablesWithIntrinsicBounds(unselect_img, null, null, null);
                    } else {
                        radioSelf.setChecked(true);
                        radioSelf.setCompoundDrawablesWithIntrinsicBounds(select_img, null, null, null);
                        radioHot.setCompoundDrawablesWithIntrinsicBounds(unselect_img, null, null, null);
                    }
                } else {
                    Utils.showToast(getActivity(), cloudUp.getMessage(), Toast.LENGTH_LONG);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("nininini2", ex.toString());
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * The adapter starts with no data, and load-more is tied to this RecyclerView. A child click
     * on a row toggles that group's on/off state through the server.
     */
    private void initAdapter() {
        mQuickAdapter = new CloudHomeAdapter(R.layout.item_cloud, null, mContext);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The spinner started here is stopped by the BeginOrStop or HandlePid callback
                // that ends the chain.
                progressDialog.startProgressDialog(mContext);
                // A row with no tb cell id first goes through HandlePid, which on success chains
                // into BeginOrStop. A row that has one calls BeginOrStop directly. The requested
                // state is the opposite of isCHECK: a checked row sends "0" and an unchecked row
                // sends "1".
                if (TextUtils.isEmpty(mQuickAdapter.getData().get(position).getTbCellId())) {
                    if (mQuickAdapter.getData().get(position).isCHECK()) {
                        HandlePid("0", mQuickAdapter.getData().get(position).getGroupId(), mQuickAdapter.getData().get(position).getGroupName(),position);
                    } else {
                        HandlePid("1", mQuickAdapter.getData().get(position).getGroupId(), mQuickAdapter.getData().get(position).getGroupName(),position);
                    }
                } else {
                    if (mQuickAdapter.getData().get(position).isCHECK()) {
                        BeginOrStop("0", mQuickAdapter.getData().get(position).getGroupId(), mQuickAdapter.getData().get(position).getGroupName(),position);
                    } else {
                        BeginOrStop("1", mQuickAdapter.getData().get(position).getGroupId(), mQuickAdapter.getData().get(position).getGroupName(),position);
                    }
                }

            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The header is added last, after the adapter is set, so that its views exist before
        // getInitData's callback fills them.
        addHeadView();
    }

    /**
     * Posts the new state with group name and id. On a 200 the row's check flag takes the
     * requested state ("1" gives true, "0" gives false). On another status a toast shows the
     * message. Both cases redraw the list from the model and stop the spinner.
     */
    private void BeginOrStop(String state, String groupId, String groupName, int position) {
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/updateGroupState");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        requestParams.addBodyParameter("state", state);
        requestParams.addBodyParameter("groupName", groupName);
        requestParams.addBodyParameter("groupId", groupId);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfdfdf", result);
                Gson gson = new Gson();
                CloudUp cloudUp = gson.fromJson(result, CloudUp.class);
                if (200 == cloudUp.getStatusCode()) {
                    if ("1".equals(state)) {
                        mQuickAdapter.getData().get(position).setCHECK(true);
                    } else {
                        mQuickAdapter.getData().get(position).setCHECK(false);
                    }
                } else {
                    Utils.showToast(mContext, cloudUp.getMessage(), Toast.LENGTH_LONG);
                }
                // Redraws even when the request failed, so the row shows its unchanged model state
                // again.
                mQuickAdapter.notifyDataSetChanged();
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("nininini2", ex.toString());
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts state and group id, without the name, to set the group's tb cell. Only a 200 goes on
     * to BeginOrStop with the same arguments, and that call then stops the spinner. Any other
     * status stops the spinner here after the toast.
     */
    private void HandlePid(String state, String groupId, String groupName,int position) {
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/setGroupTbCell");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("t", t);
        requestParams.addBodyParameter("state", state);
        requestParams.addBodyParameter("groupId", groupId);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfdfdf", result);
                Gson gson = new Gson();
                CloudUp cloudUp = gson.fromJson(result, CloudUp.class);
                if (200 == cloudUp.getStatusCode()) {
                    BeginOrStop(state,groupId,groupName,position);
                } else {
                    Utils.showToast(mContext, cloudUp.getMessage(), Toast.LENGTH_LONG);
                    if (progressDialog != null)
                        progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("nininini2", ex.toString());
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void addHeadView() {
        // Inflates against the RecyclerView's parent for layout params without attaching it,
        // because the adapter attaches it as the list header.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_cloud_home, (ViewGroup) recycler.getParent(), false);
        mQuickAdapter.addHeaderView(headView);
        initHeadView();
    }

    /**
     * Looks up header widgets; the record and pay-now labels open their activities through
     * mContext.
     */
    private void initHeadView() {
        tvPayNow = headView.findViewById(R.id.tv_pay_now);
        tvMoney = headView.findViewById(R.id.tv_money);
        tvPayRecord = headView.findViewById(R.id.tv_pay_record);
        tvNotice = headView.findViewById(R.id.tv_notice);
        radioHot = headView.findViewById(R.id.radio_hot);
        radioSelf = headView.findViewById(R.id.radio_self);
        ivShuoming = headView.findViewById(R.id.iv_shuoming);


        tvPayRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CloudRecordsActivity.class);
                mContext.startActivity(intent);
            }
        });
        tvPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CloudpayActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Requests the current page with state "-1". A 200 response with rows sets the total count,
     * appends the rows and marks load-more complete. Otherwise page 1 shows a placeholder row, and
     * a later page ends load-more. Both outcomes end the refresh and spinner.
     */
    private void getWechatData() {
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.cloudsend.example/wxapi/api/yunfadan/wechatList");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        requestParams.addBodyParameter("page", page + "");
        requestParams.addBodyParameter("state", "-1");
        requestParams.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfsdfasdf", result);
                Gson gson = new Gson();
                mWechatListBean = gson.fromJson(result, WechatListBean.class);
                // Success needs all of: the adapter exists, status 200, a data block, and at least
                // one row. An empty page counts as no more data.
                if (mQuickAdapter != null && 200 == mWechatListBean.getStatusCode() && mWechatListBean.getData() != null && mWechatListBean.getData().getData().size() > 0) {
                    tvWechatNum.setText(mWechatListBean.getData().getTotalCount() + "");
                    mQuickAdapter.addData(mWechatListBean.getData().getData());
                    mQuickAdapter.loadMoreComplete();

                } else {
                    if (mQuickAdapter != null) {
                        // On an empty first page the list is cleared and one row flagged emp is
                        // added, so the adapter shows its empty state. Load-more is ended so no
                        // page 2 is requested.
                        if (page == 1) {
                            mQuickAdapter.setNewData(null);
                            WechatListBean.DataBeanX.DataBean dataBean = new WechatListBean.DataBeanX.DataBean();
                            dataBean.setEmp(true);
                            mQuickAdapter.addData(dataBean);
                            mQuickAdapter.loadMoreEnd();
                        } else
                            mQuickAdapter.loadMoreEnd();
                    }
                }
                if (swipeLayout != null)
                    swipeLayout.finishRefresh();
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back the load-more increment: a failed page 3 sets page back to 2, so the
                // next load-more asks for page 3 again. A failed page 1 stays at 1.
                if (page > 1)
                    page--;
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                    // Marking load-more as failed lets the adapter offer the load again.
                    mQuickAdapter.loadMoreFail();
                }
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is not visible.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the animation; start() skips the call if it is already running.
        start();
    }

    //开始播放动画
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    //停止播放
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raises the page before fetching; the error callback lowers it again so the same page can
        // be retried.
        page++;
        getWechatData();
    }

    /**
     * 注销事件订阅
     */
    @Override
    public void onDestroy() {
        // Unregisters in onDestroy to match the registration in initView.
        super.onDestroy();
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * As a sticky subscriber it also receives the last CloudPayResult posted before registration.
     * A successful result resets to page 1, clears the list and reloads the account and list, just
     * as a pull refresh does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(CloudPayResult event) {
        if (event.isOk()) {
            page = 1;
            if (mQuickAdapter != null)
                mQuickAdapter.setNewData(null);
            getInitData();
        }


    }


    @OnClick({R.id.iv_back, R.id.tv_get_robot, R.id.iv_what,  R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                Intent intent1 = new Intent(mContext, CloudSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_what:
                // The help screen opens only when the account has both an instructions URL and a
                // video link; otherwise the tap does nothing.
                if (mAccountInfo != null && mAccountInfo.getData() != null) {
                    if (!TextUtils.isEmpty(mAccountInfo.getData().getInstructions()) && !TextUtils.isEmpty(mAccountInfo.getData().getVideoLink())) {
                        Intent intent = new Intent(mContext, CloudMessageActivity.class);
                        intent.putExtra("url", mAccountInfo.getData().getInstructions());
                        intent.putExtra("video_link", mAccountInfo.getData().getVideoLink());
                        startActivity(intent);
                    }
                }
                break;

            case R.id.tv_get_robot:
                Intent intent = new Intent(getActivity(), CloudRobotActivity.class);
                // The robot screen always opens; it gets the account's robot info, or an empty
                // string when no account data has loaded yet.
                if (mAccountInfo != null && mAccountInfo.getData() != null) {
                    intent.putExtra("info", mAccountInfo.getData().getRobot());
                } else
                    intent.putExtra("info", "");

                getActivity().startActivity(intent);
                break;

        }

    }
}
