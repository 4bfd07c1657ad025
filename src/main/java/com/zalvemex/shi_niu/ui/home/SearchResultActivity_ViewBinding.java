/*
 * Binds the search result screen's views to the activity's fields and connects three of them to
 * one click handler. The constructor looks up each view by id in the source hierarchy, casts it to
 * the field's type and assigns it. For the back, search-text and clear views it also keeps the
 * view in a field, so the listener can be removed later. unbind reverses all of this once: it
 * nulls every activity field, detaches the three listeners and drops the target, so the activity
 * must not use these fields afterward.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view7f0901d3;

  private View view7f09085f;

  private View view7f0901ed;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * binding happens, or the required lookups fail.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is absent, so a missing
    // view is fatal instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // All three listeners forward to the same onViewClicked and pass the clicked view, so the
    // activity tells them apart by id. The debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f09085f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBasePage'", ViewPager.class);
    target.llViewTb = Utils.findRequiredViewAsType(source, R.id.ll_view_tb, "field 'llViewTb'", LinearLayout.class);
    target.llViewPdd = Utils.findRequiredViewAsType(source, R.id.ll_view_pdd, "field 'llViewPdd'", LinearLayout.class);
    target.llViewJd = Utils.findRequiredViewAsType(source, R.id.ll_view_jd, "field 'llViewJd'", LinearLayout.class);
    target.llViewSn = Utils.findRequiredViewAsType(source, R.id.ll_view_sn, "field 'llViewSn'", LinearLayout.class);
    target.llViewVph = Utils.findRequiredViewAsType(source, R.id.ll_view_vph, "field 'llViewVph'", LinearLayout.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.ll_view_all, "field 'llViewAll'", LinearLayout.class);
    target.ivChoose2 = Utils.findRequiredViewAsType(source, R.id.iv_choose2, "field 'ivChoose2'", ImageView.class);
    // The clear icon is the third view kept for listener removal. Views bound without a click
    // method are assigned directly and need no field here.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind call fails here instead of silently working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.vpBasePage = null;
    target.llViewTb = null;
    target.llViewPdd = null;
    target.llViewJd = null;
    target.llViewSn = null;
    target.llViewVph = null;
    target.llViewAll = null;
    target.ivChoose2 = null;
    target.ivClean = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // classes, which each capture the final target.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f09085f.setOnClickListener(null);
    view7f09085f = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
