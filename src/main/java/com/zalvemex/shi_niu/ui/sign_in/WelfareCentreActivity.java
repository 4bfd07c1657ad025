/*
 * Drives a rewards screen: a pull-to-refresh header, a sign-in button, four timed online-reward
 * rows and a two-column grid of gift entry points. Each refresh fetches share content, then member
 * totals; when the totals request finishes, successful or not, it fetches the online-reward day
 * list, and only that request's end closes the refresh indicator. The totals land in
 * welfareDateBean, and the day list lands in onlineDateBean with nextId. Click handlers, the
 * sign-in and claim requests and EventBus messages from other screens all read and update those
 * fields. Progress rows move through the states -1, 0, 1 and 2, and a finished countdown moves a
 * row from 1 to 2.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.sign_in.DoOnlineBean;
import com.zalvemex.shi_niu.bean.sign_in.ExchangeWindowBean;
import com.zalvemex.shi_niu.bean.sign_in.OnlineDay;
import com.zalvemex.shi_niu.bean.sign_in.ShareDataBean;
import com.zalvemex.shi_niu.bean.sign_in.SignInBean;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.GridItemDecoration;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.SmallCountDownTimerView;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.ui.view.sign_in.SubDialog;
import com.zalvemex.shi_niu.utils.AppPhoneMgr;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class WelfareCentreActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.view_top)
    View viewTop;

    @BindView(R.id.rv_exchange_window)
    RecyclerView rvWindow;

    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;

    @BindView(R.id.tv_my_sign_in)
    TextView tvMySignIn;

    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;

    @BindView(R.id.iv_progress1)
    ImageView ivProgress1;

    @BindView(R.id.iv_progress2)
    ImageView ivProgress2;

    @BindView(R.id.iv_progress3)
    ImageView ivProgress3;

    @BindView(R.id.iv_progress4)
    ImageView ivProgress4;

    @BindView(R.id.tv_progress_01)
    TextView tvProgress1;

    @BindView(R.id.tv_progress_02)
    TextView tvProgress2;

    @BindView(R.id.tv_progress_03)
    TextView tvProgress3;

    @BindView(R.id.tv_progress_04)
    TextView tvProgress4;

    @BindView(R.id.RushBuyCountDownTimerView1)
    SmallCountDownTimerView timerView1;

    @BindView(R.id.RushBuyCountDownTimerView2)
    SmallCountDownTimerView timerView2;

    @BindView(R.id.RushBuyCountDownTimerView3)
    SmallCountDownTimerView timerView3;

    @BindView(R.id.RushBuyCountDownTimerView4)
    SmallCountDownTimerView timerView4;

    @BindView(R.id.tv_welfare_centre_rule)
    TextView tvRule;

    @BindView(R.id.image)
    ImageView imageHeader;

    /**
     * Grid adapter; its items are ExchangeWindowBean entries, and an entry may be null when it is
     * padding.
     */
    private BaseQuickAdapter<ExchangeWindowBean, BaseViewHolder> adapter;
    /**
     * Blocking progress indicator shown during the sign-in and claim requests only, not during the
     * refresh loads.
     */
    private ProgressDialog progressDialog;

    /**
     * Header frame animation; onResume starts it and onPause stops it.
     */
    private AnimationDrawable frameAnim;

    //数据对象
    private WelfareBean.DataBean welfareDateBean;
    /**
     * Share content from the last successful sharecontent response; the grid click handler needs
     * it as well as welfareDateBean before it opens any gift screen.
     */
    private ShareDataBean.DataBean shareData;
    /**
     * Day list from onlinedaylist; it is stored only when it has at least four entries, so indexes
     * 0 to 3 are present whenever it is non-null.
     */
    private List<OnlineDay.DataBean> onlineDateBean;
    /**
     * Space id of the next reward, taken from the latest successful claim response; while it is
     * set, taps on rows 2 to 4 claim this id instead of the row's own id.
     */
    private String nextId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status-bar theme cannot be applied, a semi-transparent black status-bar
        // colour is used instead, so light icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dealStatusBar();
        // Starts the button with the not-yet-signed image until the totals response decides which
        // image applies.
        Glide.with(mContext).load(R.mipmap.icon_sigin_in2).into(ivSignIn);
        initAdapter();
        initBase();
        // The intro dialog appears only while the stored flag reads empty; saving "ok" right after
        // showing it stops it from appearing on later visits.
        if (Utils.getData(mContext, "sign_in_first_dialog", "").equals("")) {
            SubDialog subDialog = new SubDialog(mContext);
            subDialog.show();
            Utils.saveData(mContext, "sign_in_first_dialog", "ok");
        }
    }

    /**
     * Builds the grid and its click routing, then fills it with the two entries that need no
     * server flags, so the grid is not empty before the totals arrive.
     */
    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);//创建布局管理
        // Adds one-dp divider lines in the divider colour between cells, draws the last line too
        // and sets a ten-dp margin.
        GridItemDecoration girdItemDecoration =
                new GridItemDecoration.Builder(mContext)
                        .setHorizontalSpan(R.dimen.dp_1)
                        .setVerticalSpan(R.dimen.dp_1)
                        .setColorResource(R.color.divider)
                        .setShowLastLine(true)
                        .setMarginSpan(R.dimen.dp_10)
                        .build();
        rvWindow.addItemDecoration(girdItemDecoration);
        rvWindow.setLayoutManager(layoutManager);
        adapter = new ExchangeWindowAdapter(mContext);//创建适配器
        rvWindow.setAdapter(adapter);
        // Routes a tap by the item's imageIndex. Both welfareDateBean and shareData must be loaded
        // first, or the no-data toast is shown. Both are sent as extras to the target screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExchangeWindowBean windowBean = (ExchangeWindowBean) adapter.getItem(position);
                if (welfareDateBean != null) {
                    if (shareData != null) {
                        // A null item is the padding cell added by addExchangeItem, so tapping it
                        // does nothing.
                        if (windowBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("welfareDateBean", welfareDateBean);
                            intent.putExtra("shareData", shareData);
                            // Index to screen: 0 NewFreeActivity, 1 SignInGiftsActivity, 2
                            // InvitationGiftsActivity, 3 IntegralGiftsActivity, 4 MyGiftActivity.
                            // Any other index leaves the intent without a class before
                            // startActivity.
                            switch (windowBean.getImageIndex()) {
                                case 0:
                                    intent.setClass(mContext, NewFreeActivity.class);
                                    break;
                                case 1:
                                    intent.setClass(mContext, SignInGiftsActivity.class);
                                    break;
                                case 2:
                                    intent.setClass(mContext, InvitationGiftsActivity.class);
                                    break;
                                case 3:
                                    intent.setClass(mContext, IntegralGiftsActivity.class);
                                    break;
                                case 4:
                                    intent.setClass(mContext, MyGiftActivity.class);
                                    break;
                            }
                            startActivity(intent);
                        }
                    } else {
                        Utils.showToast(mContext, "暂无数据信息", Toast.LENGTH_SHORT);
                    }
                } else {
                    Utils.showToast(mContext, "暂无数据信息", Toast.LENGTH_SHORT);
                }
            }
        });
        // Placeholder data with indexes 3 and 4 only; the first successful totals response
        // replaces it through addExchangeItem.
        List<ExchangeWindowBean> myData = new ArrayList<>();
        ExchangeWindowBean windowBean0 = new ExchangeWindowBean();
        windowBean0.setImageIndex(3);
        windowBean0.setName("积分兑换");
        windowBean0.setDescription("任务积分兑换大礼");
        myData.add(windowBean0);
        ExchangeWindowBean windowBean = new ExchangeWindowBean();
        windowBean.setImageIndex(4);
        windowBean.setName("我的礼品");
        windowBean.setDescription("查看已兑换的礼品");
        myData.add(windowBean);
        adapter.setNewData(myData);
    }

    /**
     * Creates the progress dialog, registers for EventBus messages handled by ok, sets up the
     * header animation and wires refreshing to the two first requests.
     */
    private void initBase() {
        progressDialog = new ProgressDialog(mContext);
        // Registration is paired with the unregister in onDestroy; the @Subscribe method ok
        // receives the events.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.autoRefresh();
        // The drawable resource is cast to AnimationDrawable, so frame_header_anim has to be a
        // frame animation; start and stop use it through frameAnim.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // Each refresh starts two chains at once: getShareData alone, and initInfo, which goes on
        // to getDayList. Only getDayList ends the refresh.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getShareData();
                initInfo();
            }
        });
    }

    /**
     * Loads member totals, shows sign-in days, points and today's sign-in state, saves the
     * exchange rule text and rebuilds the grid from the server flags.
     */
    private void initInfo() {
        // The request uses the stored app_id as its token and the timestamp t; sign is the MD5 of
        // the token followed by t, the same scheme used by the other signed requests here.
        String t = Utils.getTime();
        String token = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/membertotal");
        params.addBodyParameter("app_id", token);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(token + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // A null or non-200 parse leaves all views and welfareDateBean unchanged;
                    // onFinished still runs getDayList.
                    WelfareBean orderBean = GsonUtil.GsonToBean(result, WelfareBean.class);
                    if (orderBean != null) {
                        if (orderBean.getStatusCode() == 200) {
                            welfareDateBean = orderBean.getData();
                            tvMySignIn.setText(orderBean.getData().getSignDayMonth() + "");
                            // Integer division shortens large totals. For example, 25000 / 10000 =
                            // 2 shows "2万", and 19999 shows "1万" because the remainder is dropped.
                            // Anything under 10000 gives 0 and falls back to the full number, so
                            // 9999 shows "9999".
                            int integral = orderBean.getData().getIntegral() / 10000;
                            if (integral > 0) {
                                tvMyIntegral.setText(integral + "万");
                            } else {
                                tvMyIntegral.setText(orderBean.getData().getIntegral() + "");
                            }
                            // A value of 1 means today's sign-in is done; any other value keeps
                            // the sign-in image.
                            if (orderBean.getData().getIsTodaySgin() == 1) {
                                ivSignIn.setImageResource(R.mipmap.icon_nosign);
                            } else {
                                Glide.with(mContext).load(R.mipmap.icon_sigin_in2).into(ivSignIn);
                            }

                            // Persists the cash rule text under the key exchange_rule in the same
                            // store that holds app_id.
                            Utils.saveData(mContext, "exchange_rule", orderBean.getData().getCashRule());

                            // Rebuilds the grid from the open flags in this response, replacing
                            // the placeholder items set in initAdapter.
                            addExchangeItem(orderBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Runs after success or error alike, so the day list is always requested once the
                // totals call ends, and the refresh indicator is cleared at the end of that second
                // call.
                getDayList();
            }
        });
    }

    /**
     * Loads the four online-reward rows and sets each one's icon, label and countdown from its
     * isGet state and remaining seconds.
     */
    private void getDayList() {
        String time = Utils.getTime();
        String token = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/onlinedaylist");
        params.addBodyParameter("app_id", token);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(token + time));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    OnlineDay orderBean = GsonUtil.GsonToBean(result, OnlineDay.class);
                    if (orderBean != null) {
                        if (orderBean.getStatusCode() == 200) {
                            // Fewer than four entries, or no data, leaves onlineDateBean and all
                            // four rows as they were, because the code below reads indexes 0 to 3
                            // directly.
                            if (orderBean.getData() != null && orderBean.getData().size() >= 4) {
                                onlineDateBean = orderBean.getData();
                                // Row states: -1 shows the claimed label, 0 the unfinished label,
                                // 1 a running countdown with the label hidden, and 2 the claimable
                                // label. Only state 2 lets clickOne..clickFour send a claim. Any
                                // other value leaves the row untouched.
                                switch (orderBean.getData().get(0).getIsGet()) {
                                    case -1:
                                        ivProgress1.setImageResource(R.mipmap.icon_tab_one);
                                        tvProgress1.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress1.setText("已领取");
                                        tvProgress1.setVisibility(View.VISIBLE);
                                        timerView1.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        ivProgress1.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress1.setTextColor(mContext.getResources().getColor(R.color.gray_ad));
                                        tvProgress1.setText("未完成");
                                        tvProgress1.setVisibility(View.VISIBLE);
                                        timerView1.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        ivProgress1.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress1.setVisibility(View.GONE);
                                        // Remaining seconds are split into hours, minutes and
                                        // seconds. For example, 3725 gives h = 3725/3600 = 1, m =
                                        // (3725 % 3600)/60 = 125/60 = 2 and s = 125 % 60 = 5, so
                                        // the timer starts at 1:02:05.
                                        int surplusSecond1 = orderBean.getData().get(0).getSurplusSecond();
                                        // With zero or negative seconds the timer is not set or
                                        // started, but it is still made visible below.
                                        if (surplusSecond1 > 0) {
                                            int h = surplusSecond1 / 60 / 60;
                                            int m = (surplusSecond1 % (60 * 60)) / 60;
                                            int s = ((surplusSecond1 % (60 * 60)) % 60);
                                            // stop2 is called before setTime and start, so a row
                                            // updated by a later refresh gets a fresh countdown
                                            // instead of one stacked on an older run.
                                            timerView1.stop2();
                                            timerView1.setTime(h, m, s);
                                            timerView1.start();
                                            // When the countdown ends, the row switches to the
                                            // claimable look and its entry goes to state 2 in
                                            // memory, so a tap can claim it without a reload. The
                                            // null checks keep the callback from touching views or
                                            // data that are no longer set.
                                            timerView1.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress1 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress1);
                                                    }
                                                    if (tvProgress1 != null) {
                                                        tvProgress1.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress1.setText("可领取");
                                                        tvProgress1.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView1 != null) {
                                                        timerView1.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Changes only the in-memory copy; the server state
                                                        // is read again on the next refresh.
                                                        onlineDateBean.get(0).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView1.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress1);
                                        tvProgress1.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress1.setText("可领取");
                                        tvProgress1.setVisibility(View.VISIBLE);
                                        timerView1.setVisibility(View.GONE);
                                        break;
                                }
                                // Row 2 follows the same state rules as row 1, using data index 1
                                // and the row-2 views.
                                switch (orderBean.getData().get(1).getIsGet()) {
                                    case -1:
                                        ivProgress2.setImageResource(R.mipmap.icon_tab_one);
                                        tvProgress2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress2.setText("已领取");
                                        tvProgress2.setVisibility(View.VISIBLE);
                                        timerView2.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        ivProgress2.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress2.setTextColor(mContext.getResources().getColor(R.color.gray_ad));
                                        tvProgress2.setText("未完成");
                                        tvProgress2.setVisibility(View.VISIBLE);
                                        timerView2.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        ivProgress2.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress2.setVisibility(View.GONE);
                                        // Same hour, minute and second split as row 1; for
                                        // example, 59 seconds gives 0:00:59.
                                        int surplusSecond2 = orderBean.getData().get(1).getSurplusSecond();
                                        if (surplusSecond2 > 0) {
                                            int h = surplusSecond2 / 60 / 60;
                                            int m = (surplusSecond2 % (60 * 60)) / 60;
                                            int s = ((surplusSecond2 % (60 * 60)) % 60);
                                            timerView2.stop2();
                                            timerView2.setTime(h, m, s);
                                            timerView2.start();
                                            timerView2.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress2 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress2);
                                                    }
                                                    if (tvProgress2 != null) {
                                                        tvProgress2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress2.setText("可领取");
                                                        tvProgress2.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView2 != null) {
                                                        timerView2.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Marks index 1 as claimable, which is the state
                                                        // clickTwo requires.
                                                        onlineDateBean.get(1).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView2.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress2);
                                        tvProgress2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress2.setText("可领取");
                                        tvProgress2.setVisibility(View.VISIBLE);
                                        timerView2.setVisibility(View.GONE);
                                        break;
                                }
                                // Row 3 follows the same state rules, using data index 2 and the
                                // row-3 views.
                                switch (orderBean.getData().get(2).getIsGet()) {
                                    case -1:
                                        ivProgress3.setImageResource(R.mipmap.icon_tab_one);
                                        tvProgress3.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress3.setText("已领取");
                                        tvProgress3.setVisibility(View.VISIBLE);
                                        timerView3.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        ivProgress3.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress3.setTextColor(mContext.getResources().getColor(R.color.gray_ad));
                                        tvProgress3.setText("未完成");
                                        tvProgress3.setVisibility(View.VISIBLE);
                                        timerView3.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        ivProgress3.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress3.setVisibility(View.GONE);
                                        // Same split; for example, 7200 seconds gives h = 2, m =
                                        // 0, s = 0.
                                        int surplusSecond3 = orderBean.getData().get(2).getSurplusSecond();
                                        if (surplusSecond3 > 0) {
                                            int h = surplusSecond3 / 60 / 60;
                                            int m = (surplusSecond3 % (60 * 60)) / 60;
                                            int s = ((surplusSecond3 % (60 * 60)) % 60);
                                            timerView3.stop2();
                                            timerView3.setTime(h, m, s);
                                            timerView3.start();
                                            timerView3.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress3 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress3);
                                                    }
                                                    if (tvProgress3 != null) {
                                                        tvProgress3.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress3.setText("可领取");
                                                        tvProgress3.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView3 != null) {
                                                        timerView3.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Marks index 2 as claimable for clickThree.
                                                        onlineDateBean.get(2).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView3.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress3);
                                        tvProgress3.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress3.setText("可领取");
                                        tvProgress3.setVisibility(View.VISIBLE);
                                        timerView3.setVisibility(View.GONE);
                                        break;
                                }
                                // Row 4 follows the same state rules, using data index 3 and the
                                // row-4 views.
                                switch (orderBean.getData().get(3).getIsGet()) {
                                    case -1:
                                        ivProgress4.setImageResource(R.mipmap.icon_tab_one);
                                        tvProgress4.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress4.setText("已领取");
                                        tvProgress4.setVisibility(View.VISIBLE);
                                        timerView4.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        ivProgress4.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress4.setTextColor(mContext.getResources().getColor(R.color.gray_ad));
                                        tvProgress4.setText("未完成");
                                        tvProgress4.setVisibility(View.VISIBLE);
                                        timerView4.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        ivProgress4.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress4.setVisibility(View.GONE);
                                        // Same split; for example, 61 seconds gives 0:01:01.
                                        int surplusSecond4 = orderBean.getData().get(3).getSurplusSecond();
                                        if (surplusSecond4 > 0) {
                                            int h = surplusSecond4 / 60 / 60;
                                            int m = (surplusSecond4 % (60 * 60)) / 60;
                                            int s = ((surplusSecond4 % (60 * 60)) % 60);
                                            timerView4.stop2();
                                            timerView4.setTime(h, m, s);
                                            timerView4.start();
                                            timerView4.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress4 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress4);
                                                    }
                                                    if (tvProgress4 != null) {
                                                        tvProgress4.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress4.setText("可领取");
                                                        tvProgress4.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView4 != null) {
                                                        timerView4.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Marks index 3 as claimable for clickFour.
                                                        onlineDateBean.get(3).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView4.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress4);
                                        tvProgress4.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                        tvProgress4.setText("可领取");
                                        tvProgress4.setVisibility(View.VISIBLE);
                                        timerView4.setVisibility(View.GONE);
                                        break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh animation; this is the last step of the initInfo to
                // getDayList chain, whatever the outcome of either request.
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Handles every bound tap. Sign-in, points and rule need welfareDateBean loaded or they show
     * the no-data toast. The sign-in days area always opens the record screen. Each progress row's
     * icon and container both lead to that row's claim method.
     */
    @OnClick({R.id.iv_back, R.id.iv_sign_in, R.id.ll_sign_days, R.id.ll_my_integral, R.id.iv_progress1, R.id.rl_progress_01, R.id.iv_progress2, R.id.rl_progress_02, R.id.iv_progress3, R.id.rl_progress_03, R.id.iv_progress4, R.id.rl_progress_04, R.id.tv_welfare_centre_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sign_in:
                if (welfareDateBean != null) {
                    // Once today's sign-in is done, the button opens the record screen; otherwise
                    // it sends the sign-in request.
                    if (welfareDateBean.getIsTodaySgin() == 1) {
                        Intent recordIntent = new Intent();
                        recordIntent.setClass(mContext, SignInRecordActivity.class);
                        startActivity(recordIntent);
                    } else {
                        requestSignIn();
                    }
                } else {
                    Utils.showToast(mContext, "暂无数据信息", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ll_sign_days:
                Intent recordIntent = new Intent();
                recordIntent.setClass(mContext, SignInRecordActivity.class);
                startActivity(recordIntent);
                break;
            case R.id.ll_my_integral:
                if (welfareDateBean != null) {
                    Intent integralIntent = new Intent();
                    integralIntent.setClass(mContext, IntegralDetailsActivity.class);
                    integralIntent.putExtra("welfareDateBean", welfareDateBean);
                    startActivity(integralIntent);
                } else {
                    Utils.showToast(mContext, "暂无数据信息", Toast.LENGTH_SHORT);
                }
                break;
            // The icon and its container share one handler, so a tap on either claims row 1.
            case R.id.iv_progress1:
            case R.id.rl_progress_01:
                clickOne();
                break;
            case R.id.iv_progress2:
            case R.id.rl_progress_02:
                clickTwo();
                break;
            case R.id.iv_progress3:
            case R.id.rl_progress_03:
                clickThree();
                break;
            case R.id.iv_progress4:
            case R.id.rl_progress_04:
                clickFour();
                break;
            case R.id.tv_welfare_centre_rule:
                if (welfareDateBean != null) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SignRuleActivity.class);
                    intent.putExtra("welfareDateBean", welfareDateBean);
                    startActivity(intent);
                } else {
                    Utils.showToast(mContext, "暂无数据信息", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Claims row 4 only in state 2. The id comes from nextId when an earlier claim set it,
     * otherwise from the row's own id.
     */
    private void clickFour() {
        if (onlineDateBean != null) {
            if (onlineDateBean.get(3).getIsGet() == 2) {
                if (nextId != null) {
                    doOnline(nextId, 3);
                } else {
                    doOnline(onlineDateBean.get(3).getId() + "", 3);
                }
            }
        }
    }

    /**
     * Claims row 3 under the same rule: state 2 is required, and nextId is preferred over the row
     * id.
     */
    private void clickThree() {
        if (onlineDateBean != null) {
            if (onlineDateBean.get(2).getIsGet() == 2) {
                if (nextId != null) {
                    doOnline(nextId, 2);
                } else {
                    doOnline(onlineDateBean.get(2).getId() + "", 2);
                }
            }
        }
    }

    /**
     * Claims row 2 under the same rule: state 2 is required, and nextId is preferred over the row
     * id.
     */
    private void clickTwo() {
        if (onlineDateBean != null) {
            if (onlineDateBean.get(1).getIsGet() == 2) {
                if (nextId != null) {
                    doOnline(nextId, 1);
                } else {
                    doOnline(onlineDateBean.get(1).getId() + "", 1);
                }
            }
        }
    }

    /**
     * Row 1 always claims with its own id and never uses nextId; it does nothing unless the row is
     * in state 2.
     */
    private void clickOne() {
        if (onlineDateBean != null) {
            if (onlineDateBean.get(0).getIsGet() == 2) {
                doOnline(onlineDateBean.get(0).getId() + "", 0);
            }
        }
    }

    /**
     * Claims the reward for spaceId. On status 200 it adds the awarded points, stores the next
     * space id, marks the row at position as claimed and starts the following row's countdown from
     * the response. position is 0 to 3 and matches the row index.
     */
    private void doOnline(String spaceId, int position) {
        // The progress dialog stays up until onFinished, whatever the result.
        progressDialog.startProgressDialog(mContext);
        String t = Utils.getTime();
        String token = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/onlinedo");
        params.addBodyParameter("app_id", token);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(token + t));
        // space_id is the only extra field beyond the common app_id, t and sign.
        params.addBodyParameter("space_id", spaceId);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    DoOnlineBean doOnlineBean = GsonUtil.GsonToBean(result, DoOnlineBean.class);
                    if (doOnlineBean != null) {
                        if (doOnlineBean.getStatusCode() == 200) {
                            // A points string that does not parse as a number adds 0 instead of
                            // aborting the update; for example, "50" adds 50.
                            int integral = 0;
                            try {
                                integral = Integer.parseInt(doOnlineBean.getData().getIntegral());
                            } catch (Exception e) {
                            }
                            // Points are updated locally from the award instead of reloading
                            // totals; for example, 9990 plus 20 gives 10010, which displays as
                            // "1万".
                            if (welfareDateBean != null) {
                                welfareDateBean.setIntegral(welfareDateBean.getIntegral() + integral);
                                int myIntegral = welfareDateBean.getIntegral() / 10000;
                                if (myIntegral > 0) {
                                    tvMyIntegral.setText(myIntegral + "万");
                                } else {
                                    tvMyIntegral.setText(welfareDateBean.getIntegral() + "");
                                }
                            }
                            // The next space id is kept as a string, so the next tap on rows 2 to
                            // 4 claims it instead of the row's own id.
                            nextId = doOnlineBean.getData().getNextSpaceId() + "";
                            switch (position) {
                                case 0:
                                    ivProgress1.setImageResource(R.mipmap.icon_tab_one);
                                    tvProgress1.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                    tvProgress1.setText("已领取");
                                    tvProgress1.setVisibility(View.VISIBLE);
                                    timerView1.setVisibility(View.GONE);
                                    // Setting -1 also makes later taps on this row do nothing,
                                    // since claims need state 2.
                                    onlineDateBean.get(position).setIsGet(-1);
                                    break;
                                case 1:
                                    ivProgress2.setImageResource(R.mipmap.icon_tab_one);
                                    tvProgress2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                    tvProgress2.setText("已领取");
                                    tvProgress2.setVisibility(View.VISIBLE);
                                    timerView2.setVisibility(View.GONE);
                                    onlineDateBean.get(position).setIsGet(-1);
                                    break;
                                case 2:
                                    ivProgress3.setImageResource(R.mipmap.icon_tab_one);
                                    tvProgress3.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                    tvProgress3.setText("已领取");
                                    tvProgress3.setVisibility(View.VISIBLE);
                                    timerView3.setVisibility(View.GONE);
                                    onlineDateBean.get(position).setIsGet(-1);
                                    break;
                                case 3:
                                    ivProgress4.setImageResource(R.mipmap.icon_tab_one);
                                    tvProgress4.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                    tvProgress4.setText("已领取");
                                    tvProgress4.setVisibility(View.VISIBLE);
                                    timerView4.setVisibility(View.GONE);
                                    onlineDateBean.get(position).setIsGet(-1);
                                    break;
                            }
                            // A claim on row 4 (position 3) has no following row, so no countdown
                            // is started.
                            if (position + 1 < 4) {
                                // The following row gets the icon and countdown of state 1, with
                                // seconds taken from this claim response rather than the day list.
                                // Its data entry is not set to 1 here; it becomes 2 when the
                                // countdown ends.
                                switch ((position + 1)) {
                                    case 1:
                                        ivProgress2.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress2.setVisibility(View.GONE);
                                        // For example, 1800 seconds gives h = 0, m = 30, s = 0.
                                        int surplusSecond2 = doOnlineBean.getData().getSurplusSecond();
                                        if (surplusSecond2 > 0) {
                                            int h = surplusSecond2 / 60 / 60;
                                            int m = (surplusSecond2 % (60 * 60)) / 60;
                                            int s = ((surplusSecond2 % (60 * 60)) % 60);
                                            timerView2.stop2();
                                            timerView2.setTime(h, m, s);
                                            timerView2.start();
                                            timerView2.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress2 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress2);
                                                    }
                                                    if (tvProgress2 != null) {
                                                        tvProgress2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress2.setText("可领取");
                                                        tvProgress2.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView2 != null) {
                                                        timerView2.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Makes row 2 claimable once its countdown, started
                                                        // by the previous claim, runs out.
                                                        onlineDateBean.get(1).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView2.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        ivProgress3.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress3.setVisibility(View.GONE);
                                        // For example, 5400 seconds gives h = 1, m = 30, s = 0.
                                        int surplusSecond3 = doOnlineBean.getData().getSurplusSecond();
                                        if (surplusSecond3 > 0) {
                                            int h = surplusSecond3 / 60 / 60;
                                            int m = (surplusSecond3 % (60 * 60)) / 60;
                                            int s = ((surplusSecond3 % (60 * 60)) % 60);
                                            timerView3.stop2();
                                            timerView3.setTime(h, m, s);
                                            timerView3.start();
                                            timerView3.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress3 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress3);
                                                    }
                                                    if (tvProgress3 != null) {
                                                        tvProgress3.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress3.setText("可领取");
                                                        tvProgress3.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView3 != null) {
                                                        timerView3.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Makes row 3 claimable after its countdown ends.
                                                        onlineDateBean.get(2).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView3.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        ivProgress4.setImageResource(R.mipmap.icon_tab_two_un);
                                        tvProgress4.setVisibility(View.GONE);
                                        // For example, 90 seconds gives h = 0, m = 1, s = 30.
                                        int surplusSecond4 = doOnlineBean.getData().getSurplusSecond();
                                        if (surplusSecond4 > 0) {
                                            int h = surplusSecond4 / 60 / 60;
                                            int m = (surplusSecond4 % (60 * 60)) / 60;
                                            int s = ((surplusSecond4 % (60 * 60)) % 60);
                                            timerView4.stop2();
                                            timerView4.setTime(h, m, s);
                                            timerView4.start();
                                            timerView4.setStopListener(new SmallCountDownTimerView.StopListener() {
                                                @Override
                                                public void stopTime() {
                                                    if (ivProgress4 != null) {
                                                        Glide.with(mContext).load(R.mipmap.icon_two2).into(ivProgress4);
                                                    }
                                                    if (tvProgress4 != null) {
                                                        tvProgress4.setTextColor(mContext.getResources().getColor(R.color.yellow));
                                                        tvProgress4.setText("可领取");
                                                        tvProgress4.setVisibility(View.VISIBLE);
                                                    }
                                                    if (timerView4 != null) {
                                                        timerView4.setVisibility(View.GONE);
                                                    }
                                                    if (onlineDateBean != null) {
                                                        // Makes row 4 claimable after its countdown ends.
                                                        onlineDateBean.get(3).setIsGet(2);
                                                    }
                                                }
                                            });
                                        }
                                        timerView4.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        // The server message is shown for every parsed response, successful or
                        // not, so rejections reach the user here.
                        Utils.showToast(mContext, doOnlineBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                // Closes the progress dialog after success or error alike.
                progressDialog.stopProgressDialog();
            }
        });
    }

    //签到事件
    private void requestSignIn() {
        // Sends today's sign-in and, on status 200, updates the local totals and labels without
        // reloading them from the server.
        progressDialog.startProgressDialog(mContext);
        String t = Utils.getTime();
        String token = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/signdo");
        params.addBodyParameter("app_id", token);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(token + t));
        // Adds a device identifier from AppPhoneMgr to the usual signed fields.
        params.addBodyParameter("imei", AppPhoneMgr.getUniquePsuedoID());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SignInBean doOnlineBean = GsonUtil.GsonToBean(result, SignInBean.class);
                    if (doOnlineBean != null) {
                        if (doOnlineBean.getStatusCode() == 200) {
                            // Marks today as signed in, so the next tap on the button opens the
                            // record screen instead of signing in again.
                            welfareDateBean.setIsTodaySgin(1);
                            ivSignIn.setImageResource(R.mipmap.icon_nosign);
                            // Adds one to the monthly count, for example 6 to 7, and shows it at
                            // once.
                            welfareDateBean.setSignDayMonth(welfareDateBean.getSignDayMonth() + 1);
                            tvMySignIn.setText(welfareDateBean.getSignDayMonth() + "");
                            // Adds the sign-in award to the points; for example, 9995 plus 10
                            // gives 10005, which shows as "1万".
                            welfareDateBean.setIntegral(welfareDateBean.getIntegral() + doOnlineBean.getData().getSignIntegral());
                            int myIntegral = welfareDateBean.getIntegral() / 10000;
                            if (myIntegral > 0) {
                                tvMyIntegral.setText(myIntegral + "万");
                            } else {
                                tvMyIntegral.setText(welfareDateBean.getIntegral() + "");
                            }
                            // Also adds one to signDayCash, the count sent to the sign-in gift
                            // screen inside welfareDateBean.
                            welfareDateBean.setSignDayCash(welfareDateBean.getSignDayCash() + 1);
                        }
                        // Shows the server message whether or not the sign-in succeeded.
                        Utils.showToast(mContext, doOnlineBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged; the dialog is still closed in onFinished.
                Log.e("error:", isOnCallback + "");
            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ok(EventMsg msg) {
        // NEW_FREE updates the new-user cash flag, DAY_SIGN the sign-in cash count and INVITATION
        // the invite count; these only change the data passed to later screens.
        if (msg.getEventEnum() == EventEnum.NEW_FREE) {
            welfareDateBean.setIsNewCash(msg.getIsNewCash());
        } else if (msg.getEventEnum() == EventEnum.DAY_SIGN) {
            welfareDateBean.setSignDayCash(msg.getSignDayCash());
        } else if (msg.getEventEnum() == EventEnum.INVITATION) {
            welfareDateBean.setInviteNumCash(msg.getInviteNumCash());
        } else if (msg.getEventEnum() == EventEnum.EXCHANGE) {
            // Replaces the points total with the value from the message instead of adding to it.
            welfareDateBean.setIntegral(msg.getIntegral());
            int myIntegral = welfareDateBean.getIntegral() / 10000;
            if (myIntegral > 0) {
                tvMyIntegral.setText(myIntegral + "万");
            } else {
                tvMyIntegral.setText(welfareDateBean.getIntegral() + "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (timerView1 != null) {
            timerView1.stop2();
        }
        if (timerView2 != null) {
            timerView2.stop2();
        }
        if (timerView3 != null) {
            timerView3.stop2();
        }
        if (timerView4 != null) {
            timerView4.stop2();
        }
        super.onDestroy();
    }

    private void dealStatusBar() {
        // On KitKat and later the spacer height is set to the status-bar height; on older versions
        // it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int Height = getStatusBarHeight();
            ViewGroup.LayoutParams params = viewTop.getLayoutParams();
            params.height = Height;
            viewTop.setLayoutParams(params);
        }
    }

    /**
     * Reads the status-bar height through reflection on the platform's internal dimen class and
     * resolves it to pixels. Any failure is printed and 0 is returned, which leaves the spacer
     * zero pixels high.
     */
    private int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field value is a resource id, which is turned into an int and then resolved by
            // getDimensionPixelSize.
            x = Integer.parseInt(field.get(obj).toString());
            sbar = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭帧动画
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        //启动帧动画
        start();
    }

    /**
     * 启动帧动画
     */
    protected void start() {
        // Starts only if the animation exists and is not already running, so repeated resumes do
        // not restart it.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * 关闭帧动画
     */
    protected void stop() {
        // Stops only a running animation; a null frameAnim makes this a no-op.
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    /**
     * Rebuilds the grid from the four open flags in bean. Each flag equal to 1 adds its entry in
     * the order 0, 1, 2, 3, and "my gifts" (index 4) is always added last.
     */
    private void addExchangeItem(WelfareBean.DataBean bean) {
        List<ExchangeWindowBean> myData = new ArrayList<>();
        if (bean.getOpenCashNew() == 1) {
            ExchangeWindowBean windowBean0 = new ExchangeWindowBean();
            windowBean0.setImageIndex(0);
            windowBean0.setName("新人免单");
            windowBean0.setDescription("首次注册即享免单");
            myData.add(windowBean0);
        }
        if (bean.getOpenCashSign() == 1) {
            ExchangeWindowBean windowBean1 = new ExchangeWindowBean();
            windowBean1.setImageIndex(1);
            windowBean1.setName("每日一签");
            windowBean1.setDescription("每日签到兑换商品");
            myData.add(windowBean1);
        }
        if (bean.getOpenCashInvite() == 1) {
            ExchangeWindowBean windowBean2 = new ExchangeWindowBean();
            windowBean2.setImageIndex(2);
            windowBean2.setName("邀请得礼");
            windowBean2.setDescription("邀友注册得大礼包");
            myData.add(windowBean2);
        }
        if (bean.getOpenCashIntegral() == 1) {
            ExchangeWindowBean windowBean0 = new ExchangeWindowBean();
            windowBean0.setImageIndex(3);
            windowBean0.setName("积分兑换");
            windowBean0.setDescription("任务积分兑换大礼");
            myData.add(windowBean0);
        }
        ExchangeWindowBean windowBean = new ExchangeWindowBean();
        windowBean.setImageIndex(4);
        windowBean.setName("我的礼品");
        windowBean.setDescription("查看已兑换的礼品");
        myData.add(windowBean);
        // Pads an odd count with a null so the two-column grid has full rows. For example, flags
        // for new-user and sign-in give 3 entries, so a null makes it 4. The grid click handler
        // ignores the null item.
        if (myData.size() % 2 != 0) {
            myData.add(null);
        }
        adapter.setNewData(myData);
    }

    //分享的数据对象
    private void getShareData() {
        String t = Utils.getTime();
        String token = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/sharecontent");
        params.addBodyParameter("app_id", token);
        params.addBodyParameter("t", t);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Empty or null bodies are skipped, and a failed parse or a non-200 status keeps
                // the previous shareData.
                if (!TextUtils.isEmpty(result)) {
                    ShareDataBean shareDataBean = GsonUtil.GsonToBean(result, ShareDataBean.class);
                    if (shareDataBean != null) {
                        if (shareDataBean.getStatusCode() == 200) {
                            shareData = shareDataBean.getData();
                        }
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

    @Override
    public int getLayoutID() {
        return R.layout.activity_welfare_centre;
    }
}
