/*
 * Connects JhsItemFragment's annotated fields to views found in its root view, and sends debounced
 * clicks on iv_back_top to onViewClicked. unbind clears the fields and the listener, and can run
 * only once.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class JhsItemFragment_ViewBinding implements Unbinder {
  private JhsItemFragment target;

  private View view7f0901d8;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here at bind time rather
   * than later.
   */
  public JhsItemFragment_ViewBinding(final JhsItemFragment target, View source) {
    this.target = target;

    View view;
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    // The clicked view is kept so that unbind can detach its listener.
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JhsItemFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.rvList = null;
    // After this, fragment code that runs later must null-check these fields, as the error
    // callback does for swipeLayout.
    target.swipeLayout = null;
    target.ivBackTop = null;

    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
