/*
 * Connects TeamNumActivity to its layout. It assigns the recycler and search icon to the
 * activity's fields and gives the back icon a debounced listener that calls onClick. unbind undoes
 * this once, clearing both fields and the listener.
 */
package com.zalvemex.shi_niu.ui.team_num;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamNumActivity_ViewBinding implements Unbinder {
  private TeamNumActivity target;

  private View viewBack;

  public TeamNumActivity_ViewBinding(TeamNumActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeamNumActivity_ViewBinding(final TeamNumActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has a different type,
    // so a layout change fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvList'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamNumActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivSearch = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
