/*
 * Attaches WelfareCentreActivity's view fields and its click handling to the layout, and releases
 * them later. The constructor looks up each id under the given root and assigns twenty fields. It
 * also puts a debouncing listener on thirteen views, all forwarding to the activity's onClick.
 * Each of those views is kept in its own field so that unbind can detach its listener. unbind can
 * run only once and clears both fields and listeners.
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
import com.zalvemex.shi_niu.ui.view.SmallCountDownTimerView;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class WelfareCentreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  private WelfareCentreActivity target;

  /**
   * Each field holds a view that got a click listener, so unbind can remove it. The seven from
   * viewBack onward belong to ids that have no matching activity field.
   */
  private View viewRule;
  private View viewSignIn;
  private View viewProgress1;
  private View viewProgress2;
  private View viewProgress3;
  private View viewProgress4;
  private View viewBack;
  private View viewMyIntegral;
  private View viewRlProgress1;
  private View viewRlProgress2;
  private View viewRlProgress3;
  private View viewRlProgress4;
  private View viewSignDays;

  /**
   * Searches from the activity's decor view, so the layout must already be in the window.
   */
  public WelfareCentreActivity_ViewBinding(WelfareCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the lookup fail with the quoted field or method description. Lookups run
   * top to bottom, so the first missing id is the one reported.
   */
  public WelfareCentreActivity_ViewBinding(final WelfareCentreActivity target, View source) {
    this.target = target;

    // One local is reused for every click target: the view is found, cast into a field where there
    // is one, saved for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_welfare_centre_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_welfare_centre_rule, "field 'tvRule'", TextView.class);
    viewRule = view;
    // Every listener forwards the tapped view itself, so the activity's onClick must tell the
    // targets apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onClick'");
    target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ten views are only assigned and get no click handling. They are two text labels, then
    // four progress labels, each followed by its countdown timer.
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.tvMySignIn = Utils.findRequiredViewAsType(source, R.id.tv_my_sign_in, "field 'tvMySignIn'", TextView.class);
    target.tvProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_01, "field 'tvProgress1'", TextView.class);
    target.timerView1 = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView1, "field 'timerView1'", SmallCountDownTimerView.class);
    target.tvProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_progress_02, "field 'tvProgress2'", TextView.class);
    target.timerView2 = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView2, "field 'timerView2'", SmallCountDownTimerView.class);
    target.tvProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_03, "field 'tvProgress3'", TextView.class);
    target.timerView3 = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView3, "field 'timerView3'", SmallCountDownTimerView.class);
    target.tvProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_progress_04, "field 'tvProgress4'", TextView.class);
    target.timerView4 = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView4, "field 'timerView4'", SmallCountDownTimerView.class);
    // The four progress images are both fields and click targets, handled the same way as the rule
    // text and the sign-in image.
    view = Utils.findRequiredView(source, R.id.iv_progress1, "field 'ivProgress1' and method 'onClick'");
    target.ivProgress1 = Utils.castView(view, R.id.iv_progress1, "field 'ivProgress1'", ImageView.class);
    viewProgress1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_progress2, "field 'ivProgress2' and method 'onClick'");
    target.ivProgress2 = Utils.castView(view, R.id.iv_progress2, "field 'ivProgress2'", ImageView.class);
    viewProgress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_progress3, "field 'ivProgress3' and method 'onClick'");
    target.ivProgress3 = Utils.castView(view, R.id.iv_progress3, "field 'ivProgress3'", ImageView.class);
    viewProgress3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_progress4, "field 'ivProgress4' and method 'onClick'");
    target.ivProgress4 = Utils.castView(view, R.id.iv_progress4, "field 'ivProgress4'", ImageView.class);
    viewProgress4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewTop is kept as a plain View, so no cast is applied and any view type is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The id must point at the app's own SmartRefreshLayout; any other type fails the cast.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rvWindow = Utils.findRequiredViewAsType(source, R.id.rv_exchange_window, "field 'rvWindow'", RecyclerView.class);
    // From here on, seven ids get listeners but no field: the back arrow, the integral row, four
    // progress rows and the sign-days row. Their views are held only in the saved listener fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "method 'onClick'");
    viewMyIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each progress row has its own id, separate from the matching progress image above, so a tap
    // on either reaches onClick with a different id.
    view = Utils.findRequiredView(source, R.id.rl_progress_01, "method 'onClick'");
    viewRlProgress1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_02, "method 'onClick'");
    viewRlProgress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_03, "method 'onClick'");
    viewRlProgress3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_04, "method 'onClick'");
    viewRlProgress4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_days, "method 'onClick'");
    viewSignDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareCentreActivity target = this.target;
    // A second call throws, because the first call set target to null; fields are cleared nowhere
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first, then the listeners, whose anonymous classes hold the
    // activity.
    target.tvRule = null;
    target.ivSignIn = null;
    target.tvMyIntegral = null;
    target.tvMySignIn = null;
    target.tvProgress1 = null;
    target.timerView1 = null;
    target.tvProgress2 = null;
    target.timerView2 = null;
    target.tvProgress3 = null;
    target.timerView3 = null;
    target.tvProgress4 = null;
    target.timerView4 = null;
    target.ivProgress1 = null;
    target.ivProgress2 = null;
    target.ivProgress3 = null;
    target.ivProgress4 = null;
    target.viewTop = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;
    target.rvWindow = null;

    // Each of the thirteen saved views loses its listener before its reference is dropped, so the
    // views no longer keep the activity reachable after unbind.
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewProgress1.setOnClickListener(null);
    viewProgress1 = null;
    viewProgress2.setOnClickListener(null);
    viewProgress2 = null;
    viewProgress3.setOnClickListener(null);
    viewProgress3 = null;
    viewProgress4.setOnClickListener(null);
    viewProgress4 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMyIntegral.setOnClickListener(null);
    viewMyIntegral = null;
    viewRlProgress1.setOnClickListener(null);
    viewRlProgress1 = null;
    viewRlProgress2.setOnClickListener(null);
    viewRlProgress2 = null;
    viewRlProgress3.setOnClickListener(null);
    viewRlProgress3 = null;
    viewRlProgress4.setOnClickListener(null);
    viewRlProgress4 = null;
    viewSignDays.setOnClickListener(null);
    viewSignDays = null;
  }
}
