/*
 * Connects GetMoneyHistoryActivity to its layout. The constructor fills the activity's view fields
 * and wires four clickable views: iv_back_top and iv_back call onClick, and the two radio buttons
 * call onViewClicked, each through a DebouncingOnClickListener. Each clickable view is also stored
 * in a field here so unbind can remove its listener. unbind then sets every view field on the
 * activity to null and may run only once.
 */
package com.zalvemex.shi_niu.ui.get_money;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class GetMoneyHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GetMoneyHistoryActivity target;

  private View view7f0901d8;

  private View view7f0901d3;

  private View view7f090459;

  private View view7f09045a;

  public GetMoneyHistoryActivity_ViewBinding(GetMoneyHistoryActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetMoneyHistoryActivity_ViewBinding(final GetMoneyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the ivBackTop field and its click handler; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick's switch on the view id can tell the
        // back-to-top icon from the back icon.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_left, "field 'radioLeft' and method 'onViewClicked'");
    target.radioLeft = Utils.castView(view, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both radio buttons share onViewClicked, which picks the tab from the view id.
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.radio_right, "field 'radioRight' and method 'onViewClicked'");
    target.radioRight = Utils.castView(view, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hepper = Utils.findRequiredViewAsType(source, R.id.image, "field 'hepper'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // iv_back has no field on the activity, only a handler, so findRequiredView is used without a
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetMoneyHistoryActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;
    target.radioLeft = null;
    target.view1 = null;
    target.view3 = null;
    target.radioRight = null;
    target.hepper = null;
    target.swipeLayout = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
