/*
 * Binds MessageNotificationActivity's views to its fields and sends clicks on iv_back to its
 * onClick method; unbind undoes both. The one-argument constructor searches the activity window's
 * decor view, and each lookup throws if its id is missing or the view has the wrong type. Only the
 * back button gets a listener here, so it is the one view kept in a field for unbind to detach. A
 * second unbind throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  private View view7f0901d3;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    // The debounced listener ignores further clicks until its re-enable posts back to the main
    // thread, so a double tap calls onClick, and therefore finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches and texts are bound only as fields; the activity attaches its own switch
    // listeners after the push state arrives.
    target.swichNotification = Utils.findRequiredViewAsType(source, R.id.swich_notification, "field 'swichNotification'", Switch.class);
    target.swichNotificationIncome = Utils.findRequiredViewAsType(source, R.id.swich_notification_income, "field 'swichNotificationIncome'", Switch.class);
    target.swichNotificationFans = Utils.findRequiredViewAsType(source, R.id.swich_notification_fans, "field 'swichNotificationFans'", Switch.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvMessageReceviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_recevice_status, "field 'tvMessageReceviceStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.swichNotification = null;
    target.swichNotificationIncome = null;
    target.swichNotificationFans = null;
    target.llAll = null;
    target.tvMessageReceviceStatus = null;
    target.tvTips = null;

    // The listener captures the activity, so it is removed to keep the back button from holding
    // the activity after unbind.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
