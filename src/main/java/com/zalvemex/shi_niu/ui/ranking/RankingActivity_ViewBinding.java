/*
 * Connects RankingActivity's tab layout, list, three header text views and back icon to the views
 * of an inflated layout, and clears them again on unbind. Each required lookup throws when the id
 * is missing or the view has the wrong type, so the layout must contain all six ids. The back
 * icon's click goes through a debouncing listener to onClick, which finishes the activity.
 */
package com.zalvemex.shi_niu.ui.ranking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvemex.shi_niu.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View view7f0901d3;

  public RankingActivity_ViewBinding(RankingActivity target) {
    // Searches the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.rvList = null;
    target.tvMoney1 = null;
    target.tvPhone1 = null;
    target.tvNickName = null;

    // Removing the listener drops the click handler's captured reference to the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
