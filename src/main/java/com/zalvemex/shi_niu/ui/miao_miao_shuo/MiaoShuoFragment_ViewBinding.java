/*
 * Binds MiaoShuoFragment's views by id (the tab strip, the article list with its refresh layout,
 * the search box, the bars and the status-bar spacer) and wires the back-to-top and search icons
 * to onClick. unbind clears the fields and listeners once.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Holds the fragment plus the two clickable views so unbind can reach them later. It must be built
 * after the fragment's layout exists, with source as that layout's root. Each lookup throws,
 * quoting its description string, if the id is absent or the view has another type.
 */
public class MiaoShuoFragment_ViewBinding implements Unbinder {
  private MiaoShuoFragment target;

  private View viewIvBackTop;

  /**
   * iv_search has no field on the fragment, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View viewIvSearch;

  @UiThread
  public MiaoShuoFragment_ViewBinding(final MiaoShuoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it with a main-thread post. A double tap, or taps on both icons in the same
    // frame, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the fragment's onClick tells iv_back_top and
        // iv_search apart by id.
        target.onClick(p0);
      }
    });
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Looked up without a cast, so viewBack stays a plain View whatever its type in the layout.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so a second unbind fails at the guard instead of nulling
    // twice.
    this.target = null;

    target.ivBackTop = null;
    target.rvTab = null;
    target.rvList = null;
    target.etSearch = null;
    target.viewBack = null;
    target.llTab = null;
    target.llBar = null;
    target.ll = null;
    target.swipeLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so views kept
    // alive elsewhere no longer keep the fragment reachable.
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
