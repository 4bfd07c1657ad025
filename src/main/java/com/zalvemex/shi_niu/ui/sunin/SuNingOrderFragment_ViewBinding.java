/*
 * Connects SuNingOrderFragment's view fields and click handler to the views found under a root
 * view, and undoes that on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the clickable views in private fields so unbind can detach their
 * listeners later. Every click goes through a DebouncingOnClickListener to the fragment's single
 * onClick, which branches on the view id. unbind works once and throws on a second call.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SuNingOrderFragment_ViewBinding implements Unbinder {
  private SuNingOrderFragment target;

  /**
   * These View fields exist only so unbind can clear the listeners of the clickable views.
   */
  private View view7f090465;

  private View view7f09047f;

  private View view7f090491;

  private View view7f090474;

  private View view7f09047c;

  private View view7f09048e;

  private View view7f090490;

  private View view7f0901d8;

  public SuNingOrderFragment_ViewBinding(final SuNingOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or has the
    // wrong type, so the layout must contain every bound id.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_back_top is both a field and a click source, so it is looked up once. It is then cast for
    // the field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled, so one tap cannot start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvYuguMoner = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoner'", TextView.class);
    // The radio buttons are bound for clicks only and have no fields in the fragment.
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onClick'");
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_two, "method 'onClick'");
    view7f090491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_three, "method 'onClick'");
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuNingOrderFragment target = this.target;
    // target is cleared first, so a repeat call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.tvOrderNumber = null;
    target.tvPayMoney = null;
    target.tvYuguMoner = null;

    // Detaching each listener drops its reference to the fragment, so the views no longer hold it.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f090491.setOnClickListener(null);
    view7f090491 = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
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
