/*
 * Connects GoodCouponActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target.
 * Clickable views get a listener that forwards to onViewClicked. Those views are also kept here so
 * that unbind can detach their listeners and null every field on the target. The binding needs the
 * activity's content view to be set already, and unbind may run only once.
 */
package com.zalvemex.shi_niu.ui.good_coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class GoodCouponActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings have already been released.
     */
    private GoodCouponActivity target;

    /**
     * References kept only so unbind can remove the click listeners it set on these views.
     */
    private View rbNewView;
    private View rbSellCountView;
    private View rbPriceView;
    private View rbCouponView;
    private View rbZongheView;
    private View ivBackTopView;
    private View ivBackView;

    /**
     * With no explicit source, the window's decor view is searched, so all ids must be in the
     * activity's content.
     */
    public GoodCouponActivity_ViewBinding(GoodCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodCouponActivity_ViewBinding(final GoodCouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the quoted field and method names in
        // its message, so a layout missing any of these ids stops binding here.
        view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
        target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        rbNewView = view;
        // DebouncingOnClickListener passes clicks to doClick while dropping rapid repeats. Every
        // bound view routes to the same onViewClicked, which branches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_sell_count, "field 'rbSellCount' and method 'onViewClicked'");
        target.rbSellCount = Utils.castView(view, R.id.rb_sell_count, "field 'rbSellCount'", RadioButton.class);
        rbSellCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onViewClicked'");
        target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
        rbPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onViewClicked'");
        target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
        rbCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_zonghe, "field 'rbZonghe' and method 'onViewClicked'");
        target.rbZonghe = Utils.castView(view, R.id.rb_zonghe, "field 'rbZonghe'", RadioButton.class);
        rbZongheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list and refresh layout only need field assignment; they get no click listener.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        // iv_back has a click method but no field, so only its view reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodCouponActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target was nulled
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbNew = null;
        target.rbSellCount = null;
        target.rbPrice = null;
        target.rbCoupon = null;
        target.rbZonghe = null;
        target.rvList = null;
        target.swipeLayout = null;
        target.ivBackTop = null;
        target.imageHeader = null;

        // Removing the listeners stops these views from keeping references back to the activity
        // through the anonymous listeners.
        rbNewView.setOnClickListener(null);
        rbNewView = null;
        rbSellCountView.setOnClickListener(null);
        rbSellCountView = null;
        rbPriceView.setOnClickListener(null);
        rbPriceView = null;
        rbCouponView.setOnClickListener(null);
        rbCouponView = null;
        rbZongheView.setOnClickListener(null);
        rbZongheView = null;
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
