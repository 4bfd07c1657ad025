/*
 * Binds MiaoMiaoShuoActivity's view fields and click handlers. The constructor looks up each
 * required view under a root view, the window's decor view by default, and assigns it to the
 * activity's fields. Three clickable views are wired to the activity's single onClick through
 * debouncing listeners. Those three views are kept here so unbind can detach their listeners.
 * unbind nulls every field it set and may run only once.
 */
package com.zalvemex.shi_niu.ui.miao_miao_shuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class MiaoMiaoShuoActivity_ViewBinding implements Unbinder {
  private MiaoMiaoShuoActivity target;

  /**
   * The three click views are held only so unbind can remove their listeners.
   */
  private View ivBackTopView;

  private View ivBackView;

  private View ivSearchView;

  public MiaoMiaoShuoActivity_ViewBinding(MiaoMiaoShuoActivity target) {
    // The decor view must already hold the content layout, so this runs after the activity sets
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MiaoMiaoShuoActivity_ViewBinding(final MiaoMiaoShuoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with a message naming the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    // iv_back_top is both a field and a click target, so it is fetched untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share target.onClick, which has to tell them apart by v's id.
        target.onClick(v);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    // iv_back has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiaoMiaoShuoActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvTab = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.ivBackTop = null;
    target.llBar = null;
    target.ll = null;
    target.llTab = null;
    target.viewBack = null;

    // Detaching the listeners drops the views' references to the activity held inside the
    // anonymous listeners.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
