/*
 * Connects UserQueryActivity's annotated fields and its onClick handler to views in the inflated
 * layout. The constructor finds each id in the source view, checks it against the field's type and
 * writes it straight into the activity's fields. The three clickable views are also kept here and
 * each gets a listener that forwards to target.onClick. unbind undoes this exactly once: it clears
 * the fields, detaches the listeners and throws if called again.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class UserQueryActivity_ViewBinding implements Unbinder {
    private UserQueryActivity target;

    private View uqOffView;
    private View uqOnView;
    private View uqOkView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public UserQueryActivity_ViewBinding(UserQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserQueryActivity_ViewBinding(final UserQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the description names both
        // the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.uq_off, "field 'uqOff' and method 'onClick'");
        target.uqOff = Utils.castView(view, R.id.uq_off, "field 'uqOff'", ImageView.class);
        uqOffView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on uq_ok does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.uqEditText = Utils.findRequiredViewAsType(source, R.id.uq_EditText, "field 'uqEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.uq_on, "field 'uqOn' and method 'onClick'");
        target.uqOn = Utils.castView(view, R.id.uq_on, "field 'uqOn'", RelativeLayout.class);
        uqOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.uq_ok, "field 'uqOk' and method 'onClick'");
        target.uqOk = Utils.castView(view, R.id.uq_ok, "field 'uqOk'", TextView.class);
        uqOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.uqIvLogo = Utils.findRequiredViewAsType(source, R.id.uq_iv_logo, "field 'uqIvLogo'", ImageView.class);
        target.uqTvName = Utils.findRequiredViewAsType(source, R.id.uq_tv_name, "field 'uqTvName'", TextView.class);
        target.uqTvType = Utils.findRequiredViewAsType(source, R.id.uq_tv_type, "field 'uqTvType'", TextView.class);
        target.uqTvPhone = Utils.findRequiredViewAsType(source, R.id.uq_tv_phone, "field 'uqTvPhone'", TextView.class);
        target.uqTvTime = Utils.findRequiredViewAsType(source, R.id.uq_tv_time, "field 'uqTvTime'", TextView.class);
        target.uqJg = Utils.findRequiredViewAsType(source, R.id.uq_jg, "field 'uqJg'", LinearLayout.class);
        target.uqJg1 = Utils.findRequiredViewAsType(source, R.id.uq_jg_1, "field 'uqJg1'", LinearLayout.class);
        target.uqJg2 = Utils.findRequiredViewAsType(source, R.id.uq_jg_2, "field 'uqJg2'", LinearLayout.class);
        target.uqJg3 = Utils.findRequiredViewAsType(source, R.id.uq_jg_3, "field 'uqJg3'", LinearLayout.class);
        target.uqJg2Tv = Utils.findRequiredViewAsType(source, R.id.uq_jg_2_tv, "field 'uqJg2Tv'", TextView.class);
        target.uqGd = Utils.findRequiredViewAsType(source, R.id.uq_gd, "field 'uqGd'", TextView.class);
    }

    @Override
    public void unbind() {
        // target also serves as the bound flag: null means unbind has already run.
        UserQueryActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        t.uqOff = null;
        t.uqEditText = null;
        t.uqOn = null;
        t.uqOk = null;
        t.uqIvLogo = null;
        t.uqTvName = null;
        t.uqTvType = null;
        t.uqTvPhone = null;
        t.uqTvTime = null;
        t.uqJg = null;
        t.uqJg1 = null;
        t.uqJg2 = null;
        t.uqJg3 = null;
        t.uqJg2Tv = null;
        t.uqGd = null;

        // The saved view references let the listeners be removed even though the activity's fields
        // were cleared above.
        uqOffView.setOnClickListener(null);
        uqOffView = null;
        uqOnView.setOnClickListener(null);
        uqOnView = null;
        uqOkView.setOnClickListener(null);
        uqOkView = null;
    }
}
