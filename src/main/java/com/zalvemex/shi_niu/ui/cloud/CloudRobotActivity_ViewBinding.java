/*
 * Binds CloudRobotActivity's fields and its onViewClicked handler to the views of
 * activity_cloud_robot, in the form of the other *_ViewBinding classes (no annotation processor).
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Every onViewClicked link here goes through a DebouncingOnClickListener, and unbind releases both
 * the fields and the listeners.
 */
public class CloudRobotActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind. unbind uses it to tell whether the bindings
   * are still in place.
   */
  private CloudRobotActivity target;

  /**
   * Each clickable view is kept in its own field because unbind has to remove the listener from
   * that exact view after the activity's fields are already nulled.
   */
  private View viewIvBack;

  private View viewTvNickName;

  private View viewTvTails;

  private View viewTvModifyName;

  public CloudRobotActivity_ViewBinding(CloudRobotActivity target) {
    // With no view given, the whole window's decor view is the root that every id is looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public CloudRobotActivity_ViewBinding(final CloudRobotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a fast double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step. Note that R.id.image is
    // bound to imageHeader.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // onViewClicked has no case for tv_nick_name, so the tap does nothing.
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    viewTvNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tails, "field 'tvTails' and method 'onViewClicked'");
    target.tvTails = Utils.castView(view, R.id.tv_tails, "field 'tvTails'", TextView.class);
    viewTvTails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_name, "field 'tvModifyName' and method 'onViewClicked'");
    target.tvModifyName = Utils.castView(view, R.id.tv_modify_name, "field 'tvModifyName'", TextView.class);
    viewTvModifyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudRobotActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity no longer holds the views after unbinding.
    target.ivBack = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.tvNickName = null;
    target.tvTails = null;
    target.tvModifyName = null;

    // The listeners are removed so that the views no longer hold the activity through
    // target.onViewClicked.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNickName.setOnClickListener(null);
    viewTvNickName = null;
    viewTvTails.setOnClickListener(null);
    viewTvTails = null;
    viewTvModifyName.setOnClickListener(null);
    viewTvModifyName = null;
  }
}
