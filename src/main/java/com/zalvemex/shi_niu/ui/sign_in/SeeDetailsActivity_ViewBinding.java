/*
 * Connects SeeDetailsActivity's annotated fields and back-button handler to views found in the
 * inflated layout, and releases them again on unbind. Each lookup throws, naming the field, if the
 * view is missing or has the wrong type.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SeeDetailsActivity_ViewBinding implements Unbinder {
  private SeeDetailsActivity target;

  private View view7f0901d3;

  public SeeDetailsActivity_ViewBinding(SeeDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SeeDetailsActivity_ViewBinding(final SeeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_goods_source, "field 'tvGoodsSource'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_title_status, "field 'tvStatus'", TextView.class);
    target.tvCaseContent = Utils.findRequiredViewAsType(source, R.id.tv_case_content, "field 'tvCaseContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // Back taps pass through the debouncing listener before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeeDetailsActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSource = null;
    target.tvStatus = null;
    target.tvCaseContent = null;

    // Removing the listener drops its reference to the activity, along with the kept view.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
