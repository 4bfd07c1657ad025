/*
 * Binds SignInRecordActivity's four views and wires the back button and both calendar arrows to
 * its onClick, then undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout has been set.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SignInRecordActivity_ViewBinding implements Unbinder {
  private SignInRecordActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners.
   */
  private View view7f0901d3;

  private View view7f0901e6;

  private View view7f0901e7;

  public SignInRecordActivity_ViewBinding(SignInRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInRecordActivity_ViewBinding(final SignInRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or not of the
    // given type, naming the field from the description string.
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", TextView.class);
    target.tvAlreadySign = Utils.findRequiredViewAsType(source, R.id.tv_already_sign, "field 'tvAlreadySign'", TextView.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_calendar_year_month, "field 'tvYearMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been released,
    // so a fast double tap on an arrow runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_left, "method 'onClick'");
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_right, "method 'onClick'");
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInRecordActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding its views, and listeners are removed so the
    // views stop holding the activity.
    target.tvCumulative = null;
    target.tvAlreadySign = null;
    target.rvCalendar = null;
    target.tvYearMonth = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
  }
}
