/*
 * Binds XinShouFaQuanFragment's fields and its onViewClicked handler to the views of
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
 * Holds the fragment it bound and the one clickable view, so unbind can clear both. A second
 * unbind call finds target null and throws.
 */
public class XinShouFaQuanFragment_ViewBinding implements Unbinder {
  private XinShouFaQuanFragment target;

  private View viewBackTop;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing from source
   * or the view is not of the cast type, so the layout must hold swipeLayout, image, iv_back_top
   * and rv_list.
   */
  public XinShouFaQuanFragment_ViewBinding(final XinShouFaQuanFragment target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onViewClicked'");
    target.iv_back_top = Utils.castView(view, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    viewBackTop = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap on
    // iv_back_top calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XinShouFaQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.imageHeader = null;
    target.iv_back_top = null;
    target.rvList = null;

    // The listener is detached through the kept view because target.iv_back_top was already nulled
    // above.
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
