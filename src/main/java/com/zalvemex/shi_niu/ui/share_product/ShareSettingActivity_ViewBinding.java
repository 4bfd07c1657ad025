/*
 * Binds ShareSettingActivity's views and click handlers, as ButterKnife's generated binding would.
 * Each id is looked up under the given root (failing if it is missing or of the wrong type),
 * clickable ids forward to the handler, and unbind clears the fields and listeners once.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyEditText;

/**
 * Same shape as the product-share binding, but here every clickable view is also an activity field
 * and every listener calls onViewClicked. That one handler must therefore tell all of them apart
 * by the view it receives.
 */
public class ShareSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; unbind uses that null to refuse a
   * second call.
   */
  private ShareSettingActivity target;

  /**
   * Duplicates target.ivBack because unbind clears the activity's fields first, and the listener
   * still has to be removed afterwards through this reference.
   */
  private View viewIvBack;

  private View viewBtnSaveSetting;

  private View viewLlTitle;

  private View viewLlLongTkl;

  private View viewLlTkl;

  private View viewLlShortUrl;

  private View viewLlContent;

  private View viewLlOriginalPrice;

  private View viewLlCoupon;

  private View viewLlPriceAfterCoupon;

  private View viewLlMyShop;

  private View viewLlShare;

  private View viewLlDownload;

  private View viewLlNextLine;

  private View viewLlNextLine2;

  /**
   * Searches the window's decor view, so the layout must already be set; otherwise the first
   * required id, iv_back, would be missing and the constructor throws IllegalStateException.
   */
  public ShareSettingActivity_ViewBinding(ShareSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller supplies the root here. Because ids are resolved one after another, a failure at
   * any id leaves the fields and listeners assigned before it in place, and no binding is returned
   * to undo them.
   */
  public ShareSettingActivity_ViewBinding(final ShareSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the raw View and castView checks its type separately, so one lookup
    // serves both the ivBack field and the stored listener reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives while the previous one is still
    // pending, so a double tap on back or save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save is wired to the same onViewClicked as the row containers; only the view it receives
    // distinguishes a save from a row tap.
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "field 'btnSaveSetting' and method 'onViewClicked'");
    target.btnSaveSetting = Utils.castView(view, R.id.btn_save_setting, "field 'btnSaveSetting'", Button.class);
    viewBtnSaveSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Switches and their RelativeLayout rows get fields but no listener from this binding, so any
    // reaction to toggling them has to be attached by the activity itself.
    target.switchGuid = Utils.findRequiredViewAsType(source, R.id.switch_guid, "field 'switchGuid'", Switch.class);
    target.rlGuid = Utils.findRequiredViewAsType(source, R.id.rl_guid, "field 'rlGuid'", RelativeLayout.class);
    target.switchHideBenifit = Utils.findRequiredViewAsType(source, R.id.switch_hide_benifit, "field 'switchHideBenifit'", Switch.class);
    target.rlHideBenifit = Utils.findRequiredViewAsType(source, R.id.rl_hide_benifit, "field 'rlHideBenifit'", RelativeLayout.class);
    // The text views from here to tvMo are field-only; clicks are taken by the ll_ views bound
    // further down instead.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLongTkl = Utils.findRequiredViewAsType(source, R.id.tv_long_tkl, "field 'tvLongTkl'", TextView.class);
    target.tvTkl = Utils.findRequiredViewAsType(source, R.id.tv_tkl, "field 'tvTkl'", TextView.class);
    target.tvShortUrl = Utils.findRequiredViewAsType(source, R.id.tv_short_url, "field 'tvShortUrl'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    target.tvMyShop = Utils.findRequiredViewAsType(source, R.id.tv_my_shop, "field 'tvMyShop'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvNextLine = Utils.findRequiredViewAsType(source, R.id.tv_next_line, "field 'tvNextLine'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    // etMoban must be a MyEditText in the layout; findRequiredViewAsType fails if a plain EditText
    // is declared at this id.
    target.etMoban = Utils.findRequiredViewAsType(source, R.id.et_moban, "field 'etMoban'", MyEditText.class);
    target.tvMo = Utils.findRequiredViewAsType(source, R.id.tv_mo, "field 'tvMo'", TextView.class);
    // Each ll_ view from here is both a field and a click target, bound with the same lookup,
    // cast, store and listen steps; a wrong view type in the layout fails at castView with the
    // field's name.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    viewLlTitle = view;
    // Each row listener passes the row view itself, so onViewClicked sees an ll_ id such as
    // ll_title, never the matching tv_ id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_long_tkl, "field 'llLongTkl' and method 'onViewClicked'");
    target.llLongTkl = Utils.castView(view, R.id.ll_long_tkl, "field 'llLongTkl'", LinearLayout.class);
    viewLlLongTkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tkl, "field 'llTkl' and method 'onViewClicked'");
    target.llTkl = Utils.castView(view, R.id.ll_tkl, "field 'llTkl'", LinearLayout.class);
    viewLlTkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_short_url, "field 'llShortUrl' and method 'onViewClicked'");
    target.llShortUrl = Utils.castView(view, R.id.ll_short_url, "field 'llShortUrl'", LinearLayout.class);
    viewLlShortUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    viewLlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_original_price, "field 'llOriginalPrice' and method 'onViewClicked'");
    target.llOriginalPrice = Utils.castView(view, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    viewLlOriginalPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_after_coupon, "field 'llPriceAfterCoupon' and method 'onViewClicked'");
    target.llPriceAfterCoupon = Utils.castView(view, R.id.ll_price_after_coupon, "field 'llPriceAfterCoupon'", LinearLayout.class);
    viewLlPriceAfterCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shop, "field 'llMyShop' and method 'onViewClicked'");
    target.llMyShop = Utils.castView(view, R.id.ll_my_shop, "field 'llMyShop'", LinearLayout.class);
    viewLlMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll3 sits between clickable rows but is field-only, so tapping it reaches no handler from
    // this binding.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    viewLlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switchDownload and rlDownload are separate lookups from llDownload, so a tap on ll_download
    // does not toggle the switch through this binding.
    target.switchDownload = Utils.findRequiredViewAsType(source, R.id.switch_download, "field 'switchDownload'", Switch.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_next_line, "field 'llNextLine' and method 'onViewClicked'");
    target.llNextLine = Utils.castView(view, R.id.ll_next_line, "field 'llNextLine'", LinearLayout.class);
    viewLlNextLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the description and the activity field use the underscore name ll_next_line2, unlike
    // its neighbours, so a rename in the activity must be matched here.
    view = Utils.findRequiredView(source, R.id.ll_next_line2, "field 'll_next_line2' and method 'onViewClicked'");
    target.ll_next_line2 = Utils.castView(view, R.id.ll_next_line2, "field 'll_next_line2'", LinearLayout.class);
    viewLlNextLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so a repeated call throws before
    // touching any view.
    ShareSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops its hold on the view hierarchy; after this the activity
    // must not read these fields.
    target.ivBack = null;
    target.btnSaveSetting = null;
    target.switchGuid = null;
    target.rlGuid = null;
    target.switchHideBenifit = null;
    target.rlHideBenifit = null;
    target.tvTitle = null;
    target.tvLongTkl = null;
    target.tvTkl = null;
    target.tvShortUrl = null;
    target.tvContent = null;
    target.tvOriginalPrice = null;
    target.tvCoupon = null;
    target.tvPriceAfterCoupon = null;
    target.tvMyShop = null;
    target.tvShare = null;
    target.tvNextLine = null;
    target.tvDownload = null;
    target.etMoban = null;
    target.tvMo = null;
    target.llTitle = null;
    target.llLongTkl = null;
    target.llTkl = null;
    target.llShortUrl = null;
    target.llContent = null;
    target.llOriginalPrice = null;
    target.llCoupon = null;
    target.llPriceAfterCoupon = null;
    target.llMyShop = null;
    target.llShare = null;
    target.ll3 = null;
    target.llDownload = null;
    target.switchDownload = null;
    target.rlDownload = null;
    target.llNextLine = null;
    target.ll_next_line2 = null;

    // The listeners were anonymous classes capturing the final target parameter, so removing them
    // is what breaks each view's reference back to the activity; clearing only the fields above
    // would leave that link.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSaveSetting.setOnClickListener(null);
    viewBtnSaveSetting = null;
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
    viewLlLongTkl.setOnClickListener(null);
    viewLlLongTkl = null;
    viewLlTkl.setOnClickListener(null);
    viewLlTkl = null;
    viewLlShortUrl.setOnClickListener(null);
    viewLlShortUrl = null;
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
    viewLlOriginalPrice.setOnClickListener(null);
    viewLlOriginalPrice = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlPriceAfterCoupon.setOnClickListener(null);
    viewLlPriceAfterCoupon = null;
    viewLlMyShop.setOnClickListener(null);
    viewLlMyShop = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlDownload.setOnClickListener(null);
    viewLlDownload = null;
    viewLlNextLine.setOnClickListener(null);
    viewLlNextLine = null;
    viewLlNextLine2.setOnClickListener(null);
    viewLlNextLine2 = null;
  }
}
