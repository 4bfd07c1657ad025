/*
 * Binds MyMoBanActivity's views and click handlers, as ButterKnife's generated binding would.
 * Each id is looked up under the given root (failing if it is missing or of the wrong type),
 * clickable ids forward to the handler, and unbind clears the fields and listeners once.
 */
package com.zalvemex.shi_niu.ui.my_moban;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Wires the views of MyMoBanActivity's layout into the activity's fields and sends every tap on
 * seventeen clickable views to the activity's single onViewClicked(View) method. The constructor
 * does one pass over the layout: each row's icon and label are looked up, then its container is
 * looked up, stored and given a listener. The clickable views are also kept in this object's own
 * fields, so unbind can later detach their listeners. The constructor must run once the layout
 * exists. unbind must run at most once, after which the activity's bound fields are null.
 */
public class MyMoBanActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; unbind sets it back to null, and that
   * null is what marks the bindings as already cleared.
   */
  private MyMoBanActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because unbind has to remove
   * listeners from views such as iv_back that have no activity field at all.
   */
  private View viewLlTitle;

  private View viewLlContent;

  private View viewLlOriginalPrice;

  private View viewLlCoupon;

  private View viewLlPriceAfterCoupon;

  private View viewLlTkl;

  private View viewLlShortUrl;

  private View viewLlMyShop;

  private View viewLlShare;

  private View viewBtnNextLine1;

  private View viewLlDownload;

  private View viewLlDownload1;

  private View viewIvBack;

  private View viewBtnSaveSetting;

  private View viewIvCleanMoban;

  private View viewBtnNextLine;

  private View viewIvRestore;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this runs, otherwise the required lookups below find nothing and fail.
   */
  public MyMoBanActivity_ViewBinding(MyMoBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is resolved under source, so source must contain the whole layout, not just
   * part of it.
   */
  public MyMoBanActivity_ViewBinding(final MyMoBanActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn, between its lookup and
    // storing it in its own field.
    View view;
    // Non-clickable views are fetched and cast to the field's type in one call; the quoted
    // description only feeds the error message when the id is absent or the view has another type.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are fetched untyped first, because the same View object is both cast into
    // the activity's field and given a listener; the description names both uses so a failure says
    // which one needed it.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    viewLlTitle = view;
    // DebouncingOnClickListener calls doClick rather than onClick, and ButterKnife's debouncing
    // drops further clicks from any such listener until the main thread re-enables them, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the tapped view, so
        // onViewClicked has to branch on p0.getId(); for example a tap on the coupon row arrives
        // as the LinearLayout whose id is R.id.ll_coupon.
        target.onViewClicked(p0);
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    viewLlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOriginalPrice = Utils.findRequiredViewAsType(source, R.id.iv_original_price, "field 'ivOriginalPrice'", ImageView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_original_price, "field 'llOriginalPrice' and method 'onViewClicked'");
    target.llOriginalPrice = Utils.castView(view, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    viewLlOriginalPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.iv_price_after_coupon, "field 'ivPriceAfterCoupon'", ImageView.class);
    target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_after_coupon, "field 'llPriceAfterCoupon' and method 'onViewClicked'");
    target.llPriceAfterCoupon = Utils.castView(view, R.id.ll_price_after_coupon, "field 'llPriceAfterCoupon'", LinearLayout.class);
    viewLlPriceAfterCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTkl = Utils.findRequiredViewAsType(source, R.id.iv_tkl, "field 'ivTkl'", ImageView.class);
    target.tvTkl = Utils.findRequiredViewAsType(source, R.id.tv_tkl, "field 'tvTkl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tkl, "field 'llTkl' and method 'onViewClicked'");
    target.llTkl = Utils.castView(view, R.id.ll_tkl, "field 'llTkl'", LinearLayout.class);
    viewLlTkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShortUrl = Utils.findRequiredViewAsType(source, R.id.iv_short_url, "field 'ivShortUrl'", ImageView.class);
    target.tvShortUrl = Utils.findRequiredViewAsType(source, R.id.tv_short_url, "field 'tvShortUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_short_url, "field 'llShortUrl' and method 'onViewClicked'");
    target.llShortUrl = Utils.castView(view, R.id.ll_short_url, "field 'llShortUrl'", LinearLayout.class);
    viewLlShortUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The template text box is bound as a field only and gets no click listener.
    target.etMoban = Utils.findRequiredViewAsType(source, R.id.et_moban, "field 'etMoban'", EditText.class);
    target.ivMyShop = Utils.findRequiredViewAsType(source, R.id.iv_my_shop, "field 'ivMyShop'", ImageView.class);
    target.tvMyShop = Utils.findRequiredViewAsType(source, R.id.tv_my_shop, "field 'tvMyShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_shop, "field 'llMyShop' and method 'onViewClicked'");
    target.llMyShop = Utils.castView(view, R.id.ll_my_shop, "field 'llMyShop'", LinearLayout.class);
    viewLlMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows around it, this button has no icon and label pair and is cast straight to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_next_line1, "field 'btnNextLine1' and method 'onViewClicked'");
    target.btnNextLine1 = Utils.castView(view, R.id.btn_next_line1, "field 'btnNextLine1'", Button.class);
    viewBtnNextLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    viewLlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDownload1 = Utils.findRequiredViewAsType(source, R.id.iv_download1, "field 'ivDownload1'", ImageView.class);
    target.tvDownload1 = Utils.findRequiredViewAsType(source, R.id.tv_download1, "field 'tvDownload1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_download1, "field 'llDownload1' and method 'onViewClicked'");
    target.llDownload1 = Utils.castView(view, R.id.ll_download1, "field 'llDownload1'", LinearLayout.class);
    viewLlDownload1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the activity to use directly; it is not clickable through this binding.
    target.llIsVisibility = Utils.findRequiredViewAsType(source, R.id.ll_is_visibility, "field 'llIsVisibility'", LinearLayout.class);
    // From here on the views get listeners but no activity field, so the description names only
    // the method and the reference survives only in the matching view field of this object.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "method 'onViewClicked'");
    viewBtnSaveSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean_moban, "method 'onViewClicked'");
    viewIvCleanMoban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_line, "method 'onViewClicked'");
    viewBtnNextLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_restore, "method 'onViewClicked'");
    viewIvRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up; after it returns the activity must not touch the
   * bound fields, since they are all null.
   */
  @Override
  public void unbind() {
    MyMoBanActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again, so callers
    // must pair exactly one unbind with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the state is marked done even if a later step
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so code in the activity
    // that runs after unbind and reads any of them gets null.
    target.ivTitle = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivContent = null;
    target.tvContent = null;
    target.llContent = null;
    target.ivOriginalPrice = null;
    target.tvOriginalPrice = null;
    target.llOriginalPrice = null;
    target.ivCoupon = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.ivPriceAfterCoupon = null;
    target.tvPriceAfterCoupon = null;
    target.llPriceAfterCoupon = null;
    target.ivTkl = null;
    target.tvTkl = null;
    target.llTkl = null;
    target.ivShortUrl = null;
    target.tvShortUrl = null;
    target.llShortUrl = null;
    target.etMoban = null;
    target.ivMyShop = null;
    target.tvMyShop = null;
    target.llMyShop = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.btnNextLine1 = null;
    target.ivDownload = null;
    target.tvDownload = null;
    target.llDownload = null;
    target.ivDownload1 = null;
    target.tvDownload1 = null;
    target.llDownload1 = null;
    target.llIsVisibility = null;

    // Each anonymous listener captures the activity as target, so leaving it on the view would
    // keep the activity reachable through the view; removing it and then dropping the view
    // reference breaks both links.
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
    viewLlOriginalPrice.setOnClickListener(null);
    viewLlOriginalPrice = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlPriceAfterCoupon.setOnClickListener(null);
    viewLlPriceAfterCoupon = null;
    viewLlTkl.setOnClickListener(null);
    viewLlTkl = null;
    viewLlShortUrl.setOnClickListener(null);
    viewLlShortUrl = null;
    viewLlMyShop.setOnClickListener(null);
    viewLlMyShop = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewBtnNextLine1.setOnClickListener(null);
    viewBtnNextLine1 = null;
    viewLlDownload.setOnClickListener(null);
    viewLlDownload = null;
    viewLlDownload1.setOnClickListener(null);
    viewLlDownload1 = null;
    // These five views were never stored in the activity, so this is the only place their
    // listeners are removed.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSaveSetting.setOnClickListener(null);
    viewBtnSaveSetting = null;
    viewIvCleanMoban.setOnClickListener(null);
    viewIvCleanMoban = null;
    viewBtnNextLine.setOnClickListener(null);
    viewBtnNextLine = null;
    // The last listener set by the constructor is the last one removed here; every view field set
    // in the constructor has a matching pair of lines in this method.
    viewIvRestore.setOnClickListener(null);
    viewIvRestore = null;
  }
}
