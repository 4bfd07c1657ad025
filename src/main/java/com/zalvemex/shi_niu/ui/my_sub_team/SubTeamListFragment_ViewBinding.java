/*
 * Binds the list fragment's fields by id when constructed and attaches a click listener to the
 * back-to-top image that calls onViewClicked. The image is found once and serves both as the
 * ivBackTop field and as the click target. unbind clears the fields and detaches the listener, and
 * it may be called only once.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubTeamListFragment_ViewBinding implements Unbinder {
  private SubTeamListFragment target;

  /**
   * Holds the back-to-top view separately so unbind can still remove its listener after the
   * fragment's field is cleared.
   */
  private View view7f0901d8;

  public SubTeamListFragment_ViewBinding(final SubTeamListFragment target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    // A single lookup supplies both the field and the click target, and castView checks it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubTeamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tv_team_num = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;

    // Detaching the listener drops its reference to the fragment held through target.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
