/*
 * Wires MiaoShuoSearchArticleResultActivity to its layout. It looks up rv_list and iv_back_top
 * into the activity's fields and sends clicks on iv_back_top and iv_back to the activity's
 * onClick. The two view fields keep the click targets so that unbind can detach their listeners.
 * Unbind may run only once, and it clears every reference.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_search_result;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MiaoShuoSearchArticleResultActivity_ViewBinding implements Unbinder {
  private MiaoShuoSearchArticleResultActivity target;

  private View view7f0901d8;

  private View view7f0901d3;

  public MiaoShuoSearchArticleResultActivity_ViewBinding(
      MiaoShuoSearchArticleResultActivity target) {
    // The decor view is used as the root, so lookups search the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShuoSearchArticleResultActivity_ViewBinding(MiaoShuoSearchArticleResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    // The debouncing listener drops a click that comes too soon after a previous one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click, so it has no field in the activity.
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
    MiaoShuoSearchArticleResultActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBackTop = null;

    // Removing the listeners stops the views from keeping references to the activity through them.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
