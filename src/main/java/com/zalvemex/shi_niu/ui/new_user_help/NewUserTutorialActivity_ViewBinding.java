/*
 * Connects NewUserTutorialActivity's annotated fields and its back-button click to views found
 * under a root view, and releases them in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup fails when the layout lacks the id. unbind can run
 * only once: a second call throws because target is already null.
 */
package com.zalvemex.shi_niu.ui.new_user_help;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class NewUserTutorialActivity_ViewBinding implements Unbinder {
  private NewUserTutorialActivity target;

  private View view7f0901d3;

  public NewUserTutorialActivity_ViewBinding(NewUserTutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewUserTutorialActivity_ViewBinding(final NewUserTutorialActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // The debouncing listener forwards the click to target.onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewUserTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
