/*
 * Connects HWeiPinHuiActivity's annotated fields to views found in a root view, and sends taps on
 * five views to its onClick. Each required lookup fails with the field description if the id is
 * missing or the view has the wrong type. The five click views are kept so that unbind can remove
 * their listeners. unbind clears the target's fields and may run only once.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.sunin.Sn_banner;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class HWeiPinHuiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means unbind has already run.
   */
  private HWeiPinHuiActivity target;

  /**
   * The views that carry click listeners are kept only so unbind can detach those listeners
   * afterwards.
   */
  private View ivWphOffView;
  private View etWphSsView;
  private View etWphSsOkView;
  private View wphXz1View;
  private View wphXz2View;

  @UiThread
  public HWeiPinHuiActivity_ViewBinding(HWeiPinHuiActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HWeiPinHuiActivity_ViewBinding(final HWeiPinHuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field if the id is absent,
    // so a layout change that drops an id fails at bind time.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    view = Utils.findRequiredView(source, R.id.iv_wph_off, "field 'ivWphOff' and method 'onClick'");
    // castView also checks the found view against the declared class and fails with the same
    // description on a mismatch.
    target.ivWphOff = Utils.castView(view, R.id.iv_wph_off, "field 'ivWphOff'", ImageView.class);
    ivWphOffView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_wph_ss, "field 'etWphSs' and method 'onClick'");
    target.etWphSs = Utils.castView(view, R.id.et_wph_ss, "field 'etWphSs'", TextView.class);
    etWphSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wph_ss_ok, "field 'etWphSsOk' and method 'onClick'");
    target.etWphSsOk = Utils.castView(view, R.id.et_wph_ss_ok, "field 'etWphSsOk'", TextView.class);
    etWphSsOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.imageWph = Utils.findRequiredViewAsType(source, R.id.image_wph, "field 'imageWph'", ImageView.class);
    target.wphXz1Tv = Utils.findRequiredViewAsType(source, R.id.wph_xz_1_tv, "field 'wphXz1Tv'", TextView.class);
    target.wphXzV1 = Utils.findRequiredView(source, R.id.wph_xz_v_1, "field 'wphXzV1'");
    // The two tab containers are bound like the search views; onClick tells them apart only by
    // view id.
    view = Utils.findRequiredView(source, R.id.wph_xz_1, "field 'wphXz1' and method 'onClick'");
    target.wphXz1 = Utils.castView(view, R.id.wph_xz_1, "field 'wphXz1'", RelativeLayout.class);
    wphXz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wphXzV2 = Utils.findRequiredView(source, R.id.wph_xz_v_2, "field 'wphXzV2'");
    target.wphXz2Tv = Utils.findRequiredViewAsType(source, R.id.wph_xz_2_tv, "field 'wphXz2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wph_xz_2, "field 'wphXz2' and method 'onClick'");
    target.wphXz2 = Utils.castView(view, R.id.wph_xz_2, "field 'wphXz2'", RelativeLayout.class);
    wphXz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.wphRecyclerView = Utils.findRequiredViewAsType(source, R.id.wph_RecyclerView, "field 'wphRecyclerView'", RecyclerView.class);
    // The banner is looked up as Sn_banner, so the layout must declare that exact type at
    // wph_banner.
    target.wphBanner = Utils.findRequiredViewAsType(source, R.id.wph_banner, "field 'wphBanner'", Sn_banner.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWeiPinHuiActivity target = this.target;
    // A second call throws instead of clearing again, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a nested or repeated call sees the
    // cleared state.
    this.target = null;

    target.viewBack = null;
    target.ivWphOff = null;
    target.rlBar = null;
    target.etWphSs = null;
    target.etWphSsOk = null;
    target.rl = null;
    target.imageWph = null;
    target.wphXz1Tv = null;
    target.wphXzV1 = null;
    target.wphXz1 = null;
    target.wphXzV2 = null;
    target.wphXz2Tv = null;
    target.wphXz2 = null;
    target.llHeader = null;
    target.wphRecyclerView = null;
    target.wphBanner = null;
    target.rlMoney = null;
    target.swipeLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target activity.
    ivWphOffView.setOnClickListener(null);
    ivWphOffView = null;
    etWphSsView.setOnClickListener(null);
    etWphSsView = null;
    etWphSsOkView.setOnClickListener(null);
    etWphSsOkView = null;
    wphXz1View.setOnClickListener(null);
    wphXz1View = null;
    wphXz2View.setOnClickListener(null);
    wphXz2View = null;
  }
}
