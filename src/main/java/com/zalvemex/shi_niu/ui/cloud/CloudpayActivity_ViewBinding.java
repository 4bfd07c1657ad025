/*
 * Connects CloudpayActivity to its layout. It looks up each annotated view by id, stores it in the
 * activity's fields and wires the back, pay and records views to onViewClicked through debouncing
 * click listeners. It keeps its own references to the three clickable views so that unbind can
 * detach their listeners. unbind then nulls the activity's view fields, and it may run only once
 * per binding.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CloudpayActivity_ViewBinding implements Unbinder {
  private CloudpayActivity target;

  private View ivBackView;
  private View tvPayMoneyView;
  private View tvPayRecordView;

  public CloudpayActivity_ViewBinding(CloudpayActivity target) {
    // With no source view given, lookups start from the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CloudpayActivity_ViewBinding(final CloudpayActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the id is missing
    // from the layout.
    view =  Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack =  Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // helps avoid starting two recharge requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler =  Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNotice =  Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvMoneyNum =  Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    view =  Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onViewClicked'");
    target.tvPayMoney =  Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    tvPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view =  Utils.findRequiredView(source, R.id.tv_pay_record, "field 'tvPayRecord' and method 'onViewClicked'");
    target.tvPayRecord =  Utils.castView(view, R.id.tv_pay_record, "field 'tvPayRecord'", TextView.class);
    tvPayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CloudpayActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycler = null;
    target.tvNotice = null;
    target.tvMoneyNum = null;
    target.tvPayMoney = null;
    target.tvPayRecord = null;

    // Clearing the listeners drops their references to the activity, since each anonymous listener
    // holds target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPayMoneyView.setOnClickListener(null);
    tvPayMoneyView = null;
    tvPayRecordView.setOnClickListener(null);
    tvPayRecordView = null;
  }
}
