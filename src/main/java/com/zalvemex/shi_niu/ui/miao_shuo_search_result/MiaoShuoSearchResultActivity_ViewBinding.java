/*
 * Wires the activity's views and click handlers by id. The constructor looks up the search field,
 * the list and the back-to-top image into the activity's fields, and makes three views forward
 * their clicks to the activity's onClick, which branches on the view id. unbind undoes all of this
 * once.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_search_result;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MiaoShuoSearchResultActivity_ViewBinding implements Unbinder {
  private MiaoShuoSearchResultActivity target;

  private View view2131296728;

  private View view2131296723;

  private View view2131296895;

  @UiThread
  public MiaoShuoSearchResultActivity_ViewBinding(MiaoShuoSearchResultActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiaoShuoSearchResultActivity_ViewBinding(final MiaoShuoSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The back-to-top image is both a field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131296728 = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShuoSearchResultActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbinding.
    target.etSearch = null;
    target.rvList = null;
    target.ivBackTop = null;

    // Detaching each listener drops the view's reference back to the activity.
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
