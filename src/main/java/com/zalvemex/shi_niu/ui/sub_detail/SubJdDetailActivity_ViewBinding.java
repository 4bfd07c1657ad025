/*
 * Wires the annotated views of SubJdDetailActivity. It looks up the tab strip and the pager,
 * routes the back icon's click to the activity's onClick, and in unbind detaches that listener and
 * nulls both fields.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class SubJdDetailActivity_ViewBinding implements Unbinder {
  private SubJdDetailActivity target;

  private View view2131296723;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set for the lookups below to succeed.
   */
  public SubJdDetailActivity_ViewBinding(SubJdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubJdDetailActivity_ViewBinding(final SubJdDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubJdDetailActivity target = this.target;
    // A second call to unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;

    // Detaching the listener stops the back icon from keeping a reference to the activity.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
