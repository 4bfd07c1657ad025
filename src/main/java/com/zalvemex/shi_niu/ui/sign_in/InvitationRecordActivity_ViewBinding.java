/*
 * Connects InvitationRecordActivity to its layout. It assigns the two count text views, the list,
 * the refresh layout and the header image into the activity's fields, and sends back-button clicks
 * to onClick. All lookups use the required variants, so a missing id or a wrong view type fails
 * here rather than later in initBase. unbind clears every field and the listener, and may run only
 * once.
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

public class InvitationRecordActivity_ViewBinding implements Unbinder {
  private InvitationRecordActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View ivBack;

  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationRecordActivity_ViewBinding(final InvitationRecordActivity target, View source) {
    this.target = target;

    target.tvCumulativePersons = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_persons, "field 'tvCumulativePersons'", TextView.class);
    target.tvExchangePersons = Utils.findRequiredViewAsType(source, R.id.tv_exchange_persons, "field 'tvExchangePersons'", TextView.class);
    // findRequiredViewAsType casts the view to the field's type; the quoted field name appears in
    // the error if the id is absent or the view is of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationRecordActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCumulativePersons = null;
    target.tvExchangePersons = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
