/*
 * Connects a CategoryFragment to its layout: the constructor finds each required view in source,
 * stores it in the fragment's fields and attaches debounced click listeners that all forward to
 * onViewClicked. unbind reverses this and may run only once. The two clickable views are kept in
 * private fields so that unbind can detach their listeners afterwards.
 */
package com.zalvemex.shi_niu.ui.category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  private View view7f080654;

  private View view7f0801e2;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rvBigCategory = Utils.findRequiredViewAsType(source, R.id.rv_big_category, "field 'rvBigCategory'", RecyclerView.class);
    target.rvSmallCateGory = Utils.findRequiredViewAsType(source, R.id.rv_small_category, "field 'rvSmallCateGory'", RecyclerView.class);
    // The no-connection view is stored as a field and also gets a click handler, so it is looked
    // up once and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onViewClicked'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view only gets a click handler and no fragment field, so view7f080654 is its only
    // reference for clearing the listener later.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view7f080654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second call fails at once because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.rvBigCategory = null;
    target.rvSmallCateGory = null;
    target.llNoConnect = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f080654.setOnClickListener(null);
    view7f080654 = null;
  }
}
