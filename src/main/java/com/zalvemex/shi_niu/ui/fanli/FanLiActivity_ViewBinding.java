/*
 * Connects FanLiActivity's @BindView fields to views in its window through ButterKnife, and routes
 * clicks on iv_back and rl_bottom to onViewClicked. The constructor looks up each view by ID and
 * fails if a required view is missing or has the wrong type. unbind later clears every field and
 * listener.
 */
package com.zalvemex.shi_niu.ui.fanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class FanLiActivity_ViewBinding implements Unbinder {
  private FanLiActivity target;

  private View ivBackView;
  private View rlBottomView;

  @UiThread
  public FanLiActivity_ViewBinding(FanLiActivity target) {
    // Binding from the decor view covers the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanLiActivity_ViewBinding(final FanLiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
    target.tvFanYong = Utils.findRequiredViewAsType(source, R.id.tv_fan_yong, "field 'tvFanYong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.ivBottomIcon = Utils.findRequiredViewAsType(source, R.id.iv_bottom_icon, "field 'ivBottomIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanLiActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvQb = null;
    target.ivRefresh = null;
    target.web = null;
    target.tvFanYong = null;
    target.rlBottom = null;
    target.viewAll = null;
    target.ivBottomIcon = null;

    // The listeners are removed because they hold a reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
