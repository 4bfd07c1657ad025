/*
 * Binds the views of CapitalDetailsActivity by id into its fields and routes back-button clicks to
 * its onClick, undoing both in unbind.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class CapitalDetailsActivity_ViewBinding implements Unbinder {
  private CapitalDetailsActivity target;

  private View view7f0901d3;

  /**
   * Binds against the activity's decor view, so the content view must already be set.
   */
  public CapitalDetailsActivity_ViewBinding(CapitalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CapitalDetailsActivity_ViewBinding(final CapitalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later through a null field.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_capital, "field 'mRadioGroup'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.bt_left = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'bt_left'", RadioButton.class);
    target.bt_right = Utils.findRequiredViewAsType(source, R.id.rb_Cash, "field 'bt_right'", RadioButton.class);
    // Kept in a field so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d3 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapitalDetailsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.refreshLayout = null;
    target.imageView = null;
    target.rvList = null;
    target.view1 = null;
    target.view3 = null;
    target.bt_left = null;
    target.bt_right = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
