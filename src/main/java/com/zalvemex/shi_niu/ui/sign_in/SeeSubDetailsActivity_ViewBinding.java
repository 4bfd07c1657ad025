/*
 * Connects SeeSubDetailsActivity's annotated fields and its goBack handler to views in the
 * inflated layout, and undoes all of it on unbind. Two views take clicks, the copy button and the
 * back icon, and both route to goBack, which tells them apart by id. A missing or wrongly typed
 * view makes the lookup throw, naming the field or method.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SeeSubDetailsActivity_ViewBinding implements Unbinder {
  private SeeSubDetailsActivity target;

  private View view7f0900ad;

  private View view7f0901d3;

  public SeeSubDetailsActivity_ViewBinding(SeeSubDetailsActivity target) {
    // Searches from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SeeSubDetailsActivity_ViewBinding(final SeeSubDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_goods_source, "field 'tvGoodsSource'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_sub_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_sub_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_sub_price, "field 'tvPrice'", TextView.class);
    target.tvChangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_sub_change_status, "field 'tvChangeStatus'", TextView.class);
    // The copy button is both a bound field and a click source. It is found once, cast to Button
    // for the field, and kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'goBack'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f0901d3 = view;
    // Back taps reach goBack through the same kind of debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeeSubDetailsActivity target = this.target;
    // Calling unbind twice fails here, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSource = null;
    target.tvCode = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvChangeStatus = null;
    target.btnCopy = null;
    target.tvTips = null;

    // Both kept views lose their listeners, so neither holds the activity after unbinding.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
