/*
 * Connects HomeFragment's view fields and click handling to its inflated layout using ButterKnife.
 * The constructor looks up each view by ID under source, casts it to the field's type and assigns
 * it to the fragment. Views that take clicks are also kept in private fields here and given a
 * DebouncingOnClickListener that forwards to the fragment's single onClick(View), so that method
 * must tell the clicks apart by view. unbind reverses all of this: it nulls every fragment field,
 * removes every listener and drops the stored views, after which the binding cannot be used again.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;
import com.zalvemex.shi_niu.ui.view.HomeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment and is set to null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. Views bound only as fields
   * need no entry.
   */
  private View rlSearchView;
  private View arrowdownTagView;
  private View messageView;
  private View signView;
  private View lingView;
  private View popAdView;
  private View llPopAdView;
  private View noConnectView;
  private View gonggaoView;
  private View closeGonggaoView;
  private View popAdCloseView;
  private View ivCloseGonggaoView;

  /**
   * source must be the root that contains every ID below. findRequiredView throws
   * IllegalStateException naming the field when an ID is missing, and castView throws when the
   * view has a different type.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views that are only fields are looked up and cast in a single step.
    target.tvChooseTag = Utils.findRequiredViewAsType(source, R.id.tv_choose_tag, "field 'tvChooseTag'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener ignores further clicks that arrive before its posted re-enable runs,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener hands the raw clicked view to the same fragment method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrowdown_tag, "field 'ivArrowdownTag' and method 'onClick'");
    target.ivArrowdownTag = Utils.castView(view, R.id.iv_arrowdown_tag, "field 'ivArrowdownTag'", ImageView.class);
    arrowdownTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rlBgHead = Utils.findRequiredViewAsType(source, R.id.rl_bg_head, "field 'rlBgHead'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.rvPopWindow = Utils.findRequiredViewAsType(source, R.id.rv_poup_window, "field 'rvPopWindow'", RecyclerView.class);
    target.ivLogoLing = Utils.findRequiredViewAsType(source, R.id.iv_logo_ling, "field 'ivLogoLing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeRadioGroup = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'freeRadioGroup'", FreeRadioGroup.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ling, "field 'rlLing' and method 'onClick'");
    target.rlLing = Utils.castView(view, R.id.rl_ling, "field 'rlLing'", RelativeLayout.class);
    lingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleLine = Utils.findRequiredViewAsType(source, R.id.tv_title_ling, "field 'tvTitleLine'", TextView.class);
    // viewBack is bound as a plain View, so no cast is made.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    view = Utils.findRequiredView(source, R.id.iv_pop_ad, "field 'ivPopAd' and method 'onClick'");
    target.ivPopAd = Utils.castView(view, R.id.iv_pop_ad, "field 'ivPopAd'", ImageView.class);
    popAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_ad, "field 'llPopAd' and method 'onClick'");
    target.llPopAd = Utils.castView(view, R.id.ll_pop_ad, "field 'llPopAd'", LinearLayout.class);
    llPopAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onClick'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    noConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlGonggao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rlGonggao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onClick'");
    target.tvGonggao = Utils.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rlTop'", RelativeLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close_gonggao, "field 'rlCloseGonggao' and method 'onClick'");
    target.rlCloseGonggao = Utils.castView(view, R.id.rl_close_gonggao, "field 'rlCloseGonggao'", RelativeLayout.class);
    closeGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_ad_close, "field 'ivPopAdClose' and method 'onClick'");
    target.ivPopAdClose = Utils.castView(view, R.id.iv_pop_ad_close, "field 'ivPopAdClose'", ImageView.class);
    popAdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbFloat = Utils.findRequiredViewAsType(source, R.id.rb_float, "field 'rbFloat'", ImageView.class);
    // iv_close_gonggao gets only a click listener and no fragment field, so unbind has nothing to
    // clear on the fragment for it.
    view = Utils.findRequiredView(source, R.id.iv_close_gonggao, "method 'onClick'");
    ivCloseGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the views of the layout being
    // discarded. The fragment must not use these fields after unbind.
    target.tvChooseTag = null;
    target.rlSearch = null;
    target.ivArrowdownTag = null;
    target.ivBgHead = null;
    target.ivLogin = null;
    target.rlLogin = null;
    target.rlBgHead = null;
    target.ivLogo = null;
    target.vpHome = null;
    target.rvPopWindow = null;
    target.ivLogoLing = null;
    target.ivMessage = null;
    target.ivSign = null;
    target.freeRadioGroup = null;
    target.tvMsgCount = null;
    target.rlLing = null;
    target.tvTitleLine = null;
    target.viewBack = null;
    target.ivPopAd = null;
    target.llPopAd = null;
    target.llNoConnect = null;
    target.rlGonggao = null;
    target.tvGonggao = null;
    target.rlTop = null;
    target.tabHome = null;
    target.tvLogin = null;
    target.rlCloseGonggao = null;
    target.ivBg = null;
    target.ivPopAdClose = null;
    target.rbFloat = null;

    // Removing each listener means the view no longer holds the anonymous listener, and through it
    // the fragment.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    arrowdownTagView.setOnClickListener(null);
    arrowdownTagView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    signView.setOnClickListener(null);
    signView = null;
    lingView.setOnClickListener(null);
    lingView = null;
    popAdView.setOnClickListener(null);
    popAdView = null;
    llPopAdView.setOnClickListener(null);
    llPopAdView = null;
    noConnectView.setOnClickListener(null);
    noConnectView = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
    closeGonggaoView.setOnClickListener(null);
    closeGonggaoView = null;
    popAdCloseView.setOnClickListener(null);
    popAdCloseView = null;
    ivCloseGonggaoView.setOnClickListener(null);
    ivCloseGonggaoView = null;
  }
}
