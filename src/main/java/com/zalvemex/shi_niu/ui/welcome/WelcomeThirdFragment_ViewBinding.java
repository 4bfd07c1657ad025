/*
 * Connects WelcomeThirdFragment's annotated fields to views in its inflated layout and wires its
 * click handler. The constructor finds each required view by id, throwing if a view is missing or
 * of the wrong type. Both tv_play and tv_go forward taps to onViewClicked through debouncing
 * listeners, which ignore rapid repeat clicks. unbind reverses all of this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.zalvemex.shi_niu.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.player.view2.SuperVideoPlayer2;

public class WelcomeThirdFragment_ViewBinding implements Unbinder {
  private WelcomeThirdFragment target;

  /**
   * Kept so unbind can remove the click listeners from exactly these views.
   */
  private View tvPlayClick;
  private View tvGoClick;

  @UiThread
  public WelcomeThirdFragment_ViewBinding( final WelcomeThirdFragment target, View source) {
    this.target = target;

    target.mSuperVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mSuperVideoPlayer'", SuperVideoPlayer2.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // One local is reused for both clickable views, and each is stored in its own field before
    // reassignment.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeThirdFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperVideoPlayer = null;
    target.ivPlay = null;
    target.tvPlay = null;
    target.view = null;
    target.tvGo = null;
    target.cardView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    tvPlayClick.setOnClickListener(null);
    tvPlayClick = null;
    tvGoClick.setOnClickListener(null);
    tvGoClick = null;
  }
}
