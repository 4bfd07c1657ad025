/*
 * Binds the three required views of a FaQuanProductAllFragment from its inflated layout and clears
 * them again in unbind, so the fragment keeps no view references afterwards.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FaQuanTabLayout;

public class FaQuanProductAllFragment_ViewBinding implements Unbinder {
  private FaQuanProductAllFragment target;

  public FaQuanProductAllFragment_ViewBinding(FaQuanProductAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", FaQuanTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaQuanProductAllFragment target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.cv = null;
  }
}
