/*
 * Connects CloudHomeFragment's fields and its onViewClicked handler to views under a given root
 * view. The constructor looks up each required view, casting it where a field is typed. It routes
 * clicks on tv_get_robot, iv_back, iv_what and iv_setting to onViewClicked through debouncing
 * listeners. unbind must run once: it nulls the fragment's fields and removes the listeners, and a
 * second call throws.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class CloudHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private CloudHomeFragment target;

  /**
   * The clickable views are kept in these fields so unbind can detach their listeners.
   */
  private View view7f09074d;

  private View view7f0901d3;

  private View view7f0902b9;

  private View view7f090282;

  /**
   * Required lookups throw if an id is missing from source or a view has the wrong type, so the
   * layout must contain all of these ids.
   */
  public CloudHomeFragment_ViewBinding(final CloudHomeFragment target, View source) {
    this.target = target;

    View view;
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    // One lookup serves both the field and the click binding; the description string only feeds
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_get_robot, "field 'tvGetRobot' and method 'onViewClicked'");
    target.tvGetRobot = Utils.castView(view, R.id.tv_get_robot, "field 'tvGetRobot'", TextView.class);
    view7f09074d = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.tv_gong_gao, "field 'tvGongGao'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    // Views bound only for clicks have no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what, "method 'onViewClicked'");
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudHomeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.tvWechatNum = null;
    target.tvGetRobot = null;
    target.tvGongGao = null;
    target.rlNotification = null;

    // Listeners are removed so these views no longer hold the fragment through their anonymous
    // listeners.
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
  }
}
