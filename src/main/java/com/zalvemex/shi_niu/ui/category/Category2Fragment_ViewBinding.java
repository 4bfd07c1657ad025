/*
 * Binds the views of a Category2Fragment from its inflated layout and sends taps on the
 * no-connection area and the search bar to the fragment's onViewClicked. The constructor looks up
 * each required view by id and writes it into the fragment's fields. unbind later clears the same
 * fields and detaches the two click listeners, so both methods must stay in step whenever a field
 * is added or removed.
 */
package com.zalvemex.shi_niu.ui.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.RoundBanner;

public class Category2Fragment_ViewBinding implements Unbinder {
  private Category2Fragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the llNoConnect field itself is
   * cleared on the fragment.
   */
  private View viewLlNoConnect;

  private View viewRlSearch;

  /**
   * Each findRequiredView lookup throws if its id is missing under source, so the layout must
   * contain every listed id; the quoted text only feeds that error message.
   */
  public Category2Fragment_ViewBinding(final Category2Fragment target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.mRoundBanner = Utils.findRequiredViewAsType(source, R.id.category_banner, "field 'mRoundBanner'", RoundBanner.class);
    target.tabLayoutBrand = Utils.findRequiredViewAsType(source, R.id.tl_brand, "field 'tabLayoutBrand'", TabLayout.class);
    target.rvListBrand = Utils.findRequiredViewAsType(source, R.id.category_list2, "field 'rvListBrand'", RecyclerView.class);
    target.tabLayoutShop = Utils.findRequiredViewAsType(source, R.id.tl_shop, "field 'tabLayoutShop'", TabLayout.class);
    target.rvListShop = Utils.findRequiredViewAsType(source, R.id.category_list3, "field 'rvListShop'", RecyclerView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rvListFirst = Utils.findRequiredViewAsType(source, R.id.category_list1, "field 'rvListFirst'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the same view is cast to
    // LinearLayout for the field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'a'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    viewLlNoConnect = view;
    // The debouncing listener ignores further clicks until the current one has been posted, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_search gets a listener but no field, so only this saved reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'a'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Category2Fragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.mRoundBanner = null;
    target.tabLayoutBrand = null;
    target.rvListBrand = null;
    target.tabLayoutShop = null;
    target.rvListShop = null;
    target.rlHeader = null;
    target.rvListFirst = null;
    target.llNoConnect = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    viewLlNoConnect.setOnClickListener(null);
    viewLlNoConnect = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
