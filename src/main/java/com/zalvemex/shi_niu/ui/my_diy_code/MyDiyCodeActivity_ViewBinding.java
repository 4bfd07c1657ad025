/*
 * Binds the views of MyDiyCodeActivity from a root view into the activity's fields, using
 * ButterKnife's lookup helpers. Eleven of those views also get a debouncing click listener, and
 * every one of those listeners forwards to the activity's single onViewClicked handler. The
 * clickable views are also kept in this object's own fields, because unbind first nulls the
 * activity's fields and then still has to detach the listeners. unbind may run only once; the
 * target field doubles as the "still bound" marker.
 */
package com.zalvemex.shi_niu.ui.my_diy_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MyDiyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already gone, and a
   * second unbind then throws.
   */
  private MyDiyCodeActivity target;

  /**
   * Kept here as well as in target.ivBack so unbind can still reach the view after the target's
   * field is nulled.
   */
  private View ivBackClickView;

  private View ivOriginalClickView;

  private View tvCopyOriginalClickView;

  private View ivCode1ClickView;

  private View tvCopyCode1ClickView;

  private View ivCode2ClickView;

  private View tvCopyCode2ClickView;

  private View tvSetClickView;

  private View tvOriginalNameClickView;

  private View tvMyCode1NameClickView;

  private View tvMyCode2NameClickView;

  /**
   * Uses the window's decor view as the search root, so any ID in the activity's content can be
   * found. The content must already be set, or the first required lookup fails.
   */
  public MyDiyCodeActivity_ViewBinding(MyDiyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and each one throws if its ID is absent or the view has the wrong
   * type. A failure part way leaves earlier fields already assigned on the target.
   */
  public MyDiyCodeActivity_ViewBinding(final MyDiyCodeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, stored for
    // unbind, then given a listener.
    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llCode1 = Utils.findRequiredViewAsType(source, R.id.ll_code1, "field 'llCode1'", LinearLayout.class);
    target.llCode2 = Utils.findRequiredViewAsType(source, R.id.ll_code2, "field 'llCode2'", LinearLayout.class);
    target.llCode3 = Utils.findRequiredViewAsType(source, R.id.ll_code3, "field 'llCode3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until its
    // re-enable runs on the main thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves all eleven views and must tell
        // them apart by the view itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_original, "field 'ivOriginal' and method 'onViewClicked'");
    target.ivOriginal = Utils.castView(view, R.id.iv_original, "field 'ivOriginal'", ImageView.class);
    ivOriginalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text views get a typed lookup and no listener, so unbind only nulls them.
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    target.tvStateOriginal = Utils.findRequiredViewAsType(source, R.id.tv_state_original, "field 'tvStateOriginal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_original, "field 'tvCopyOriginal' and method 'onViewClicked'");
    target.tvCopyOriginal = Utils.castView(view, R.id.tv_copy_original, "field 'tvCopyOriginal'", TextView.class);
    tvCopyOriginalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code1, "field 'ivCode1' and method 'onViewClicked'");
    target.ivCode1 = Utils.castView(view, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
    ivCode1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCode1 = Utils.findRequiredViewAsType(source, R.id.tv_my_code1, "field 'tvMyCode1'", TextView.class);
    target.tvStateCode1 = Utils.findRequiredViewAsType(source, R.id.tv_state_code1, "field 'tvStateCode1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code1, "field 'tvCopyCode1' and method 'onViewClicked'");
    target.tvCopyCode1 = Utils.castView(view, R.id.tv_copy_code1, "field 'tvCopyCode1'", TextView.class);
    tvCopyCode1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code2, "field 'ivCode2' and method 'onViewClicked'");
    target.ivCode2 = Utils.castView(view, R.id.iv_code2, "field 'ivCode2'", ImageView.class);
    ivCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCode2 = Utils.findRequiredViewAsType(source, R.id.tv_my_code2, "field 'tvMyCode2'", TextView.class);
    target.tvStateCode2 = Utils.findRequiredViewAsType(source, R.id.tv_state_code2, "field 'tvStateCode2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code2, "field 'tvCopyCode2' and method 'onViewClicked'");
    target.tvCopyCode2 = Utils.castView(view, R.id.tv_copy_code2, "field 'tvCopyCode2'", TextView.class);
    tvCopyCode2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original_name, "field 'tvOriginalName' and method 'onViewClicked'");
    target.tvOriginalName = Utils.castView(view, R.id.tv_original_name, "field 'tvOriginalName'", TextView.class);
    tvOriginalNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_code1_name, "field 'tvMyCode1Name' and method 'onViewClicked'");
    target.tvMyCode1Name = Utils.castView(view, R.id.tv_my_code1_name, "field 'tvMyCode1Name'", TextView.class);
    tvMyCode1NameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_code2_name, "field 'tvMyCode2Name' and method 'onViewClicked'");
    target.tvMyCode2Name = Utils.castView(view, R.id.tv_my_code2_name, "field 'tvMyCode2Name'", TextView.class);
    tvMyCode2NameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup. If ll_all is missing from the layout, all the listeners above are
    // already attached when this throws.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDiyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer holds views once the bindings are
    // dropped.
    target.llContent = null;
    target.llCode1 = null;
    target.llCode2 = null;
    target.llCode3 = null;
    target.ivBack = null;
    target.ivOriginal = null;
    target.tvMyCode = null;
    target.tvStateOriginal = null;
    target.tvCopyOriginal = null;
    target.ivCode1 = null;
    target.tvMyCode1 = null;
    target.tvStateCode1 = null;
    target.tvCopyCode1 = null;
    target.ivCode2 = null;
    target.tvMyCode2 = null;
    target.tvStateCode2 = null;
    target.tvCopyCode2 = null;
    target.tvSet = null;
    target.tvOriginalName = null;
    target.tvMyCode1Name = null;
    target.tvMyCode2Name = null;
    target.llAll = null;

    // The anonymous listeners capture the target activity. Removing them stops the views from
    // keeping the activity reachable after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivOriginalClickView.setOnClickListener(null);
    ivOriginalClickView = null;
    tvCopyOriginalClickView.setOnClickListener(null);
    tvCopyOriginalClickView = null;
    ivCode1ClickView.setOnClickListener(null);
    ivCode1ClickView = null;
    tvCopyCode1ClickView.setOnClickListener(null);
    tvCopyCode1ClickView = null;
    ivCode2ClickView.setOnClickListener(null);
    ivCode2ClickView = null;
    tvCopyCode2ClickView.setOnClickListener(null);
    tvCopyCode2ClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
    tvOriginalNameClickView.setOnClickListener(null);
    tvOriginalNameClickView = null;
    tvMyCode1NameClickView.setOnClickListener(null);
    tvMyCode1NameClickView = null;
    tvMyCode2NameClickView.setOnClickListener(null);
    tvMyCode2NameClickView = null;
  }
}
