/*
 * Butter Knife-style binder that looks up each view of a DuoDuoActivity layout by resource id,
 * stores it into the activity's fields, and clears those fields again when unbind is called. The
 * constructor does every lookup at once, so each listed id must exist in the inflated layout with
 * the listed widget type or binding fails immediately. unbind may be called only once, after which
 * all of the activity's bound view fields are null.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class DuoDuoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value is what marks the bindings as already cleared.
     */
    private DuoDuoActivity target;

    /**
     * Convenience form for an activity that searches from the window's decor view, so it must run
     * after the content view has been set or the ids will not be found.
     */
    public DuoDuoActivity_ViewBinding(DuoDuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuoDuoActivity_ViewBinding(DuoDuoActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the quoted text, if the id is absent or the view
        // has a different type, so a layout edit that drops or retypes one of these views breaks
        // binding here.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);

        /*
         * 不可见部分
         */
        target.tabInvisable = Utils.findRequiredViewAsType(source, R.id.tab_invisable, "field 'tabInvisable'", SlidingTabLayout.class);
        target.vpHomeInvisable = Utils.findRequiredViewAsType(source, R.id.vp_home_invisable, "field 'vpHomeInvisable'", ViewPager.class);
        target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
        target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
        target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
        target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
        target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
        target.llInvisableAll = Utils.findRequiredViewAsType(source, R.id.ll_invisable_all, "field 'llInvisableAll'", LinearLayout.class);

        // The search bar views are bound the same way, and no click handlers are attached to them
        // in this binder.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AutoCompleteTextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    }

    @Override
    public void unbind() {
        DuoDuoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the views so the activity no longer holds the old view
        // tree; any field added to the constructor needs a matching line here.
        target.ivBack = null;
        target.ivBackTop = null;
        target.recycler = null;
        target.swipeLayout = null;
        target.imageHeader = null;

        target.tabInvisable = null;
        target.vpHomeInvisable = null;
        target.rbTuijianInvisable = null;
        target.rbXiaoliangInvisable = null;
        target.rbJiangliInvisable = null;
        target.rbJiageInvisable = null;
        target.rgInvisable = null;
        target.llInvisableAll = null;

        target.etContent = null;
        target.tvSearch = null;
        target.ivClean = null;
    }
}
