package com.zalvemex.shi_niu.ui.category.newest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.NoScrollViewPage;

/**
 * Lookups fail with an exception when a required view is missing from the layout, so a layout
 * without one of these ids breaks binding immediately.
 */
public class Category3Fragment_ViewBinding implements Unbinder {
  private Category3Fragment target;

  /**
   * These hold the clickable views so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View ivQdjfView;

  private View ivMsgView;

  private View llNoConnectView;

  @UiThread
  public Category3Fragment_ViewBinding(final Category3Fragment target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPage.class);
    view = Utils.findRequiredView(source, R.id.iv_qdjf, "field 'ivQdjf' and method 'onViewClicked'");
    target.ivQdjf = Utils.castView(view, R.id.iv_qdjf, "field 'ivQdjf'", ImageView.class);
    ivQdjfView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, because only its layout params are changed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", RelativeLayout.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_connect, "field 'llNoConnect' and method 'onViewClicked'");
    target.llNoConnect = Utils.castView(view, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    llNoConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Category3Fragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referring to the destroyed view hierarchy.
    target.rv_content = null;
    target.mViewpager = null;
    target.ivQdjf = null;
    target.view = null;
    target.ivMessage = null;
    target.tvMsgCount = null;
    target.ivMsg = null;
    target.llInfo = null;
    target.llNoConnect = null;

    // Listeners are removed so the click views no longer call back into the fragment.
    ivQdjfView.setOnClickListener(null);
    ivQdjfView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    llNoConnectView.setOnClickListener(null);
    llNoConnectView = null;
  }
}
