/*
 * Binds SuperDetailActivity's layout views to its fields and wires seven of them to its
 * onViewClicked handler, then undoes both on unbind. The constructor looks up each view by
 * resource id under the source view, casts it and assigns it to the activity. Clickable views are
 * also kept in private fields here so that unbind can later detach their listeners. unbind clears
 * the activity's references and those listeners, and it may run only once because the target is
 * nulled on the first call. Binding must come after the activity's layout is set, or the required
 * lookups throw.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SuperDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private SuperDetailActivity target;

  /**
   * Kept, like the six fields below, only so unbind can remove the click listener from the same
   * view it was set on.
   */
  private View iv1ClickTarget;

  private View iv2ClickTarget;

  private View iv3ClickTarget;

  private View rlCloseClickTarget;

  private View tvBuyClickTarget;

  private View rlShowClickTarget;

  private View rlDownloadClickTarget;

  public SuperDetailActivity_ViewBinding(SuperDetailActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SuperDetailActivity_ViewBinding(final SuperDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent, or, for the AsType form, if the view has another class. A layout that doesn't match
    // these fields therefore fails here, at bind time.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    // Clickable views are found once as a plain View so the same instance can be cast into the
    // field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1ClickTarget = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances, so a second
    // tap on any bound view before the flag is re-enabled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rlGood'", CardView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'rlShow' and method 'onViewClicked'");
    target.rlShow = Utils.castView(view, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    rlShowClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'onViewClicked'");
    target.rlDownload = Utils.castView(view, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    rlDownloadClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SuperDetailActivity target = this.target;
    // Guards against a double unbind; the target is cleared before the fields, so the binding
    // counts as spent even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvShow = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.ivShow = null;
    target.rlClose = null;
    target.rlBar = null;
    target.ivGoods = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvCoupon = null;
    target.tvGive = null;
    target.tvBuy = null;
    target.rlGood = null;
    target.rvList = null;
    target.rlShow = null;
    target.rlDownload = null;
    target.rlAll = null;

    // Each anonymous listener holds the activity as target, so removing the listeners keeps a view
    // that outlives the activity from holding the activity in memory.
    iv1ClickTarget.setOnClickListener(null);
    iv1ClickTarget = null;
    iv2ClickTarget.setOnClickListener(null);
    iv2ClickTarget = null;
    iv3ClickTarget.setOnClickListener(null);
    iv3ClickTarget = null;
    rlCloseClickTarget.setOnClickListener(null);
    rlCloseClickTarget = null;
    tvBuyClickTarget.setOnClickListener(null);
    tvBuyClickTarget = null;
    rlShowClickTarget.setOnClickListener(null);
    rlShowClickTarget = null;
    rlDownloadClickTarget.setOnClickListener(null);
    rlDownloadClickTarget = null;
  }
}
