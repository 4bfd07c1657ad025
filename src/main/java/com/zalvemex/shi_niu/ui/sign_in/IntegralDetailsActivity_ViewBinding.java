/*
 * Binds the activity's annotated view fields and click handlers. The constructor looks up each
 * required view by id and stores it in the matching activity field. It attaches debouncing click
 * listeners to the back button and the date selector, and both forward to the activity's onClick.
 * The two clickable views are kept so that unbind can detach their listeners and clear every bound
 * field.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  private View view2131296723;

  private View view2131297576;

  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the view is missing or of the
    // wrong type.
    target.tvIntegralsTotal = Utils.findRequiredViewAsType(source, R.id.tv_integrals_total, "field 'tvIntegralsTotal'", TextView.class);
    target.rvIntegralsDetails = Utils.findRequiredViewAsType(source, R.id.rv_integrals_details, "field 'rvIntegralsDetails'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296723 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_date, "method 'onClick'");
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralsTotal = null;
    target.rvIntegralsDetails = null;
    target.tvMonth = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;

    // Listeners are removed so the views no longer point back at the activity through these
    // callbacks.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
  }
}
