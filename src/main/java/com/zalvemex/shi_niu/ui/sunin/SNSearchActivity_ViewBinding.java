/*
 * Binds the views of SNSearchActivity (layout activity_snsearch). Close, clear and the sort buttons
 * go to onClick(View); the search button goes to onClick().
 */
package com.zalvemex.shi_niu.ui.sunin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Connects SNSearchActivity to layout activity_snsearch and later releases it. The constructor
 * reads every required view by id into the activity's fields and casts each one to its declared
 * type. Seven views also get a debounced click listener: close, clear-text, the three sort buttons
 * and the switch call onClick(View), while the search button calls the no-argument onClick().
 * Those seven views are kept in fields here so unbind can remove their listeners, null every
 * activity field and reject a second call.
 */
public class SNSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null, and a second unbind
     * detects that.
     */
    private SNSearchActivity target;

    /**
     * Each of these seven fields holds one view that got a click listener, so unbind can detach it
     * later.
     */
    private View viewSnIvOff;

    private View viewSnTvSsOk;

    private View viewSnSsTj1;

    private View viewSnSsTj2;

    private View viewSnSsTj3;

    private View viewSnSxTj1;

    private View viewSnEtSsOff;

    @UiThread
    public SNSearchActivity_ViewBinding(SNSearchActivity target) {
        // Searches the window's decor view, so it can only run once the content view is set; a
        // required id that is absent makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SNSearchActivity_ViewBinding(final SNSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are both used because this view is stored as a field and
        // also receives a listener; castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.sn_iv_off, "field 'snIvOff' and method 'onClick'");
        target.snIvOff = Utils.castView(view, R.id.sn_iv_off, "field 'snIvOff'", ImageView.class);
        viewSnIvOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search input gets no listener here, so typing and IME actions are handled by the
        // activity.
        target.snEtSs = Utils.findRequiredViewAsType(source, R.id.sn_et_ss, "field 'snEtSs'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sn_tv_ss_ok, "field 'snTvSsOk' and method 'onClick'");
        target.snTvSsOk = Utils.castView(view, R.id.sn_tv_ss_ok, "field 'snTvSsOk'", TextView.class);
        viewSnTvSsOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The search button calls the no-argument onClick, unlike the other listeners, so
                // the activity cannot tell from a view which button fired; this path is only for
                // running the search.
                target.onClick();
            }
        });
        // The three sort buttons share onClick(View), which has to branch on the id of the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.sn_ss_tj_1, "field 'snSsTj1' and method 'onClick'");
        target.snSsTj1 = Utils.castView(view, R.id.sn_ss_tj_1, "field 'snSsTj1'", RadioButton.class);
        viewSnSsTj1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sn_ss_tj_2, "field 'snSsTj2' and method 'onClick'");
        target.snSsTj2 = Utils.castView(view, R.id.sn_ss_tj_2, "field 'snSsTj2'", RadioButton.class);
        viewSnSsTj2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sn_ss_tj_3, "field 'snSsTj3' and method 'onClick'");
        target.snSsTj3 = Utils.castView(view, R.id.sn_ss_tj_3, "field 'snSsTj3'", RadioButton.class);
        viewSnSsTj3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switch is cast to SwitchCompat but uses a click listener, so onClick fires on taps;
        // a change to its checked state made from code does not call it.
        view = Utils.findRequiredView(source, R.id.sn_sx_tj_1, "field 'snSxTj1' and method 'onClick'");
        target.snSxTj1 = Utils.castView(view, R.id.sn_sx_tj_1, "field 'snSxTj1'", SwitchCompat.class);
        viewSnSxTj1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The result list and the refresh layout are only stored; the activity sets their adapter
        // and refresh callbacks.
        target.snSsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sn_ss_RecyclerView, "field 'snSsRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        // These two are bound as plain View, so the activity can only use View methods on them
        // without casting.
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // A second set of sort buttons in their own group, bound with no listeners; the activity
        // must react to them, for example through rgInvisable.
        target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
        target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
        target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
        target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
        target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
        target.llInvisableAll = Utils.findRequiredViewAsType(source, R.id.ll_invisable_all, "field 'llInvisableAll'", LinearLayout.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.rgAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rgAll'", RadioGroup.class);
        // The clear button is bound after the other fields but uses the same onClick(View) as
        // close and sort.
        view = Utils.findRequiredView(source, R.id.sn_et_ss_off, "field 'snEtSsOff' and method 'onClick'");
        target.snEtSsOff = Utils.castView(view, R.id.sn_et_ss_off, "field 'snEtSsOff'", ImageView.class);
        viewSnEtSsOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last four views are only stored; any click behaviour for them has to be set by the
        // activity.
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.imageSn = Utils.findRequiredViewAsType(source, R.id.image_sn, "field 'imageSn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SNSearchActivity target = this.target;
        // Calling unbind twice fails here, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from touching detached views; the views must not
        // be used after unbind.
        target.snIvOff = null;
        target.snEtSs = null;
        target.snTvSsOk = null;
        target.snSsTj1 = null;
        target.snSsTj2 = null;
        target.snSsTj3 = null;
        target.snSxTj1 = null;
        target.snSsRecyclerView = null;
        target.swipeLayout = null;
        target.viewBack = null;
        target.view = null;
        target.rbTuijianInvisable = null;
        target.rbJiageInvisable = null;
        target.rbXiaoliangInvisable = null;
        target.rbJiangliInvisable = null;
        target.rgInvisable = null;
        target.llInvisableAll = null;
        target.ivBackTop = null;
        target.viewLine = null;
        target.rlBar = null;
        target.rgAll = null;
        target.snEtSsOff = null;
        target.ivSearchIcon = null;
        target.rlSearch = null;
        target.ivImg = null;
        target.imageSn = null;

        // The order matches binding; each listener is removed before its field is cleared, so none
        // of them keeps a reference to the activity.
        viewSnIvOff.setOnClickListener(null);
        viewSnIvOff = null;
        viewSnTvSsOk.setOnClickListener(null);
        viewSnTvSsOk = null;
        viewSnSsTj1.setOnClickListener(null);
        viewSnSsTj1 = null;
        viewSnSsTj2.setOnClickListener(null);
        viewSnSsTj2 = null;
        viewSnSsTj3.setOnClickListener(null);
        viewSnSsTj3 = null;
        viewSnSxTj1.setOnClickListener(null);
        viewSnSxTj1 = null;
        viewSnEtSsOff.setOnClickListener(null);
        viewSnEtSsOff = null;
    }
}
