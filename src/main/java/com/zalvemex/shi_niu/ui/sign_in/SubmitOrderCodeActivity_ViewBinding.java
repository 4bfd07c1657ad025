/*
 * Connects SubmitOrderCodeActivity's annotated view fields and its onClick method to the views in
 * its layout, and undoes that later. The constructor looks up each id, assigns the fields, and
 * puts debouncing click listeners on the source row, the submit button and the back arrow. unbind
 * must run exactly once, after binding, to drop those references.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubmitOrderCodeActivity_ViewBinding implements Unbinder {
  private SubmitOrderCodeActivity target;

  private View viewRlSource;
  private View viewBtnSubmitApply;
  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so the layout must already be in the window.
   */
  public SubmitOrderCodeActivity_ViewBinding(SubmitOrderCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderCodeActivity_ViewBinding(final SubmitOrderCodeActivity target, View source) {
    this.target = target;

    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The source row is both a field and a click target, so it is found once, cast, and kept in
    // viewRlSource for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_source, "field 'rlSource' and method 'onClick'");
    target.rlSource = Utils.castView(view, R.id.rl_source, "field 'rlSource'", RelativeLayout.class);
    viewRlSource = view;
    // The debouncing listener forwards the tapped view to target.onClick, which picks the action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_apply, "field 'btnSubmitApply' and method 'onClick'");
    target.btnSubmitApply = Utils.castView(view, R.id.btn_submit_apply, "field 'btnSubmitApply'", Button.class);
    viewBtnSubmitApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_submit_code1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_submit_code2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_submit_code3, "field 'iv3'", ImageView.class);
    // The back arrow has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderCodeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.editCode = null;
    target.rlSource = null;
    target.btnSubmitApply = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // The listeners are removed because their anonymous classes hold the activity; otherwise the
    // views would keep it reachable.
    viewRlSource.setOnClickListener(null);
    viewRlSource = null;
    viewBtnSubmitApply.setOnClickListener(null);
    viewBtnSubmitApply = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
