/*
 * Connects CloudRecordsActivity's annotated fields and its click handler to views found by id
 * under a root view, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the root. unbind may run only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class CloudRecordsActivity_ViewBinding implements Unbinder {
  private CloudRecordsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View ivBackView;

  public CloudRecordsActivity_ViewBinding(CloudRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudRecordsActivity_ViewBinding(final CloudRecordsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks go through a debouncing listener, so taps that come very close together are filtered
    // before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycler = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
