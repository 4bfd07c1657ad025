/*
 * Connects the fragment's four view fields to views found in the inflated layout and clears them
 * again on unbind. The constructor fills the fields, and unbind must be called at most once.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FaQuanTabLayout;
import com.youth.banner.Banner;

public class SuperGoodsMainFragment_ViewBinding implements Unbinder {
    private SuperGoodsMainFragment target;

    public SuperGoodsMainFragment_ViewBinding(SuperGoodsMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up each id in source and casts the view to the field's
        // type. The string names the field in any failure message.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", FaQuanTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SuperGoodsMainFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;
        target.banner = null;
        target.cl = null;
    }
}
