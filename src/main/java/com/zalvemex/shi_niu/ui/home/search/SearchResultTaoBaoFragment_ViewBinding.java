/*
 * Binds the pager and tab strip of a SearchResultTaoBaoFragment from its inflated layout and
 * clears both on unbind. No click listeners are attached, so unbind only nulls the fields.
 */
package com.zalvemex.shi_niu.ui.home.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MySearchSlidingTabLayout;

public class SearchResultTaoBaoFragment_ViewBinding implements Unbinder {
  private SearchResultTaoBaoFragment target;

  public SearchResultTaoBaoFragment_ViewBinding(SearchResultTaoBaoFragment target, View source) {
    this.target = target;

    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBasePage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MySearchSlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultTaoBaoFragment target = this.target;
    // As in the other bindings, unbind works once, and a second call throws because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBasePage = null;
    target.tabLayout = null;
  }
}
