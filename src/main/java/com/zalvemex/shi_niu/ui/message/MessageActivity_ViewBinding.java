/*
 * Resolves every MessageActivity field marked with BindView from a root view and wires the back
 * arrow to the activity's onClick through ButterKnife's debouncing listener. A missing required
 * view makes construction fail at once rather than leaving a null field. unbind nulls those
 * fields, detaches the click listener, and may run only once.
 */
package com.zalvemex.shi_niu.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View backClickView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, so
    // layout and field types must stay in step.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both uses of the back arrow.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid taps on the
    // back arrow call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivBgNot = Utils.findRequiredViewAsType(source, R.id.iv_bg_not, "field 'ivBgNot'", ImageView.class);
    target.rlNotClose = Utils.findRequiredViewAsType(source, R.id.rl_not_close, "field 'rlNotClose'", RelativeLayout.class);
    // viewEmpty and viewEmpty2 are declared as plain View, so they are looked up without a type
    // check.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvNotificationText = Utils.findRequiredViewAsType(source, R.id.tv_notification_text, "field 'tvNotificationText'", TextView.class);
    target.viewEmpty2 = Utils.findRequiredView(source, R.id.view_empty2, "field 'viewEmpty2'");
    target.tvGoOpen = Utils.findRequiredViewAsType(source, R.id.tv_go_open, "field 'tvGoOpen'", TextView.class);
    target.clNot = Utils.findRequiredViewAsType(source, R.id.cl_not, "field 'clNot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rvList = null;
    target.ivBack = null;
    target.rlBar = null;
    target.ivBgNot = null;
    target.rlNotClose = null;
    target.viewEmpty = null;
    target.tvNotificationText = null;
    target.viewEmpty2 = null;
    target.tvGoOpen = null;
    target.clNot = null;

    // The saved backClickView is used because target.ivBack was already nulled above.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
