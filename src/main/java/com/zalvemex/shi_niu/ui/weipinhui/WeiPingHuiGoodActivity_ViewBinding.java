/*
 * Looks up the views of one activity's layout from a root view, stores them into that activity's
 * fields, and sends taps on eleven of them to the activity's single onClick(View) method. The
 * constructor does every lookup and listener hookup in one pass, and unbind() is the teardown that
 * must follow it exactly once. Each view that gets a listener is also kept in this object's own
 * fields, so unbind() can still remove the listener after the activity's fields are nulled. The
 * activity and this object share state only through those view fields and the activity reference.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;

/**
 * Implementing Unbinder lets the owner keep this object and call unbind() when its views are torn
 * down, without knowing the concrete class.
 */
public class WeiPingHuiGoodActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private WeiPingHuiGoodActivity target;

    /**
     * These fields hold the clickable views separately from the activity's fields, because
     * unbind() nulls the activity's fields before it removes listeners. llShareView has no
     * activity field at all, so this is its only reference.
     */
    private View snBannerView;
    private View snTvPriceAfterCouponView;
    private View snLlSearchSampleOnView;
    private View wphIvOffOnView;
    private View snIvContactOnView;
    private View snIvMoreOnView;
    private View llBackView;
    private View llScView;
    private View llCopyCouponView;
    private View sjjlView;
    private View llShareView;

    /**
     * Binds against the window's decor view, so ids are searched across all of the window's
     * content. The layout must already be set on the activity; otherwise the first required lookup
     * throws.
     */
    public WeiPingHuiGoodActivity_ViewBinding(WeiPingHuiGoodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every required lookup throws IllegalStateException if the id is absent or the view has the
     * wrong type, and the quoted string only feeds that message. If a lookup fails partway, the
     * fields bound before it stay set and no Unbinder is returned.
     */
    public WeiPingHuiGoodActivity_ViewBinding(final WeiPingHuiGoodActivity target, View source) {
        this.target = target;

        View view;
        // When a view needs both a field and a listener, it is found once with findRequiredView
        // and then cast with castView. This avoids a second search of the view tree.
        view = Utils.findRequiredView(source, R.id.sn_banner, "field 'snBanner' and method 'onClick'");
        target.snBanner = Utils.castView(view, R.id.sn_banner, "field 'snBanner'", MyBanner.class);
        snBannerView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After one tap, further taps on any of these views are dropped until a reset
        // posted to the main thread runs, so two fast taps on different views yield one onClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same method with the tapped view, so the activity
                // has to branch on v.getId() to tell them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sn_tv_price_after_coupon, "field 'snTvPriceAfterCoupon' and method 'onClick'");
        target.snTvPriceAfterCoupon = Utils.castView(view, R.id.sn_tv_price_after_coupon, "field 'snTvPriceAfterCoupon'", TextView.class);
        snTvPriceAfterCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a listener use findRequiredViewAsType, which finds and casts in one call
        // and keeps no extra reference here.
        target.snTvWord = Utils.findRequiredViewAsType(source, R.id.sn_tv_word, "field 'snTvWord'", TextView.class);
        target.snIvSearch = Utils.findRequiredViewAsType(source, R.id.sn_iv_search, "field 'snIvSearch'", ImageView.class);
        target.snTvSearch = Utils.findRequiredViewAsType(source, R.id.sn_tv_search, "field 'snTvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sn_ll_search_sample_on, "field 'snLlSearchSampleOn' and method 'onClick'");
        target.snLlSearchSampleOn = Utils.castView(view, R.id.sn_ll_search_sample_on, "field 'snLlSearchSampleOn'", LinearLayout.class);
        snLlSearchSampleOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
        target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
        target.snTvZhuan2 = Utils.findRequiredViewAsType(source, R.id.sn_tv_zhuan2, "field 'snTvZhuan2'", TextView.class);
        target.snTvUpYongjin3 = Utils.findRequiredViewAsType(source, R.id.sn_tv_up_yongjin3, "field 'snTvUpYongjin3'", TextView.class);
        target.snTvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.sn_tv_up_yongjin2, "field 'snTvUpYongjin2'", TextView.class);
        target.snRlUp = Utils.findRequiredViewAsType(source, R.id.sn_rl_up, "field 'snRlUp'", RelativeLayout.class);
        target.snTvTitle = Utils.findRequiredViewAsType(source, R.id.sn_tv_title, "field 'snTvTitle'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.snShop = Utils.findRequiredViewAsType(source, R.id.sn_shop, "field 'snShop'", LinearLayout.class);
        target.snJuan = Utils.findRequiredViewAsType(source, R.id.sn_juan, "field 'snJuan'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type under this id satisfies the
        // lookup.
        target.snViewRecommend = Utils.findRequiredView(source, R.id.sn_view_recommend, "field 'snViewRecommend'");
        target.snViewShop = Utils.findRequiredView(source, R.id.sn_view_shop, "field 'snViewShop'");
        target.imageLlList = Utils.findRequiredViewAsType(source, R.id.image_ll_list, "field 'imageLlList'", LinearLayout.class);
        target.snLlAll = Utils.findRequiredViewAsType(source, R.id.sn_ll_all, "field 'snLlAll'", LinearLayout.class);
        // The view under sn_recycler must be a MyScrollView. Any other class in the layout makes
        // castView throw when the activity starts.
        target.snRecycler = Utils.findRequiredViewAsType(source, R.id.sn_recycler, "field 'snRecycler'", MyScrollView.class);
        target.snViewBack = Utils.findRequiredView(source, R.id.sn_view_back, "field 'snViewBack'");
        // The layout id wph_iv_off_on fills the field snIvOffOn, so a search by field name will
        // not find this id in the layout.
        view = Utils.findRequiredView(source, R.id.wph_iv_off_on, "field 'snIvOffOn' and method 'onClick'");
        target.snIvOffOn = Utils.castView(view, R.id.wph_iv_off_on, "field 'snIvOffOn'", ImageView.class);
        wphIvOffOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.snTvBar = Utils.findRequiredViewAsType(source, R.id.sn_tv_bar, "field 'snTvBar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sn_iv_contact_on, "field 'snIvContactOn' and method 'onClick'");
        target.snIvContactOn = Utils.castView(view, R.id.sn_iv_contact_on, "field 'snIvContactOn'", ImageView.class);
        snIvContactOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sn_iv_more_on, "field 'snIvMoreOn' and method 'onClick'");
        target.snIvMoreOn = Utils.castView(view, R.id.sn_iv_more_on, "field 'snIvMoreOn'", ImageView.class);
        snIvMoreOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.snYuo = Utils.findRequiredViewAsType(source, R.id.sn_yuo, "field 'snYuo'", RelativeLayout.class);
        target.snRlBar = Utils.findRequiredViewAsType(source, R.id.sn_rl_bar, "field 'snRlBar'", RelativeLayout.class);
        target.ivFirshShare = Utils.findRequiredViewAsType(source, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
        target.ivBackBottom = Utils.findRequiredViewAsType(source, R.id.iv_back_bottom, "field 'ivBackBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onClick'");
        target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
        llScView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvGetCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvGetCouponMoney'", TextView.class);
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        target.tvGetCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvGetCoupon2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "field 'llCopyCoupon' and method 'onClick'");
        target.llCopyCoupon = Utils.castView(view, R.id.ll_copy_coupon, "field 'llCopyCoupon'", LinearLayout.class);
        llCopyCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.snIvBackTop = Utils.findRequiredViewAsType(source, R.id.sn_iv_back_top, "field 'snIvBackTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sjjl, "field 'sjjl' and method 'onClick'");
        target.sjjl = Utils.castView(view, R.id.sjjl, "field 'sjjl'", TextView.class);
        sjjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // This view is bound only for its click. No activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared before any other work. A repeated call
        // then finds null and throws the explicit "Bindings already cleared." error instead of
        // failing partway through.
        WeiPingHuiGoodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Activity code that runs
        // after unbind() will see null in all of these fields.
        target.snBanner = null;
        target.snTvPriceAfterCoupon = null;
        target.snTvWord = null;
        target.snIvSearch = null;
        target.snTvSearch = null;
        target.snLlSearchSampleOn = null;
        target.llZhuan = null;
        target.tvZhuan = null;
        target.snTvZhuan2 = null;
        target.snTvUpYongjin3 = null;
        target.snTvUpYongjin2 = null;
        target.snRlUp = null;
        target.snTvTitle = null;
        target.tvShop = null;
        target.snShop = null;
        target.snJuan = null;
        target.snViewRecommend = null;
        target.snViewShop = null;
        target.imageLlList = null;
        target.snLlAll = null;
        target.snRecycler = null;
        target.snViewBack = null;
        target.snIvOffOn = null;
        target.snTvBar = null;
        target.snIvContactOn = null;
        target.snIvMoreOn = null;
        target.snYuo = null;
        target.snRlBar = null;
        target.ivFirshShare = null;
        target.ivBackBottom = null;
        target.llBack = null;
        target.ivSc = null;
        target.tvSc = null;
        target.llSc = null;
        target.tvShareMoney = null;
        target.tvShare = null;
        target.tvGetCouponMoney = null;
        target.tvGetCoupon = null;
        target.tvGetCoupon2 = null;
        target.llCopyCoupon = null;
        target.llBottom = null;
        target.snIvBackTop = null;
        target.sjjl = null;
        target.viewTop = null;

        // Each listener's anonymous class captures the final target parameter. Removing the
        // listeners breaks the chain from view to listener to activity, so retained views no
        // longer keep the activity reachable.
        snBannerView.setOnClickListener(null);
        snBannerView = null;
        snTvPriceAfterCouponView.setOnClickListener(null);
        snTvPriceAfterCouponView = null;
        snLlSearchSampleOnView.setOnClickListener(null);
        snLlSearchSampleOnView = null;
        wphIvOffOnView.setOnClickListener(null);
        wphIvOffOnView = null;
        snIvContactOnView.setOnClickListener(null);
        snIvContactOnView = null;
        snIvMoreOnView.setOnClickListener(null);
        snIvMoreOnView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llScView.setOnClickListener(null);
        llScView = null;
        llCopyCouponView.setOnClickListener(null);
        llCopyCouponView = null;
        sjjlView.setOnClickListener(null);
        sjjlView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
