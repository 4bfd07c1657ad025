/*
 * Binds the share screen's layout views into SingleCircleActivity's fields and sends clicks on
 * five share rows plus the back and share icons to the activity's single onViewClicked handler,
 * which must tell them apart by the clicked view. The constructor does every lookup at once
 * against a root view, and unbind reverses that work by clearing the activity's fields and
 * detaching every listener it attached. The seven private View fields exist only so unbind can
 * reach the views that got listeners, including the back and share icons, which have no field on
 * the activity. Call unbind at most once per binding, because a second call throws.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SingleCircleActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private SingleCircleActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners attached in the
     * constructor.
     */
    private View llSinaView;
    private View llWeixinView;
    private View llWeixinCircleView;
    private View llQqView;
    private View llQzoneView;
    private View ivBackView;
    private View ivShareView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set or the required lookups below throw.
     */
    public SingleCircleActivity_ViewBinding(SingleCircleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the id is absent, with the quoted
     * description in its message, and castView throws likewise if the view is not of the expected
     * class. A layout missing any of these ids therefore fails here rather than at first use.
     */
    public SingleCircleActivity_ViewBinding(SingleCircleActivity target, View view) {
        this.target = target;

        target.llScroll = Utils.findRequiredViewAsType(view, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
        // A row that is both a field and a click target is looked up once, cast for the field and
        // kept in a private field for unbind.
        View view1 = Utils.findRequiredView(view, R.id.ll_sina, "field 'llSina' and method 'onViewClicked'");
        target.llSina = Utils.castView(view1, R.id.ll_sina, "field 'llSina'", LinearLayout.class);
        llSinaView = view1;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // its re-enable post, so a fast double tap reaches onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
        target.llWeixin = Utils.castView(view2, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        llWeixinView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.ll_weixin_circle, "field 'llWeixinCircle' and method 'onViewClicked'");
        target.llWeixinCircle = Utils.castView(view3, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
        llWeixinCircleView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view4, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        llQqView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.ll_qzone, "field 'llQzone' and method 'onViewClicked'");
        target.llQzone = Utils.castView(view5, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
        llQzoneView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are display-only: they are found and typed, with no listeners
        // attached.
        target.llShareVisible = Utils.findRequiredViewAsType(view, R.id.ll_share_visible, "field 'llShareVisible'", LinearLayout.class);
        target.ivImg1 = Utils.findRequiredViewAsType(view, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPriceBuy = Utils.findRequiredViewAsType(view, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.llLogo = Utils.findRequiredViewAsType(view, R.id.ll_logo, "field 'llLogo'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(view, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
        target.tvPriceNowContent = Utils.findRequiredViewAsType(view, R.id.tv_price_now_content, "field 'tvPriceNowContent'", TextView.class);
        target.tvPriceNow = Utils.findRequiredViewAsType(view, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
        target.sale = Utils.findRequiredViewAsType(view, R.id.sale, "field 'sale'", TextView.class);
        target.tvPriceQuan = Utils.findRequiredViewAsType(view, R.id.tv_price_quan, "field 'tvPriceQuan'", TextView.class);
        target.llCoupon = Utils.findRequiredViewAsType(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.tvTuijian = Utils.findRequiredViewAsType(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.ivEr = Utils.findRequiredViewAsType(view, R.id.iv_er, "field 'ivEr'", ImageView.class);
        // The back and share icons have no activity field. Only their click is routed, and the
        // view is kept here so unbind can detach it.
        View view6 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target and then clearing it first makes a second unbind throw instead of
        // touching stale views.
        SingleCircleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops the activity object from holding its views after
        // unbinding.
        target.llScroll = null;
        target.llSina = null;
        target.llWeixin = null;
        target.llWeixinCircle = null;
        target.llQq = null;
        target.llQzone = null;
        target.llShareVisible = null;
        target.ivImg1 = null;
        target.tvType = null;
        target.tvPriceBuy = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.llLogo = null;
        target.tvTitle = null;
        target.tvType2 = null;
        target.tvPriceAfterCoupon = null;
        target.tvPriceNowContent = null;
        target.tvPriceNow = null;
        target.sale = null;
        target.tvPriceQuan = null;
        target.llCoupon = null;
        target.tvTuijian = null;
        target.llContent = null;
        target.ivEr = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        llSinaView.setOnClickListener(null);
        llSinaView = null;
        llWeixinView.setOnClickListener(null);
        llWeixinView = null;
        llWeixinCircleView.setOnClickListener(null);
        llWeixinCircleView = null;
        llQqView.setOnClickListener(null);
        llQqView = null;
        llQzoneView.setOnClickListener(null);
        llQzoneView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
