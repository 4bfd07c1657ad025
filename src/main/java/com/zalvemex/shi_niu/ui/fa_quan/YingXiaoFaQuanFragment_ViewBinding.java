/*
 * Binds YingXiaoFaQuanFragment's fields and its onViewClicked handler to the views of
 * fragment_item_fa_quan, in the form of the other *_ViewBinding classes (no annotation processor).
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Keeps the bound fragment and iv_back_top's view. unbind nulls both, and the null target is what
 * makes a second unbind throw.
 */
public class YingXiaoFaQuanFragment_ViewBinding implements Unbinder {
  private YingXiaoFaQuanFragment target;

  private View viewBackTop;

  /**
   * Each required lookup throws IllegalStateException with the quoted field name when its id is
   * absent from source or holds another view type.
   */
  public YingXiaoFaQuanFragment_ViewBinding(final YingXiaoFaQuanFragment target, View source) {
    this.target = target;

    View view;
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewBackTop = view;
    // Taps go through a debouncing listener, so one that lands right after another is dropped and
    // onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YingXiaoFaQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;

    // Uses the saved view, not target.ivBackTop, which is already null here, to remove the click
    // listener so the view no longer reaches the fragment through it.
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
