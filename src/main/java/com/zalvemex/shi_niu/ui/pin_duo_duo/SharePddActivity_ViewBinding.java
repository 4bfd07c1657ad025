/*
 * Binds SharePddActivity's views by id and routes taps on the share-screen buttons (select all,
 * copy link, preview, share, settings, copy comment, back, rule, copy text and the three text
 * toggles) to its onClick. The clickable views are kept here so unbind can remove their listeners
 * after it clears the activity's fields.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyEditText;

public class SharePddActivity_ViewBinding implements Unbinder {
  private SharePddActivity target;

  /**
   * Each ViewRef field keeps the exact view that received a click listener, so unbind can detach
   * it later. This includes views the activity has no field for, such as fx_all, tv_copy_link and
   * iv_back.
   */
  private View llBuyViewRef;

  private View llDownloadViewRef;

  private View llCodeViewRef;

  private View fxAllViewRef;

  private View tvCopyLinkViewRef;

  private View tvPreviewViewRef;

  private View tvShareSoonViewRef;

  private View tvSettingViewRef;

  private View tvCopyCommentViewRef;

  private View ivBackViewRef;

  private View tvRuleViewRef;

  private View tvCopyViewRef;

  /**
   * Convenience constructor that searches the activity window's decor view, so it must run after
   * the content view is set, or every required lookup fails.
   */
  public SharePddActivity_ViewBinding(SharePddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are bound with a single find-and-cast. Clickable views are found first, cast into
   * the activity's field when it has one, and stored in their ViewRef before the listener is
   * attached. A missing or mistyped view throws here, which leaves the bindings half-built.
   */
  public SharePddActivity_ViewBinding(final SharePddActivity target, View source) {
    this.target = target;

    // One temporary is reused for every clickable lookup. The ViewRef assignment right after each
    // lookup is what preserves that view before the next one overwrites it.
    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", MyEditText.class);
    target.cbShouyi = Utils.findRequiredViewAsType(source, R.id.cb_shouyi, "field 'cbShouyi'", CheckBox.class);
    target.rlYongjinRule = Utils.findRequiredViewAsType(source, R.id.rl_yongjin_rule, "field 'rlYongjinRule'", RelativeLayout.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    // ll_buy is both a field and a click target. The same View object goes into llBuy, into
    // llBuyViewRef and gets the listener, so all three always refer to one view.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onClick'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyViewRef = view;
    // ButterKnife's debouncing listener ignores taps that arrive before its posted re-enable runs
    // on the main thread, so a quick double tap reaches onClick once. Every clickable view routes
    // to the same onClick(View), which has to branch on the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onClick'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    llDownloadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // fxall1 is an ImageView field bound from fx_all1. The separate id fx_all further down only
    // gets a click listener and has no activity field.
    target.fxall1 = Utils.findRequiredViewAsType(source, R.id.fx_all1, "field 'fxall1'", ImageView.class);
    // The message names only the method, because this view has no field in the activity;
    // fxAllViewRef is its only reference.
    view = Utils.findRequiredView(source, R.id.fx_all, "method 'onClick'");
    fxAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'onClick'");
    tvCopyLinkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    tvPreviewViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_soon, "method 'onClick'");
    tvShareSoonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    tvSettingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_comment, "method 'onClick'");
    tvCopyCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon gets no activity field; its tap goes to the shared onClick like every other
    // button here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work in two stages: the activity's view fields are cleared first,
   * then each stored clickable view has its listener removed.
   */
  @Override
  public void unbind() {
    // The target is taken into a local and nulled before anything else, so a repeated unbind
    // throws here instead of dereferencing ViewRefs that are already null.
    SharePddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the views themselves untouched; the activity must not touch
    // them after unbind, because each of these fields is now null.
    target.rvList = null;
    target.tvSelectCount = null;
    target.tvAllCount = null;
    target.etCommentContent = null;
    target.cbShouyi = null;
    target.rlYongjinRule = null;
    target.tvYongjin = null;
    target.ivBuy = null;
    target.llBuy = null;
    target.llDownload = null;
    target.ivDownload = null;
    target.etContent = null;
    target.llCode = null;
    target.ivCode = null;
    target.fxall1 = null;

    // Setting the listener to null detaches the debouncing wrapper, so the view no longer calls
    // back into the unbound activity. This relies on the constructor having finished; after a
    // failed bind some ViewRefs are still null.
    llBuyViewRef.setOnClickListener(null);
    llBuyViewRef = null;
    llDownloadViewRef.setOnClickListener(null);
    llDownloadViewRef = null;
    llCodeViewRef.setOnClickListener(null);
    llCodeViewRef = null;
    fxAllViewRef.setOnClickListener(null);
    fxAllViewRef = null;
    tvCopyLinkViewRef.setOnClickListener(null);
    tvCopyLinkViewRef = null;
    tvPreviewViewRef.setOnClickListener(null);
    tvPreviewViewRef = null;
    tvShareSoonViewRef.setOnClickListener(null);
    tvShareSoonViewRef = null;
    tvSettingViewRef.setOnClickListener(null);
    tvSettingViewRef = null;
    tvCopyCommentViewRef.setOnClickListener(null);
    tvCopyCommentViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    tvRuleViewRef.setOnClickListener(null);
    tvRuleViewRef = null;
    tvCopyViewRef.setOnClickListener(null);
    tvCopyViewRef = null;
  }
}
