/*
 * Connects TeamOilActivity to its layout. It assigns the three icons, the web view, the bottom bar
 * and the text view to the activity's fields. It also gives five views (back, close, info, refresh
 * and tv_qb) debounced listeners that each call onViewClicked with the tapped view, which picks
 * the action by id. Refresh and tv_qb are kept here only so their listeners can be removed. unbind
 * clears fields and listeners once, and a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.team_oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.X5Web;

public class TeamOilActivity_ViewBinding implements Unbinder {
  private TeamOilActivity target;

  private View viewBack;

  private View viewClose;

  private View viewInfo;

  private View viewRefresh;

  private View viewQb;

  public TeamOilActivity_ViewBinding(TeamOilActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeamOilActivity_ViewBinding(final TeamOilActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once with findRequiredView and then cast, so the same view fills the field and
    // carries the listener. The cast throws if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views have no click handler and are only assigned to the activity's fields.
    target.x5webView = Utils.findRequiredViewAsType(source, R.id.x5Webview, "field 'x5webView'", X5Web.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvFanYong = Utils.findRequiredViewAsType(source, R.id.tv_fan_yong, "field 'tvFanYong'", TextView.class);
    // The activity has no fields for refresh and tv_qb, so they are found without a cast and kept
    // only in this class.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qb, "method 'onViewClicked'");
    viewQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the check above instead of
    // touching a released activity.
    this.target = null;

    target.ivBack = null;
    target.ivClose = null;
    target.ivInfo = null;
    target.x5webView = null;
    target.rlBottom = null;
    target.tvFanYong = null;

    // Removing each of the five listeners drops the references their anonymous classes hold to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewQb.setOnClickListener(null);
    viewQb = null;
  }
}
