/*
 * Binds MyOrderActivity's views from activity_my_order: the header type selector, the platform
 * radio buttons, the order pager and the notice banner. All listed clicks go through debouncing
 * listeners to onViewClicked, which tells them apart by id. unbind clears the fields and listeners
 * once; a second call throws.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.ViewPagerNotSlideAndAnimation;

/**
 * Keeps the bound activity and, for each view given a click listener, the view itself; four of
 * those views (iv_back, rl_type, iv_shai_xuan, iv_search) have no activity field, so this is the
 * only way unbind can reach them.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * cleared.
   */
  private MyOrderActivity target;

  /**
   * Each view field below is kept only so unbind can remove its listener. The listeners capture
   * the activity, so while one stays attached the view keeps the activity reachable.
   */
  private View viewIvBack;

  private View viewRlType;

  private View viewIvShaiXuan;

  private View viewRlNotification;

  private View viewRbTaobao;

  private View viewRbJingdong;

  private View viewRbSn;

  private View viewRbPingduoduo;

  private View viewRbWph;

  private View viewIvSearch;

  private View viewRlClose;

  /**
   * Looks views up from the window's decor view, so it must run after the activity has set its
   * content view; before that the required lookups find nothing and throw.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. A missing id or a view of the wrong class throws IllegalStateException
   * naming the quoted field or method, and the fields assigned before that point stay set.
   */
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view goes from the lookup to the cast, then to the
    // activity field, the view field and the listener.
    View view;
    // Plain fields need one typed lookup and get no listener.
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlideAndAnimation.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // A view that is both a field and a click target is found untyped and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.rl_notification, "field 'rlNotification' and method 'onViewClicked'");
    target.rlNotification = Utils.castView(view, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    viewRlNotification = view;
    // The listener passes the clicked view on, so onViewClicked can branch on its id. A click that
    // follows another debounced click before the main thread re-enables the shared debounce flag
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_taobao, "field 'rbTaobao' and method 'onViewClicked'");
    target.rbTaobao = Utils.castView(view, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
    viewRbTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jingdong, "field 'rbJingdong' and method 'onViewClicked'");
    target.rbJingdong = Utils.castView(view, R.id.rb_jingdong, "field 'rbJingdong'", RadioButton.class);
    viewRbJingdong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sn, "field 'rbSn' and method 'onViewClicked'");
    target.rbSn = Utils.castView(view, R.id.rb_sn, "field 'rbSn'", RadioButton.class);
    viewRbSn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pingduoduo, "field 'rbPingduoduo' and method 'onViewClicked'");
    target.rbPingduoduo = Utils.castView(view, R.id.rb_pingduoduo, "field 'rbPingduoduo'", RadioButton.class);
    viewRbPingduoduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wph, "field 'rbWph' and method 'onViewClicked'");
    target.rbWph = Utils.castView(view, R.id.rb_wph, "field 'rbWph'", RadioButton.class);
    viewRbWph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group is only stored; clicks are taken on its buttons, not on the group.
    target.rgPlatform = Utils.findRequiredViewAsType(source, R.id.rg_platform, "field 'rgPlatform'", RadioGroup.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewBg is found under the id named view and kept as a plain View, so any view class there is
    // accepted.
    target.viewBg = Utils.findRequiredView(source, R.id.view, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on carry only a listener, so the activity never sees them as fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shai_xuan, "method 'onViewClicked'");
    viewIvShaiXuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs at most once. Afterwards the activity's bound fields are null, and any later dereference
   * of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied and cleared before the other steps, so a repeated call fails at the
    // null check even if an earlier call stopped partway.
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references this class set are cleared; the views stay in the window.
    target.ivNav = null;
    target.tvType = null;
    target.viewPager = null;
    target.tvNotice = null;
    target.rlNotification = null;
    target.rbTaobao = null;
    target.rbJingdong = null;
    target.rbSn = null;
    target.rbPingduoduo = null;
    target.rbWph = null;
    target.rgPlatform = null;
    target.viewLine = null;
    target.viewBg = null;
    target.rlClose = null;

    // Removing each listener lets the view drop the captured activity; the view field is then
    // cleared so this binding holds no views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewIvShaiXuan.setOnClickListener(null);
    viewIvShaiXuan = null;
    viewRlNotification.setOnClickListener(null);
    viewRlNotification = null;
    viewRbTaobao.setOnClickListener(null);
    viewRbTaobao = null;
    viewRbJingdong.setOnClickListener(null);
    viewRbJingdong = null;
    viewRbSn.setOnClickListener(null);
    viewRbSn = null;
    viewRbPingduoduo.setOnClickListener(null);
    viewRbPingduoduo = null;
    viewRbWph.setOnClickListener(null);
    viewRbWph = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
