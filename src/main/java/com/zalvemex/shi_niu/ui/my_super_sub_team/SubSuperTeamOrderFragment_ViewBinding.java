/*
 * Connects the fragment's layout to its fields and click handler. It looks up the tab bar, list,
 * back-to-top image and refresh layout, and gives each of the five clickable views a debounced
 * listener that forwards to the fragment's onClick. Each clicked view is kept in its own field so
 * unbind can detach its listener. unbind clears the fragment's fields and listeners and may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.my_super_sub_team;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zalvemex.shi_niu.R;

public class SubSuperTeamOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SubSuperTeamOrderFragment target;

  private View view2131297381;

  private View view2131297396;

  private View view2131297422;

  private View view2131297404;

  private View view2131296728;

  @UiThread
  public SubSuperTeamOrderFragment_ViewBinding(final SubSuperTeamOrderFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field name when the view is missing or of the wrong
    // type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The back-to-top image is both a field and a click source, so it is found once, cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131296728 = view;
    // Debounced, so rapid repeat taps do not reach onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The four status buttons are only click sources, so they get listeners but no fragment field.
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
    SubSuperTeamOrderFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the torn-down layout.
    target.tab = null;
    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the fragment.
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
