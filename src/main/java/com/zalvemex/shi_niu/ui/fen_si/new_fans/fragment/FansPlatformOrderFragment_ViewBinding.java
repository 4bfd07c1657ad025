/*
 * Connects FansPlatformOrderFragment's annotated fields to views found under the given root view
 * and routes clicks on the four status buttons to onViewClicked. The constructor does every lookup
 * at once and fails if a required id is missing or has the wrong type. It keeps the clickable
 * views so that unbind can detach their listeners. unbind may run only once; it nulls the
 * fragment's fields and the listeners so the views can be released.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class FansPlatformOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared.
   */
  private FansPlatformOrderFragment target;

  /**
   * These four references are kept only so that unbind can remove the click listeners.
   */
  private View rbAllView;
  private View rbFukuanView;
  private View rbShixiaoView;
  private View rbJiesuanView;

  public FansPlatformOrderFragment_ViewBinding(final FansPlatformOrderFragment target, View source) {
    this.target = target;

    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rbSubTwo = Utils.findRequiredViewAsType(source, R.id.rb_sub_two, "field 'rbSubTwo'", RadioButton.class);
    View view;
    // Each status button is looked up once, cast to RadioButton, stored in the fragment, and given
    // a listener that passes the clicked view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "field 'rbFukuan' and method 'onViewClicked'");
    target.rbFukuan = Utils.castView(view, R.id.rb_fukuan, "field 'rbFukuan'", RadioButton.class);
    rbFukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "field 'rbShixiao' and method 'onViewClicked'");
    target.rbShixiao = Utils.castView(view, R.id.rb_shixiao, "field 'rbShixiao'", RadioButton.class);
    rbShixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "field 'rbJiesuan' and method 'onViewClicked'");
    target.rbJiesuan = Utils.castView(view, R.id.rb_jiesuan, "field 'rbJiesuan'", RadioButton.class);
    rbJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so they are only found and checked for type.
    target.rgZhuangtai = Utils.findRequiredViewAsType(source, R.id.rg_zhuangtai, "field 'rgZhuangtai'", RadioGroup.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYuguMoney = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    FansPlatformOrderFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMy = null;
    target.rbSubTwo = null;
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
    target.ivBackTop = null;

    // Removing the listeners means the views no longer reference the fragment once unbind has run.
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbFukuanView.setOnClickListener(null);
    rbFukuanView = null;
    rbShixiaoView.setOnClickListener(null);
    rbShixiaoView = null;
    rbJiesuanView.setOnClickListener(null);
    rbJiesuanView = null;
  }
}
