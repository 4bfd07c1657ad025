/*
 * Binds the views of an ApplyActivity layout into the activity's fields and sends clicks on three
 * of them to its onClick, using Butter Knife's runtime helpers. The constructor looks up each view
 * by id in a source view, which is the window's decor view by default. A lookup fails if the view
 * is missing or has the wrong type. The three clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears every field and listener, and calling it a second time
 * throws.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvemex.shi_niu.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ApplyActivity target;

  /**
   * This field and the next two hold the clickable views (address, submit, back) only so unbind
   * can remove their listeners.
   */
  private View view7f09071b;

  private View view7f0908ad;

  private View view7f0901d3;

  /**
   * Binds against the whole window, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextInputEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    // The address view needs both a field and a click listener, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_di_qu, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_di_qu, "field 'tvAddress'", TextView.class);
    view7f09071b = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextInputEditText.class);
    target.tvXuZContent = Utils.findRequiredViewAsType(source, R.id.tv_xu_zhi_content, "field 'tvXuZContent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_new_change, "field 'tvChangeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0908ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", TextInputEditText.class);
    // The back button only gets a click handler and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvSurplus = null;
    target.editName = null;
    target.editPhone = null;
    target.tvAddress = null;
    target.editAddress = null;
    target.tvXuZContent = null;
    target.progressBar = null;
    target.tvChangeType = null;
    target.tvSubmit = null;
    target.editRemark = null;

    // Listeners are removed after the activity fields are cleared, and the held views are then
    // released.
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
    view7f0908ad.setOnClickListener(null);
    view7f0908ad = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
