/*
 * Connects MyWalletActivity's annotated fields to views looked up in a root view and sends clicks
 * on seven of them to onViewClicked. Each clickable view is also kept in its own field, so unbind
 * can remove its listener after the activity's view fields are cleared. The constructor must run
 * before the activity reads any bound field, and unbind may run only once.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;

/**
 * The field and method names in the lookup messages are used only in errors raised when a required
 * view is missing or has the wrong type.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private MyWalletActivity target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can detach its
   * listener.
   */
  private View view7f0901d3;

  private View view7f0902b9;

  private View view7f0907b9;

  private View view7f0907ad;

  private View view7f090883;

  private View view7f090919;

  private View view7f0904e9;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent from the layout, so a missing view shows
    // up here and not later in a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener passes a click on only when no other debounced click is in
    // progress, so fast double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what, "field 'ivWhat' and method 'onViewClicked'");
    target.ivWhat = Utils.castView(view, R.id.iv_what, "field 'ivWhat'", ImageView.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0907b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are looked up and cast in a single call, and no reference is
    // kept for unbind.
    target.tvMoneyTixian = Utils.findRequiredViewAsType(source, R.id.tv_money_tixian, "field 'tvMoneyTixian'", TextView.class);
    target.tvWaitTixian = Utils.findRequiredViewAsType(source, R.id.tv_wait_tixian, "field 'tvWaitTixian'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.etReject = Utils.findRequiredViewAsType(source, R.id.et_reject, "field 'etReject'", TextView.class);
    target.tvZhiNum = Utils.findRequiredViewAsType(source, R.id.tv_zhi_num, "field 'tvZhiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f0907ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shen_qing, "field 'tvShenQing' and method 'onViewClicked'");
    target.tvShenQing = Utils.castView(view, R.id.tv_shen_qing, "field 'tvShenQing'", TextView.class);
    view7f090883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_what, "field 'tvWhat' and method 'onViewClicked'");
    target.tvWhat = Utils.castView(view, R.id.tv_what, "field 'tvWhat'", TextView.class);
    view7f090919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl'", ConstraintLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.groupFloat = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'groupFloat'", FreeRadioGroup.class);
    // The close button of the floating group is bound like the other clickable views, so its click
    // also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_float_close, "field 'rlFloatClose' and method 'onViewClicked'");
    target.rlFloatClose = Utils.castView(view, R.id.rl_float_close, "field 'rlFloatClose'", RelativeLayout.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the rest of this method runs only once.
    this.target = null;

    target.ivBack = null;
    target.ivWhat = null;
    target.tvMore = null;
    target.tvMoneyTixian = null;
    target.tvWaitTixian = null;
    target.tvWait = null;
    target.etReject = null;
    target.tvZhiNum = null;
    target.tvModify = null;
    target.tvShenQing = null;
    target.tvWhat = null;
    target.tvAllMoney = null;
    target.cl = null;
    target.ivVideo = null;
    target.groupFloat = null;
    target.rlFloatClose = null;

    // Removing the listeners lets these views no longer call back into the released activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0907b9.setOnClickListener(null);
    view7f0907b9 = null;
    view7f0907ad.setOnClickListener(null);
    view7f0907ad = null;
    view7f090883.setOnClickListener(null);
    view7f090883 = null;
    view7f090919.setOnClickListener(null);
    view7f090919 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
  }
}
