/*
 * Connects WeiPinHuiShareActivity's fields to its views and sends clicks on the back, copy and
 * share buttons to the activity's onClick. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class WeiPinHuiShareActivity_ViewBinding implements Unbinder {
  private WeiPinHuiShareActivity target;

  /**
   * These click views are kept so unbind can detach their listeners.
   */
  private View ivBackOffClickView;

  private View tvCopyClickView;

  private View tvShareSoonClickView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view; otherwise the required lookups find nothing.
   */
  public WeiPinHuiShareActivity_ViewBinding(WeiPinHuiShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiPinHuiShareActivity_ViewBinding(final WeiPinHuiShareActivity target, View source) {
    this.target = target;

    View view;
    // viewBack is needed only as a plain View, so no cast is done.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    view = Utils.findRequiredView(source, R.id.iv_back_off, "field 'ivBackOff' and method 'onClick'");
    target.ivBackOff = Utils.castView(view, R.id.iv_back_off, "field 'ivBackOff'", ImageView.class);
    ivBackOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_copy and tv_share_soon are both fields and click targets, so each is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_soon, "field 'tvShareSoon' and method 'onClick'");
    target.tvShareSoon = Utils.castView(view, R.id.tv_share_soon, "field 'tvShareSoon'", TextView.class);
    tvShareSoonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiPinHuiShareActivity target = this.target;
    // A second unbind throws an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBack = null;
    target.ivBackOff = null;
    target.rlBar = null;
    target.tvSelectCount = null;
    target.rvList = null;
    target.etContent = null;
    target.tvCopy = null;
    target.tvShareSoon = null;

    // Clearing the listeners stops the copy and share buttons from calling into the activity after
    // it has been unbound.
    ivBackOffClickView.setOnClickListener(null);
    ivBackOffClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    tvShareSoonClickView.setOnClickListener(null);
    tvShareSoonClickView = null;
  }
}
