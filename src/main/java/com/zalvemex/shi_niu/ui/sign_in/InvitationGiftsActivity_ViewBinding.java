/*
 * Connects InvitationGiftsActivity's annotated fields and its onClick method to the views in its
 * layout. The constructor looks up each view by id in the source view and stores the five fields
 * on the target. It also gives the back, rule and invite views a DebouncingOnClickListener that
 * calls target.onClick. unbind reverses this by clearing the fields and the listeners.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class InvitationGiftsActivity_ViewBinding implements Unbinder {
  private InvitationGiftsActivity target;

  private View tvToInvitationView;
  private View ivBackView;
  private View tvRuleView;

  public InvitationGiftsActivity_ViewBinding(InvitationGiftsActivity target) {
    // Uses the window's decor view as the source, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationGiftsActivity_ViewBinding(final InvitationGiftsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type, so layout mismatches show up at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.tvChangePerson = Utils.findRequiredViewAsType(source, R.id.tv_change_persons, "field 'tvChangePerson'", TextView.class);
    // tv_to_invitation is both the tvInvitation field and a click target, so one lookup feeds
    // both, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_invitation, "field 'tvInvitation' and method 'onClick'");
    target.tvInvitation = Utils.castView(view, R.id.tv_to_invitation, "field 'tvInvitation'", TextView.class);
    tvToInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationGiftsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;
    target.tvChangePerson = null;
    target.tvInvitation = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvToInvitationView.setOnClickListener(null);
    tvToInvitationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
