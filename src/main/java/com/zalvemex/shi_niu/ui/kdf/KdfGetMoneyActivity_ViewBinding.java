/*
 * Binds the four text fields of KdfGetMoneyActivity by id and routes clicks on the back and submit
 * buttons to its single onClick, which tells them apart by view id. unbind clears the fields and
 * detaches both listeners.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class KdfGetMoneyActivity_ViewBinding implements Unbinder {
  private KdfGetMoneyActivity target;

  private View view7f0901d3;

  private View view7f0900b5;

  public KdfGetMoneyActivity_ViewBinding(KdfGetMoneyActivity target) {
    // Uses the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public KdfGetMoneyActivity_ViewBinding(final KdfGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, naming the field in the message.
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'editUserName'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.et_Account, "field 'editAccount'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'editMoney'", TextView.class);
    target.tvLeastMoney = Utils.findRequiredViewAsType(source, R.id.tv_least_money, "field 'tvLeastMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_apply, "method 'onClick'");
    view7f0900b5 = view;
    // Debouncing drops a click that comes right after one it has handled, so a quick double tap on
    // submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KdfGetMoneyActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserName = null;
    target.editAccount = null;
    target.editMoney = null;
    target.tvLeastMoney = null;

    // Detaching the listeners lets the button views drop their reference to the activity.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
