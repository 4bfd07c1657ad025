/*
 * Connects GoodsListOneActivity's annotated view fields and its back-button click handler to the
 * views of its layout, and undoes that on unbind. The constructor looks up each view by id and
 * assigns it straight to the activity's fields. unbind clears those fields and the listener, and
 * may be called only once.
 */
package com.zalvemex.shi_niu.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsListOneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private GoodsListOneActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View ivBack;

    public GoodsListOneActivity_ViewBinding(GoodsListOneActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsListOneActivity_ViewBinding(final GoodsListOneActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout, and the quoted text
        // names the field in the error.
        target.viewTop = Utils.findRequiredView(source, R.id.v_top, "field 'viewTop'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.myBanner1 = Utils.findRequiredViewAsType(source, R.id.banner_goods_list, "field 'myBanner1'", Banner.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_goods_list, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_goods_list, "field 'mViewPager'", ViewPager.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.CoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain'", LinearLayout.class);
        target.myBanner2 = Utils.findRequiredViewAsType(source, R.id.banner_goods_list2, "field 'myBanner2'", Banner.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBack = view;
        // The debouncing listener forwards clicks to the activity's onClick, which finishes the
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsListOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.tvTitle = null;
        target.myBanner1 = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.coordinatorLayout = null;
        target.llMain = null;
        target.myBanner2 = null;
        target.rvList = null;
        target.imageHeader = null;
        target.swipeLayout = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
