/*
 * Connects TeamSuperSnOrderFragment to its inflated layout. The constructor looks up the list, the
 * swipe layout and the back-to-top button and stores them in the fragment's fields. It then
 * attaches click listeners that forward to the fragment's onClick for the back-to-top button and
 * the four status buttons. Each clicked view is kept in a field so that unbind can detach its
 * listener later. unbind clears target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.my_super_team;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class TeamSuperSnOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TeamSuperSnOrderFragment target;

  private View view2131296728;

  private View view2131297381;

  private View view2131297396;

  private View view2131297422;

  private View view2131297404;

  @UiThread
  public TeamSuperSnOrderFragment_ViewBinding(final TeamSuperSnOrderFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout. The quoted text names the
    // field or method in that failure message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131296728 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before it passes the click on to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSuperSnOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields and every listener drops the references in both
    // directions, so the views and fragment can be released after unbind.
    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
  }
}
