/*
 * Binds JuHuaSuanActivity's tab bar and pager fields, and sends debounced clicks on iv_back to
 * onClick. unbind clears them and can be called only once.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvemex.shi_niu.R;

public class JuHuaSuanActivity_ViewBinding implements Unbinder {
  private JuHuaSuanActivity target;

  private View view7f0901d3;

  public JuHuaSuanActivity_ViewBinding(JuHuaSuanActivity target) {
    // An activity binds against its window's decor view, so the ids are searched over the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public JuHuaSuanActivity_ViewBinding(final JuHuaSuanActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // iv_back has no field on the activity; it is looked up only to attach the click handler, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onClick's switch on its id selects the back branch.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JuHuaSuanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
