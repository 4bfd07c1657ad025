/*
 * Connects SubSuperTeamListFragment's annotated fields to views found under the given root view
 * and routes taps on the back-to-top image to onViewClicked; unbind undoes both.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubSuperTeamListFragment_ViewBinding implements Unbinder {
  private SubSuperTeamListFragment target;

  private View ivBackTopView;

  public SubSuperTeamListFragment_ViewBinding(final SubSuperTeamListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    // Kept so unbind can still reach the view and detach its listener after the fragment field is
    // nulled.
    ivBackTopView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SubSuperTeamListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.tvTeamNum = null;

    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
  }
}
