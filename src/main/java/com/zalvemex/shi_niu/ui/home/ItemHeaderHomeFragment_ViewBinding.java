/*
 * Connects ItemHeaderHomeFragment to its inflated view. The constructor finds each required view
 * by id, stores it in the fragment's field, and sends clicks on the back-to-top and list buttons
 * to the fragment's onClick. unbind reverses this and may be called only once, after binding,
 * since a second call throws.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;

public class ItemHeaderHomeFragment_ViewBinding implements Unbinder {
  private ItemHeaderHomeFragment target;

  /**
   * Held only so that unbind can remove the click listener installed on it.
   */
  private View viewIvBackTop;

  private View viewIvLieBiao;

  public ItemHeaderHomeFragment_ViewBinding(final ItemHeaderHomeFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is missing or the view has a different type,
    // and the quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after one it already
    // passed on, then hands the view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupFloat = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'groupFloat'", FreeRadioGroup.class);
    target.rbFloat = Utils.findRequiredViewAsType(source, R.id.rb_float, "field 'rbFloat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lie_biao, "field 'ivLieBiao' and method 'onClick'");
    target.ivLieBiao = Utils.castView(view, R.id.iv_lie_biao, "field 'ivLieBiao'", ImageView.class);
    viewIvLieBiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ItemHeaderHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind finds null and throws instead of clearing the
    // fields again.
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.groupFloat = null;
    target.rbFloat = null;
    target.ivLieBiao = null;

    // The listeners are removed so the views no longer refer to the fragment after unbinding.
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewIvLieBiao.setOnClickListener(null);
    viewIvLieBiao = null;
  }
}
