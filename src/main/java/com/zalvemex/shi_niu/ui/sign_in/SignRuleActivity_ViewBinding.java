/*
 * Binds SignRuleActivity's two text views and routes clicks on the back button to its onClick,
 * with unbind releasing both again. Views are looked up in the decor view unless a source view is
 * given, and each lookup throws if the id is missing or of the wrong type.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SignRuleActivity_ViewBinding implements Unbinder {
  private SignRuleActivity target;

  private View view7f0901d3;

  public SignRuleActivity_ViewBinding(SignRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignRuleActivity_ViewBinding(final SignRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    target.tvUserInstructions = Utils.findRequiredViewAsType(source, R.id.tv_user_instructions, "field 'tvUserInstructions'", TextView.class);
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
    SignRuleActivity target = this.target;
    // A second unbind call throws; removing the back view's listener stops that view from
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleContent = null;
    target.tvUserInstructions = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
