/*
 * Connects the activity's @BindView fields and its onViewClicked handler to views found under a
 * source view. The constructor looks up each required view by id and casts it to the field's type.
 * For the four clickable ids, it also keeps the view in a field and installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses all of this
 * once; a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlideAndAnimation;

public class FansPlatformOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FansPlatformOrderActivity target;

  /**
   * Kept only so unbind can remove the listener from the iv_back view.
   */
  private View view2131296723;

  /**
   * Kept only so unbind can remove the listener from the rl_type view.
   */
  private View view2131297603;

  /**
   * Kept only so unbind can remove the listener from the iv_shai_xuan view.
   */
  private View view2131296900;

  /**
   * Kept only so unbind can remove the listener from the iv_search view.
   */
  private View view2131296895;

  public FansPlatformOrderActivity_ViewBinding(FansPlatformOrderActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FansPlatformOrderActivity_ViewBinding(final FansPlatformOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an exception whose message names the field and
    // method; these strings serve only that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296723 = view;
    // The debouncing listener passes a click on only when no other bound click is already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shai_xuan, "field 'ivShaiXuan' and method 'onViewClicked'");
    target.ivShaiXuan = Utils.castView(view, R.id.iv_shai_xuan, "field 'ivShaiXuan'", ImageView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlideAndAnimation.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    FansPlatformOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvType = null;
    target.ivNav = null;
    target.rlType = null;
    target.ivShaiXuan = null;
    target.ivSearch = null;
    target.viewLine = null;
    target.viewPager = null;
    target.viewBg = null;

    // Listeners are detached before the view references are dropped, so these views no longer call
    // back into the activity.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
