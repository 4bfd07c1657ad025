/*
 * Runs the gold-bean screen: a RecyclerView whose single header view holds the balance, level
 * badge, weekly sign-in grid, reminder switch and six nested lists. initView builds the header,
 * then starts three independent requests (getInfo, getTimeTask, getCenterTask); each callback
 * fills its own section, and pull-to-refresh repeats all three. Task buttons go through
 * receiveTask or receiveBean, and sign-in taps go through getDaySignPre to getDaySign. Every
 * successful reward ends in floatingAni, which flies particles toward the balance and then adds
 * the amount to the number shown. The methods share mGoldInfoBean (last info response),
 * signAnimation (the sign button pulse) and the integer text of tvMyNum.
 */
package com.zalvemex.shi_niu.ui.gold;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.event_bean.ParamsBean;
import com.zalvemex.shi_niu.bean.gold.GoldInfoBean;
import com.zalvemex.shi_niu.bean.gold.GoldSignBean;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.gold.adapter.MyAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyExchangeAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyGoodsAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyHotAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyLimitTimeAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyMoneyAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MySignAdapter;
import com.zalvemex.shi_niu.ui.gold.adapter.MyTaskCenterAdapter;
import com.zalvemex.shi_niu.ui.view.GoldHomeDialog;
import com.zalvemex.shi_niu.ui.view.GoldTaskDialog;
import com.zalvemex.shi_niu.ui.view.PublicDialog;
import com.zalvemex.shi_niu.ui.view.TaskPopUp;
import com.zalvemex.shi_niu.ui.view.gold.FavorLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import razerdp.basepopup.BasePopupWindow;

/**
 * 金豆页
 */
public class GoldActivity extends BaseActivity {


    /**
     * Pulse on the sign button, rebuilt by every successful getInfo that carries sign data;
     * getDaySign calls isRunning on it, so it depends on getInfo having set it first.
     */
    private AnimatorSet signAnimation;
    /**
     * Read from the intent extra "flag" with default 0; only the value 1 makes closing this screen
     * start MainActivity first.
     */
    private int pushFlag;

    @Override
    public int getLayoutID() {
        return R.layout.activity_gold;
    }

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Overlay on which floatingAni draws the flying particles between a tapped view and the
     * balance text.
     */
    @BindView(R.id.favorAnimation)
    FavorLayout favorAnimation;


    /**
     * Outer list adapter, created with no data; every section of the screen lives in headView,
     * which is attached to it as a header.
     */
    private MyAdapter mAdapter;
    private View headView;

    /**
     * Last parsed info response, replaced on every getInfo success even when its code is non-zero.
     * The sign listeners and getDaySign read nowWeek, the supplement cost and the next-day rewards
     * from it; it is null until the first response, which getDaySignPre checks and getDaySign does
     * not.
     */
    private GoldInfoBean mGoldInfoBean;
    private MySignAdapter mSignAdapter;
    private MyExchangeAdapter mMyExchangeAdapter;
    private MyMoneyAdapter mMyMoneyAdapter;
    private MyLimitTimeAdapter mMyLimitTimeAdapter;
    private MyTaskCenterAdapter mMyTaskCenterAdapter;
    private MyHotAdapter mMyHotAdapter;
    private MyGoodsAdapter mMyGoodsAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fallback color is applied only when dark status-bar icons cannot be set, so the bar
        // still contrasts with light icons.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //强制设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        pushFlag = getIntent().getIntExtra("flag", 0);
        // The cast requires the drawable to be an animation-list; start and stop below control its
        // playback.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new MyAdapter(R.layout.item_pay_num, null, this);
        rvList.setAdapter(mAdapter);
        // Order matters: the header must be added before initHeadView looks up views in it, and
        // both must finish before the requests, whose callbacks write into those views and
        // adapters.
        addHeadView();
        initHeadView();
        // The three requests run concurrently and may complete in any order; each only touches its
        // own part of the header.
        getInfo();
        getTimeTask();
        getCenterTask();
    }

    private void addHeadView() {
        // The parent is passed only so the header gets proper layout params; attachToRoot is false
        // because the adapter attaches it.
        headView = LayoutInflater.from(this).inflate(R.layout.header_layout, (ViewGroup) rvList.getParent(), false);
        mAdapter.addHeaderView(headView);
    }

    private TextView tvMore,tvMyNum, tvContinuityNum, tvSignNum,tvSignNow,tvSignNowNum,tvWillLast;
    private RelativeLayout rlSc;
    private ConstraintLayout cl;
    private ImageView ivLevel;
    private CardView header2;

    private LinearLayout tvSign;
    private AnimationDrawable frameAnim;
    private Switch sc;

    /**
     * Looks up header views and gives each nested list its own layout manager and an adapter with
     * no data; rows arrive later through setNewData in the request callbacks, and the click
     * listeners set here read from those adapters.
     */
    private void initHeadView() {
        RecyclerView rvSign = headView.findViewById(R.id.rv_sign);
        TextView tvMoreTask = headView.findViewById(R.id.tv_my_task);
        ImageView ivMoreTask = headView.findViewById(R.id.iv_more_task);
        cl = headView.findViewById(R.id.all);
        // Kept hidden until the first successful info response so the empty header is not shown.
        cl.setVisibility(View.GONE);
        ivLevel = headView.findViewById(R.id.iv_level);
        tvMyNum = headView.findViewById(R.id.tv_my_num);
        tvSignNowNum = headView.findViewById(R.id.tv_sign_now_num);
        tvSignNow = headView.findViewById(R.id.tv_sign_now);
        tvSignNum = headView.findViewById(R.id.tv_sign_num);
        tvSign = headView.findViewById(R.id.tv_sign);
        tvMore = headView.findViewById(R.id.tv_more);
        TextView tvMingxi = headView.findViewById(R.id.tv_mingxi);
        TextView tvRule = headView.findViewById(R.id.tv_rule);
        TextView tvGo = headView.findViewById(R.id.tv_go);
        header2 = headView.findViewById(R.id.header2);
        tvContinuityNum = headView.findViewById(R.id.tv_continuity_num);
        sc = headView.findViewById(R.id.sc);
        tvWillLast = headView.findViewById(R.id.tv_bean_will_last);
        rlSc = headView.findViewById(R.id.rl_sc);
        TextView tvMoreTask2 = headView.findViewById(R.id.tv_more_task);

        tvMoreTask2.setOnClickListener(v -> {
            TaskPopUp popup = new TaskPopUp(mContext,tvMyNum,umShareListener);
            popup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
            popup.setBackgroundColor(0x77000000);
        });
        tvMoreTask.setOnClickListener(v -> {
            TaskPopUp popup = new TaskPopUp(mContext,tvMyNum,umShareListener);
            popup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
            popup.setBackgroundColor(0x77000000);
        });
        // Each path is relative; jumpToWeb prefixes the stored base address before opening it.
        tvMingxi.setOnClickListener(v -> jumpToWeb("hybrid-bean/#/bean"));
        tvMore.setOnClickListener(v -> jumpToWeb("hybrid-bean/#/level"));
        tvRule.setOnClickListener(v -> jumpToWeb("GS-article/index.html?alias=jindou-guize"));
        tvGo.setOnClickListener(v -> jumpToWeb("hybrid-bean/#/level"));

        // Glide loads the animated drawable resource so it plays in the image view.
        Glide.with(this).load(R.drawable.gif_gold_task).into(ivMoreTask);

        // Seven columns lay the week out in one row; getInfo treats list index i as weekday i + 1
        // (today is nowWeek - 1).
        rvSign.setLayoutManager(new GridLayoutManager(this, 7));
        mSignAdapter = new MySignAdapter(R.layout.item_gold_sign, null, this);
        rvSign.setAdapter(mSignAdapter);

        RecyclerView rvGoodsExchange = headView.findViewById(R.id.rv_goods_exchange);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsExchange.setLayoutManager(linearLayoutManager);
        mMyExchangeAdapter = new MyExchangeAdapter(R.layout.item_good_exchang, null, this);
        rvGoodsExchange.setAdapter(mMyExchangeAdapter);

        RecyclerView rvGoodsMoney = headView.findViewById(R.id.rv_goods_money);
        // Column counts differ by section: three here, two for the hot and goods grids below, one
        // per row for the vertical lists.
        rvGoodsMoney.setLayoutManager(new GridLayoutManager(this, 3));
        mMyMoneyAdapter = new MyMoneyAdapter(R.layout.item_good_money, null, this);
        rvGoodsMoney.setAdapter(mMyMoneyAdapter);


        RecyclerView rvGoodsTime = headView.findViewById(R.id.rv_goods_time);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsTime.setLayoutManager(linearLayoutManager2);
        mMyLimitTimeAdapter = new MyLimitTimeAdapter(R.layout.item_time_limit, null, this);
        rvGoodsTime.setAdapter(mMyLimitTimeAdapter);

        RecyclerView rvTaskCenter = headView.findViewById(R.id.rv_task_center);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvTaskCenter.setLayoutManager(linearLayoutManager3);
        mMyTaskCenterAdapter = new MyTaskCenterAdapter(R.layout.item_task_center, null, this);
        rvTaskCenter.setAdapter(mMyTaskCenterAdapter);

        RecyclerView rvHot = headView.findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new GridLayoutManager(this, 2));
        mMyHotAdapter = new MyHotAdapter(R.layout.item_hot, null, this);
        rvHot.setAdapter(mMyHotAdapter);

        RecyclerView rvGoods = headView.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mMyGoodsAdapter = new MyGoodsAdapter(R.layout.item_gold_good, null, this);
        rvGoods.setAdapter(mMyGoodsAdapter);
        //下拉刷新
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfo();
                getTimeTask();
                getCenterTask();
            }
        });
        // For a limit-time task, memberTaskIsComplete 0 means it has not been claimed yet, so
        // receiveTask claims and opens it; any other value collects the reward, with isLimit true
        // so the row is hidden in this adapter.
        mMyLimitTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_click) {
                GoldTimeTask.DataBean.TaskListBean taskListBean = (GoldTimeTask.DataBean.TaskListBean) adapter.getData().get(position);
                if (taskListBean.getMemberTaskIsComplete() == 0) {
                    //可以领取
                    receiveTask(taskListBean.getId() + "",taskListBean);
                } else {
                    //领取奖励
                    receiveBean(view, taskListBean.getId() + "",position,true);
                }
            }
        });
        // Same flow for the task center list; isLimit false makes receiveBean hide the row in
        // mMyTaskCenterAdapter instead.
        mMyTaskCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_click) {
                GoldTimeTask.DataBean.TaskListBean taskListBean = (GoldTimeTask.DataBean.TaskListBean) adapter.getData().get(position);
                if (taskListBean.getMemberTaskIsComplete() == 0) {
                    //可以领取
                    receiveTask(taskListBean.getId() + "",taskListBean);

                } else {
                    //领取奖励
                    receiveBean(view,taskListBean.getId() + "",position,false);
                }
            }
        });
    }

    /**
     * Fetches balance, level, sign-in week and the goods lists, posting the stored app_id (empty
     * when none is stored).
     */
    private void getInfo() {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/index");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG", result);
                // The header is revealed and refresh ended only while swipeLayout is still bound.
                if (swipeLayout != null) {
                    cl.setVisibility(View.VISIBLE);
                    swipeLayout.finishRefresh();
                }
                // Code 0 is the only success path; any other code leaves every header view as it
                // was.
                mGoldInfoBean = GsonUtil.GsonToBean(result, GoldInfoBean.class);
                if (mGoldInfoBean.getCode() == 0) {
                    tvMyNum.setText(mGoldInfoBean.getData().getBean().getBeanNum() + "");
                    // The lapsed count is shown with a fixed text suffix; a count of 0 hides the
                    // header2 card.
                    tvWillLast.setText(mGoldInfoBean.getData().getBean().getLapsedBeanNum() + "\u91d1\u8c46");
                    if (mGoldInfoBean.getData().getBean().getLapsedBeanNum()==0){
                        header2.setVisibility(View.GONE);
                    } else {
                        header2.setVisibility(View.VISIBLE);
                    }
                    // Levels 1 to 3 pick an icon; any other value keeps whatever icon the view
                    // already shows.
                    switch (mGoldInfoBean.getData().getBean().getLevel()) {
                        case 1:
                            ivLevel.setImageResource(R.mipmap.icon_level_bronze);
                            break;
                        case 2:
                            ivLevel.setImageResource(R.mipmap.icon_level_silver);
                            break;
                        case 3:
                            ivLevel.setImageResource(R.mipmap.icon_level_gold);
                            break;
                    }
                    if (mGoldInfoBean.getData().getSign() != null) {
                        if (signAnimation != null) {
                            signAnimation.cancel();
                        }
                        signAnimation = new AnimatorSet();
                        tvSignNum.setText(mGoldInfoBean.getData().getSign().getSingMonthNum() + "");
                        tvContinuityNum.setText("\u5df2\u8fde\u7eed\u7b7e\u5230" + mGoldInfoBean.getData().getSign().getWeekContinuityNum() + "\u5929");
                        sc.setChecked(1 == mGoldInfoBean.getData().getSign().getIsRemind());
                        // nowWeek arrives as a string and is parsed into every day so the grid
                        // adapter and the cell click listener can compare each day's weekDay with
                        // today; a non-numeric value throws NumberFormatException.
                        for (int i = 0; i < mGoldInfoBean.getData().getSign().getSignList().size(); i++) {
                            mGoldInfoBean.getData().getSign().getSignList().get(i).setNowWeek(Integer.parseInt(mGoldInfoBean.getData().getSign().getNowWeek()));
                        }
                        mSignAdapter.setNewData(mGoldInfoBean.getData().getSign().getSignList());
                        // Today is index nowWeek - 1 and tomorrow is index nowWeek, except on day
                        // 7 where tomorrow stays null. Example: nowWeek "3" picks index 2 as today
                        // and index 3 as tomorrow, so the list needs at least nowWeek + 1 entries
                        // before day 7.
                        GoldInfoBean.DataBean.SignBean.SignListBean item = mGoldInfoBean.getData().getSign().getSignList().get(Integer.parseInt(mGoldInfoBean.getData().getSign().getNowWeek()) - 1);
                        GoldInfoBean.DataBean.SignBean.SignListBean nextDay = null;
                        if (!mGoldInfoBean.getData().getSign().getNowWeek().equals("7")) {
                            nextDay = mGoldInfoBean.getData().getSign().getSignList().get(Integer.parseInt(mGoldInfoBean.getData().getSign().getNowWeek()));
                        }
                        // Status 0 means today is unsigned: show today's reward at full opacity
                        // and pulse the button forever (repeat count -1), scaling 1.0 to 1.1 in X
                        // and 1.0 to 1.05 in Y over 1000 ms per cycle. Otherwise show tomorrow's
                        // reward, or baseSignNum on day 7, at half opacity.
                        if (0 == item.getStatus()) {
                            tvSignNow.setText("\u7b7e\u5230");
                            tvSignNowNum.setText("+" + item.getBeanNum());
                            tvSign.setAlpha(1);
                            ObjectAnimator scaleXAnim1 = ObjectAnimator.ofFloat(tvSign, "scaleX", 1.0f, 1.1f, 1.0f);
                            ObjectAnimator scaleYAnim1 = ObjectAnimator.ofFloat(tvSign, "scaleY", 1.0f, 1.05f, 1.0f);
                            scaleXAnim1.setRepeatCount(-1);
                            scaleYAnim1.setRepeatCount(-1);
                            signAnimation.setDuration(1000);
                            signAnimation.play(scaleXAnim1).with(scaleYAnim1);
                            signAnimation.start();
                        } else {
                            if (signAnimation.isRunning()) {
                                signAnimation.cancel();
                            }
                            tvSignNow.setText("\u660e\u65e5\u7b7e\u5230");
                            tvSignNowNum.setText("+" + (null == nextDay ? mGoldInfoBean.getData().getSign().getBaseSignNum() + "" : nextDay.getBeanNum() + ""));
                            tvSign.setAlpha(0.5f);
                        }
                        rlSc.setOnClickListener(v -> setGoldNotification());
                        // The header button signs today directly: isLast true skips the supplement
                        // dialog and position -1 tells getDaySign not to mark a grid cell itself.
                        tvSign.setOnClickListener(v -> getDaySignPre(tvSign, mSignAdapter.getData().get(Integer.parseInt(mGoldInfoBean.getData().getSign().getNowWeek()) - 1).getSignDay(), true, -1));
                        // Only unsigned days up to today react. Example with nowWeek 5: tapping
                        // unsigned day 5 signs directly, unsigned day 3 opens the supplement
                        // dialog, and day 6 does nothing.
                        mSignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.iv_day) {
                                    GoldInfoBean.DataBean.SignBean.SignListBean item = (GoldInfoBean.DataBean.SignBean.SignListBean) adapter.getData().get(position);
                                    if (0 == item.getStatus() && item.getNowWeek() >= item.getWeekDay()) {
                                        getDaySignPre(view, item.getSignDay(), item.getNowWeek() == item.getWeekDay(), position);
                                    }
                                }
                            }
                        });
                    }
                    // Each list is replaced only when the response has rows, so a null or empty
                    // list keeps the previous rows on refresh.
                    if (mGoldInfoBean.getData().getRedPackets() != null && mGoldInfoBean.getData().getRedPackets().size() > 0) {
                        mMyMoneyAdapter.setNewData(mGoldInfoBean.getData().getRedPackets());
                    }
                    if (mGoldInfoBean.getData().getExchangeGoods() != null && mGoldInfoBean.getData().getExchangeGoods().size() > 0) {
                        mMyExchangeAdapter.setNewData(mGoldInfoBean.getData().getExchangeGoods());
                    }
                    if (mGoldInfoBean.getData().getActivity() != null && mGoldInfoBean.getData().getActivity().size() > 0) {
                        mMyHotAdapter.setNewData(mGoldInfoBean.getData().getActivity());
                    }
                    if (mGoldInfoBean.getData().getSubsidyGoods() != null && mGoldInfoBean.getData().getSubsidyGoods().size() > 0) {
                        mMyGoodsAdapter.setNewData(mGoldInfoBean.getData().getSubsidyGoods());
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
                if (swipeLayout != null) swipeLayout.finishRefresh();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Loads the limit-time tasks (type "2"); getCenterTask uses type "3" on the same endpoint. An
     * empty task list keeps the rows already shown.
     */
    private void getTimeTask() {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/task");
        requestParams.addBodyParameter("type", "2");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG", result);
                GoldTimeTask timeTask = GsonUtil.GsonToBean(result, GoldTimeTask.class);
                if (timeTask.getCode() == 0) {
                    if (timeTask.getData().getTaskList().size() > 0) {
                        mMyLimitTimeAdapter.setNewData(timeTask.getData().getTaskList());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Claims the task with the given id; on code 0 shows the server message as a toast and then
     * acts on the task category.
     */
    private void receiveTask(String id,GoldTimeTask.DataBean.TaskListBean bean) {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/task/receive");
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.optString("message");
                    if (code == 0) {
                        Utils.showToast(mContext, message,Toast.LENGTH_LONG);
                        switch (bean.getTaskCate()){
                            case "new_people_official_account":
                                // Confirming needs storage permission: without it, request code 1
                                // is raised and onRequestPermissionsResult finishes the work; with
                                // it, the image is saved to the gallery and the launcher of the
                                // named package is opened. Declining opens the share sheet for the
                                // same image, reported through umShareListener. The dialog is
                                // dismissed either way.
                                PublicDialog publicDialog = new PublicDialog(mContext, R.style.dialog, (dialog, confirmed) -> {
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_gold_public, null);
                                    if (confirmed) {
                                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(GoldActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        }else {
                                            //保存图片
                                            Utils.saveImageToGallery(mContext, bitmap);
                                            PackageManager packageManager = getPackageManager();
                                            // Returns null when the package is not installed, in
                                            // which case nothing is launched after the image is
                                            // saved.
                                            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                            if (intent != null) {
                                                // A new MAIN/LAUNCHER intent is built around the
                                                // resolved component, with NEW_TASK so it starts in
                                                // its own task.
                                                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                                                intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                ComponentName cn = intent.getComponent();
                                                intent2.setComponent(cn);
                                                startActivity(intent2);
                                            }
                                        }
                                    } else {
                                        UMImage image = new UMImage(mContext, bitmap);//资源文件
                                        new ShareAction(GoldActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    }
                                    dialog.dismiss();
                                });
                                publicDialog.show();
                                break;
                            case "daily_share":
                            case "daily_watch":
                                String url = bean.getEvent().getContent();
                                String newUrl;
                                // Query separator rule: "?" starts the parameters when the address
                                // has none, otherwise "&" appends. Example: "page?a=1" with id 7,
                                // 20 beans and category daily_share becomes
                                // "page?a=1&task_id=7&task_beanNum=20&task_cate=daily_share".
                                if (url.contains("?")){
                                    newUrl = url + "&task_id="+ bean.getId() + "&task_beanNum=" + bean.getBeanNum() + "&task_cate=" + bean.getTaskCate();
                                }else {
                                    newUrl = url + "?task_id="+ bean.getId() + "&task_beanNum=" + bean.getBeanNum() + "&task_cate=" + bean.getTaskCate();
                                }
                                Utils.showLog("asefsdfsdf",newUrl);
                                // The augmented address is written into the bean's event while
                                // ClickUtil opens it, and the original address is put back afterwards.
                                bean.getEvent().setContent(newUrl);
                                ClickUtil.clickMethodActivity(mContext, "task", bean.getEvent());
                                bean.getEvent().setContent(url);
                                break;
                            // Other categories open the task's event unchanged.
                            default:
                                ClickUtil.clickMethodActivity(mContext, "task", bean.getEvent());
                                break;
                        }

                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing code or message field only prints the trace; no
                    // toast or navigation happens.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Request code 1 is the one raised in receiveTask; a grant repeats the save-and-launch step,
     * while a denial or an empty result array shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //保存图片
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_gold_public, null);
                Utils.saveImageToGallery(mContext, bitmap);
                PackageManager packageManager = getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    Intent intent2 = new Intent(Intent.ACTION_MAIN);
                    intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    ComponentName cn = intent.getComponent();
                    intent2.setComponent(cn);
                    startActivity(intent2);
                }
            }else {
                Utils.showToast(mContext, "\u83b7\u53d6\u5b58\u50a8\u6743\u9650\u5931\u8d25!",Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Collects a finished task's reward. On code 0 with data, the reward amount flies from the
     * tapped button to the balance and the row at the click-time position is flagged needGone
     * before the whole adapter is redrawn.
     */
    private void receiveBean(View view, String id, int position, boolean isLimit) {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/task/receive/rewards");
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GoldSignBean bean = GsonUtil.GsonToBean(result, GoldSignBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        int num = bean.getData().getBeanNum();
                        floatingAni(view, num);
                        if (isLimit) {
                            mMyLimitTimeAdapter.getData().get(position).setNeedGone(true);
                            mMyLimitTimeAdapter.notifyDataSetChanged();
                        } else {
                            mMyTaskCenterAdapter.getData().get(position).setNeedGone(true);
                            mMyTaskCenterAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * With isLast true, signs at once; otherwise shows the supplement dialog with
     * beanSupplementNum as its amount and signs only on confirm. Nothing happens while the info
     * response or its sign data is missing.
     */
    private void getDaySignPre(View view, String nowDay, boolean isLast, int position) {
        if (!isLast) {
            if (mGoldInfoBean != null && mGoldInfoBean.getData() != null) {
                if (mGoldInfoBean.getData().getSign() != null) {
                    GoldTaskDialog sigDialog = new GoldTaskDialog(mContext, R.style.dialog, mGoldInfoBean.getData().getSign().getBeanSupplementNum() + "", new GoldTaskDialog.OnSaveListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirmed) {
                            if (confirmed) {
                                getDaySign(view, nowDay, false, position);
                            }
                        }
                    });
                    sigDialog.show();
                }
            }
        } else {
            //点击签到
            getDaySign(view, nowDay, true, position);
        }
    }

    /**
     * Posts sign_day only. On success, a real grid position is marked signed (status 1) and the
     * grid redrawn. Signing today stops the pulse, switches to tomorrow's reward (baseSignNum on
     * day 7) and dims the button, leaving num at 0. A supplement sets num to minus the cost, so
     * floatingAni subtracts it. Example: cost 10 with balance "120" shows "110" one second later.
     */
    private void getDaySign(View view, String nowDay, boolean isLast, int position) {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/sign/in");
        requestParams.addBodyParameter("sign_day", nowDay);
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GoldSignBean bean = GsonUtil.GsonToBean(result, GoldSignBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        int num = 0;
                        if (position != -1) {
                            GoldInfoBean.DataBean.SignBean.SignListBean signListBean = mSignAdapter.getData().get(position);
                            signListBean.setStatus(1);
                        }
                        mSignAdapter.notifyDataSetChanged();
                        if (isLast) {
                            if (signAnimation.isRunning()) {
                                signAnimation.cancel();
                            }
                            tvSignNow.setText("\u660e\u65e5\u7b7e\u5230");
                            if (mGoldInfoBean.getData().getSign().getNowWeek().equals("7")) {
                                tvSignNowNum.setText("+" + mGoldInfoBean.getData().getSign().getBaseSignNum());
                            } else {
                                GoldInfoBean.DataBean.SignBean.SignListBean nextDay = mGoldInfoBean.getData().getSign().getSignList().get(Integer.parseInt(mGoldInfoBean.getData().getSign().getNowWeek()));
                                tvSignNowNum.setText("+" + nextDay.getBeanNum());
                            }
                            tvSign.setAlpha(0.5f);
                        } else {
                            num = 0 - mGoldInfoBean.getData().getSign().getBeanSupplementNum();
                        }
                        floatingAni(view, num);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * Shared by the share sheet and the task popups; toasts on result, error and cancel, and
     * ignores start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(mContext, "\u5206\u4eab\u6210\u529f!",Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.showToast(mContext, "\u5206\u4eab\u5931\u8d25!",Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(mContext, "\u5206\u4eab\u53d6\u6d88!",Toast.LENGTH_SHORT);
        }
    };

    /**
     * Toggles the sign reminder on the server with no body parameters; the switch flips locally
     * only after code 0, so errors or other codes leave it as it was.
     */
    private void setGoldNotification() {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/sign/remind");
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG333", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        sc.setChecked(!sc.isChecked());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Loads the task center (type "3") and may show the home dialog when pop.isPopup is 1; since
     * refresh also calls this, the dialog can appear again on each pull.
     */
    private void getCenterTask() {
        RequestParams requestParams = new RequestParams("https://api.goldbean.example/agentservice/v1/bean/task");
        requestParams.addBodyParameter("type", "3");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG2222", result);
                GoldTimeTask timeTask = GsonUtil.GsonToBean(result, GoldTimeTask.class);
                if (timeTask.getCode() == 0) {
                    if (timeTask.getData().getTaskList().size() > 0) {
                        mMyTaskCenterAdapter.setNewData(timeTask.getData().getTaskList());
                    }
                    if (timeTask.getData().getPop() != null){
                        if (timeTask.getData().getPop().getIsPopup() == 1){
                            GoldHomeDialog homeDialog = new GoldHomeDialog(mContext,R.style.dialog,timeTask.getData().getPop());
                            homeDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Converts the tapped view and tvMyNum into positions using favorAnimation's info, then
     * launches particles at 0, 50 and 100 ms on the main-thread handler. At 1000 ms it adds num to
     * the integer parsed from tvMyNum and bounces that text 0.8 to 1.3 to 1.0 over 500 ms; the
     * text must be a plain integer or parseInt throws.
     */
    private void floatingAni(View view, int num) {
        int[] viewPosInfo = favorAnimation.getAniView();
        int[] listPos = Utils.getListPos(view, mContext, viewPosInfo);
        int[] tvPos = Utils.getListPos(tvMyNum, mContext, viewPosInfo);
        favorAnimation.setSize(new PointF(listPos[0], listPos[1]), new PointF(tvPos[0], tvPos[1]));
        favorAnimation.addHeart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                favorAnimation.addHeart();
            }
        }, 50);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                favorAnimation.addHeart();
            }
        }, 100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvMyNum.setText((Integer.parseInt(tvMyNum.getText().toString()) + num) + "");
                AnimatorSet mAninatorSet = new AnimatorSet();
                ObjectAnimator scaleXAnim3 = ObjectAnimator.ofFloat(tvMyNum, "scaleX", 0.8f, 1.3f, 1.0f);
                ObjectAnimator scaleYAnim3 = ObjectAnimator.ofFloat(tvMyNum, "scaleY", 0.8f, 1.3f, 1.0f);
                mAninatorSet.setDuration(500);
                mAninatorSet.setInterpolator(new BounceInterpolator());
                mAninatorSet.play(scaleXAnim3).with(scaleYAnim3);
                mAninatorSet.start();
            }
        }, 1000);
    }

    /**
     * The close icon with flag 1 starts MainActivity in a new task before finishing; otherwise it
     * only finishes.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Same exit rule as the close icon, applied after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (1 == pushFlag) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }


    /**
     * Wraps a relative path in an EventBean with params type "4" and event id "50048", prefixing
     * the stored base_url (or the built-in default), and hands it to ClickUtil tagged "gold".
     * Example: "hybrid-bean/#/level" is appended directly after the base, whose trailing slash
     * separates them.
     */
    private void jumpToWeb(String url) {
        EventBean eventBean = new EventBean();
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setType("4");
        eventBean.setEvent_id("50048");
        eventBean.setContent(Utils.getData(mContext, "base_url", "https://h5.goldbean.example/") + url);
        eventBean.setParams(paramsBean);
        ClickUtil.clickMethodActivity(mContext, "gold", eventBean);
    }


    /**
     * Both start and stop check isRunning first, so repeated calls do nothing, and a null
     * frameAnim is skipped.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

}
