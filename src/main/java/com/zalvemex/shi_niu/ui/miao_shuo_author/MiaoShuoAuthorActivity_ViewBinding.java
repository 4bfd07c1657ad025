/*
 * Links the activity's annotated fields and click handler to views in its layout, and later
 * releases them. The constructor looks up rv_list and iv_back_top, assigns them to the activity,
 * and routes clicks on both back buttons to target.onClick. unbind reverses all of this.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_author;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MiaoShuoAuthorActivity_ViewBinding implements Unbinder {
  private MiaoShuoAuthorActivity target;

  private View ivBackTopView;

  private View ivBackView;

  public MiaoShuoAuthorActivity_ViewBinding(MiaoShuoAuthorActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShuoAuthorActivity_ViewBinding(final MiaoShuoAuthorActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing. The text names the field so the error
    // points at it.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiaoShuoAuthorActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
