/*
 * Connects SNRecommendedActivity's annotated view fields to views found under a source view, and
 * routes clicks on the close button to the activity's onClick. unbind reverses all of this exactly
 * once by nulling the fields and removing the click listener.
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class SNRecommendedActivity_ViewBinding implements Unbinder {
  private SNRecommendedActivity target;

  private View view7f0905cf;

  public SNRecommendedActivity_ViewBinding(SNRecommendedActivity target) {
    // Uses the activity's decor view as the root to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public SNRecommendedActivity_ViewBinding(final SNRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names both the field and the click
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.sn_snr_off, "field 'snSnrOff' and method 'onClick'");
    target.snSnrOff = Utils.castView(view, R.id.sn_snr_off, "field 'snSnrOff'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    view7f0905cf = view;
    // The debouncing listener from ButterKnife drops clicks that arrive in quick succession before
    // forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.snSnrRecyclerView = Utils.findRequiredViewAsType(source, R.id.sn_snr_RecyclerView, "field 'snSnrRecyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageSn = Utils.findRequiredViewAsType(source, R.id.image_sn, "field 'imageSn'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SNRecommendedActivity target = this.target;
    // Binding state is single-use, so a second unbind call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snSnrOff = null;
    target.rlBar = null;
    target.snSnrRecyclerView = null;
    target.name = null;
    target.imageSn = null;
    target.swipeLayout = null;

    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
  }
}
