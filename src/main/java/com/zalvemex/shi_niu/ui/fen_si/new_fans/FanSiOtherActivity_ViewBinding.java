/*
 * Looks up every view FanSiOtherActivity needs from a root view and stores each one in the
 * activity's fields. It also hooks eight of them to the activity's single onViewClicked handler
 * through debouncing click listeners: back, the type row, filter, search and the four status radio
 * buttons. Each clickable view is also kept in a field of this object so that unbind can later
 * detach its listener. Binding happens once in the constructor, and unbind undoes it. unbind may
 * be called only once, and afterwards the activity's view fields are null.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class FanSiOtherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private FanSiOtherActivity target;

  /**
   * This field and the seven View fields below keep the clickable views so that unbind can clear
   * their listeners. unbind nulls the activity's own fields first, so these references are the
   * ones it uses for that step.
   */
  private View view7f0901d3;

  private View view7f090543;

  private View view7f090284;

  private View view7f09027f;

  private View view7f090465;

  private View view7f090474;

  private View view7f09048e;

  private View view7f09047c;

  public FanSiOtherActivity_ViewBinding(FanSiOtherActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Each listener forwards the
   * clicked view to target.onViewClicked, which has to tell the views apart by the view it
   * receives.
   */
  public FanSiOtherActivity_ViewBinding(final FanSiOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is missing from the layout, and
    // the message names the field and method from this text. A layout change that drops a view
    // therefore fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView then checks the view's type. The same View object is kept in view7f0901d3 for
    // unbind.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one is
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shai_xuan, "field 'ivShaiXuan' and method 'onViewClicked'");
    target.ivShaiXuan = Utils.castView(view, R.id.iv_shai_xuan, "field 'ivShaiXuan'", ImageView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is stored as a plain View, so no cast or type check is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The four status radio buttons send their clicks through the same handler as the toolbar
    // views. They do not use a checked-change listener on rgZhuangtai.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "field 'rbFukuan' and method 'onViewClicked'");
    target.rbFukuan = Utils.castView(view, R.id.rb_fukuan, "field 'rbFukuan'", RadioButton.class);
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "field 'rbShixiao' and method 'onViewClicked'");
    target.rbShixiao = Utils.castView(view, R.id.rb_shixiao, "field 'rbShixiao'", RadioButton.class);
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "field 'rbJiesuan' and method 'onViewClicked'");
    target.rbJiesuan = Utils.castView(view, R.id.rb_jiesuan, "field 'rbJiesuan'", RadioButton.class);
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group itself gets no listener; only its buttons do.
    target.rgZhuangtai = Utils.findRequiredViewAsType(source, R.id.rg_zhuangtai, "field 'rgZhuangtai'", RadioGroup.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYuguMoney = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The field viewBg is read from the id view, so the field name and the id name differ here.
    target.viewBg = Utils.findRequiredView(source, R.id.view, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's views can still be
    // nulled afterwards.
    FanSiOtherActivity target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree once unbinding is
    // done.
    target.ivBack = null;
    target.tvType = null;
    target.ivNav = null;
    target.rlType = null;
    target.ivShaiXuan = null;
    target.ivSearch = null;
    target.viewLine = null;
    target.rbAll = null;
    target.rbFukuan = null;
    target.rbShixiao = null;
    target.rbJiesuan = null;
    target.rgZhuangtai = null;
    target.tvOrderNumber = null;
    target.tvPayMoney = null;
    target.tvYuguMoney = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.viewBg = null;

    // Removing each listener matters because every listener holds the activity. Without this step,
    // a view that outlives unbind would keep the activity reachable.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
  }
}
