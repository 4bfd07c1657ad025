/*
 * Connects MoreDataActivity's annotated fields to views in its layout by id, and routes taps on
 * the close icon, the detail row and the search icon into the activity's onClick. The constructor
 * looks up every view, checks its type and stores it on the target. It also keeps the three
 * clickable views so that unbind can detach their listeners later. unbind nulls every field and
 * listener and may run only once per binding.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MoreDataActivity_ViewBinding implements Unbinder {
  private MoreDataActivity target;

  private View mdOffView;
  private View mdMxView;
  private View ivSearchView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be
   * set, or the required lookups below fail.
   */
  public MoreDataActivity_ViewBinding(MoreDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreDataActivity_ViewBinding(final MoreDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string serves only to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.md_off, "field 'mdOff' and method 'onClick'");
    target.mdOff = Utils.castView(view, R.id.md_off, "field 'mdOff'", ImageView.class);
    mdOffView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick once. setOnClickListener replaces any earlier listener, so this one and the
    // one set in initView on the same view override each other; both end in finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and a view of the
    // wrong class throws instead of being stored.
    target.mdName = Utils.findRequiredViewAsType(source, R.id.md_name, "field 'mdName'", TextView.class);
    target.mdT11tv = Utils.findRequiredViewAsType(source, R.id.md_T_1_1tv, "field 'mdT11tv'", TextView.class);
    target.mdT12tv = Utils.findRequiredViewAsType(source, R.id.md_T_1_2tv, "field 'mdT12tv'", TextView.class);
    target.mdT21tv = Utils.findRequiredViewAsType(source, R.id.md_T_2_1tv, "field 'mdT21tv'", TextView.class);
    target.mdT22tv = Utils.findRequiredViewAsType(source, R.id.md_T_2_2tv, "field 'mdT22tv'", TextView.class);
    target.mdT3Tv = Utils.findRequiredViewAsType(source, R.id.md_T_3_tv, "field 'mdT3Tv'", TextView.class);
    target.md11Tv = Utils.findRequiredViewAsType(source, R.id.md_1_1_tv, "field 'md11Tv'", TextView.class);
    target.md12Tv = Utils.findRequiredViewAsType(source, R.id.md_1_2_tv, "field 'md12Tv'", TextView.class);
    target.md13Tv = Utils.findRequiredViewAsType(source, R.id.md_1_3_tv, "field 'md13Tv'", TextView.class);
    target.md21Tv = Utils.findRequiredViewAsType(source, R.id.md_2_1_tv, "field 'md21Tv'", TextView.class);
    target.md22Tv = Utils.findRequiredViewAsType(source, R.id.md_2_2_tv, "field 'md22Tv'", TextView.class);
    target.md23Tv = Utils.findRequiredViewAsType(source, R.id.md_2_3_tv, "field 'md23Tv'", TextView.class);
    target.md31Tv = Utils.findRequiredViewAsType(source, R.id.md_3_1_tv, "field 'md31Tv'", TextView.class);
    target.md32Tv = Utils.findRequiredViewAsType(source, R.id.md_3_2_tv, "field 'md32Tv'", TextView.class);
    target.md33Tv = Utils.findRequiredViewAsType(source, R.id.md_3_3_tv, "field 'md33Tv'", TextView.class);
    target.md41Tv = Utils.findRequiredViewAsType(source, R.id.md_4_1_tv, "field 'md41Tv'", TextView.class);
    target.md42Tv = Utils.findRequiredViewAsType(source, R.id.md_4_2_tv, "field 'md42Tv'", TextView.class);
    target.md43Tv = Utils.findRequiredViewAsType(source, R.id.md_4_3_tv, "field 'md43Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.md_mx, "field 'mdMx' and method 'onClick'");
    // md_mx is cast to LinearLayout, so the layout must declare it as a LinearLayout or a subclass
    // of it.
    target.mdMx = Utils.castView(view, R.id.md_mx, "field 'mdMx'", LinearLayout.class);
    mdMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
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
    MoreDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of touching a released activity.
    this.target = null;

    target.mdOff = null;
    target.mdName = null;
    target.mdT11tv = null;
    target.mdT12tv = null;
    target.mdT21tv = null;
    target.mdT22tv = null;
    target.mdT3Tv = null;
    target.md11Tv = null;
    target.md12Tv = null;
    target.md13Tv = null;
    target.md21Tv = null;
    target.md22Tv = null;
    target.md23Tv = null;
    target.md31Tv = null;
    target.md32Tv = null;
    target.md33Tv = null;
    target.md41Tv = null;
    target.md42Tv = null;
    target.md43Tv = null;
    target.mdMx = null;
    target.ivSearch = null;

    // The listeners are detached so the views no longer hold the anonymous listeners that
    // reference the activity.
    mdOffView.setOnClickListener(null);
    mdOffView = null;
    mdMxView.setOnClickListener(null);
    mdMxView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
