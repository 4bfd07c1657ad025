/*
 * Binds views found under a layout root into fields of SearchAllFragment and sends clicks on ten
 * of those views to the fragment's single onClick method. The constructor looks up each id beneath
 * source, casts it to the field's type and stores it on the target. For clickable views it also
 * keeps a private reference here, so unbind can later detach the listener. Construct once after
 * the layout exists and call unbind exactly once; a second unbind throws.
 */
package com.zalvemex.shi_niu.ui.search_result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private SearchAllFragment target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners it
   * attached; they mirror the clickable views, including three that have no field on the fragment.
   */
  private View ivLieBiaoView;

  private View cbSxView;

  private View ivBackTopView;

  private View rbTmView;

  private View rbZongView;

  private View rbSellCountView;

  private View rbSellHdView;

  private View cbCouponView;

  private View tvResetView;

  private View tvCompleteView;

  /**
   * Each required lookup throws an exception quoting its description string when the id is absent
   * under source or the view has the wrong type. The layout must therefore contain every id used
   * here, with matching widget classes, or construction fails partway through.
   */
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, between finding it, casting it and
    // attaching its listener.
    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lie_biao, "field 'ivLieBiao' and method 'onClick'");
    target.ivLieBiao = Utils.castView(view, R.id.iv_lie_biao, "field 'ivLieBiao'", ImageView.class);
    ivLieBiaoView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after the previous one, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound listener calls the same onClick and passes the clicked view, so the fragment
        // has to tell the sources apart, typically by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_sx, "field 'cbSx' and method 'onClick'");
    target.cbSx = Utils.castView(view, R.id.cb_sx, "field 'cbSx'", CheckBox.class);
    cbSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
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
    view = Utils.findRequiredView(source, R.id.rb_tm, "field 'rbTm' and method 'onClick'");
    target.rbTm = Utils.castView(view, R.id.rb_tm, "field 'rbTm'", LinearLayout.class);
    rbTmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swich = Utils.findRequiredViewAsType(source, R.id.swich, "field 'swich'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rb_zong, "field 'rbZong' and method 'onClick'");
    target.rbZong = Utils.castView(view, R.id.rb_zong, "field 'rbZong'", LinearLayout.class);
    rbZongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onClick'");
    target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", LinearLayout.class);
    rbSellCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field imageHeader is bound to the id image2; the field name and the layout id differ, so
    // a search by id alone will not find this field.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageHeader'", ImageView.class);
    target.rbSellHdImageView = Utils.findRequiredViewAsType(source, R.id.rb_sell_hd_ImageView, "field 'rbSellHdImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_sell_hd, "field 'rbSellHd' and method 'onClick'");
    target.rbSellHd = Utils.castView(view, R.id.rb_sell_hd, "field 'rbSellHd'", LinearLayout.class);
    rbSellHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbZongTv = Utils.findRequiredViewAsType(source, R.id.rb_zong_tv, "field 'rbZongTv'", TextView.class);
    target.rbSellCountTv = Utils.findRequiredViewAsType(source, R.id.rb_sell_count_tv, "field 'rbSellCountTv'", TextView.class);
    target.rbTmTv = Utils.findRequiredViewAsType(source, R.id.rb_tm_tv, "field 'rbTmTv'", TextView.class);
    // The cb_coupon, tv_reset and tv_complete views are bound only for clicks and are not stored
    // on the fragment. The fragment sees them only as the argument to onClick.
    view = Utils.findRequiredView(source, R.id.cb_coupon, "method 'onClick'");
    cbCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the guard and the nulling below
    // act on the same reference.
    SearchAllFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer holds views from the layout after
    // unbinding; any later use of these fields will find null.
    target.swipeLayout = null;
    target.ivLieBiao = null;
    target.cbSx = null;
    target.rvList = null;
    target.ivBackTop = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.mDrawerLayout = null;
    target.drawer = null;
    target.rbTm = null;
    target.swich = null;
    target.rbZong = null;
    target.rbSellCount = null;
    target.imageHeader = null;
    target.rbSellHdImageView = null;
    target.rbSellHd = null;
    target.rbZongTv = null;
    target.rbSellCountTv = null;
    target.rbTmTv = null;

    // Each listener is detached before the reference is dropped. The view would otherwise keep the
    // anonymous listener, and through it the fragment, alive for as long as the view itself lives.
    ivLieBiaoView.setOnClickListener(null);
    ivLieBiaoView = null;
    cbSxView.setOnClickListener(null);
    cbSxView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    rbTmView.setOnClickListener(null);
    rbTmView = null;
    rbZongView.setOnClickListener(null);
    rbZongView = null;
    rbSellCountView.setOnClickListener(null);
    rbSellCountView = null;
    rbSellHdView.setOnClickListener(null);
    rbSellHdView = null;
    cbCouponView.setOnClickListener(null);
    cbCouponView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
