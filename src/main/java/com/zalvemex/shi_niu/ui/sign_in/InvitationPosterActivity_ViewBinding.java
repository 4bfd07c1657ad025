/*
 * Connects InvitationPosterActivity to its layout. It looks up the rule text and spacer views into
 * the activity's fields and sends clicks on the back, record and submit views to the activity's
 * single onClick, which switches on the view id. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind undoes all of this once; a
 * second call throws.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class InvitationPosterActivity_ViewBinding implements Unbinder {
  private InvitationPosterActivity target;

  /**
   * Kept only so unbind can detach the listener; rlYaoQRecord and tvSubmit are kept for the same
   * reason.
   */
  private View ivBack;

  private View rlYaoQRecord;

  private View tvSubmit;

  public InvitationPosterActivity_ViewBinding(InvitationPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationPosterActivity_ViewBinding(final InvitationPosterActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_yao_q_rule_content, "field 'tvContent'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yao_q_record, "method 'onClick'");
    rlYaoQRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationPosterActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewTop = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    rlYaoQRecord.setOnClickListener(null);
    rlYaoQRecord = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
  }
}
