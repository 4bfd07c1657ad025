/*
 * Looks up the views of a ProductInfoActivity screen, stores them in the activity's fields, and
 * sends taps on many of them to the activity's onClick or onViewClicked methods. The constructor
 * does every lookup at once and fails if any required view is missing or has the wrong type. Each
 * view that gets a click listener is also kept in a private field of this binding. The order of
 * use is fixed: construct once the layout is on screen, then call unbind exactly once. unbind
 * clears the activity's view fields and takes those listeners off again.
 */
package com.zalvemex.shi_niu.ui.product_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyBanner;
import com.zalvemex.shi_niu.ui.view.MyScrollView;
import com.zalvemex.shi_niu.ui.view.SnapUpCountDownTimerView;

/**
 * Holds the link between one activity and its views for as long as the binding lives. The Unbinder
 * interface gives callers a single unbind method to release it without knowing any of the fields
 * below.
 */
public class ProductInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. unbind uses the null value to tell that
     * it has already run.
     */
    private ProductInfoActivity target;
    /**
     * This field and the ones below keep every view that got a click listener, including the four
     * that have no matching field on the activity. They exist so unbind can reach each view again
     * and remove its listener. Any new clickable binding needs its own field here and a matching
     * pair of lines in unbind.
     */
    private View view7f0902e7;
    private View view7f0901d3;
    private View view7f090440;
    private View view7f09023b;
    private View view7f0908e1;
    private View view7f090208;
    private View view7f09051c;
    private View view7f0901d8;
    private View view7f09027e;
    private View view7f0906bb;
    private View view7f0906ba;
    private View view7f0906bc;
    private View view7f090544;
    private View view7f090754;
    private View view7f0901f8;
    private View view7f0908ec;
    private View view7f090364;
    private View view7f0902fb;
    private View view7f0901f2;
    private View view7f090907;
    private View view7f090361;
    private View view7f0906ca;

    /**
     * Searches the activity's whole window, starting from its decor view. This only works after
     * the activity's content view has been set. Called any earlier, the first required lookup
     * finds nothing and throws.
     */
    public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, not just a window. Lookups happen in source order, so a failure
     * names the first missing view and leaves the fields before it already set. The activity's
     * fields must be non-private and of types that match the casts below; if a view in the layout
     * has a different type, the cast fails with an exception rather than handing back a wrong
     * object.
     */
    public ProductInfoActivity_ViewBinding(ProductInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one step. The quoted text
        // only goes into the exception message when the view is missing or the cast fails, so it
        // never changes behaviour. If it drifts from the real field name, only error messages get
        // worse.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.rlGuessInfo = Utils.findRequiredViewAsType(source, R.id.rl_guess_info, "field 'rlGuessInfo'", RelativeLayout.class);
        // A scratch variable reused for each clickable view. It holds the view found by id while
        // that view is cast into the activity field, stored in a listener field here, and given
        // its listener.
        View view;
        // Clickable bindings take two steps, first the lookup and then castView. The same View
        // object then serves both as the activity's field and as the listener target. The message
        // names both the field and the handler, so a failure shows which handler lost its view.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0902e7 = view;
        // DebouncingOnClickListener, from ButterKnife, turns a click into doClick and drops
        // further clicks until the main thread re-enables clicks after the current one. Its
        // enabled flag is shared by all such listeners. A double tap, or taps on two bound views
        // in quick succession, therefore reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor parameter target, not this.target. So this listener keeps
                // calling the activity even after unbind has nulled the field, unless the listener
                // itself is removed. That is why unbind detaches every stored view's listener.
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // Taps here go to onClick. Only ll_back and the three tv_bar_ views go to onViewClicked.
        // Both handlers get the tapped view as their argument, so one method serves many views and
        // must tell them apart from that argument.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlGongGao = Utils.findRequiredViewAsType(source, R.id.rl_gonggao, "field 'rlGongGao'", RelativeLayout.class);
        // findRequiredView with no type just returns a plain View, so these fields must be
        // declared as View or a supertype of it. No cast is done, and a type mismatch can never
        // fail here.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        // The types used for these checks are the app's own view classes. If the layout uses a
        // different class at this id, the binding fails at startup instead of at first use.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
        view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
        target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlGuid = Utils.findRequiredViewAsType(source, R.id.rl_guid, "field 'rlGuid'", RelativeLayout.class);
        target.tvGuid = Utils.findRequiredViewAsType(source, R.id.tv_guid, "field 'tvGuid'", TextView.class);
        target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
        target.viewGuidBack = Utils.findRequiredView(source, R.id.view_guid_back, "field 'viewGuidBack'");
        target.tvPriceAfterCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon, "field 'tvPriceAfterCoupon'", TextView.class);
        // Field names don't always follow the id's spelling. Both the field name and R.id name
        // appear here, so renaming either one means changing this line.
        target.tv_price_after_coupon_HD = Utils.findRequiredViewAsType(source, R.id.tv_price_after_coupon_HD, "field 'tv_price_after_coupon_HD'", TextView.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        // The field name starts with ll, but the view is cast to RelativeLayout. The declared
        // field type and the layout element must both stay RelativeLayout, or this cast throws.
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tips, "field 'tvTip'", TextView.class);
        view7f0908e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
        target.llCouponTime = Utils.findRequiredViewAsType(source, R.id.ll_coupon_time, "field 'llCouponTime'", LinearLayout.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvTitleScore0 = Utils.findRequiredViewAsType(source, R.id.tv_title_score0, "field 'tvTitleScore0'", TextView.class);
        target.tvScore0 = Utils.findRequiredViewAsType(source, R.id.tv_score0, "field 'tvScore0'", TextView.class);
        target.tvTitleScore1 = Utils.findRequiredViewAsType(source, R.id.tv_title_score1, "field 'tvTitleScore1'", TextView.class);
        target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
        target.tvTitleScore2 = Utils.findRequiredViewAsType(source, R.id.tv_title_score2, "field 'tvTitleScore2'", TextView.class);
        target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
        target.llRate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
        target.ivRateHead = Utils.findRequiredViewAsType(source, R.id.iv_rate_head, "field 'ivRateHead'", ImageView.class);
        target.tvRateName = Utils.findRequiredViewAsType(source, R.id.tv_rate_name, "field 'tvRateName'", TextView.class);
        target.tvRateContent = Utils.findRequiredViewAsType(source, R.id.tv_rate_content, "field 'tvRateContent'", TextView.class);
        target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.tv_rate_count, "field 'tvRateCount'", TextView.class);
        target.LlSc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'LlSc'", LinearLayout.class);
        // Same two-step pattern as above. The view is stored in the activity, kept here for
        // unbind, and given a debounced listener that calls onClick.
        view = Utils.findRequiredView(source, R.id.iv_firsh_share, "field 'ivFirshShare' and method 'onClick'");
        target.ivFirshShare = Utils.castView(view, R.id.iv_firsh_share, "field 'ivFirshShare'", ImageView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_product_info, "field 'rlProductInfo' and method 'onClick'");
        target.rlProductInfo = Utils.castView(view, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        // The field name and the id differ: vFlipper is bound to R.id.product_notice. Searching
        // the layout for a vFlipper id will find nothing.
        target.vFlipper = Utils.findRequiredViewAsType(source, R.id.product_notice, "field 'vFlipper'", ViewFlipper.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
        target.tvZhuan2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuan2, "field 'tvZhuan2'", TextView.class);
        target.tvUpYongjin2 = Utils.findRequiredViewAsType(source, R.id.tv_up_yongjin2, "field 'tvUpYongjin2'", TextView.class);
        target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        // The id name starts with a capital letter and differs in case from the field, so both
        // have to be spelled exactly as shown.
        target.rushBuyCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.RushBuyCountDownTimerView, "field 'rushBuyCountDownTimerView'", SnapUpCountDownTimerView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onClick'");
        target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
        // One of the three tv_bar_ views whose taps go to onViewClicked rather than onClick. Along
        // with ll_back, these make up everything that handler receives from this binding.
        view = Utils.findRequiredView(source, R.id.tv_bar_goods, "field 'tvBarGoods' and method 'onViewClicked'");
        target.tvBarGoods = Utils.castView(view, R.id.tv_bar_goods, "field 'tvBarGoods'", TextView.class);
        view7f0906bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bar_detail, "field 'tvBarDetail' and method 'onViewClicked'");
        target.tvBarDetail = Utils.castView(view, R.id.tv_bar_detail, "field 'tvBarDetail'", TextView.class);
        view7f0906ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bar_tui, "field 'tvBarTui' and method 'onViewClicked'");
        target.tvBarTui = Utils.castView(view, R.id.tv_bar_tui, "field 'tvBarTui'", TextView.class);
        view7f0906bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onClick'");
        target.rlUp = Utils.castView(view, R.id.rl_up, "field 'rlUp'", RelativeLayout.class);
        view7f090544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onClick'");
        target.tvGonggao = Utils.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
        view7f090754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTipName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvTipName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onClick'");
        target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
        view7f0901f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These fields keep underscore names that match their ids. A refactor that renames the
        // activity fields has to update these lines to match.
        target.presale_discount_fee_text_tv = Utils.findRequiredViewAsType(source, R.id.presale_discount_fee_text_tv, "field 'presale_discount_fee_text_tv'", TextView.class);
        target.presale_discount_fee_text_m = Utils.findRequiredViewAsType(source, R.id.presale_discount_fee_text_m, "field 'presale_discount_fee_text_m'", TextView.class);
        target.tvDateTo = Utils.findRequiredViewAsType(source, R.id.tv_date_to, "field 'tvDateTo'", TextView.class);
        target.presale_discount_fee_text_ll = Utils.findRequiredViewAsType(source, R.id.presale_discount_fee_text_ll, "field 'presale_discount_fee_text_ll'", LinearLayout.class);
        target.hudong_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.hudong_RelativeLayout, "field 'hudong_RelativeLayout'", RelativeLayout.class);
        target.tv_daoshuojia = Utils.findRequiredViewAsType(source, R.id.tv_daoshuojia, "field 'tv_daoshuojia'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tlk, "field 'tvTlk' and method 'onClick'");
        target.tvTlk = Utils.castView(view, R.id.tv_tlk, "field 'tvTlk'", TextView.class);
        view7f0908ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
        target.hd_loge = Utils.findRequiredViewAsType(source, R.id.hd_loge, "field 'hd_loge'", ImageView.class);
        target.hd_dingjin = Utils.findRequiredViewAsType(source, R.id.hd_dingjin, "field 'hd_dingjin'", TextView.class);
        target.hd_time = Utils.findRequiredViewAsType(source, R.id.hd_time, "field 'hd_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_copy_coupon, "field 'll_copy_coupon' and method 'onClick'");
        target.ll_copy_coupon = Utils.castView(view, R.id.ll_copy_coupon, "field 'll_copy_coupon'", LinearLayout.class);
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        target.hd_M = Utils.findRequiredViewAsType(source, R.id.hd_M, "field 'hd_M'", LinearLayout.class);
        target.hd_m_je = Utils.findRequiredViewAsType(source, R.id.hd_m_je, "field 'hd_m_je'", TextView.class);
        target.tvDe = Utils.findRequiredViewAsType(source, R.id.tv_de, "field 'tvDe'", TextView.class);
        target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Another field whose name differs from its id: tvShareTem reads from R.id.tv_share_money.
        // The next few lines do the same for viewTop, tvCouponTem and tvCouponTips.
        target.tvShareTem = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareTem'", TextView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvCouponTem = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_money, "field 'tvCouponTem'", TextView.class);
        target.tvCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon2, "field 'tvCouponTips'", TextView.class);
        // This and the next three views have no activity field. They are looked up only so they
        // can get a listener, and the binding field is the only reference kept. Removing their
        // listeners in unbind is the only cleanup they need.
        view = Utils.findRequiredView(source, R.id.iv_close_gonggao, "method 'onClick'");
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Separate from tv_up_yongjin2, which is bound above as a plain TextView field with no
        // listener. Only this id's taps reach onClick.
        view = Utils.findRequiredView(source, R.id.tv_up_yongjin, "method 'onClick'");
        view7f090907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_sample, "method 'onClick'");
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup. Since every required view has been found by this point, a constructor
        // that returns normally means all the fields above are non-null.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        view7f0906ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases what the constructor set up. Call it at most once, and only after a successful
     * construction; the calling code decides when, usually when the activity's views are being
     * destroyed.
     */
    @Override
    public void unbind() {
        // Reads the field into a local first, so the clearing below still works after this.target
        // is reset on the next lines.
        ProductInfoActivity target = this.target;
        // A second call sees null and throws. So calling unbind twice, or calling it after a
        // constructor that threw, is a programming error and is never silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Resetting this first means any later call fails fast, even if one of the clearing steps
        // below throws.
        this.target = null;

        // Nulling every view field drops the activity's hold on the view tree. Any activity code
        // that runs after unbind and reads these fields gets null, so late callbacks must check
        // for it.
        target.llTitle = null;
        target.llHeader = null;
        target.rlGuessInfo = null;
        target.llBack = null;
        target.recyclerView = null;
        target.ivBack = null;
        target.rlGongGao = null;
        target.viewLine = null;
        target.rlBar = null;
        target.viewBack = null;
        target.banner = null;
        target.playBtn = null;
        target.ivMore = null;
        target.tvTitle = null;
        target.rlGuid = null;
        target.tvGuid = null;
        target.tvYuanjia = null;
        target.viewGuidBack = null;
        target.tvPriceAfterCoupon = null;
        target.tv_price_after_coupon_HD = null;
        target.tvWord = null;
        target.llTips = null;
        target.tvTip = null;
        target.llCoupon = null;
        target.tvCoupon = null;
        target.tvCouponTime = null;
        target.llCouponTime = null;
        target.tvSales = null;
        target.llShop = null;
        target.tvShopName = null;
        target.tvTitleScore0 = null;
        target.tvScore0 = null;
        target.tvTitleScore1 = null;
        target.tvScore1 = null;
        target.tvTitleScore2 = null;
        target.tvScore2 = null;
        target.llRate = null;
        target.ivRateHead = null;
        target.tvRateName = null;
        target.tvRateContent = null;
        target.tvRateCount = null;
        target.LlSc = null;
        target.ivFirshShare = null;
        target.rlProductInfo = null;
        target.ivArrow = null;
        target.llWeb = null;
        target.scrollView = null;
        target.vFlipper = null;
        target.tvShare = null;
        target.ivBackTop = null;
        target.tvZhuan = null;
        target.tvZhuan2 = null;
        target.tvUpYongjin2 = null;
        target.llZhuan = null;
        target.tvGetCoupon = null;
        target.rushBuyCountDownTimerView = null;
        target.rlTime = null;
        target.ivSc = null;
        target.tvSc = null;
        target.tvBarGoods = null;
        target.tvBarDetail = null;
        target.tvBarTui = null;
        target.rlUp = null;
        target.tvGonggao = null;
        target.tvTipName = null;
        target.ivContact = null;
        target.presale_discount_fee_text_tv = null;
        target.presale_discount_fee_text_m = null;
        target.tvDateTo = null;
        target.presale_discount_fee_text_ll = null;
        target.hudong_RelativeLayout = null;
        target.tv_daoshuojia = null;
        target.tvTlk = null;
        target.ivCoupon = null;
        target.hd_loge = null;
        target.hd_dingjin = null;
        target.hd_time = null;
        target.ll_share = null;
        target.ll_copy_coupon = null;
        target.llBody = null;
        target.hd_M = null;
        target.hd_m_je = null;
        target.tvDe = null;
        target.tvYu = null;
        target.tvMoney = null;
        target.tvShareTem = null;
        target.viewTop = null;
        target.tvCouponTem = null;
        target.tvCouponTips = null;

        // Each stored view gets a null listener and then the field itself is cleared. Because the
        // anonymous listeners hold the activity directly, detaching them is what stops taps that
        // arrive after unbind from reaching onClick or onViewClicked. If the constructor had
        // failed, these fields could still be null.
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f0908e1.setOnClickListener(null);
        view7f0908e1 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f0906bb.setOnClickListener(null);
        view7f0906bb = null;
        view7f0906ba.setOnClickListener(null);
        view7f0906ba = null;
        view7f0906bc.setOnClickListener(null);
        view7f0906bc = null;
        view7f090544.setOnClickListener(null);
        view7f090544 = null;
        view7f090754.setOnClickListener(null);
        view7f090754 = null;
        view7f0901f8.setOnClickListener(null);
        view7f0901f8 = null;
        view7f0908ec.setOnClickListener(null);
        view7f0908ec = null;
        view7f090364.setOnClickListener(null);
        view7f090364 = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        // These four views have no activity field to clear, so this pair of lines is the whole of
        // their cleanup.
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090907.setOnClickListener(null);
        view7f090907 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f0906ca.setOnClickListener(null);
        view7f0906ca = null;
    }
}
