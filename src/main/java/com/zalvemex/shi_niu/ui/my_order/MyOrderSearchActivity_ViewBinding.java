/*
 * Binds MyOrderSearchActivity's views from activity_my_order_search: the search box and its clear
 * icon, the platform and order-type radio buttons and the five result lists. The listed clicks go
 * through debouncing listeners to onViewClicked. unbind clears the fields and listeners once; a
 * second call throws.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Keeps the bound activity plus each view that gets a click listener. Five of those views
 * (rb_sub_three, rb_sub_two, rb_my, iv_back, tv_search) have no activity field and are reachable
 * only through these fields.
 */
public class MyOrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private MyOrderSearchActivity target;

  /**
   * Each view field is held only so unbind can detach its listener, which captures the activity.
   */
  private View viewIvClean;

  private View viewRbSubThree;

  private View viewRbWph;

  private View viewRbSubTwo;

  private View viewRbTaobao;

  private View viewRbMy;

  private View viewRbJingdong;

  private View viewRbPingduoduo;

  private View viewRbSn;

  private View viewIvBack;

  private View viewTvSearch;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or the required lookups throw.
   */
  public MyOrderSearchActivity_ViewBinding(MyOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrongly typed view throws IllegalStateException with the quoted description,
   * and whatever was bound before that point stays assigned.
   */
  public MyOrderSearchActivity_ViewBinding(final MyOrderSearchActivity target, View source) {
    this.target = target;

    // Carries each clickable view from lookup through cast to its field, its view field and its
    // listener.
    View view;
    // The clear icon is both a field and a click target. It is found untyped first so the same
    // instance receives the cast field and the debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    viewIvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no listener here; only its typed reference is stored.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    target.rgPlatform = Utils.findRequiredViewAsType(source, R.id.rg_platform, "field 'rgPlatform'", RadioGroup.class);
    // viewBack is kept as a plain View, so its layout class is not checked.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    // Each result list is stored with a typed lookup only; none gets a listener here, and the
    // lookups are interleaved with the radio buttons in a fixed order.
    target.rvListTb = Utils.findRequiredViewAsType(source, R.id.rv_list_tb, "field 'rvListTb'", RecyclerView.class);
    target.rvListPdd = Utils.findRequiredViewAsType(source, R.id.rv_list_pdd, "field 'rvListPdd'", RecyclerView.class);
    target.rvListJd = Utils.findRequiredViewAsType(source, R.id.rv_list_jd, "field 'rvListJd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_taobao, "field 'rbTaobao' and method 'onViewClicked'");
    target.rbTaobao = Utils.castView(view, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
    viewRbTaobao = view;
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
    // The Suning and Vipshop lists are bound after their radio buttons; the order only affects
    // which failure is reported first when several ids are missing.
    target.rvListSn = Utils.findRequiredViewAsType(source, R.id.rv_list_sn, "field 'rvListSn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_wph, "field 'rbWph' and method 'onViewClicked'");
    target.rbWph = Utils.castView(view, R.id.rb_wph, "field 'rbWph'", RadioButton.class);
    viewRbWph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListWph = Utils.findRequiredViewAsType(source, R.id.rv_list_wph, "field 'rvListWph'", RecyclerView.class);
    // The sub-type buttons, the back icon and the search text get a listener but no activity
    // field, so onViewClicked must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.rb_sub_three, "method 'onViewClicked'");
    viewRbSubThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sub_two, "method 'onViewClicked'");
    viewRbSubTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my, "method 'onViewClicked'");
    viewRbMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed once. After it the activity's bound fields are null, and the listeners no longer reach
   * onViewClicked.
   */
  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second call throws even if this one
    // fails partway.
    MyOrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set; the views themselves are not removed.
    target.ivClean = null;
    target.etSearch = null;
    target.rgPlatform = null;
    target.viewBack = null;
    target.rvListTb = null;
    target.rvListPdd = null;
    target.rvListJd = null;
    target.rbTaobao = null;
    target.rbPingduoduo = null;
    target.rbJingdong = null;
    target.rbSn = null;
    target.rvListSn = null;
    target.rbWph = null;
    target.rvListWph = null;

    // Listeners are removed in a different order than they were added. Each is independent, so the
    // order does not matter; each view field is nulled right after its listener is removed.
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewRbSubThree.setOnClickListener(null);
    viewRbSubThree = null;
    viewRbWph.setOnClickListener(null);
    viewRbWph = null;
    viewRbSubTwo.setOnClickListener(null);
    viewRbSubTwo = null;
    viewRbTaobao.setOnClickListener(null);
    viewRbTaobao = null;
    viewRbMy.setOnClickListener(null);
    viewRbMy = null;
    viewRbJingdong.setOnClickListener(null);
    viewRbJingdong = null;
    viewRbPingduoduo.setOnClickListener(null);
    viewRbPingduoduo = null;
    viewRbSn.setOnClickListener(null);
    viewRbSn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
