/*
 * Wires CommonInfoActivity's views to its fields and routes clicks from five views (iv_back,
 * iv_head, ll_location, btn_save_setting and ll_date) to its onViewClicked method; unbind undoes
 * both. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each view that gets a listener is kept in its own
 * field so unbind can detach that listener later. unbind works once: a second call throws
 * IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CommonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private CommonInfoActivity target;

  /**
   * Each of these view fields keeps one click-bound view so unbind can remove its listener after
   * the activity's own fields have been nulled.
   */
  private View view7f0901d3;

  private View view7f090211;

  private View view7f090326;

  private View view7f090302;

  private View view7f0900b3;

  public CommonInfoActivity_ViewBinding(CommonInfoActivity target) {
    // Searching from the decor view means every required id must already exist in the window, so
    // the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonInfoActivity_ViewBinding(final CommonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has been posted back to
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no click listener.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rgMale = Utils.findRequiredViewAsType(source, R.id.rg_male, "field 'rgMale'", RadioGroup.class);
    target.rgWorks = Utils.findRequiredViewAsType(source, R.id.rg_works, "field 'rgWorks'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "field 'btnSaveSetting' and method 'onViewClicked'");
    // castView throws if the view is not a TextView; a Button in the layout also passes, because
    // Button extends TextView.
    target.btnSaveSetting = Utils.castView(view, R.id.btn_save_setting, "field 'btnSaveSetting'", TextView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    // ll_date has no field in the activity and is bound only for its click, so view7f090302 is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonInfoActivity target = this.target;
    // A repeated unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.ivBack = null;
    target.ivHead = null;
    target.llLocation = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.etName = null;
    target.rgMale = null;
    target.rgWorks = null;
    target.btnSaveSetting = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;

    // Each listener captures the activity as target, so the listeners are removed to keep the
    // views from holding the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
  }
}
