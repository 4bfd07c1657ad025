/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * back-to-top and the two period buttons to onViewClicked. The constructor performs all lookups
 * and keeps the clickable views, and unbind later clears the fields and detaches those listeners.
 * unbind may run only once per binding.
 */
package com.zalvemex.shi_niu.ui.home_pai_hang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.RankingTabLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BangdanTaobaoFragment_ViewBinding implements Unbinder {
  private BangdanTaobaoFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View ivBackTopClickView;

  private View rbDayClickView;

  private View rbTwoHoursClickView;

  /**
   * Each lookup fails immediately if the layout lacks the id or the view has the wrong type,
   * naming the field in the message. The three clickable views get debouncing listeners, so rapid
   * repeated taps are collapsed before reaching onViewClicked.
   */
  public BangdanTaobaoFragment_ViewBinding(final BangdanTaobaoFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", RankingTabLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'onViewClicked'");
    target.rbDay = Utils.castView(view, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    rbDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_two_hours, "field 'rbTwoHours' and method 'onViewClicked'");
    target.rbTwoHours = Utils.castView(view, R.id.rb_two_hours, "field 'rbTwoHours'", RadioButton.class);
    rbTwoHoursClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BangdanTaobaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.imageHeader = null;
    target.myTab = null;
    target.view1 = null;
    target.view2 = null;
    target.banner = null;
    target.rbDay = null;
    target.cl = null;
    target.rbTwoHours = null;

    ivBackTopClickView.setOnClickListener(null);
    ivBackTopClickView = null;
    rbDayClickView.setOnClickListener(null);
    rbDayClickView = null;
    rbTwoHoursClickView.setOnClickListener(null);
    rbTwoHoursClickView = null;
  }
}
