/*
 * Wires LoginPasswordFragment to its inflated layout. The constructor looks up required views by
 * id, stores them in the fragment's fields, and gives the checkbox, find-password text and login
 * text debouncing click listeners that all call onViewClicked. unbind undoes each step, so the
 * fragment's view fields are null afterwards.
 */
package com.zalvemex.shi_niu.ui.login_and_register;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvemex.shi_niu.R;

public class LoginPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private LoginPasswordFragment target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View cbShowHideClickView;

  private View findPasswordClickView;

  private View loginClickView;

  public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
    this.target = target;

    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    View view;
    // A single lookup serves both the checkbox field and its click listener.
    view = Utils.findRequiredView(source, R.id.cb_show_hide, "field 'cbShowHide' and method 'onViewClicked'");
    target.cbShowHide = Utils.castView(view, R.id.cb_show_hide, "field 'cbShowHide'", CheckBox.class);
    cbShowHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_password, "method 'onViewClicked'");
    findPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordFragment target = this.target;
    // Unbinding can happen only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPassword = null;
    target.cbShowHide = null;

    cbShowHideClickView.setOnClickListener(null);
    cbShowHideClickView = null;
    findPasswordClickView.setOnClickListener(null);
    findPasswordClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
