/*
 * Wires WPHSearchActivity's view fields to the views in its layout and sends clicks on six of them
 * to the activity's onClick. The constructor looks up each id under the source view, casts it to
 * the field's type and stores it on the target. For each clickable view it also keeps the view in
 * a field of its own, so that unbind can later detach that listener. unbind must run once, after
 * binding, and it clears every target field and every listener.
 */
package com.zalvemex.shi_niu.ui.weipinhui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class WPHSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null to detect
     * a second call.
     */
    private WPHSearchActivity target;

    /**
     * Each of these holds a view that was given a click listener. It is kept only so unbind can
     * remove that listener, because the target's own fields are already nulled by then.
     */
    private View viewWphIvOff;
    private View viewWphTvSsOk;
    private View viewWphSsTj1;
    private View viewWphSsTj2;
    private View viewWphSsTj3;
    private View viewSnEtSsOff;

    /**
     * Searches the window's decor view, so the activity's content must already be set or the
     * required ids will not be found.
     */
    public WPHSearchActivity_ViewBinding(WPHSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The description strings only feed the error that
     * Utils raises when a view is missing or has the wrong type.
     */
    public WPHSearchActivity_ViewBinding(final WPHSearchActivity target, View source) {
        this.target = target;

        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.imageSn = Utils.findRequiredViewAsType(source, R.id.image_sn, "field 'imageSn'", ImageView.class);
        target.wphSsRecyclerView = Utils.findRequiredViewAsType(source, R.id.wph_ss_RecyclerView, "field 'wphSsRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");

        // Clickable views are first found as a plain View and then cast, so the error text can
        // name both the field and the handler method.
        View wphIvOffView = Utils.findRequiredView(source, R.id.wph_iv_off, "field 'wphIvOff' and method 'onClick'");
        target.wphIvOff = Utils.castView(wphIvOffView, R.id.wph_iv_off, "field 'wphIvOff'", ImageView.class);
        viewWphIvOff = wphIvOffView;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        wphIvOffView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share the one target.onClick, which has to tell them
                // apart by the id of the passed view.
                target.onClick(v);
            }
        });

        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.wphEtSs = Utils.findRequiredViewAsType(source, R.id.wph_et_ss, "field 'wphEtSs'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);

        View wphTvSsOkView = Utils.findRequiredView(source, R.id.wph_tv_ss_ok, "field 'wphTvSsOk' and method 'onClick'");
        target.wphTvSsOk = Utils.castView(wphTvSsOkView, R.id.wph_tv_ss_ok, "field 'wphTvSsOk'", TextView.class);
        viewWphTvSsOk = wphTvSsOkView;
        wphTvSsOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);

        // The three RadioButtons get click listeners, not a checked-change listener on their
        // group, so onClick also runs when an already-checked button is tapped again.
        View wphSsTj1View = Utils.findRequiredView(source, R.id.wph_ss_tj_1, "field 'wphSsTj1' and method 'onClick'");
        target.wphSsTj1 = Utils.castView(wphSsTj1View, R.id.wph_ss_tj_1, "field 'wphSsTj1'", RadioButton.class);
        viewWphSsTj1 = wphSsTj1View;
        wphSsTj1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View wphSsTj2View = Utils.findRequiredView(source, R.id.wph_ss_tj_2, "field 'wphSsTj2' and method 'onClick'");
        target.wphSsTj2 = Utils.castView(wphSsTj2View, R.id.wph_ss_tj_2, "field 'wphSsTj2'", RadioButton.class);
        viewWphSsTj2 = wphSsTj2View;
        wphSsTj2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View wphSsTj3View = Utils.findRequiredView(source, R.id.wph_ss_tj_3, "field 'wphSsTj3' and method 'onClick'");
        target.wphSsTj3 = Utils.castView(wphSsTj3View, R.id.wph_ss_tj_3, "field 'wphSsTj3'", RadioButton.class);
        viewWphSsTj3 = wphSsTj3View;
        wphSsTj3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rgAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rgAll'", RadioGroup.class);
        // Only the references to these buttons and their group are bound; no listener is attached
        // to them here.
        target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
        target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
        target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
        target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
        target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // Bound as SwitchCompat, so a layout view of any other class makes this lookup fail at
        // bind time.
        target.wphWphSxTj1 = Utils.findRequiredViewAsType(source, R.id.wph_wph_sx_tj_1, "field 'wphWphSxTj1'", SwitchCompat.class);
        target.llInvisableAll = Utils.findRequiredViewAsType(source, R.id.ll_invisable_all, "field 'llInvisableAll'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");

        View snEtSsOffView = Utils.findRequiredView(source, R.id.sn_et_ss_off, "field 'snEtSsOff' and method 'onClick'");
        target.snEtSsOff = Utils.castView(snEtSsOffView, R.id.sn_et_ss_off, "field 'snEtSsOff'", ImageView.class);
        viewSnEtSsOff = snEtSsOffView;
        snEtSsOffView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the fields below still be reset
        // through it.
        WPHSearchActivity target = this.target;
        // A second unbind fails here instead of running into views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding the view tree after unbind.
        target.viewBack = null;
        target.imageSn = null;
        target.wphSsRecyclerView = null;
        target.swipeLayout = null;
        target.view = null;
        target.wphIvOff = null;
        target.ivSearchIcon = null;
        target.wphEtSs = null;
        target.rlSearch = null;
        target.wphTvSsOk = null;
        target.rlBar = null;
        target.ivBackTop = null;
        target.wphSsTj1 = null;
        target.wphSsTj2 = null;
        target.wphSsTj3 = null;
        target.rgAll = null;
        target.rbTuijianInvisable = null;
        target.rbXiaoliangInvisable = null;
        target.rbJiangliInvisable = null;
        target.rbJiageInvisable = null;
        target.rgInvisable = null;
        target.ivImg = null;
        target.wphWphSxTj1 = null;
        target.llInvisableAll = null;
        target.viewLine = null;
        target.snEtSsOff = null;

        // Listeners are removed through the saved views because each anonymous listener captures
        // target. If they were left in place, the activity would stay reachable from those views.
        viewWphIvOff.setOnClickListener(null);
        viewWphIvOff = null;
        viewWphTvSsOk.setOnClickListener(null);
        viewWphTvSsOk = null;
        viewWphSsTj1.setOnClickListener(null);
        viewWphSsTj1 = null;
        viewWphSsTj2.setOnClickListener(null);
        viewWphSsTj2 = null;
        viewWphSsTj3.setOnClickListener(null);
        viewWphSsTj3 = null;
        viewSnEtSsOff.setOnClickListener(null);
        viewSnEtSsOff = null;
    }
}
