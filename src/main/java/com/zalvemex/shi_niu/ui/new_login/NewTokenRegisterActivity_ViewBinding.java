/*
 * Binds the @BindView fields of NewTokenRegisterActivity to the views of its layout and routes
 * the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.new_login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Fills the activity's view fields from its layout and sends clicks on iv_back, cb_show_hide and
 * tv_register to the one handler onViewClicked, which must tell them apart by the clicked view's
 * id.
 */
public class NewTokenRegisterActivity_ViewBinding implements Unbinder {
  private NewTokenRegisterActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View viewIvBack;

  private View viewCbShowHide;

  private View viewTvRegister;

  /**
   * Searches the window's decor view, so it finds the views only after the activity has set its
   * content; until then the first required lookup throws IllegalStateException.
   */
  public NewTokenRegisterActivity_ViewBinding(NewTokenRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTokenRegisterActivity_ViewBinding(final NewTokenRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if iv_back is absent; castView below
    // throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores clicks on any debounced view until a posted runnable turns
    // them back on, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    // view1 and view2 are taken as plain View, so only a missing id can fail for them.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'view2'", View.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", TextInputEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    // A CheckBox toggles itself before its click listener runs, so onViewClicked sees the new
    // checked state. A tap the debounce drops still toggles the box without reaching the handler.
    view = Utils.findRequiredView(source, R.id.cb_show_hide, "field 'cbShowHide' and method 'onViewClicked'");
    target.cbShowHide = Utils.castView(view, R.id.cb_show_hide, "field 'cbShowHide'", CheckBox.class);
    viewCbShowHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvCodeRight = Utils.findRequiredViewAsType(source, R.id.tv_code_right, "field 'tvCodeRight'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTokenRegisterActivity target = this.target;
    // Because the next line clears target, unbind works once only: a second call stops here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding none of the bound views; a field added to the
    // constructor must be cleared here too.
    target.ivBack = null;
    target.rlBar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.view1 = null;
    target.view2 = null;
    target.editCode = null;
    target.editPassword = null;
    target.cbShowHide = null;
    target.llPassword = null;
    target.tvRegister = null;
    target.tvNotice = null;
    target.tvCodeRight = null;

    // The listeners hold the activity, so they are taken off each kept view before the references
    // are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCbShowHide.setOnClickListener(null);
    viewCbShowHide = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
