/*
 * Connects the @BindView fields of JuHuaSuanNewActivity to views found by id and forwards
 * back-icon clicks to its onClick, and unbind undoes all of it. The one-argument constructor
 * searches the window's decor view. Every lookup is required, so a layout missing any of these ids
 * makes the constructor throw with the field's name in the message.
 */
package com.zalvemex.shi_niu.ui.ju_hua_suan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.JuTabLayout;
import com.youth.banner.Banner;

public class JuHuaSuanNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null as the already-cleared marker.
   */
  private JuHuaSuanNewActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target.ivBack has been
   * cleared.
   */
  private View ivBackView;

  public JuHuaSuanNewActivity_ViewBinding(JuHuaSuanNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JuHuaSuanNewActivity_ViewBinding(final JuHuaSuanNewActivity target, View source) {
    this.target = target;

    target.myTab2 = Utils.findRequiredViewAsType(source, R.id.my_tab2, "field 'myTab2'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", ConstraintLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", JuTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // One lookup serves both the ivBack field and the click handler, which is why the error text
    // names both.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap on
    // the back icon runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    JuHuaSuanNewActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab2 = null;
    target.vpHome = null;
    target.banner = null;
    target.clBanner = null;
    target.ivBackTop = null;
    target.myTab = null;
    target.appBarLayout = null;
    target.ivBack = null;
    target.rlBar = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
