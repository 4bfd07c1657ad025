/*
 * Assigns FaQuanNoticeFragment's view fields from its layout and sends back-to-top clicks to
 * onViewClicked. unbind clears every field, detaches that single listener, and may run only once.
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

public class FaQuanNoticeFragment_ViewBinding implements Unbinder {
  private FaQuanNoticeFragment target;

  private View viewBackTop;

  public FaQuanNoticeFragment_ViewBinding(final FaQuanNoticeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the quoted text names
    // the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // The back-to-top view is the only one bound both as a field and for clicks.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    // The view is kept so that unbind can detach its listener after the target's fields are
    // cleared.
    viewBackTop = view;
    // The debouncing listener ignores a click that arrives too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search, close and banner views are bound as fields only; no listeners are attached here.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaQuanNoticeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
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

    // Detaching the listener lets the view stop pointing back at the fragment through the
    // anonymous listener.
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
