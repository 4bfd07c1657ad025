/*
 * Wires the twelve TextView fields of SubPddMoreInfoFragment to their views under the given root,
 * and clears them in unbind. Each lookup pairs a layout id with the field name that appears in the
 * error raised when a view is missing or of another type, so a layout change fails at bind time
 * rather than later. The fields must be bound before the fragment's network callback writes to
 * them, and they are null after unbind.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubPddMoreInfoFragment_ViewBinding implements Unbinder {
    private SubPddMoreInfoFragment target;

    /**
     * Takes the fragment's root view directly; no lookup goes through a window.
     */
    public SubPddMoreInfoFragment_ViewBinding(SubPddMoreInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view isn't a
        // TextView, and names the field in its message.
        target.tvLastMonthJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_last_month_jiesuan, "field 'tvLastMonthJiesuan'", TextView.class);
        target.tvLastMonthFukuan = Utils.findRequiredViewAsType(source, R.id.tv_last_month_fukuan, "field 'tvLastMonthFukuan'", TextView.class);
        target.tvLastMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_last_month_order_count, "field 'tvLastMonthOrderCount'", TextView.class);
        target.tvThisMonthJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_jiesuan, "field 'tvThisMonthJiesuan'", TextView.class);
        target.tvThisMonthFukuan = Utils.findRequiredViewAsType(source, R.id.tv_this_month_fukuan, "field 'tvThisMonthFukuan'", TextView.class);
        target.tvThisMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_this_month_order_count, "field 'tvThisMonthOrderCount'", TextView.class);
        target.tvYestodayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_jiesuan, "field 'tvYestodayJiesuan'", TextView.class);
        target.tvYestodayFukuan = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_fukuan, "field 'tvYestodayFukuan'", TextView.class);
        target.tvYestodayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_order_count, "field 'tvYestodayOrderCount'", TextView.class);
        target.tvTodayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_today_jiesuan, "field 'tvTodayJiesuan'", TextView.class);
        target.tvTodayFukuan = Utils.findRequiredViewAsType(source, R.id.tv_today_fukuan, "field 'tvTodayFukuan'", TextView.class);
        target.tvTodayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_today_order_count, "field 'tvTodayOrderCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SubPddMoreInfoFragment target = this.target;
        // Clearing target first makes any second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to the old view tree; the fragment must not touch
        // them again until it is bound anew.
        target.tvLastMonthJiesuan = null;
        target.tvLastMonthFukuan = null;
        target.tvLastMonthOrderCount = null;
        target.tvThisMonthJiesuan = null;
        target.tvThisMonthFukuan = null;
        target.tvThisMonthOrderCount = null;
        target.tvYestodayJiesuan = null;
        target.tvYestodayFukuan = null;
        target.tvYestodayOrderCount = null;
        target.tvTodayJiesuan = null;
        target.tvTodayFukuan = null;
        target.tvTodayOrderCount = null;
    }
}
