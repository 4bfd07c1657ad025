/*
 * Wires ShenQingDaiLiActivity's banner, its two text inputs and their two container rows from the
 * layout. Clicks on the back icon, submit button and progress button all go to the activity's one
 * onClick method, which switches on the view id. The three clicked views are kept in private
 * fields only so unbind can detach their listeners; unbind then clears the five fields and throws
 * if called a second time.
 */
package com.zalvemex.shi_niu.ui.shen_qing_daili;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvemex.shi_niu.R;
import com.youth.banner.Banner;

public class ShenQingDaiLiActivity_ViewBinding implements Unbinder {
  private ShenQingDaiLiActivity target;

  private View ivBackView;

  private View tvShenqingView;

  private View tvQueryProgressView;

  /**
   * Binds against the decor view, so the activity's layout must already be set.
   */
  public ShenQingDaiLiActivity_ViewBinding(ShenQingDaiLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * One local variable is reused for each clickable view. Each view is saved to its own field
   * before the variable is reassigned, because unbind needs all three.
   */
  public ShenQingDaiLiActivity_ViewBinding(final ShenQingDaiLiActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextInputEditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", TextInputEditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenqing, "method 'onClick'");
    tvShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_progress, "method 'onClick'");
    tvQueryProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenQingDaiLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.editName = null;
    target.editWeixin = null;
    target.llName = null;
    target.llWeixin = null;

    // Detaching each listener drops the view's reference to the activity through its anonymous
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShenqingView.setOnClickListener(null);
    tvShenqingView = null;
    tvQueryProgressView.setOnClickListener(null);
    tvQueryProgressView = null;
  }
}
