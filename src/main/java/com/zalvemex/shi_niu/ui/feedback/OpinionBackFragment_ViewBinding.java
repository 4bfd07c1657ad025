/*
 * Binds the fragment's annotated view fields by looking up each id in the given view, failing when
 * a view is missing or has the wrong type. Clicks on the submit button go through a debouncing
 * listener to goSure. unbind clears every field and that listener, and it may run only once.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class OpinionBackFragment_ViewBinding implements Unbinder {
  private OpinionBackFragment target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  private View view7f0908fa;

  @UiThread
  public OpinionBackFragment_ViewBinding(final OpinionBackFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_back_pic, "field 'rv'", RecyclerView.class);
    // The submit view is looked up once and serves both as the field and as the click target. The
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.tv_true, "field 'tvSubmit' and method 'goSure'");
    target.tvSubmit = Utils.castView(view, R.id.tv_true, "field 'tvSubmit'", Button.class);
    view7f0908fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSure();
      }
    });
    target.rlOpinionType = Utils.findRequiredViewAsType(source, R.id.rl_opinion_type, "field 'rlOpinionType'", RelativeLayout.class);
    target.tvOpinionType = Utils.findRequiredViewAsType(source, R.id.tv_opinion_type, "field 'tvOpinionType'", TextView.class);
    target.opinionTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_opinion_type, "field 'opinionTypeRv'", RecyclerView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpinionBackFragment target = this.target;
    // A cleared target marks the binding as spent, so a second call fails loudly rather than
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.rv = null;
    target.tvSubmit = null;
    target.rlOpinionType = null;
    target.tvOpinionType = null;
    target.opinionTypeRv = null;
    target.tvWordNum = null;
    target.llGroup = null;

    view7f0908fa.setOnClickListener(null);
    view7f0908fa = null;
  }
}
