/*
 * Binds the @BindView fields of PersonalFragment to the views of its layout and routes
 * the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.youth.banner.Banner;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Holds the fragment and each clickable view so unbind can undo both the field assignments and the
 * listener wiring. Views bound only as fields need no reference here, because unbind reaches them
 * through the fragment.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * One reference per view that got a click listener. For ids such as iv_setting or ll_fensi,
   * which have no field on the fragment, this is the only handle unbind has.
   */
  private View viewIvSign;

  private View viewLlNoConnect;

  private View viewIvHhrTeam;

  private View viewCbShowHide;

  private View viewTvAllPay;

  private View viewTvLoginRegister;

  private View viewIvUserLogoBar;

  private View viewIvSignBar;

  private View viewIvMoneyLeft;

  private View viewTvTurn;

  private View viewRlFloatClose;

  private View viewRlNotClose;

  private View viewIvRightNav;

  private View viewTvGetMoneyEr;

  private View viewLlCloud;

  private View viewLlMyShop;

  private View viewLlMyRank;

  private View viewLlGongGao;

  private View viewIvUserLogo;

  private View viewTvYqm;

  private View viewTvGetMoney;

  private View viewTvLastMonthMoney;

  private View viewTvGoOpen;

  private View viewLlMyOrder;

  private View viewLlMyTeam;

  private View viewLlMyShouyi;

  private View viewIvMessage;

  private View viewIvSettingBar;

  private View viewIvSetting;

  private View viewLlOther;

  private View viewLlMyInvite;

  private View viewIvPersonWen1;

  private View viewIvPersonWen2;

  private View viewIvPersonWen3;

  private View viewLlThisMonthYugu;

  private View viewLlTodayYugu;

  private View viewLlFensi;

  private View viewTvTotalIncome;

  private View viewIvMessageBar;

  /**
   * Touches views and sets listeners, so it runs on the main thread, after the fragment's layout
   * has been inflated with source as its root. Each lookup throws if its id is absent from that
   * layout.
   */
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The field name and the id differ (imageHeader against image). The quoted description names
    // the field, so an error message points at imageHeader.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // Views that are both a field and a click target go through findRequiredView and then
    // castView. The same instance is stored on the fragment and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    viewIvSign = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it with a main-thread post. With this many targets, a second tap anywhere on the
    // screen in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click on this screen funnels into the one onClick, which receives the tapped view
        // and must branch on its id.
        target.onClick(p0);
      }
    });
    target.llLoginInfo = Utils.findRequiredViewAsType(source, R.id.ll_login_info, "field 'llLoginInfo'", LinearLayout.class);
    target.llLoginView = Utils.findRequiredViewAsType(source, R.id.ll_login_view, "field 'llLoginView'", LinearLayout.class);
    // The no-connection panel is itself a click target, so tapping it reaches onClick like any
    // button.
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onClick'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    viewLlNoConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MyScrollView is the project's own scroll view type; castView fails if the view at
    // scroll_view is of another class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_hhr_team, "field 'ivHhrTeam' and method 'onClick'");
    target.ivHhrTeam = Utils.castView(view, R.id.iv_hhr_team, "field 'ivHhrTeam'", ImageView.class);
    viewIvHhrTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the new
    // state when it reads cbShowHide.
    view = Utils.findRequiredView(source, R.id.cb_show_hide, "field 'cbShowHide' and method 'onClick'");
    target.cbShowHide = Utils.castView(view, R.id.cb_show_hide, "field 'cbShowHide'", CheckBox.class);
    viewCbShowHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_pay, "field 'tvAllPay' and method 'onClick'");
    target.tvAllPay = Utils.castView(view, R.id.tv_all_pay, "field 'tvAllPay'", TextView.class);
    viewTvAllPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is clNotification while the id is cl_not; a rename on either side must keep this
    // pair matched.
    target.clNotification = Utils.findRequiredViewAsType(source, R.id.cl_not, "field 'clNotification'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onClick'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType with View.class adds no real cast, so any view type at
    // view_get_money_type passes.
    target.viewGetMoneyType = Utils.findRequiredViewAsType(source, R.id.view_get_money_type, "field 'viewGetMoneyType'", View.class);
    target.tvNameBar = Utils.findRequiredViewAsType(source, R.id.tv_name_bar, "field 'tvNameBar'", TextView.class);
    // The bar avatar and the main avatar at iv_user_logo are separate views that both route to
    // onClick; the handler gets whichever was tapped.
    view = Utils.findRequiredView(source, R.id.iv_user_logo_bar, "field 'ivUserLogoBar' and method 'onClick'");
    target.ivUserLogoBar = Utils.castView(view, R.id.iv_user_logo_bar, "field 'ivUserLogoBar'", ImageView.class);
    viewIvUserLogoBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // iv_sign_bar and iv_sign are separate views with separate listeners, and unbind must clear
    // each of them.
    view = Utils.findRequiredView(source, R.id.iv_sign_bar, "field 'ivSignBar' and method 'onClick'");
    target.ivSignBar = Utils.castView(view, R.id.iv_sign_bar, "field 'ivSignBar'", ImageView.class);
    viewIvSignBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivMoneyLeft takes clicks, while tvMoneyLeft further down is bound as a field only.
    view = Utils.findRequiredView(source, R.id.iv_money_left, "field 'ivMoneyLeft' and method 'onClick'");
    target.ivMoneyLeft = Utils.castView(view, R.id.iv_money_left, "field 'ivMoneyLeft'", ImageView.class);
    viewIvMoneyLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_turn, "field 'tvTurn' and method 'onClick'");
    target.tvTurn = Utils.castView(view, R.id.tv_turn, "field 'tvTurn'", TextView.class);
    viewTvTurn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_float_close, "field 'rlFloatClose' and method 'onClick'");
    target.rlFloatClose = Utils.castView(view, R.id.rl_float_close, "field 'rlFloatClose'", RelativeLayout.class);
    viewRlFloatClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cv_notice, "field 'cvNotice'", CardView.class);
    // The field is rlNotificationClose, the id is rl_not_close and the kept reference is
    // viewRlNotClose; all three must change together.
    view = Utils.findRequiredView(source, R.id.rl_not_close, "field 'rlNotificationClose' and method 'onClick'");
    target.rlNotificationClose = Utils.castView(view, R.id.rl_not_close, "field 'rlNotificationClose'", RelativeLayout.class);
    viewRlNotClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotificationText = Utils.findRequiredViewAsType(source, R.id.tv_notification_text, "field 'tvNotificationText'", TextView.class);
    // FreeRadioGroup is the project's own view class, bound by its exact type.
    target.groupFloat = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'groupFloat'", FreeRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_right_nav, "field 'ivRightNav' and method 'onClick'");
    target.ivRightNav = Utils.castView(view, R.id.iv_right_nav, "field 'ivRightNav'", ImageView.class);
    viewIvRightNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvGetMoneyEr and tvGetMoney further down are separate click targets, each with its own
    // listener and kept reference.
    view = Utils.findRequiredView(source, R.id.tv_get_money_er, "field 'tvGetMoneyEr' and method 'onClick'");
    target.tvGetMoneyEr = Utils.castView(view, R.id.tv_get_money_er, "field 'tvGetMoneyEr'", TextView.class);
    viewTvGetMoneyEr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivGongGao is bound as a field only; taps on the notice row arrive through ll_gong_gao below
    // instead.
    target.ivGongGao = Utils.findRequiredViewAsType(source, R.id.iv_gong_gao, "field 'ivGongGao'", ImageView.class);
    target.cvShouyi = Utils.findRequiredViewAsType(source, R.id.cv_shouyi, "field 'cvShouyi'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_cloud, "field 'llCloud' and method 'onClick'");
    target.llCloud = Utils.castView(view, R.id.ll_cloud, "field 'llCloud'", LinearLayout.class);
    viewLlCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh container is the project's own SmartRefreshLayout under ui.view.refresh, so a
    // layout that uses another refresh class here fails the cast.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // Banner comes from the com.youth.banner library and is only looked up here; nothing in this
    // binding configures it.
    target.bannerPerson = Utils.findRequiredViewAsType(source, R.id.banner_person, "field 'bannerPerson'", Banner.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.idProgress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'idProgress'", ProgressBar.class);
    target.rlGrowth = Utils.findRequiredViewAsType(source, R.id.rl_growth, "field 'rlGrowth'", RelativeLayout.class);
    target.llCardView = Utils.findRequiredViewAsType(source, R.id.ll_cardView, "field 'llCardView'", LinearLayout.class);
    // Six views bound as plain fields with no click wiring.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_shop, "field 'llMyShop' and method 'onClick'");
    target.llMyShop = Utils.castView(view, R.id.ll_my_shop, "field 'llMyShop'", LinearLayout.class);
    viewLlMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_rank, "field 'llMyRank' and method 'onClick'");
    target.llMyRank = Utils.castView(view, R.id.ll_my_rank, "field 'llMyRank'", LinearLayout.class);
    viewLlMyRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gong_gao, "field 'llGongGao' and method 'onClick'");
    target.llGongGao = Utils.castView(view, R.id.ll_gong_gao, "field 'llGongGao'", LinearLayout.class);
    viewLlGongGao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.tvYqmText = Utils.findRequiredViewAsType(source, R.id.tv_yqm_text, "field 'tvYqmText'", TextView.class);
    target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.tv_gong_gao, "field 'tvGongGao'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onClick'");
    target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    viewIvUserLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Of tvYqm, tvYqmText and tvCopyYqm, only tvYqm gets a listener, so taps on the other two
    // reach no handler through this binding.
    view = Utils.findRequiredView(source, R.id.tv_yqm, "field 'tvYqm' and method 'onClick'");
    target.tvYqm = Utils.castView(view, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    viewTvYqm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCopyYqm = Utils.findRequiredViewAsType(source, R.id.tv_copy_yqm, "field 'tvCopyYqm'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'tvMoneyLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'onClick'");
    target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    viewTvGetMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick has no case for tv_last_month_money, so the tap does nothing.
    view = Utils.findRequiredView(source, R.id.tv_last_month_money, "field 'tvLastMonthMoney' and method 'onClick'");
    target.tvLastMonthMoney = Utils.castView(view, R.id.tv_last_month_money, "field 'tvLastMonthMoney'", TextView.class);
    viewTvLastMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTodayPartner = Utils.findRequiredViewAsType(source, R.id.tv_today_partner, "field 'tvTodayPartner'", TextView.class);
    target.tvTodayYugu = Utils.findRequiredViewAsType(source, R.id.tv_today_yugu, "field 'tvTodayYugu'", TextView.class);
    target.tvThisMonthYugu = Utils.findRequiredViewAsType(source, R.id.tv_this_month_yugu, "field 'tvThisMonthYugu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_open, "field 'tvGoOpen' and method 'onClick'");
    target.tvGoOpen = Utils.castView(view, R.id.tv_go_open, "field 'tvGoOpen'", TextView.class);
    viewTvGoOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSignWords = Utils.findRequiredViewAsType(source, R.id.tv_sign_words, "field 'tvSignWords'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // ll_my_order, ll_my_team and ll_my_shouyi are each both a field and a click target, so each
    // appears twice in unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    viewLlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "field 'llMyTeam' and method 'onClick'");
    target.llMyTeam = Utils.castView(view, R.id.ll_my_team, "field 'llMyTeam'", LinearLayout.class);
    viewLlMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shouyi, "field 'llMyShouyi' and method 'onClick'");
    target.llMyShouyi = Utils.castView(view, R.id.ll_my_shouyi, "field 'llMyShouyi'", LinearLayout.class);
    viewLlMyShouyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewS1, viewS2, viewBack and viewBackBar are bound with View.class, so they may be any view
    // type in the layout.
    target.viewS1 = Utils.findRequiredViewAsType(source, R.id.view_s1, "field 'viewS1'", View.class);
    target.viewS2 = Utils.findRequiredViewAsType(source, R.id.view_s2, "field 'viewS2'", View.class);
    target.viewBack = Utils.findRequiredViewAsType(source, R.id.view_back, "field 'viewBack'", View.class);
    target.viewBackBar = Utils.findRequiredViewAsType(source, R.id.view_back_bar, "field 'viewBackBar'", View.class);
    // From here on the ids are click targets only, with no field on the fragment. Their
    // description reads just "method 'onClick'" because no field is involved.
    view = Utils.findRequiredView(source, R.id.iv_setting_bar, "method 'onClick'");
    viewIvSettingBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_setting and iv_setting_bar both reach the same onClick; the handler can tell them apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onClick'");
    viewLlOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invite, "method 'onClick'");
    viewLlMyInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three separate views share the handler, so onClick must tell iv_person_wen1, 2 and 3 apart
    // by id.
    view = Utils.findRequiredView(source, R.id.iv_person_wen1, "method 'onClick'");
    viewIvPersonWen1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_wen2, "method 'onClick'");
    viewIvPersonWen2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_wen3, "method 'onClick'");
    viewIvPersonWen3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_this_month_yugu, "method 'onClick'");
    viewLlThisMonthYugu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows ll_this_month_yugu and ll_today_yugu are clickable, while tvThisMonthYugu and
    // tvTodayYugu are bound above as fields only.
    view = Utils.findRequiredView(source, R.id.ll_today_yugu, "method 'onClick'");
    viewLlTodayYugu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "method 'onClick'");
    viewLlFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_total_income is a click target with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_total_income, "method 'onClick'");
    viewTvTotalIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_bar, "method 'onClick'");
    viewIvMessageBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call throws IllegalStateException rather than running twice, so the owner must call
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing so the guard trips for any later call.
    this.target = null;

    // Every field set in the constructor is nulled, including field-only views such as
    // imageHeader. Fragment code that runs after unbind must expect null.
    target.imageHeader = null;
    target.ivSign = null;
    target.llLoginInfo = null;
    target.llLoginView = null;
    target.llNoConnect = null;
    target.scrollView = null;
    target.ivHhrTeam = null;
    target.cbShowHide = null;
    target.tvAllPay = null;
    target.clNotification = null;
    target.tvLoginRegister = null;
    target.viewGetMoneyType = null;
    target.tvNameBar = null;
    target.ivUserLogoBar = null;
    target.llBar = null;
    target.ivSignBar = null;
    target.ivMoneyLeft = null;
    target.tvNotice = null;
    target.tvTurn = null;
    target.rlFloatClose = null;
    target.cvNotice = null;
    target.rlNotificationClose = null;
    target.tvNotificationText = null;
    target.groupFloat = null;
    target.ivRightNav = null;
    target.tvGetMoneyEr = null;
    target.ivGongGao = null;
    target.cvShouyi = null;
    target.llCloud = null;
    target.swipeLayout = null;
    target.bannerPerson = null;
    target.tvMsgCount = null;
    target.tvProgress = null;
    target.idProgress = null;
    target.rlGrowth = null;
    target.llCardView = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llMyShop = null;
    target.llMyRank = null;
    target.llGongGao = null;
    target.llNotice = null;
    target.tvYqmText = null;
    target.tvGongGao = null;
    target.ivMember = null;
    target.ivUserLogo = null;
    target.tvYqm = null;
    target.tvCopyYqm = null;
    target.tvName = null;
    target.tvMoneyLeft = null;
    target.tvGetMoney = null;
    target.tvLastMonthMoney = null;
    target.tvTodayPartner = null;
    target.tvTodayYugu = null;
    target.tvThisMonthYugu = null;
    target.tvGoOpen = null;
    target.tvSignWords = null;
    target.llUser = null;
    target.llMyOrder = null;
    target.llMyTeam = null;
    target.llMyShouyi = null;
    target.ivMessage = null;
    target.viewS1 = null;
    target.viewS2 = null;
    target.viewBack = null;
    target.viewBackBar = null;

    // Each listener is removed before its reference is dropped, so views kept alive elsewhere stop
    // holding the anonymous listener and, through it, the fragment.
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewLlNoConnect.setOnClickListener(null);
    viewLlNoConnect = null;
    viewIvHhrTeam.setOnClickListener(null);
    viewIvHhrTeam = null;
    viewCbShowHide.setOnClickListener(null);
    viewCbShowHide = null;
    viewTvAllPay.setOnClickListener(null);
    viewTvAllPay = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewIvUserLogoBar.setOnClickListener(null);
    viewIvUserLogoBar = null;
    viewIvSignBar.setOnClickListener(null);
    viewIvSignBar = null;
    viewIvMoneyLeft.setOnClickListener(null);
    viewIvMoneyLeft = null;
    viewTvTurn.setOnClickListener(null);
    viewTvTurn = null;
    viewRlFloatClose.setOnClickListener(null);
    viewRlFloatClose = null;
    viewRlNotClose.setOnClickListener(null);
    viewRlNotClose = null;
    viewIvRightNav.setOnClickListener(null);
    viewIvRightNav = null;
    viewTvGetMoneyEr.setOnClickListener(null);
    viewTvGetMoneyEr = null;
    viewLlCloud.setOnClickListener(null);
    viewLlCloud = null;
    viewLlMyShop.setOnClickListener(null);
    viewLlMyShop = null;
    viewLlMyRank.setOnClickListener(null);
    viewLlMyRank = null;
    viewLlGongGao.setOnClickListener(null);
    viewLlGongGao = null;
    viewIvUserLogo.setOnClickListener(null);
    viewIvUserLogo = null;
    viewTvYqm.setOnClickListener(null);
    viewTvYqm = null;
    viewTvGetMoney.setOnClickListener(null);
    viewTvGetMoney = null;
    viewTvLastMonthMoney.setOnClickListener(null);
    viewTvLastMonthMoney = null;
    viewTvGoOpen.setOnClickListener(null);
    viewTvGoOpen = null;
    viewLlMyOrder.setOnClickListener(null);
    viewLlMyOrder = null;
    viewLlMyTeam.setOnClickListener(null);
    viewLlMyTeam = null;
    viewLlMyShouyi.setOnClickListener(null);
    viewLlMyShouyi = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvSettingBar.setOnClickListener(null);
    viewIvSettingBar = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlOther.setOnClickListener(null);
    viewLlOther = null;
    viewLlMyInvite.setOnClickListener(null);
    viewLlMyInvite = null;
    viewIvPersonWen1.setOnClickListener(null);
    viewIvPersonWen1 = null;
    viewIvPersonWen2.setOnClickListener(null);
    viewIvPersonWen2 = null;
    viewIvPersonWen3.setOnClickListener(null);
    viewIvPersonWen3 = null;
    viewLlThisMonthYugu.setOnClickListener(null);
    viewLlThisMonthYugu = null;
    viewLlTodayYugu.setOnClickListener(null);
    viewLlTodayYugu = null;
    viewLlFensi.setOnClickListener(null);
    viewLlFensi = null;
    viewTvTotalIncome.setOnClickListener(null);
    viewTvTotalIncome = null;
    // This list follows the constructor's wiring order. A new click target needs both a line here
    // and a reference field above, or unbind leaves its listener in place.
    viewIvMessageBar.setOnClickListener(null);
    viewIvMessageBar = null;
  }
}
