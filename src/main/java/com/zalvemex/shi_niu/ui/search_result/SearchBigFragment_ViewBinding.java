/*
 * Looks up the views of SearchBigFragment inside the given root view and stores them in the
 * fragment's fields. Clicks on the sort buttons, the filter toggle, the list-mode icon, the
 * back-to-top icon and the reset and complete buttons all go to the fragment's single onClick
 * method. The constructor needs a root view that already holds the inflated layout. unbind
 * reverses the work: it nulls the fragment's view fields and removes every click listener set
 * here. The target field is the only record of whether bindings are live, so unbind can succeed
 * once per instance.
 */
package com.zalvemex.shi_niu.ui.search_result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class SearchBigFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, and a second unbind uses that to
   * detect that the bindings are already gone.
   */
  private SearchBigFragment target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can detach it
   * later. Views bound only to fields, such as the list, the price inputs and the drawer, have no
   * entry here.
   */
  private View view7f090480;

  private View view7f0900d3;

  private View view7f090226;

  private View view7f0901d8;

  private View view7f0904a1;

  private View view7f090489;

  private View view7f09046c;

  private View view7f090485;

  private View view7f090849;

  private View view7f0906ed;

  /**
   * Every lookup is required: if source lacks an id, Utils throws and uses the quoted description
   * to name the field or method, so the layout must contain all of these ids. The listeners
   * capture the final target parameter, not the field, so they keep calling the fragment until
   * unbind removes them.
   */
  public SearchBigFragment_ViewBinding(final SearchBigFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps because the same view serves as a typed
    // field and as a click source. castView throws if the view is of another class than the one
    // named.
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onClick'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    view7f090480 = view;
    // DebouncingOnClickListener passes a click to doClick only while it is enabled and then
    // disables itself until the main thread re-enables it, so a fast double tap reaches onClick
    // once. onClick receives the tapped view and must tell the buttons apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_sx, "field 'cbSx' and method 'onClick'");
    target.cbSx = Utils.castView(view, R.id.cb_sx, "field 'cbSx'", CheckBox.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lie_biao, "field 'ivLieBiao' and method 'onClick'");
    target.ivLieBiao = Utils.castView(view, R.id.iv_lie_biao, "field 'ivLieBiao'", ImageView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", EditText.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer, "field 'mDrawerLayout'", VerticalDrawerLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // These sort buttons and the reset and complete buttons are bound for clicks only, so the
    // listener field below is the only reference this class keeps to each of them.
    view = Utils.findRequiredView(source, R.id.rb_zh, "method 'onClick'");
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "method 'onClick'");
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coupon, "method 'onClick'");
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "method 'onClick'");
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view7f090849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBigFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNew = null;
    target.rvList = null;
    target.cbSx = null;
    target.imageHeader = null;
    target.swipeLayout = null;
    target.ivLieBiao = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.mDrawerLayout = null;
    target.drawer = null;
    target.ivBackTop = null;
    target.radio_group = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that calls into the fragment.
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f090849.setOnClickListener(null);
    view7f090849 = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
  }
}
