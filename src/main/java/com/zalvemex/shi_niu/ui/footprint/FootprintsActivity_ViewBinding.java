/*
 * Looks up each required view by id under a root view, assigns it to the matching
 * FootprintsActivity field, and clears those fields again on unbind.
 */
package com.zalvemex.shi_niu.ui.footprint;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class FootprintsActivity_ViewBinding implements Unbinder {
    /**
     * Set when binding and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private FootprintsActivity target;

    /**
     * Binds against the activity's decor view, so every id is searched in the whole window.
     */
    @UiThread
    public FootprintsActivity_ViewBinding(FootprintsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootprintsActivity_ViewBinding(FootprintsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'rv'", RecyclerView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llNoConnect = Utils.findRequiredViewAsType(source, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
        // viewTop is a plain View, so no type cast is needed.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_favorites, "field 'cbAll'", CheckBox.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.rbTaobao = Utils.findRequiredViewAsType(source, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
        target.rbPinDuoDUo = Utils.findRequiredViewAsType(source, R.id.rb_pingduoduo, "field 'rbPinDuoDUo'", RadioButton.class);
        target.rbJingDong = Utils.findRequiredViewAsType(source, R.id.rb_jingdong, "field 'rbJingDong'", RadioButton.class);
        target.rbSn = Utils.findRequiredViewAsType(source, R.id.rb_sn, "field 'rbSn'", RadioButton.class);
        target.rbWph = Utils.findRequiredViewAsType(source, R.id.rb_wph, "field 'rbWph'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    }

    /**
     * Can run only once: the second call throws. Nulling the fields drops the references to the
     * views.
     */
    @Override
    public void unbind() {
        FootprintsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvManager = null;
        target.rv = null;
        target.rlAll = null;
        target.llMain = null;
        target.llNoConnect = null;
        target.viewTop = null;
        target.swipeLayout = null;
        target.imageHeader = null;
        target.tvSelectNum = null;
        target.cbAll = null;
        target.tvDelete = null;
        target.rbTaobao = null;
        target.rbPinDuoDUo = null;
        target.rbJingDong = null;
        target.rbSn = null;
        target.rbWph = null;
        target.mRadioGroup = null;
    }
}
