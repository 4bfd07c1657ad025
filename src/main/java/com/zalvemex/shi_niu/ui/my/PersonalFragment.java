/*
 * Runs the personal-center screen: it switches views between the guest layout and the logged-in
 * layout, then fills the header, earnings, wallet, banner, growth bar, menu row and tool grid from
 * several server responses. Each successful response is stored as raw JSON through Utils.saveData.
 * The pre* methods draw that cached copy first, and the matching get* methods then overwrite it
 * with fresh data, so handleUI must run before both because it sets isAgents, which they branch
 * on. initView builds the tool grid and calls init, which wires the banner, pull-to-refresh and
 * scroll listeners and starts the first load. onResume re-applies visibility and reloads tools
 * with the current form value. EventBus events trigger a full reload and the daily sign-in check.
 */
package com.zalvemex.shi_niu.ui.my;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.ClickChange;
import com.zalvemex.shi_niu.bean.ClickEvent;
import com.zalvemex.shi_niu.bean.RefreshPersonInfo;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;
import com.zalvemex.shi_niu.bean.login.LoginOldBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.person_center_data.PersonBannerBean;
import com.zalvemex.shi_niu.bean.person_center_data.PersonCenterDataNewBean;
import com.zalvemex.shi_niu.bean.person_center_data.PersonWalletBean;
import com.zalvemex.shi_niu.bean.person_center_data.PersonalGroth;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.dialog.CommonDialog;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.fen_si.MyFenSiActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.MessageActivity;
import com.zalvemex.shi_niu.ui.my_income.MyIncomeActivity;
import com.zalvemex.shi_niu.ui.my_order.MyOrderActivity;
import com.zalvemex.shi_niu.ui.my_team.MyTeamActivity;
import com.zalvemex.shi_niu.ui.other_order.OtherOrderActivity;
import com.zalvemex.shi_niu.ui.privacy_setting.PrivacySettignActivity;
import com.zalvemex.shi_niu.ui.setting.SettingActivity;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangActivity;
import com.zalvemex.shi_niu.ui.shen_qing_tuan_zhang.ShenQingTuanZhangZhuanActivity;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.PersonalUpDialog;
import com.zalvemex.shi_niu.ui.view.ScrollViewListener;
import com.zalvemex.shi_niu.ui.view.WenDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.ui.wallet.MyWalletActivity;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.InitLoginUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Fragment hooks getLayoutId, initView and initData come from BaseFragment, as does mContext,
 * which every request and Utils call here uses as its Context.
 */
public class PersonalFragment extends BaseFragment {

    /**
     * Header image whose background becomes the frame animation built in initView; start() and
     * stop() run and halt it on resume and pause.
     */
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_login_info)
    LinearLayout llLoginInfo;
    @BindView(R.id.ll_login_view)
    LinearLayout llLoginView;
    @BindView(R.id.ll_no_connect)
    LinearLayout llNoConnect;
    /**
     * Its scroll offset drives the fade of the collapsed title bar llBar in the listener set up in
     * init.
     */
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.iv_hhr_team)
    ImageView ivHhrTeam;
    /**
     * Controls whether the invitation code in tvYqm is shown as plain text or masked; its state is
     * saved under "cbShowYqm" and restored in initView.
     */
    @BindView(R.id.cb_show_hide)
    CheckBox cbShowHide;
    @BindView(R.id.tv_all_pay)
    TextView tvAllPay;
    @BindView(R.id.cl_not)
    ConstraintLayout clNotification;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    /**
     * Small marker next to the withdraw button, made VISIBLE only when the server setting redPoint
     * is "1" and hidden again when tvGetMoney is tapped.
     */
    @BindView(R.id.view_get_money_type)
    View viewGetMoneyType;
    @BindView(R.id.tv_name_bar)
    TextView tvNameBar;
    @BindView(R.id.iv_user_logo_bar)
    ImageView ivUserLogoBar;
    /**
     * Collapsed title bar that repeats the name, avatar and sign icon; it stays GONE for guests
     * and its alpha follows the scroll offset for logged-in users.
     */
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.iv_sign_bar)
    ImageView ivSignBar;
    @BindView(R.id.iv_money_left)
    ImageView ivMoneyLeft;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.rl_float_close)
    RelativeLayout rlFloatClose;
    @BindView(R.id.cv_notice)
    CardView cvNotice;
    @BindView(R.id.rl_not_close)
    RelativeLayout rlNotificationClose;
    @BindView(R.id.tv_notification_text)
    TextView tvNotificationText;
    /**
     * Floating group shown after each personal-data load unless the user closed it earlier through
     * rlFloatClose, which sets isClosedFloating.
     */
    @BindView(R.id.group_float)
    FreeRadioGroup groupFloat;
    @BindView(R.id.iv_right_nav)
    ImageView ivRightNav;
    @BindView(R.id.tv_get_money_er)
    TextView tvGetMoneyEr;
    @BindView(R.id.iv_gong_gao)
    ImageView ivGongGao;
    @BindView(R.id.cv_shouyi)
    CardView cvShouyi;
    @BindView(R.id.ll_cloud)
    LinearLayout llCloud;
    /**
     * Pull-to-refresh container; finishRefresh is called from several request callbacks (banner,
     * sign-in, init rate) so the spinner stops whichever of them finishes.
     */
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Top carousel whose image URLs live in images and whose click targets come from
     * personBannerBean at the same index.
     */
    @BindView(R.id.banner_person)
    Banner bannerPerson;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.id_progress)
    ProgressBar idProgress;
    @BindView(R.id.rl_growth)
    RelativeLayout rlGrowth;
    /**
     * Earnings card row, shown only when is_agents is "3" or agent_entrance is "0".
     */
    @BindView(R.id.ll_cardView)
    LinearLayout llCardView;
    /**
     * iv1..iv3 and tv1..tv3 show the image and name of menu entries 0, 1 and 2 from the filtered
     * personalCenterMenu list, filled by SetVisibleCount.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    /**
     * llMyShop, llMyRank and llCloud are the three menu slots; their clicks call ClickMenu with
     * positions 0, 1 and 2, matching the entries drawn into iv1..iv3.
     */
    @BindView(R.id.ll_my_shop)
    LinearLayout llMyShop;
    @BindView(R.id.ll_my_rank)
    LinearLayout llMyRank;
    @BindView(R.id.ll_gong_gao)
    LinearLayout llGongGao;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_yqm_text)
    TextView tvYqmText;
    @BindView(R.id.tv_gong_gao)
    TextView tvGongGao;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.tv_copy_yqm)
    TextView tvCopyYqm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money_left)
    TextView tvMoneyLeft;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_last_month_money)
    TextView tvLastMonthMoney;
    @BindView(R.id.tv_today_partner)
    TextView tvTodayPartner;
    @BindView(R.id.tv_today_yugu)
    TextView tvTodayYugu;
    @BindView(R.id.tv_this_month_yugu)
    TextView tvThisMonthYugu;
    @BindView(R.id.tv_go_open)
    TextView tvGoOpen;
    @BindView(R.id.tv_sign_words)
    TextView tvSignWords;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_my_team)
    LinearLayout llMyTeam;
    @BindView(R.id.ll_my_shouyi)
    LinearLayout llMyShouyi;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Dividers between menu slots: viewS1 appears when there are at least two entries, viewS2 only
     * when there are three.
     */
    @BindView(R.id.view_s1)
    View viewS1;
    @BindView(R.id.view_s2)
    View viewS2;
    /**
     * viewBack and viewBackBar are spacers whose heights dealStatusBar sets to the status bar
     * height.
     */
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.view_back_bar)
    View viewBackBar;
    /**
     * Looked up by hand in initView rather than bound by annotation; ll_tool wraps the grid and is
     * hidden when the tool request returns no items.
     */
    private LinearLayout ll_tool;
    private RecyclerView rv_tool;
    /**
     * Local copy of the stored "share_data" value, refreshed before it is shown, copied or used to
     * gate the invite flow.
     */
    private String yqm;
    /**
     * shopUrl and shopGuide come from the agent block of the personal data; shopGuide is later
     * opened by ClickMenu for the "my_shop" entry.
     */
    private String shopUrl;
    /**
     * Copy of the stored "is_agents" value, read in handleUI and onResume; the value "3" unlocks
     * earnings views, estimated income requests and several destinations.
     */
    private String isAgents;
    /**
     * Copy of the stored "is_login" flag; only the exact string "yes" counts as logged in.
     */
    private String isLogin;
    private String shopGuide;
    private String tbTodayYugu = "0.00", tbThisMouthYugu = "0.00", pddTodayYugu = "0.00", pddThisMouthYugu = "0.00", jdTodayYugu = "0.00", jdThisMouthYugu = "0.00";
    /**
     * gongGaoContent holds the announcement text shown by the ll_gong_gao dialog; role holds the
     * server role string that selects badge, colours and the iv_hhr_team target.
     */
    private String gongGaoContent, role;
    /**
     * Server openUrlSwitch value; "1" shows tvTurn.
     */
    private String formSwitch = "0";
    private AnimationDrawable frameAnim;
    /**
     * Most recently parsed personal data, from cache or network, with hidden menu entries already
     * removed; it is null until the first successful parse, so click handlers null-check it before
     * use.
     */
    private PersonCenterDataNewBean personCenterDataBean;
    /**
     * Image URLs for the banner, rebuilt in place from personBannerBean so index positions match
     * its data list.
     */
    private List<String> images = new ArrayList<>();         //轮播图
    private PersonBannerBean personBannerBean;
    /**
     * Once set by closing the floating group it stays true for the life of this fragment instance,
     * so later data loads do not bring the group back.
     */
    private boolean isClosedFloating = false;
    /**
     * Sent as the "form" parameter of the tool request: "2" for guests, "1" when is_agents is "3",
     * otherwise "3" or "4" depending on agent_entrance; it starts empty until one of those
     * branches runs.
     */
    private String form = "";
    /**
     * The adapter holds a reference to toolList, so toolIndex clears and refills that same list
     * and then notifies the adapter instead of replacing it.
     */
    private ToolAdapter toolAdapter;
    private List<ToolBean.DataBean> toolList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment_layout;
    }

    /**
     * Left empty; the first data load starts from init(), which initView calls.
     */
    @Override
    protected void initData() {

    }

    /**
     * Runs on every return to the screen: it restarts the header animation, re-reads the login
     * flag so a login or logout made in another activity takes effect, and then reloads the tool
     * grid.
     */
    @Override
    public void onResume() {
        super.onResume();

        start();

        isLogin = Utils.getData(getActivity(), "is_login", "");
        // The notification prompt's visibility is decided entirely by
        // Utils.checkNotificationAndTimes on each resume.
        if (Utils.checkNotificationAndTimes(mContext)) {
            clNotification.setVisibility(View.VISIBLE);
        } else {
            clNotification.setVisibility(View.GONE);
        }
        tvNotificationText.setText(Utils.getData(mContext, "noticeservice_tips", "免单、秒杀、收益、粉丝提醒早知道"));

        if ("yes".equals(isLogin)) {

            tvLoginRegister.setVisibility(View.GONE);
            llLoginInfo.setVisibility(View.VISIBLE);

            isAgents = Utils.getData(getActivity(), "is_agents", "");
            yqm = Utils.getData(getActivity(), "share_data", "");
            tvYqm.setText(yqm);  //邀请码

            // Same gate as in handleUI: is_agents "3", or agent_entrance "0" (the default is "1",
            // so a missing value hides these sections).
            if ("3".equals(isAgents) || "0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {

                llMyShouyi.setVisibility(View.VISIBLE);
                llMyOrder.setVisibility(View.VISIBLE);
                llMyTeam.setVisibility(View.VISIBLE);
                llCardView.setVisibility(View.VISIBLE);
                llLoginView.setVisibility(View.VISIBLE);

                cvShouyi.setVisibility(View.VISIBLE);

            } else {
                llMyShouyi.setVisibility(View.GONE);
                llMyOrder.setVisibility(View.GONE);
                llMyTeam.setVisibility(View.GONE);

                llCardView.setVisibility(View.GONE);

                llLoginView.setVisibility(View.GONE);

                cvShouyi.setVisibility(View.GONE);
            }

        } else {

            // Guest branch: form becomes "2" before toolIndex runs below, and every logged-in-only
            // section, the avatars and the floating views are reset so nothing from a previous
            // session remains.
            form = "2";
            llLoginView.setVisibility(View.GONE);
            llMyShouyi.setVisibility(View.GONE);
            llMyOrder.setVisibility(View.GONE);
            llMyTeam.setVisibility(View.GONE);
            llMyRank.setVisibility(View.GONE);
            cvShouyi.setVisibility(View.GONE);
            llCardView.setVisibility(View.GONE);

            tvLoginRegister.setVisibility(View.VISIBLE);
            llLoginInfo.setVisibility(View.GONE);
            llCloud.setVisibility(View.GONE);
            llMyShop.setVisibility(View.GONE);
            llGongGao.setVisibility(View.GONE);
            ivUserLogo.setImageResource(R.mipmap.iv_default);
            ivUserLogoBar.setImageResource(R.mipmap.iv_default);

            viewS1.setVisibility(View.GONE);
            viewS2.setVisibility(View.GONE);
            cvShouyi.setVisibility(View.GONE);
            llUser.setBackgroundResource(R.mipmap.person_center_bg);
            llBar.setVisibility(View.GONE);

            cvNotice.setVisibility(View.GONE);
            groupFloat.setVisibility(View.GONE);
            rlFloatClose.setVisibility(View.GONE);
        }


        // Called last so the request carries the form value chosen in the branches above.
        toolIndex();
    }

    /**
     * When a hidden fragment is shown again through show/hide, only the sign icons are reloaded;
     * other data waits for resume, refresh or events.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            handleSignPic();
        }
    }

    /**
     * Plays the sign-in tip: the text rises 100 px and fades from alpha 1 to 0 over 2000 ms, with
     * both animators run together by one AnimatorSet; the view stays VISIBLE at alpha 0
     * afterwards.
     */
    private void handleSignWords() {

        tvSignWords.setVisibility(View.VISIBLE);

        ObjectAnimator tvSingWordsAnim01 = ObjectAnimator.ofFloat(tvSignWords, "translationY", 0f, -100f);
        ObjectAnimator tvSingWordsAnim02 = ObjectAnimator.ofFloat(tvSignWords, "alpha", 1f, 0.5f, 0.25f, 0f);

        // The tip is HTML from the stored "sign_tips" value, with a built-in red-text default when
        // nothing is stored.
        tvSignWords.setText(Html.fromHtml(Utils.getData(mContext, "sign_tips", "<font color=\"red\">签到</font><b><font color=\"red\">+1</font></b><font color=\"red\">礼品见免单墙</font>")));

        AnimatorSet tvSingWordsAnimSet = new AnimatorSet();
        tvSingWordsAnimSet.setDuration(2000);
        tvSingWordsAnimSet.playTogether(tvSingWordsAnim01, tvSingWordsAnim02);
        tvSingWordsAnimSet.start();

    }

    /**
     * Pairs with start() in onResume so the frame animation does not keep running while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    /**
     * Loads the same drawable into the header sign icon and its copy in the collapsed bar.
     */
    private void handleSignPic() {
        Glide.with(mContext).load(R.mipmap.icon_contact_white).into(ivSign);
        Glide.with(mContext).load(R.mipmap.icon_contact_white).into(ivSignBar);
    }

    /**
     * Setup order matters: the tool grid exists before onResume calls toolIndex, status bar
     * spacers and the code mask are set, then init() attaches listeners and loads data, and
     * finally the minute receiver is registered.
     */
    @Override
    protected void initView(View fragmentRootView) {
        ll_tool = fragmentRootView.findViewById(R.id.ll_tool);
        rv_tool = fragmentRootView.findViewById(R.id.rv_tool);

        // Four tools per row.
        rv_tool.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        toolAdapter = new ToolAdapter(getActivity(), R.layout.item_tool, toolList);
        rv_tool.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without an event do nothing on tap; items with one are dispatched under
                // the "tool" source and, if named, also reported as an analytics event by name.
                if (toolAdapter.getData().get(position).getEvent() != null) {
                    EventBean event = toolAdapter.getData().get(position).getEvent();

                    ClickUtil.clickMethodActivity(getActivity(), "tool", event);
                    if (toolAdapter.getData().get(position) != null && !TextUtils.isEmpty(toolAdapter.getData().get(position).getName())) {
                        Utils.sendEventToUmPersonal(mContext, toolAdapter.getData().get(position).getName());
                    }
                }
            }
        });

        dealStatusBar();
        // Default "1" means the code is shown unmasked until the user unchecks the box.
        cbShowHide.setChecked("1".equals(Utils.getData(mContext, "cbShowYqm", "1")));
        //设置邀请码的显示和隐藏
        if (cbShowHide.isChecked()) {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod replaces them with dots.
            tvYqm.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            tvYqm.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }

        // The frame_header_anim drawable must be an animation list, since it is cast to
        // AnimationDrawable; it is only started later by start().
        frameAnim = (AnimationDrawable) this.getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);

        // TextView marquee scrolling only runs while the view is selected, so both scrolling texts
        // are selected once here.
        tvGongGao.setSelected(true);
        tvNotice.setSelected(true);

        init();
        // ACTION_TIME_TICK arrives once a minute and can only be received by a receiver registered
        // in code; onDestroy unregisters it.
        mContext.registerReceiver(timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));    //注册一个广播监听（1分钟）
    }

    /**
     * Offline: only the retry view is shown, and tapping ll_no_connect calls init again. Online:
     * listeners are attached and, for logged-in users, cached data is drawn before the network
     * requests go out.
     */
    private void init() {

        if (!Utils.getHttpConnected()) {
            llNoConnect.setVisibility(View.VISIBLE);
        } else {
            llNoConnect.setVisibility(View.GONE);

            //个人中心顶部轮播图
            if (bannerPerson != null) {
                // Banner taps use the tapped index into personBannerBean: is_agents "3" runs the
                // banner's event, a logged-in user tapping the banner with the one named title
                // also runs it, and everyone else is sent to the application screen with request
                // code 7.
                bannerPerson.setOnBannerListener(position -> {
                    if (images.size() > 0) {
                        //注册友盟自定义事件
                        if (personBannerBean != null) {
                            if (!TextUtils.isEmpty(personBannerBean.getData().get(position).getName())) {
                                Utils.sendEventToUmPersonal(mContext, "banner" + personBannerBean.getData().get(position).getName());
                            }
                            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                                ClickUtil.clickMethodActivity(mContext, "personal", personBannerBean.getData().get(position).getEvent());
                            } else if ("yes".equals(Utils.getData(mContext, "is_login", "")) && "更省商学院".equals(personBannerBean.getData().get(position).getName())) {
                                ClickUtil.clickMethodActivity(mContext, "personal", personBannerBean.getData().get(position).getEvent());
                            } else {
                                Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                                startActivityForResult(intent, 7);
                            }
                        }
                    }
                });
            }


            // A logged-in pull reloads layout, all network data and login info; a guest pull is
            // ended at once as failed. The tool grid reloads in both cases.
            swipeLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if ("yes".equals(isLogin)) {
                        handleUI();
                        handleUiNetData();
                        getLoginUpdata();
                    } else {
                        swipeLayout.finishRefresh(false);//传入false表示刷新失败
                    }

                    toolIndex();
                }
            });

            isLogin = Utils.getData(getActivity(), "is_login", "");
            if ("yes".equals(isLogin)) {
                // Cached render first, then network: handlePreUiNetData draws stored JSON so the
                // screen is filled at once, and handleUiNetData replaces it when responses arrive.
                handleUI();
                handlePreUiNetData();
                handleUiNetData();

                //登录进来先调用一下这个接口
                getLoginUpdata();

            } else {
                form = "2";
            }

            //设置滑动监听
            scrollView.setScrollViewListener(new ScrollViewListener() {
                @Override
                public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                    // Height is read at each scroll event, so it reflects the laid-out header;
                    // guests never see the bar because the whole block is skipped.
                    int height = llUser.getHeight();
                    if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                        if (y <= 0) {   //隐藏标题栏
                            llBar.setAlpha(0);
                            llBar.setVisibility(View.GONE);
                        } else if (y > 0 && y <= height) { //滑动距离小于头部高度时，标题栏透明度渐变
                            float scale = (float) y / height;
                            llBar.setAlpha(scale);
                            llBar.setVisibility(View.VISIBLE);
                        } else {
                            llBar.setAlpha(1);
                            llBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }


    /**
     * Posts the form value with fixed flags platform "1", is_full_path "1" and is_hide "0"; code 0
     * with items refills the grid, code 0 with no items hides the section, and any other code
     * shows the server message.
     */
    private void toolIndex() {
        final RequestParams params = new RequestParams("https://api.appserver.example/api/cs/app/tool/index");
        params.addBodyParameter("form", form);
        params.addBodyParameter("platform", "1");
        params.addBodyParameter("is_full_path", "1");
        params.addBodyParameter("is_hide", "0");

        new GSHttpUtil(false, getActivity(), params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                ToolBean toolBean = GsonUtil.GsonToBean(result, ToolBean.class);
                if (toolBean.getCode() == 0) {
                    if (toolBean.getData() != null && toolBean.getData().size() > 0) {
                        ll_tool.setVisibility(View.VISIBLE);
                        // Clear and addAll keep the adapter's list instance, so
                        // notifyDataSetChanged redraws the new items.
                        toolList.clear();
                        toolList.addAll(toolBean.getData());
                        toolAdapter.notifyDataSetChanged();
                    } else {
                        ll_tool.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getActivity(), toolBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures surface the exception message as a toast.
                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Fetches carousel data for the stored app_id; a code-0 response is cached under
     * "personal/intervalImgNew" so preBanner can draw it on the next start, and any empty or
     * failed result clears that cache and hides the banner.
     */
    private void getBanner() {

        RequestParams params = new RequestParams("https://api.appserver.example/agentservice/v1/rp/personswiper");
        params.addBodyParameter("flag", "GS-personalbanner");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("aaaaaa", result);
                personBannerBean = GsonUtil.GsonToBean(result, PersonBannerBean.class);
                if (personBannerBean.getCode() == 0) {
                    //在这里分别将数据添加集合展示
                    Utils.showLog("hidden", "-----");
                    Utils.saveData(mContext, "personal/intervalImgNew", result);
                    if (personBannerBean.getData() != null && personBannerBean.getData().size() > 0) {
                        bannerPerson.setVisibility(View.VISIBLE);
                        // removeAll with the list itself empties it, keeping the same list
                        // instance that setImages receives.
                        images.removeAll(images);
                        for (int i = 0; i < personBannerBean.getData().size(); i++) {
                            images.add(personBannerBean.getData().get(i).getImg());
                        }
                        bannerPerson.setImageLoader(new GlideImageLoader());
                        bannerPerson.setImages(images);
                        // Four seconds between pages, indicator centred; the loader is
                        // GlideImageLoader defined at the end of this class.
                        bannerPerson.setDelayTime(4000);
                        bannerPerson.setIndicatorGravity(BannerConfig.CENTER);
                        bannerPerson.start();
                    } else {                //code==0  但是没有图片
                        bannerPerson.setVisibility(View.GONE);
                        Utils.saveData(mContext, "personal/intervalImgNew", "");
                    }
                } else {
                    Utils.saveData(mContext, "personal/intervalImgNew", "");
                    bannerPerson.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("aaaaaa", ex.toString());
                if (bannerPerson != null) {
                    Utils.saveData(mContext, "personal/intervalImgNew", "");
                    bannerPerson.setVisibility(View.GONE);
                }
            }

            // This completion stops a running pull-to-refresh spinner, whether the banner request
            // succeeded or failed.
            @Override
            public void onFinished() {
                //暂停刷新
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * 当天未签到时签到
     */
    private void homeClickPersonal() {
        // Signs in at most once per calendar day: the stored "sign_in_app_time" millis are
        // compared with now by year and day-of-year. Example: stored 31 December, now 1 January,
        // the years differ so signInByApp runs; same year and day skips it. No stored time also
        // signs in.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if (!TextUtils.isEmpty(Utils.getData(mContext, "sign_in_app_time", ""))) {
                // The stored value was written by signInByApp as plain millisecond digits, which
                // parseLong reads back.
                long sing_time = Long.parseLong(Utils.getData(mContext, "sign_in_app_time", ""));
                Calendar millCalendar = Calendar.getInstance();
                millCalendar.setTimeInMillis(sing_time);
                Calendar nowCalendar = Calendar.getInstance();
                nowCalendar.setTimeInMillis(System.currentTimeMillis());
                if (millCalendar.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR) || millCalendar.get(Calendar.DAY_OF_YEAR) != nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                    signInByApp();
                }
            } else {
                signInByApp();
            }
        }
    }

    /**
     * Sends the current time; a response with code 0 records now as the sign-in time, which stops
     * further sign-ins today through homeClickPersonal, and plays the tip animation.
     */
    private void signInByApp() {
        RequestParams params = new RequestParams("https://api.appserver.example/agentservice/v1/freeChargeWall/signInByApp");
        params.addBodyParameter("time", Utils.getTime());

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdsf", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // getInt throws JSONException when "code" is missing or not a number; it is
                    // caught below, so no time is saved and no tip shown.
                    if (object.getInt("code") == 0) {
                        //保存签到时间
                        Utils.saveData(mContext, "sign_in_app_time", "" + System.currentTimeMillis());

                        //显示签到提示
                        handleSignWords();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // Also ends a running refresh, since a refresh can come from the sticky refresh event
            // that triggers sign-in.
            @Override
            public void onFinished() {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Draws the carousel from cached JSON only when the cache is non-empty, has code 0 and holds
     * at least one item; otherwise the banner is left as it is.
     */
    private void preBanner() {
        String data = Utils.getData(mContext, "personal/intervalImgNew", "");
        if (!TextUtils.isEmpty(data)) {
            personBannerBean = GsonUtil.GsonToBean(data, PersonBannerBean.class);
            if (personBannerBean.getCode() == 0) {
                if (personBannerBean.getData() != null && personBannerBean.getData().size() > 0) {
                    bannerPerson.setVisibility(View.VISIBLE);
                    images.removeAll(images);
                    for (int i = 0; i < personBannerBean.getData().size(); i++) {
                        images.add(personBannerBean.getData().get(i).getImg());
                    }
                    bannerPerson.setImageLoader(new GlideImageLoader());
                    bannerPerson.setImages(images);
                    bannerPerson.setDelayTime(4000);
                    bannerPerson.setIndicatorGravity(BannerConfig.CENTER);
                    bannerPerson.start();
                }
            }
        }
    }


    /**
     * Signed request: sign is the MD5 of app_id followed by the timestamp, e.g. app_id "A" and t
     * "T" hash the string "AT". A 200 status fills name, red dot, role theme, avatar, agent
     * section, notice card, floating group and menu row.
     */
    private void getPersonCenterData() {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.appserver.example/wxapi/api/app/personal/v5");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        Utils.showLog("TAG", Utils.getData(getActivity(), "app_id", "") + "==" + time + "==" + MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));

        // The first argument here is true, unlike the banner and wallet calls; the same flag is
        // passed for the other signed endpoints in this class.
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfsdfdfdf", result);
                personCenterDataBean = GsonUtil.GsonToBean(result, PersonCenterDataNewBean.class);
                if (200 == personCenterDataBean.getStatusCode()) {
                    if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getPersonalCenterMenu() != null) {
                        //移除屏蔽
                        for (int i = personCenterDataBean.getData().getPersonalCenterMenu().size() - 1; i >= 0; i--) {
                            if ("0".equals(personCenterDataBean.getData().getPersonalCenterMenu().get(i).getIs_show())) {
                                personCenterDataBean.getData().getPersonalCenterMenu().remove(i);
                            }
                        }
                    }
                    // The raw response is cached, not the filtered list, so prePersonCenterData
                    // repeats the is_show filter when it reads the cache.
                    Utils.saveData(mContext, "personal/v5", result);

                    Utils.saveData(getActivity(), "nickname", personCenterDataBean.getData().getAppUser().getNickname());
                    //昵称
                    if (TextUtils.isEmpty(personCenterDataBean.getData().getAppUser().getNickname())) {
                        tvName.setText("暂无昵称");
                        tvNameBar.setText("暂无昵称");
                    } else {
                        tvName.setText(personCenterDataBean.getData().getAppUser().getNickname());
                        tvNameBar.setText(personCenterDataBean.getData().getAppUser().getNickname());
                    }

                    //红点
                    if (!TextUtils.isEmpty(personCenterDataBean.getData().getSetting().getRedPoint())) {
                        if ("1".equals(personCenterDataBean.getData().getSetting().getRedPoint())) {
                            viewGetMoneyType.setVisibility(View.VISIBLE);
                        } else {
                            viewGetMoneyType.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        viewGetMoneyType.setVisibility(View.INVISIBLE);
                    }

                    // Role is also stored as "user_role"; each role branch below sets its own
                    // badge, card image, colours and backgrounds, and role "2" also starts the
                    // growth progress request.
                    role = personCenterDataBean.getData().getAppUser().getRole();
                    Utils.saveData(mContext, "user_role", role);
                    if ("2".equals(role)) {
                        String leaderRole = personCenterDataBean.getData().getAppUser().getPreTeamleaderRole();
                        // preTeamleaderRole "1" to "3" use the second card image, "4" and any
                        // other value use the first, each with its own badge.
                        switch (leaderRole) {
                            case "1":
                                ivMember.setImageResource(R.mipmap.icon_partner1);
                                ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                                break;
                            case "2":
                                ivMember.setImageResource(R.mipmap.icon_partner2);
                                ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                                break;
                            case "3":
                                ivMember.setImageResource(R.mipmap.icon_partner3);
                                ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                                break;
                            case "4":
                                ivMember.setImageResource(R.mipmap.icon_partner4);
                                ivHhrTeam.setImageResource(R.mipmap.card_up_tz);
                                break;
                            default:
                                ivMember.setImageResource(R.mipmap.icon_partner0);
                                ivHhrTeam.setImageResource(R.mipmap.card_up_tz);
                                break;
                        }
                        getGroth();
                        ivGongGao.setImageResource(R.mipmap.inform_cheng);
                        ivRightNav.setImageResource(R.mipmap.icon_right);
                        tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                        tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                        tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                        tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                        tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                        tvGetMoney.setBackgroundResource(R.drawable.get_money);
                        // When autoTeamOpen is not "1" the card is hidden and the badge is
                        // replaced with the generic partner icon, overriding the switch above.
                        if ("1".equals(personCenterDataBean.getData().getSetting().getAutoTeamOpen())) {
                            ivHhrTeam.setVisibility(View.VISIBLE);
                        } else {
                            ivHhrTeam.setVisibility(View.GONE);
                            ivMember.setImageResource(R.mipmap.icon_partner);
                        }
                        llUser.setBackgroundResource(R.mipmap.person_center_bg);
                        llBar.setBackgroundResource(R.mipmap.person_center_bg);
                    } else if ("3".equals(role)) {
                        rlGrowth.setVisibility(View.GONE);
                        ivGongGao.setImageResource(R.mipmap.inform_cheng);
                        ivRightNav.setImageResource(R.mipmap.icon_right);
                        ivMember.setImageResource(R.mipmap.icon_partner_tz);
                        tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                        tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                        tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                        tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                        tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                        tvGetMoney.setBackgroundResource(R.drawable.get_money);
                        ivHhrTeam.setVisibility(View.VISIBLE);
                        ivHhrTeam.setImageResource(R.mipmap.card_tz);
                        llUser.setBackgroundResource(R.mipmap.person_center_bg);
                        llBar.setBackgroundResource(R.mipmap.person_center_bg);
                    } else if ("4".equals(role) || "5".equals(role)) {
                        rlGrowth.setVisibility(View.GONE);
                        ivGongGao.setImageResource(R.mipmap.inform_black);
                        ivRightNav.setImageResource(R.mipmap.icon_right_huang);
                        tvCopyYqm.setBackgroundResource(R.drawable.yhuangs_shape);
                        tvCopyYqm.setTextColor(getResources().getColor(R.color.black));
                        tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                        tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                        tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                        tvGetMoney.setBackgroundResource(R.drawable.get_money2);
                        ivMember.setImageResource(R.mipmap.icon_partner_tzz);
                        ivHhrTeam.setVisibility(View.VISIBLE);
                        ivHhrTeam.setImageResource(R.mipmap.card_tzz);
                        llUser.setBackgroundResource(R.mipmap.team_zhuan_bg2);
                        llBar.setBackgroundResource(R.mipmap.team_zhuan_bg);
                        // setCompoundDrawables draws a drawable only if it has bounds, so the
                        // selector is given its minimum size first;
                        // setCompoundDrawablesWithIntrinsicBounds would do this itself.
                        Drawable left = getResources().getDrawable(R.drawable.password_show_hide_selector3);
                        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                        cbShowHide.setCompoundDrawables(left, null, null, null);

                        if ("5".equals(role)) {
                            ivMember.setImageResource(R.mipmap.icon_super);
                        }
                    } else if ("1".equals(role)) {
                        rlGrowth.setVisibility(View.GONE);
                        ivGongGao.setImageResource(R.mipmap.inform_cheng);
                        ivRightNav.setImageResource(R.mipmap.icon_right);
                        ivMember.setImageResource(R.mipmap.icon_member);
                        tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                        tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                        tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                        tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                        tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                        tvGetMoney.setBackgroundResource(R.drawable.get_money);
                        // For role "1" the card is shown only when agent_entrance is "0".
                        if ("0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                            ivHhrTeam.setVisibility(View.VISIBLE);
                            ivHhrTeam.setImageResource(R.mipmap.card_sq_hhr);
                        } else {
                            ivHhrTeam.setVisibility(View.GONE);
                        }
                        llUser.setBackgroundResource(R.mipmap.person_center_bg);
                        llBar.setBackgroundResource(R.mipmap.person_center_bg);
                    }

                    // Both avatars use the server head image cropped to a circle, with the default
                    // icon while loading and on failure.
                    Glide.with(getActivity()).load(personCenterDataBean.getData().getAppUser().getHeadimgurl()).circleCrop().error(R.mipmap.iv_default).placeholder(R.mipmap.iv_default).into(ivUserLogo);
                    Glide.with(getActivity()).load(personCenterDataBean.getData().getAppUser().getHeadimgurl()).circleCrop().error(R.mipmap.iv_default).placeholder(R.mipmap.iv_default).into(ivUserLogoBar);

                    // Announcement, shop link, partner count and turn link are only updated for
                    // is_agents "3" or agent_entrance "0", the same gate as the earnings views.
                    if ("3".equals(isAgents) || "0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                        //公告
                        if (!TextUtils.isEmpty(personCenterDataBean.getData().getSetting().getContent())) {
                            llGongGao.setVisibility(View.VISIBLE);
                            gongGaoContent = personCenterDataBean.getData().getSetting().getContent();
                            tvGongGao.setText(personCenterDataBean.getData().getSetting().getContent());
                        } else {
                            llGongGao.setVisibility(View.GONE);
                        }

                        String isShow = personCenterDataBean.getData().getSetting().getAgentEshopShow();
                        if ("0".equals(isShow)) {
                            Utils.saveData(getActivity(), "moban_shop", "0");
                        } else {
                            shopUrl = personCenterDataBean.getData().getAgent().getEshop();
                            shopGuide = personCenterDataBean.getData().getAgent().getEshopGuide();
                            if (!TextUtils.isEmpty(shopUrl)) {
                                if (shopUrl.contains("http")) {
                                    Utils.saveData(getActivity(), "my_shop", "" + shopUrl);
                                } else {
                                    Utils.saveData(getActivity(), "my_shop", "http://" + shopUrl);
                                }
                            }
                            Utils.saveData(getActivity(), "moban_shop", "1");
                        }

                        tvTodayPartner.setText(personCenterDataBean.getData().getAgent().getAgentCount());
                        //服务器返回字段
                        formSwitch = personCenterDataBean.getData().getSetting().getOpenUrlSwitch();
                        if ("1".equals(formSwitch)) {
                            tvTurn.setVisibility(View.VISIBLE);
                        } else {
                            tvTurn.setVisibility(View.GONE);
                        }
                    }

                    //跳转
                    if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getAgent() != null && !TextUtils.isEmpty(personCenterDataBean.getData().getAgent().getAccumulateMoneyAction())) {
                        ivRightNav.setVisibility(View.VISIBLE);
                    } else {
                        ivRightNav.setVisibility(View.GONE);
                    }

                    // specialGuide status "0" shows the notice card with the server text, and
                    // tapping it opens the privacy settings screen.
                    if ("0".equals(personCenterDataBean.getData().getSetting().getSpecialGuide().getStatus())) {
                        cvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(personCenterDataBean.getData().getSetting().getSpecialGuide().getText());
                        cvNotice.setOnClickListener(v -> startActivity(new Intent(mContext, PrivacySettignActivity.class)));
                    } else {
                        cvNotice.setVisibility(View.GONE);
                    }

                    //浮窗
                    if (isClosedFloating == false) {
                        groupFloat.setVisibility(View.VISIBLE);
                        rlFloatClose.setVisibility(View.VISIBLE);
                    }

                    //在这里动态显示和隐藏个人中心
                    if (personCenterDataBean.getData().getPersonalCenterMenu() != null) {
                        SetVisibleCount(personCenterDataBean.getData().getPersonalCenterMenu());
                    }

                } else {
                    // A non-200 status clears the cache so prePersonCenterData will not draw this
                    // user's old data, and shows the server message.
                    Utils.saveData(mContext, "personal/v5", "");
                    Utils.showToast(getActivity(), personCenterDataBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request also empties the cached copy.
                if (mContext != null) {
                    Utils.saveData(mContext, "personal/v5", "");
                }
                Utils.showLog("sdfdfs", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //动态显示和隐藏
    private void SetVisibleCount(List<PersonCenterDataNewBean.DataBean.PersonalCenterMenuBean> buttons) {
        if ("1".equals(Utils.getData(mContext, "agent_entrance", "1"))) {
            llLoginView.setVisibility(View.GONE);
        } else {
            int count = buttons.size();
            switch (count) {
                case 0:
                    llLoginView.setVisibility(View.GONE);
                    break;
                case 1:
                    llLoginView.setVisibility(View.VISIBLE);
                    llMyShop.setVisibility(View.VISIBLE);
                    llMyRank.setVisibility(View.GONE);
                    llCloud.setVisibility(View.GONE);
                    viewS1.setVisibility(View.GONE);
                    viewS2.setVisibility(View.GONE);
                    Utils.loadImg(mContext, buttons.get(0).getImg(), iv1);
                    tv1.setText(buttons.get(0).getName());
                    break;
                case 2:
                    llLoginView.setVisibility(View.VISIBLE);
                    llMyShop.setVisibility(View.VISIBLE);
                    llMyRank.setVisibility(View.VISIBLE);
                    llCloud.setVisibility(View.GONE);
                    viewS1.setVisibility(View.VISIBLE);
                    viewS2.setVisibility(View.GONE);
                    Utils.loadImg(mContext, buttons.get(0).getImg(), iv1);
                    tv1.setText(buttons.get(0).getName());
                    Utils.loadImg(mContext, buttons.get(1).getImg(), iv2);
                    tv2.setText(buttons.get(1).getName());
                    break;
                case 3:
                    llLoginView.setVisibility(View.VISIBLE);
                    llMyShop.setVisibility(View.VISIBLE);
                    llMyRank.setVisibility(View.VISIBLE);
                    llCloud.setVisibility(View.VISIBLE);
                    viewS1.setVisibility(View.VISIBLE);
                    viewS2.setVisibility(View.VISIBLE);
                    Utils.loadImg(mContext, buttons.get(0).getImg(), iv1);
                    tv1.setText(buttons.get(0).getName());
                    Utils.loadImg(mContext, buttons.get(1).getImg(), iv2);
                    tv2.setText(buttons.get(1).getName());
                    Utils.loadImg(mContext, buttons.get(2).getImg(), iv3);
                    tv3.setText(buttons.get(2).getName());
                    break;
            }
        }
    }

    /**
     * Unregisters the minute receiver registered in initView with the same context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeReceiver != null) {
            mContext.unregisterReceiver(timeReceiver);   //取消广播
        }
    }

    /**
     * Cache version of getPersonCenterData: it applies the same filter and view changes from the
     * stored JSON, but does not save nickname or role, uses preGroth instead of a growth request,
     * and leaves the floating group untouched.
     */
    private void prePersonCenterData() {
        String data = Utils.getData(mContext, "personal/v5", "");
        if (!TextUtils.isEmpty(data)) {
            personCenterDataBean = GsonUtil.GsonToBean(data, PersonCenterDataNewBean.class);
            if (200 == personCenterDataBean.getStatusCode()) {
                if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getPersonalCenterMenu() != null) {
                    //移除屏蔽
                    for (int i = personCenterDataBean.getData().getPersonalCenterMenu().size() - 1; i >= 0; i--) {
                        if ("0".equals(personCenterDataBean.getData().getPersonalCenterMenu().get(i).getIs_show())) {
                            personCenterDataBean.getData().getPersonalCenterMenu().remove(i);
                        }
                    }
                }

                //昵称
                if (TextUtils.isEmpty(personCenterDataBean.getData().getAppUser().getNickname())) {
                    tvName.setText("暂无昵称");
                    tvNameBar.setText("暂无昵称");
                } else {
                    tvName.setText(personCenterDataBean.getData().getAppUser().getNickname());
                    tvNameBar.setText(personCenterDataBean.getData().getAppUser().getNickname());
                }

                //红点
                if (!TextUtils.isEmpty(personCenterDataBean.getData().getSetting().getRedPoint())) {
                    if ("1".equals(personCenterDataBean.getData().getSetting().getRedPoint())) {
                        viewGetMoneyType.setVisibility(View.VISIBLE);
                    } else {
                        viewGetMoneyType.setVisibility(View.INVISIBLE);
                    }
                } else {
                    viewGetMoneyType.setVisibility(View.INVISIBLE);
                }

                role = personCenterDataBean.getData().getAppUser().getRole();
                // Same role theming as the network path, except that rlGrowth is not hidden for
                // the other roles here and the badge switch is followed by the cached growth
                // value.
                if ("2".equals(role)) {
                    String leaderRole = personCenterDataBean.getData().getAppUser().getPreTeamleaderRole();
                    switch (leaderRole) {
                        case "1":
                            ivMember.setImageResource(R.mipmap.icon_partner1);
                            ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                            break;
                        case "2":
                            ivMember.setImageResource(R.mipmap.icon_partner2);
                            ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                            break;
                        case "3":
                            ivMember.setImageResource(R.mipmap.icon_partner3);
                            ivHhrTeam.setImageResource(R.mipmap.card_up_tz2);
                            break;
                        case "4":
                            ivMember.setImageResource(R.mipmap.icon_partner4);
                            ivHhrTeam.setImageResource(R.mipmap.card_up_tz);
                            break;
                        default:
                            ivMember.setImageResource(R.mipmap.icon_partner0);
                            ivHhrTeam.setImageResource(R.mipmap.card_up_tz);
                            break;
                    }
                    preGroth();
                    ivGongGao.setImageResource(R.mipmap.inform_cheng);
                    ivRightNav.setImageResource(R.mipmap.icon_right);
                    tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                    tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                    tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                    tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                    tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                    tvGetMoney.setBackgroundResource(R.drawable.get_money);
                    if ("1".equals(personCenterDataBean.getData().getSetting().getAutoTeamOpen())) {
                        ivHhrTeam.setVisibility(View.VISIBLE);
                    } else {
                        ivHhrTeam.setVisibility(View.GONE);
                        ivMember.setImageResource(R.mipmap.icon_partner);
                    }
                    llUser.setBackgroundResource(R.mipmap.person_center_bg);
                    llBar.setBackgroundResource(R.mipmap.person_center_bg);
                } else if ("3".equals(role)) {
                    ivGongGao.setImageResource(R.mipmap.inform_cheng);
                    ivRightNav.setImageResource(R.mipmap.icon_right);
                    ivMember.setImageResource(R.mipmap.icon_partner_tz);
                    tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                    tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                    tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                    tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                    tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                    tvGetMoney.setBackgroundResource(R.drawable.get_money);
                    ivHhrTeam.setVisibility(View.VISIBLE);
                    ivHhrTeam.setImageResource(R.mipmap.card_tz);
                    llUser.setBackgroundResource(R.mipmap.person_center_bg);
                    llBar.setBackgroundResource(R.mipmap.person_center_bg);
                } else if ("4".equals(role) || "5".equals(role)) {
                    ivGongGao.setImageResource(R.mipmap.inform_black);
                    ivRightNav.setImageResource(R.mipmap.icon_right_huang);
                    tvCopyYqm.setBackgroundResource(R.drawable.yhuangs_shape);
                    tvCopyYqm.setTextColor(getResources().getColor(R.color.black));
                    tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                    tvYqm.setTextColor(Color.parseColor("#FDE6AD"));
                    tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                    tvGetMoney.setBackgroundResource(R.drawable.get_money2);
                    ivMember.setImageResource(R.mipmap.icon_partner_tzz);
                    ivHhrTeam.setVisibility(View.VISIBLE);
                    ivHhrTeam.setImageResource(R.mipmap.card_tzz);
                    llUser.setBackgroundResource(R.mipmap.team_zhuan_bg2);
                    llBar.setBackgroundResource(R.mipmap.team_zhuan_bg);
                    Drawable left = getResources().getDrawable(R.drawable.password_show_hide_selector3);
                    left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                    cbShowHide.setCompoundDrawables(left, null, null, null);

                    if ("5".equals(role)) {
                        ivMember.setImageResource(R.mipmap.icon_super);
                    }
                } else if ("1".equals(role)) {
                    ivGongGao.setImageResource(R.mipmap.inform_cheng);
                    ivRightNav.setImageResource(R.mipmap.icon_right);
                    ivMember.setImageResource(R.mipmap.icon_member);
                    tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                    tvCopyYqm.setTextColor(getResources().getColor(R.color.white));
                    tvCopyYqm.setBackgroundResource(R.drawable.ycs_shape);
                    tvYqmText.setTextColor(Color.parseColor("#FDE6AD"));
                    tvGetMoney.setTextColor(Color.parseColor("#A9802F"));
                    tvGetMoney.setBackgroundResource(R.drawable.get_money);
                    if ("0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                        ivHhrTeam.setVisibility(View.VISIBLE);
                        ivHhrTeam.setImageResource(R.mipmap.card_sq_hhr);
                    } else {
                        ivHhrTeam.setVisibility(View.GONE);
                    }
                    llUser.setBackgroundResource(R.mipmap.person_center_bg);
                    llBar.setBackgroundResource(R.mipmap.person_center_bg);
                }

                Glide.with(getActivity()).load(personCenterDataBean.getData().getAppUser().getHeadimgurl()).circleCrop().error(R.mipmap.iv_default).placeholder(R.mipmap.iv_default).into(ivUserLogo);
                Glide.with(getActivity()).load(personCenterDataBean.getData().getAppUser().getHeadimgurl()).circleCrop().error(R.mipmap.iv_default).placeholder(R.mipmap.iv_default).into(ivUserLogoBar);

                if ("3".equals(isAgents) || "0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                    //公告
                    if (!TextUtils.isEmpty(personCenterDataBean.getData().getSetting().getContent())) {
                        llGongGao.setVisibility(View.VISIBLE);
                        gongGaoContent = personCenterDataBean.getData().getSetting().getContent();
                        tvGongGao.setText(personCenterDataBean.getData().getSetting().getContent());
                    } else {
                        llGongGao.setVisibility(View.GONE);
                    }

                    String isShow = personCenterDataBean.getData().getSetting().getAgentEshopShow();
                    if ("0".equals(isShow)) {
                        Utils.saveData(getActivity(), "moban_shop", "0");
                    } else {
                        shopUrl = personCenterDataBean.getData().getAgent().getEshop();
                        shopGuide = personCenterDataBean.getData().getAgent().getEshopGuide();
                        if (!TextUtils.isEmpty(shopUrl)) {
                            if (shopUrl.contains("http")) {
                                Utils.saveData(getActivity(), "my_shop", "" + shopUrl);
                            } else {
                                Utils.saveData(getActivity(), "my_shop", "http://" + shopUrl);
                            }
                        }
                        Utils.saveData(getActivity(), "moban_shop", "1");
                    }

                    tvTodayPartner.setText(personCenterDataBean.getData().getAgent().getAgentCount());
                    //服务器返回字段
                    formSwitch = personCenterDataBean.getData().getSetting().getOpenUrlSwitch();
                    if ("1".equals(formSwitch)) {
                        tvTurn.setVisibility(View.VISIBLE);
                    } else {
                        tvTurn.setVisibility(View.GONE);
                    }
                }
                //跳转
                if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getAgent() != null && !TextUtils.isEmpty(personCenterDataBean.getData().getAgent().getAccumulateMoneyAction())) {
                    ivRightNav.setVisibility(View.VISIBLE);
                } else {
                    ivRightNav.setVisibility(View.GONE);
                }
                if ("0".equals(personCenterDataBean.getData().getSetting().getSpecialGuide().getStatus())) {
                    cvNotice.setVisibility(View.VISIBLE);
                    tvNotice.setText(personCenterDataBean.getData().getSetting().getSpecialGuide().getText());
                    cvNotice.setOnClickListener(v -> startActivity(new Intent(mContext, PrivacySettignActivity.class)));
                } else {
                    cvNotice.setVisibility(View.GONE);
                }
                //在这里动态显示和隐藏个人中心
                if (personCenterDataBean.getData().getPersonalCenterMenu() != null) {
                    SetVisibleCount(personCenterDataBean.getData().getPersonalCenterMenu());
                }
            }
        }
    }

    /**
     * position indexes the filtered menu list, and the size check stops taps on slots with no
     * entry. "my_shop" opens the shop guide for is_agents "3" or the application screen otherwise;
     * "my_tools" needs login and is_agents "3"; any other flag runs the entry's event.
     */
    private void ClickMenu(int position) {
        if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getPersonalCenterMenu() != null && personCenterDataBean.getData().getPersonalCenterMenu().size() > position) {
            //我的商城
            if ("my_shop".equals(personCenterDataBean.getData().getPersonalCenterMenu().get(position).getMaterial_flag())) {
                Utils.sendEventToUmPersonal(mContext, "我的商城");
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    if (!TextUtils.isEmpty(shopGuide)) {
                        if (shopGuide.contains("http")) {
                            Intent intent = new Intent(getActivity(), GengShengActivity.class);
                            intent.putExtra("url", shopGuide);
                            intent.putExtra("flag", 0);
                            intent.putExtra("tabBar", 1);
                            intent.putExtra("needJump", 1);
                            intent.putExtra("needLocation", "1");
                            intent.putExtra("status", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), GengShengActivity.class);
                            intent.putExtra("url", "http://" + shopGuide);
                            intent.putExtra("flag", 0);
                            intent.putExtra("tabBar", 1);
                            intent.putExtra("needJump", 1);
                            intent.putExtra("needLocation", "1");
                            intent.putExtra("status", 1);
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
            } else {
                if ("my_tools".equals(personCenterDataBean.getData().getPersonalCenterMenu().get(position).getMaterial_flag())) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                            // Opens the stored "gs_tool" page, or the built-in default page,
                            // through the "activity+" action format.
                            Utils.clickMethodActivity(getActivity(), "personal_fragment", "activity+" + Utils.getData(mContext, "gs_tool", "https://h5.webpages.example/GS-tool/index.html"));
                        } else {
                            Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                            startActivityForResult(intent, 7);
                        }
                    } else {
                        startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                    }
                } else {
                    ClickUtil.clickMethodActivity(mContext, "personal", personCenterDataBean.getData().getPersonalCenterMenu().get(position).getEvent());
                }
            }
        }
    }

    /**
     * 设置状态栏高度
     */
    private void dealStatusBar() {
        // Sets both spacer views to the status bar height so the content and the collapsed bar
        // start below the bar; the check limits this to KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = viewBack.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewBack.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = viewBackBar.getLayoutParams();
            layoutParams1.height = statusBarHeight;
            viewBackBar.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Reads the framework's internal R.dimen class by reflection to get the status_bar_height
     * resource id, then resolves it to pixels; any failure is printed and 0 is returned, which
     * leaves the spacers with zero height.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * ButterKnife sends taps on every listed view id to this method; most destinations need the
     * login flag "yes" and a non-empty app_id and fall back to the login screen otherwise.
     */
    @OnClick({R.id.ll_cloud, R.id.tv_get_money_er, R.id.ll_gong_gao, R.id.ll_my_team, R.id.cb_show_hide, R.id.tv_yqm, R.id.rl_not_close, R.id.ll_my_rank, R.id.iv_hhr_team, R.id.tv_login_register, R.id.tv_get_money, R.id.tv_go_open, R.id.ll_my_order, R.id.iv_setting_bar, R.id.iv_setting,
            R.id.ll_my_shouyi, R.id.ll_other, R.id.iv_right_nav, R.id.ll_my_invite, R.id.tv_turn, R.id.tv_all_pay, R.id.rl_float_close, R.id.ll_my_shop,
            R.id.iv_user_logo, R.id.iv_user_logo_bar, R.id.iv_person_wen1, R.id.iv_person_wen2, R.id.iv_person_wen3, R.id.iv_money_left, R.id.ll_this_month_yugu, R.id.ll_today_yugu, R.id.ll_fensi, R.id.ll_no_connect, R.id.tv_total_income,
            R.id.iv_sign, R.id.iv_sign_bar, R.id.iv_message, R.id.iv_message_bar, R.id.tv_last_month_money})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
            case R.id.iv_setting_bar:
            case R.id.iv_user_logo_bar:
            // Settings, avatar and bar avatar share one path: logged in with an app_id opens
            // settings, logged in without one asks the user to log in again, and guests go to
            // login.
            case R.id.iv_user_logo://个人设置
                //友盟自定义事件
                Utils.sendEventToUmHomeOther(mContext, "个人中心设置");
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                        Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            case R.id.iv_message:   //消息
            case R.id.iv_message_bar:
                Utils.sendEventToUmHomeOther(mContext, "个人中心消息");
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                        // The unread count is hidden before the message screen opens.
                        tvMsgCount.setVisibility(View.GONE);
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                        Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            case R.id.ll_this_month_yugu:   //本月
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    Intent intent = new Intent(mContext, MyIncomeActivity.class);
                    // The month tile passes MyIncomeActivity_ID "2", while the today tile opens
                    // the same screen with no extra.
                    intent.putExtra("MyIncomeActivity_ID", "2");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
                break;
            case R.id.ll_today_yugu:   //今日
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    startActivity(new Intent(mContext, MyIncomeActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
                break;
            // Tool service slot maps to menu position 2, the third entry drawn by SetVisibleCount.
            case R.id.ll_cloud:   //工具服务
                Utils.sendEventToUmPersonal(mContext, "工具服务");
                ClickMenu(2);
                break;
            // Hides the floating group and its close button and sets the flag that
            // getPersonCenterData checks.
            case R.id.rl_float_close:
                isClosedFloating = true;
                groupFloat.setVisibility(View.GONE);
                rlFloatClose.setVisibility(View.GONE);
                break;
            case R.id.ll_no_connect:   //刷新
                init();
                break;
            // The target depends on role: role is only assigned from parsed personal data, so when
            // it is "2" personCenterDataBean is already loaded and isTeamZhuan chooses between the
            // two application screens.
            case R.id.iv_hhr_team:
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if ("2".equals(role)) {
                        if ("1".equals(personCenterDataBean.getData().getSetting().getIsTeamZhuan())) {
                            Utils.sendEventToUmPersonal(mContext, "申请团长赚团长");
                            startActivity(new Intent(getActivity(), ShenQingTuanZhangZhuanActivity.class));
                        } else {
                            Utils.sendEventToUmPersonal(mContext, "申请团长");
                            startActivity(new Intent(getActivity(), ShenQingTuanZhangActivity.class));
                        }
                    } else if ("3".equals(role)) {
                        Intent intent = new Intent(getActivity(), MyTeamActivity.class);
                        Utils.sendEventToUmPersonal(mContext, "收益明细");
                        startActivity(intent);
                    } else if ("4".equals(role) || "5".equals(role)) {
                        Utils.sendEventToUmPersonal(mContext, "收益明细");
                        startActivity(new Intent(getActivity(), MyTeamActivity.class));
                    } else if ("1".equals(role)) {
                        Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                        Utils.sendEventToUmPersonal(mContext, "申请代理");
                        startActivityForResult(intent, 7);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            // Does nothing until an announcement text has been loaded.
            case R.id.ll_gong_gao://公告
                if (!TextUtils.isEmpty(gongGaoContent)) {
                    new WenDialog(getActivity(), R.style.dialog, gongGaoContent).setNegativeButton("确定").show();
                }
                break;
            // Needs an invitation code, otherwise login. With stored "changeData", agreeStatus 0
            // shows ChangeDialog whose callback may show a CommonDialog notice; another status
            // shows that notice when isShow is 1, else opens sharing. Without changeData sharing
            // opens directly, and a parse failure opens nothing.
            case R.id.ll_my_invite://邀请好友
                Utils.sendEventToUmPersonal(mContext, "邀请好友");
                yqm = Utils.getData(getActivity(), "share_data", "");
                if (!TextUtils.isEmpty(yqm)) {
                    String changeDataStr = Utils.getData(mContext, "changeData", "");
                    if (!TextUtils.isEmpty(changeDataStr)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(changeDataStr, ChangeBean.class);
                            int agreeStatus = changeBean.getData().getAgreeStatus();
                            if (agreeStatus == 0) {
                                ChangeDialog.onInnerClick listener = new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (changeBean.getData().getInvation().getIsShow() == 1) {
                                            MGBean mgBean = new MGBean("通知", changeBean.getData().getInvation().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getInvation().getCanClose() == 1);
                                            new CommonDialog(mContext, mgBean).show();
                                        }
                                    }
                                };
                                MGBean mgBean = new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false);
                                ChangeDialog changeDialog = new ChangeDialog(mContext, mgBean, listener);
                                changeDialog.show();
                            } else {
                                if (changeBean.getData().getInvation().getIsShow() == 1) {
                                    MGBean mgBean = new MGBean("通知", changeBean.getData().getInvation().getTxt(), "立即前往 >", "https://a.app.qq.com/o/simple.jsp?pkgname=com.xk.span.zutuan&fromcase=40002", changeBean.getData().getInvation().getCanClose() == 1);
                                    new CommonDialog(mContext, mgBean).show();
                                } else {
                                    startActivity(new Intent(getActivity(), ShareActivity.class));
                                }
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        startActivity(new Intent(getActivity(), ShareActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            // My team requires login, is_agents "3" and an app_id; non-agents get the application
            // screen with request code 7.
            case R.id.ll_my_team:   //我的团队
                Utils.sendEventToUmPersonal(mContext, "我的团队");
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                        if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                            startActivity(new Intent(getActivity(), MyFenSiActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                            Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                        startActivityForResult(intent, 7);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            // Both sign icons open the contact screen for logged-in users and the login screen for
            // guests.
            case R.id.iv_sign:
            case R.id.iv_sign_bar:
                Utils.sendEventToUmHomeOther(mContext, "个人中心联系导师");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            // Wallet entry goes through the "activityWallet" action when an app_id is stored.
            case R.id.tv_get_money_er:
                if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                    Utils.clickMethodActivity(getActivity(), "personalFragment", "activityWallet");
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                    Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opening the wallet also hides the red-dot marker.
            case R.id.tv_get_money:      //提现金额
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                        viewGetMoneyType.setVisibility(View.INVISIBLE);
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                        Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
                break;
            case R.id.tv_go_open:
                Utils.gotoNotificationSetting(mContext);
                break;
            // My shop slot maps to menu position 0.
            case R.id.ll_my_shop:   //我的商城
                ClickMenu(0);
                break;
            case R.id.ll_other:   //其他订单
                Utils.sendEventToUmPersonal(mContext, "其他订单");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                        startActivity(new Intent(getActivity(), OtherOrderActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                        startActivityForResult(intent, 7);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            case R.id.iv_person_wen1:
            case R.id.iv_person_wen2:
            case R.id.iv_person_wen3:
            // All help icons open the stored "base_url", or a built-in default, with the help page
            // path appended.
            case R.id.iv_money_left:   //帮助文档
                Utils.clickMethodActivity(getActivity(), "personalFragment", "activity+" + Utils.getData(mContext, "base_url", "https://h5.webpages.example/") + "GS-person-help/index.html");
                break;
            case R.id.ll_my_order://我的订单
                Utils.sendEventToUmPersonal(mContext, "我的订单");
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                        startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                        startActivityForResult(intent, 7);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            // Same guard as the arrow visibility, so taps do nothing until an action has been
            // loaded.
            case R.id.iv_right_nav:  //累计金额，跳转
            case R.id.tv_all_pay:
            case R.id.tv_total_income:
                if (personCenterDataBean != null && personCenterDataBean.getData() != null && personCenterDataBean.getData().getAgent() != null && !TextUtils.isEmpty(personCenterDataBean.getData().getAgent().getAccumulateMoneyAction())) {
                    Utils.clickMethodActivity(getActivity(), "personal", personCenterDataBean.getData().getAgent().getAccumulateMoneyAction());
                }
                break;
            case R.id.ll_my_shouyi://我的收益
                Utils.sendEventToUmPersonal(mContext, "我的收益");
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                        if (!TextUtils.isEmpty(Utils.getData(getActivity(), "app_id", ""))) {
                            startActivity(new Intent(getActivity(), MyIncomeActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                            Toast.makeText(getActivity(), "请重新登录!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                        startActivityForResult(intent, 7);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
                break;
            case R.id.ll_fensi://我的粉丝
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    startActivity(new Intent(getActivity(), MyFenSiActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
                break;
            // Daily red-packet slot maps to menu position 1.
            case R.id.ll_my_rank://每日红包
                Utils.sendEventToUmPersonal(mContext, "每日红包");
                ClickMenu(1);
                break;
            case R.id.tv_login_register://登录和注册
                startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                break;
            // Copies the stored invitation code to the clipboard and also stores it as "my_copy".
            case R.id.tv_yqm:
                yqm = Utils.getData(getActivity(), "share_data", "");
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(yqm);
                Utils.showToast(getActivity(), "复制成功!", Toast.LENGTH_SHORT);
                Utils.saveData(getActivity(), "my_copy", yqm);
                break;
            // A CheckBox has already toggled its state when the click arrives, so isChecked is the
            // new state, which is saved and applied to the code's visibility.
            case R.id.cb_show_hide:
                if (cbShowHide.isChecked()) {
                    Utils.saveData(mContext, "cbShowYqm", "1");
                    tvYqm.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    Utils.saveData(mContext, "cbShowYqm", "0");
                    tvYqm.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            // Closing the notification prompt records the close time in millis under
            // "notification_time".
            case R.id.rl_not_close:
                clNotification.setVisibility(View.GONE);
                Utils.saveData(mContext, "notification_time", "" + System.currentTimeMillis());
                break;
            case R.id.tv_turn:
                if ("3".equals(Utils.getData(getActivity(), "is_agents", ""))) {
                    startActivity(new Intent(mContext, MyIncomeActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ShenQingDaiLiActivity.class);
                    startActivityForResult(intent, 7);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every application-screen launch here uses request code 7; only a result of 77 whose
     * "sqResult" extra is "true" refreshes the login data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7 && resultCode == 77 && data != null && "true".equals(data.getStringExtra("sqResult"))) {
            getLoginUpdata();
        }
    }

    //登录进来先调用一下这个接口
    private void getLoginUpdata() {
        if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
            String time = Utils.getTime();

            RequestParams params = new RequestParams("https://api.appserver.example/wxapi/api/app/login/refresh");
            params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
            params.addBodyParameter("t", time);
            params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onSuccess(String result) {
                    Utils.showLog("sfsdfdfdf2222", result);
                    LoginOldBean bean = GsonUtil.GsonToBean(result, LoginOldBean.class);
                    if (200 == bean.getStatusCode()) {
                        if (bean.getData() != null) {
                            Utils.saveData(getActivity(), "share_data", "" + bean.getData().getAppInvitationCode());
                            // The view can be null if the response arrives after the fragment's
                            // views are released, so it is checked before use.
                            if (tvYqm != null) {
                                tvYqm.setText(Utils.getData(mContext, "share_data", ""));
                            }
                            Utils.saveData(getActivity(), "nickname", "" + bean.getData().getNickname());  //昵称
                            Utils.saveData(getActivity(), "is_agents", "" + bean.getData().getIsAgents());
                            if (3 == bean.getData().getIsAgents()) {
                                // The rate is trimmed before storing, so surrounding spaces from
                                // the server are dropped.
                                Utils.saveData(getActivity(), "bili", "" + bean.getData().getRate().trim());
                                Utils.saveData(getActivity(), "url", "" + bean.getData().getUrl());
                                Utils.saveData(getActivity(), "sub", "" + bean.getData().getSub());
                                Utils.saveData(getActivity(), "sub1", bean.getData().getSub1());
                                Utils.saveData(getActivity(), "wechat_sub", "" + bean.getData().getWechatSub());
                                Utils.saveData(getActivity(), "surl", "" + bean.getData().getSurl());
                                Utils.saveData(getActivity(), "code", "" + bean.getData().getCode());
                                Utils.saveData(getActivity(), "content", "" + bean.getData().getContent());
                                Utils.saveData(getActivity(), "is_leader_team", "" + bean.getData().getIsLeaderTeam());
                                Utils.saveData(getActivity(), "tokenQuan", "" + bean.getToken().getToken());
                                // Stores the save time next to the expiry value so the token's age
                                // can be compared against it later.
                                Utils.saveData(getActivity(), "TIMEALLQUAN", "" + System.currentTimeMillis());
                                Utils.saveData(getActivity(), "TIMETEMPQUAN", "" + bean.getToken().getExpiredTime());
                            }
                            getInitRate();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Utils.showLog("sfsdfdfdf2222", ex.toString());
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }


    /**
     * Code 0 caches the response and shows balance, total withdrawn and total saved, with "¥0.00"
     * for an empty saved total; other codes still cache the response, which preWallet then skips
     * because its code is not 0.
     */
    private void getWallet() {
        RequestParams params = new RequestParams("https://api.appserver.example/agentservice/v1/my/wallet");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                PersonWalletBean personWalletBean = GsonUtil.GsonToBean(result, PersonWalletBean.class);
                if (personWalletBean.getCode() == 0) {
                    Utils.saveData(mContext, "personal/my/wallet", result);
                    if (personWalletBean.getData() != null) {
                        tvMoneyLeft.setText(personWalletBean.getData().getBalance());
                        tvLastMonthMoney.setText("¥" + personWalletBean.getData().getWithdraw_total());
                        if (!TextUtils.isEmpty(personWalletBean.getData().getSave_total())) {
                            tvAllPay.setText("¥" + personWalletBean.getData().getSave_total());
                        } else {
                            tvAllPay.setText("¥0.00");
                        }
                    }
                } else {
                    Utils.saveData(mContext, "personal/my/wallet", result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                // On failure the cached wallet is cleared, but only while the balance view is
                // bound.
                if (tvMoneyLeft != null) {
                    Utils.saveData(mContext, "personal/my/wallet", "");
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Cached growth: code 0 with data shows the bar and percent text, a non-zero code hides it,
     * and an empty cache leaves the view unchanged.
     */
    private void preGroth() {
        String data = Utils.getData(mContext, "personal/my/groth", "");
        if (!TextUtils.isEmpty(data)) {
            PersonalGroth getData = GsonUtil.GsonToBean(data, PersonalGroth.class);
            if (getData.getCode() == 0) {
                if (getData.getData() != null) {
                    rlGrowth.setVisibility(View.VISIBLE);
                    idProgress.setProgress(getData.getData().getProgress());
                    tvProgress.setText("升级进度 " + getData.getData().getProgress() + "%");
                }
            } else {
                rlGrowth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches growth progress for role "2". Example: progress 40 sets the bar to 40 and the text
     * to the label followed by "40%". is_popup 1 opens the upgrade dialog; any non-zero code
     * clears the cache and hides the block.
     */
    private void getGroth() {
        RequestParams params = new RequestParams("https://api.appserver.example/agentservice/v1/agent/growth/progress");
        params.addBodyParameter("is_web_page", "0");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                PersonalGroth personalGroth = GsonUtil.GsonToBean(result, PersonalGroth.class);
                if (personalGroth.getCode() == 0) {
                    Utils.saveData(mContext, "personal/my/groth", result);
                    rlGrowth.setVisibility(View.VISIBLE);
                    idProgress.setProgress(personalGroth.getData().getProgress());
                    tvProgress.setText("升级进度 " + personalGroth.getData().getProgress() + "%");
                    if (personalGroth.getData().getIs_popup() == 1) {
                        new PersonalUpDialog(mContext, R.style.dialog).show();
                    }
                } else {
                    Utils.saveData(mContext, "personal/my/groth", "");
                    rlGrowth.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (tvMoneyLeft != null) {
                    Utils.saveData(mContext, "personal/my/groth", "");
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Draws the cached wallet only for code 0 with data, using the same formatting as getWallet.
     */
    private void preWallet() {
        String data = Utils.getData(mContext, "personal/my/wallet", "");
        if (!TextUtils.isEmpty(data)) {
            PersonWalletBean personWalletBean = GsonUtil.GsonToBean(data, PersonWalletBean.class);
            if (personWalletBean.getCode() == 0) {
                if (personWalletBean.getData() != null) {
                    tvMoneyLeft.setText(personWalletBean.getData().getBalance());
                    tvLastMonthMoney.setText("¥" + personWalletBean.getData().getWithdraw_total());
                    if (!TextUtils.isEmpty(personWalletBean.getData().getSave_total())) {
                        tvAllPay.setText("¥" + personWalletBean.getData().getSave_total());
                    } else {
                        tvAllPay.setText("¥0.00");
                    }
                }
            }
        }
    }


    /**
     * isAgents must already be set by handleUI. Agents get form "1" and cached estimated income;
     * others get form "3" or "4" by agent_entrance and zeroed income and partner fields.
     */
    private void handlePreUiNetData() {
        preBanner();
        prePersonCenterData();
        preWallet();
        if ("3".equals(isAgents)) {
            form = "1";
            preYvGu();
        } else {
            if ("0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                form = "3";
            } else {
                form = "4";
            }
            // Zeros are written so no value from an earlier agent session remains on screen.
            tvTodayYugu.setText("¥0.00");
            tvThisMonthYugu.setText("¥0.00");
            tvTodayPartner.setText("0");
        }
    }

    /**
     * Network counterpart of handlePreUiNetData with the same isAgents branch; the requests run
     * asynchronously, so form is already set when their callbacks arrive.
     */
    private void handleUiNetData() {
        getBanner();
        getPersonCenterData();
        getWallet();
        if ("3".equals(isAgents)) {
            getYvGu();
            form = "1";
        } else {
            if ("0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {
                form = "3";
            } else {
                form = "4";
            }
            tvTodayYugu.setText("¥0.00");
            tvThisMonthYugu.setText("¥0.00");
            tvTodayPartner.setText("0");
        }
    }

    /**
     * Switches to the logged-in header and re-reads is_agents and the invitation code from
     * storage; both data loaders depend on the isAgents it sets, so it runs first in every reload
     * path.
     */
    private void handleUI() {
        tvLoginRegister.setVisibility(View.GONE);
        llLoginInfo.setVisibility(View.VISIBLE);

        isAgents = Utils.getData(getActivity(), "is_agents", "");
        yqm = Utils.getData(getActivity(), "share_data", "");
        tvYqm.setText(yqm);  //邀请码
        handleSignPic();

        if ("3".equals(isAgents) || "0".equals(Utils.getData(getActivity(), "agent_entrance", "1"))) {

            llMyShouyi.setVisibility(View.VISIBLE);
            llMyOrder.setVisibility(View.VISIBLE);
            llMyTeam.setVisibility(View.VISIBLE);
            llCardView.setVisibility(View.VISIBLE);

            cvShouyi.setVisibility(View.VISIBLE);

        } else {
            llMyShouyi.setVisibility(View.GONE);
            llMyOrder.setVisibility(View.GONE);
            llMyTeam.setVisibility(View.GONE);

            // Unlike the onResume branch, this one also hides the tool-service slot for users
            // outside the earnings gate.
            llCloud.setVisibility(View.GONE);

            cvShouyi.setVisibility(View.GONE);
        }
    }

    /**
     * All three InitLoginUtil callbacks call finishRefresh, so a pull-to-refresh ends whether the
     * init-rate call succeeds or fails.
     */
    private void getInitRate() {
        new InitLoginUtil(getActivity(), new InitLoginUtil.InitLoginListener() {
            @Override
            public void onSuccess(String result) {
                InitRateBean initRateBean = GsonUtil.GsonToBean(result, InitRateBean.class);
                initRateBean.getStatusCode();
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }

            @Override
            public void onFinished() {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 跳转方法
     */
    private void clickMethod(String actionLink) {
        // Handles "explorer+<url>": the split limit of 2 cuts only at the first "+", so
        // "explorer+a+b" keeps "a+b" as the URL. A URL with "{pid}" needs login and getPid; others
        // open in an external viewer through ACTION_VIEW. Any other string goes to
        // Utils.clickMethodActivity.
        if (actionLink.contains("explorer+")) {
            String[] split = actionLink.split("\\+", 2);
            String url = split[1];
            if (url.contains("{pid}")) { //说明有占位，需要获取
                //判断登录
                if ("yes".equals(Utils.getData(getActivity(), "is_login", ""))) {
                    getPid(url);
                } else {
                    startActivity(new Intent(getActivity(), LoginAndRegisterActivity.class));
                }
            } else {    //不用获取直接打开
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        } else {
            Utils.clickMethodActivity(getActivity(), "personFragment", actionLink);
        }
    }

    /**
     * 获取自己的pid
     */
    private void getPid(String url) {
        // Posts the stored invitation code; a 200 response with a non-empty pid replaces each
        // "{pid}" in the URL (String.replace replaces every occurrence) and opens the result. Any
        // other response, or an error, opens nothing.
        RequestParams params = new RequestParams("https://api.appserver.example/wxapi/api/app/get_pid");
        params.addBodyParameter("code", Utils.getData(getActivity(), "share_data", ""));
        new GSHttpUtil(true, mContext,params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean bean = GsonUtil.GsonToBean(result, GetPidBean.class);
                if (bean != null && 200 == bean.getStatusCode()) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPid())) {
                        String jointUrl = url.replace("{pid}", bean.getData().getPid());
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(jointUrl);
                        intent.setData(content_url);
                        startActivity(intent);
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
     * Runs at each minute tick: it reads the local hour, minute and second and calls signInByApp
     * for a logged-in user when all three are 0.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                int second = c.get(Calendar.SECOND);
                if (hour == 0 && minute == 0 && second == 0) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        signInByApp();
                    }
                }
            }
        }
    };

    /**
     * EventBus registration follows onStart and onStop, so events are only delivered while the
     * fragment is started; a sticky RefreshPersonInfo posted while stopped is delivered on the
     * next registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)//在ui线程执行
    public void Event(ClickEvent clickEvent) {
        // Only a "clicked" message for the "personal_click" page opens the contact target.
        if (clickEvent.getMessage().equals("clicked") && "personal_click".equals(clickEvent.getPage())) {
            Utils.clickMethodActivity(mContext, "wallet", "contact");
        }
    }

    /**
     * 刷新个人中心界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在ui线程执行，用黏性事件
    public void onRefreshPersonInfoEvent(RefreshPersonInfo refreshPersonInfo) {
        Utils.showLog("loginrefresh", refreshPersonInfo.isRefresh() + "");
        if (refreshPersonInfo.isRefresh()) {
            Utils.showLog("loginrefresh2", refreshPersonInfo.isRefresh() + "");
            handleUI();
            handleUiNetData();

            //登录进来先调用一下这个接口
            getLoginUpdata();

            homeClickPersonal();
        }
        // The sticky event is removed after handling so it is not replayed on every later onStart.
        EventBus.getDefault().removeStickyEvent(refreshPersonInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)//在ui线程执行
    public void onHomeClickEvent(ClickChange refreshAdzoneEvent) {
        // Waits 300 ms and then runs the daily sign-in check on the main thread; the subscription
        // is not stored, so it cannot be cancelled.
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

                //签到
                homeClickPersonal();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * start() and stop() check isRunning first and do nothing before initView has created
     * frameAnim.
     */
    protected void start() {
        if (null != frameAnim) {
            if (!frameAnim.isRunning()) {
                frameAnim.start();
            }
        }
    }

    protected void stop() {
        if (null != frameAnim) {
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
        }
    }

    /**
     * 获取预估收益
     */
    private void getYvGu() {
        // Fetches today's and this month's estimated income for is_agents "3"; code 0 caches and
        // shows both with "¥", other codes show "-", clear the cache and toast the message, and a
        // failure only clears the cache.
        RequestParams params = new RequestParams("https://api.appserver.example/agentservice/v1/my/income/simple");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                MyYgBean myIncomeBean = GsonUtil.GsonToBean(result, MyYgBean.class);
                if (myIncomeBean.getCode() == 0) {
                    Utils.saveData(mContext, "personal/income/simple", result);
                    tvTodayYugu.setText("¥" + myIncomeBean.getData().getToday());
                    tvThisMonthYugu.setText("¥" + myIncomeBean.getData().getThis_month());
                } else {
                    tvTodayYugu.setText("-");
                    tvThisMonthYugu.setText("-");
                    Utils.saveData(mContext, "personal/income/simple", "");
                    Toast.makeText(mContext, "" + myIncomeBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (tvTodayYugu != null) {
                    Utils.saveData(mContext, "personal/income/simple", "");
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Draws cached estimated income only for a non-empty cache with code 0.
     */
    private void preYvGu() {
        String data = Utils.getData(mContext, "personal/income/simple", "");
        if (!TextUtils.isEmpty(data)) {
            MyYgBean myIncomeBean = GsonUtil.GsonToBean(data, MyYgBean.class);
            if (myIncomeBean.getCode() == 0) {
                tvTodayYugu.setText("¥" + myIncomeBean.getData().getToday());
                tvThisMonthYugu.setText("¥" + myIncomeBean.getData().getThis_month());
            }
        }
    }

    /**
     * Banner image loader: path is one of the URL strings in images, and it is loaded with Glide
     * bound to the fragment's activity rather than the context the banner passes in.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).into(imageView);
        }
    }

}
