/*
 * Connects SignInGiftsActivity's bound view fields and click handler to views in a layout, and
 * undoes the connection on unbind. The constructor looks up each view by id and assigns it to the
 * activity. It then sets click listeners on the back and rule views that call the activity's
 * onClick. unbind clears all of these and may run only once.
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

public class SignInGiftsActivity_ViewBinding implements Unbinder {
  private SignInGiftsActivity target;

  private View viewIvBack;

  private View viewTvRule;

  public SignInGiftsActivity_ViewBinding(SignInGiftsActivity target) {
    // Binds against the activity window's decor view, so the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SignInGiftsActivity_ViewBinding(final SignInGiftsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has another type, naming the field in
    // the message.
    target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days, "field 'tvSignInDays'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_sign_in_gifts, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops a click arriving right after another, so rapid taps call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignInGiftsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignInDays = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;

    // Listeners are removed so that the views no longer reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
  }
}
