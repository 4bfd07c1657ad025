/*
 * Connects SharingPreviewActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each required view and assigns it to the target's field. Clicks on back and
 * save go through debouncing listeners to onViewClicked. The two clickable views are kept so that
 * unbind can detach their listeners; unbind nulls every reference, and a second call throws
 * IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SharingPreviewActivity_ViewBinding implements Unbinder {
  private SharingPreviewActivity target;

  private View ivBackClickView;

  private View tvSaveClickView;

  public SharingPreviewActivity_ViewBinding(SharingPreviewActivity target) {
    // With no source view given, the activity's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SharingPreviewActivity_ViewBinding(final SharingPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in the source, and puts the description
    // string in its error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'ivImg'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SharingPreviewActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of reaching the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivImg = null;
    target.rvList = null;
    target.tvSave = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
