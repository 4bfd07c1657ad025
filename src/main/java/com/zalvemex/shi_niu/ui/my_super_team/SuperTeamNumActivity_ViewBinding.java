/*
 * Connects SuperTeamNumActivity's annotated fields and its back-button handler to views in the
 * layout, and clears them again on unbind.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SuperTeamNumActivity_ViewBinding implements Unbinder {
  private SuperTeamNumActivity target;

  private View viewBack;

  public SuperTeamNumActivity_ViewBinding(SuperTeamNumActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuperTeamNumActivity_ViewBinding(final SuperTeamNumActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // Keeps the back button in viewBack so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuperTeamNumActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds its views after unbinding.
    target.rvList = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
