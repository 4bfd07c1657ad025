/*
 * Binds CategoryChildActivity's RecyclerView field and sends taps on the back icon to onBackClick.
 * unbind clears the field and detaches the listener, and it throws if called a second time.
 */
package com.zalvemex.shi_niu.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CategoryChildActivity_ViewBinding implements Unbinder {
  private CategoryChildActivity target;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * layout.
   */
  public CategoryChildActivity_ViewBinding(CategoryChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryChildActivity_ViewBinding(final CategoryChildActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // iv_back has no field, so the view is held in viewIvBack only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'a'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
