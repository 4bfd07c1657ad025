/*
 * Binds ShareProductNewActivity's views and click handlers, as ButterKnife's generated binding would.
 * Each id is looked up under the given root (failing if it is missing or of the wrong type),
 * clickable ids forward to the handler, and unbind clears the fields and listeners once.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyEditText;
import com.zalvemex.shi_niu.ui.view.MyRadioButton;

/**
 * Holds the bound activity plus one raw View per clickable id, so unbind can undo exactly what the
 * constructor attached. It writes the activity's view fields directly, which only compiles while
 * those fields are not private and the activity stays in this package.
 */
public class ShareProductNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it; that null is how a second
   * unbind is detected and rejected.
   */
  private ShareProductNewActivity target;

  /**
   * Kept apart from target.fxall because unbind nulls the activity's fields before it removes
   * listeners, so at that point the listener can only be reached through this reference.
   */
  private View viewFxAll;

  private View viewTvDownloadVideo;

  private View viewRbDiy;

  private View viewRbWechat;

  private View viewCbShouyi;

  /**
   * From here on the clickable views have no field in the activity at all, so these references are
   * the only handle unbind has for clearing their listeners.
   */
  private View viewIvBack;

  private View viewTvSetting;

  private View viewTvCopy;

  private View viewTvWrite;

  private View viewTvShuoMing;

  private View viewTvPreview;

  private View viewTvShareSoon;

  private View viewTvRule;

  private View viewTvCopyComment;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set;
   * otherwise the first lookup, rv_list, is not found and the constructor throws.
   */
  public ShareProductNewActivity_ViewBinding(ShareProductNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, so a missing or mistyped id throws partway through. Earlier
   * activity fields stay set and earlier listeners stay attached, with no binding object returned
   * that could unbind them.
   */
  public ShareProductNewActivity_ViewBinding(final ShareProductNewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the id is absent or the
    // view is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MyEditText.class);
    // For ids that are both a field and a click target, lookup and cast are split so the uncast
    // View can be stored for unbind; the description names both members so a failure says what
    // needed the id.
    view = Utils.findRequiredView(source, R.id.fx_all, "field 'fxall' and method 'onClick'");
    target.fxall = Utils.castView(view, R.id.fx_all, "field 'fxall'", LinearLayout.class);
    viewFxAll = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once; the clicked view is passed on so the shared handler
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fxall1 = Utils.findRequiredViewAsType(source, R.id.fx_all1, "field 'fxall1'", ImageView.class);
    target.rlYongjinRule = Utils.findRequiredViewAsType(source, R.id.rl_yongjin_rule, "field 'rlYongjinRule'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_video, "field 'tvDownloadVideo' and method 'onClick'");
    target.tvDownloadVideo = Utils.castView(view, R.id.tv_download_video, "field 'tvDownloadVideo'", TextView.class);
    viewTvDownloadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.tvMemberContent = Utils.findRequiredViewAsType(source, R.id.tv_member_content, "field 'tvMemberContent'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", MyEditText.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'radioAll'", RadioGroup.class);
    // The two radio buttons are the only ids here routed to onViewClicked instead of onClick;
    // passing the view lets that handler tell rb_diy from rb_wechat.
    view = Utils.findRequiredView(source, R.id.rb_diy, "field 'rbDiy' and method 'onViewClicked'");
    target.rbDiy = Utils.castView(view, R.id.rb_diy, "field 'rbDiy'", MyRadioButton.class);
    viewRbDiy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onViewClicked'");
    target.rbWechat = Utils.castView(view, R.id.rb_wechat, "field 'rbWechat'", MyRadioButton.class);
    viewRbWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // A CheckBox toggles its checked state before click listeners run, so onClick already sees the
    // new value of cbShouyi.isChecked().
    view = Utils.findRequiredView(source, R.id.cb_shouyi, "field 'cbShouyi' and method 'onClick'");
    target.cbShouyi = Utils.castView(view, R.id.cb_shouyi, "field 'cbShouyi'", CheckBox.class);
    viewCbShouyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the click only: the description names a method and no field, so a missing iv_back
    // fails with a message naming onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write, "method 'onClick'");
    viewTvWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuo_ming, "method 'onClick'");
    viewTvShuoMing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    viewTvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_soon, "method 'onClick'");
    viewTvShareSoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_comment, "method 'onClick'");
    viewTvCopyComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before anything else; a second call then
    // finds null and throws instead of touching views again.
    ShareProductNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object
    // itself outlives its layout.
    target.rvList = null;
    target.tvSelectCount = null;
    target.tvAllCount = null;
    target.etContent = null;
    target.fxall = null;
    target.fxall1 = null;
    target.rlYongjinRule = null;
    target.tvDownloadVideo = null;
    target.tvYongjin = null;
    target.tvMemberContent = null;
    target.etCommentContent = null;
    target.radioAll = null;
    target.rbDiy = null;
    target.rbWechat = null;
    target.llAll = null;
    target.cbShouyi = null;

    // Each listener is an anonymous class holding the final target, so removing it drops the
    // view's reference to the activity; the binding's own View field is then cleared too.
    viewFxAll.setOnClickListener(null);
    viewFxAll = null;
    viewTvDownloadVideo.setOnClickListener(null);
    viewTvDownloadVideo = null;
    viewRbDiy.setOnClickListener(null);
    viewRbDiy = null;
    viewRbWechat.setOnClickListener(null);
    viewRbWechat = null;
    viewCbShouyi.setOnClickListener(null);
    viewCbShouyi = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvWrite.setOnClickListener(null);
    viewTvWrite = null;
    viewTvShuoMing.setOnClickListener(null);
    viewTvShuoMing = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
    viewTvShareSoon.setOnClickListener(null);
    viewTvShareSoon = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvCopyComment.setOnClickListener(null);
    viewTvCopyComment = null;
  }
}
