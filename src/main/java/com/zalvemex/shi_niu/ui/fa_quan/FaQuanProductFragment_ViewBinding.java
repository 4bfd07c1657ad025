/*
 * Binds FaQuanProductFragment's list, refresh layout, header, search and banner views, and wires
 * the back-to-top image to the fragment's onViewClicked through a debouncing listener. unbind
 * clears every bound field and removes that listener, so the fragment and its views can be
 * released, and it may be called only once.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class FaQuanProductFragment_ViewBinding implements Unbinder {
  private FaQuanProductFragment target;

  /**
   * Kept only so unbind can remove the click listener from the back-to-top view.
   */
  private View view7f0901d8;

  public FaQuanProductFragment_ViewBinding(final FaQuanProductFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // The view is looked up as a plain View first, so the same instance can be cast into ivBackTop
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaQuanProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.ivBackTop = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClose = null;
    target.banner = null;

    // Removing the listener drops the link from the view back to target, which the anonymous
    // listener captured as final.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
