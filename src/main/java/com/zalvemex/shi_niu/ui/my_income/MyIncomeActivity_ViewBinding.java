/*
 * Binds the views of the activity's layout to fields of MyIncomeActivity, and sends clicks on
 * seven of them to the activity's onClick(View). The constructor looks up every view by resource
 * id, casts it to the field's declared type and stores it straight into the target's fields. For
 * the seven clickable views it also keeps its own reference, so unbind() can remove the listeners
 * after the activity's fields are cleared. The activity must be bound before any of these fields
 * are read and unbound at most once. After unbinding, every bound field on the activity is null.
 */
package com.zalvemex.shi_niu.ui.my_income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object only needs to call unbind() to
 * release every view reference and click listener set up here.
 */
public class MyIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(). A null value marks the binding as already released,
     * and unbind() checks for that.
     */
    private MyIncomeActivity target;

    /**
     * Copies of the views that got a click listener. They are kept apart from the target's fields
     * because unbind() nulls those fields first and still needs these views to detach the
     * listeners.
     */
    private View mysyOffView;
    private View mysyWenView;
    private View mysyTxView;
    private View mysy1View;
    private View mysy2View;
    private View mysy3View;
    private View mysy4View;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity before this constructor runs. Otherwise the required lookups below fail.
     */
    public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is "required". A missing id throws an IllegalStateException, and the quoted
     * description string (field and method names) is used in that exception's message. A view of
     * the wrong class fails the cast with an exception naming the field. A layout missing any one
     * of these ids therefore fails at bind time, not later when the field is used.
     */
    public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
        this.target = target;

        // Reused scratch variable. Each clickable view is first fetched untyped, then cast for the
        // field, then kept as a plain View for listener removal.
        View view;
        // Fetched untyped first because the same View object has to be stored in two places: cast
        // into the activity field, and as-is into mysyOffView.
        view = Utils.findRequiredView(source, R.id.mysy_off, "field 'mysyOff' and method 'onClick'");
        target.mysyOff = Utils.castView(view, R.id.mysy_off, "field 'mysyOff'", ImageView.class);
        mysyOffView = view;
        // ButterKnife's debouncing listener drops a click that arrives while another debounced
        // click is still being handled. The enable flag is shared across all such listeners, so
        // two fast taps on different bound views produce only one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views call the same onClick(View), so the activity has to
                // tell them apart by the passed view, for example by its id. A new clickable view
                // added here needs a matching case there.
                target.onClick(v);
            }
        });
        // Same pattern as above: untyped lookup, cast to ImageView for the field, keep the View
        // for unbind(), attach the debounced click.
        view = Utils.findRequiredView(source, R.id.mysy_wen, "field 'mysyWen' and method 'onClick'");
        target.mysyWen = Utils.castView(view, R.id.mysy_wen, "field 'mysyWen'", ImageView.class);
        mysyWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This clickable view is a TextView. The cast type must match the field's declared type in
        // the activity, or binding throws.
        view = Utils.findRequiredView(source, R.id.mysy_tx, "field 'mysyTx' and method 'onClick'");
        target.mysyTx = Utils.castView(view, R.id.mysy_tx, "field 'mysyTx'", TextView.class);
        mysyTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only show data and take no click listener, so no extra reference is kept for them.
        target.mysyMoney = Utils.findRequiredViewAsType(source, R.id.mysy_money, "field 'mysyMoney'", TextView.class);
        target.mysy11tv = Utils.findRequiredViewAsType(source, R.id.mysy_1_1tv, "field 'mysy11tv'", TextView.class);
        // The four numbered RelativeLayouts (mysy1 to mysy4) are clickable. Each is bound after
        // its paired text view mysyN1tv.
        view = Utils.findRequiredView(source, R.id.mysy_1, "field 'mysy1' and method 'onClick'");
        target.mysy1 = Utils.castView(view, R.id.mysy_1, "field 'mysy1'", RelativeLayout.class);
        mysy1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lookup order follows the source and has no effect on the result. Every view is
        // looked up under the same source root.
        target.mysy21tv = Utils.findRequiredViewAsType(source, R.id.mysy_2_1tv, "field 'mysy21tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mysy_2, "field 'mysy2' and method 'onClick'");
        target.mysy2 = Utils.castView(view, R.id.mysy_2, "field 'mysy2'", RelativeLayout.class);
        mysy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Third row: text view first, then its clickable container, the same as rows 1, 2 and 4.
        target.mysy31tv = Utils.findRequiredViewAsType(source, R.id.mysy_3_1tv, "field 'mysy31tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mysy_3, "field 'mysy3' and method 'onClick'");
        target.mysy3 = Utils.castView(view, R.id.mysy_3, "field 'mysy3'", RelativeLayout.class);
        mysy3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fourth and last numbered row. Together with the three image and text views above, these
        // make up the seven views in unbind()'s listener cleanup.
        target.mysy41tv = Utils.findRequiredViewAsType(source, R.id.mysy_4_1tv, "field 'mysy41tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mysy_4, "field 'mysy4' and method 'onClick'");
        target.mysy4 = Utils.castView(view, R.id.mysy_4, "field 'mysy4'", RelativeLayout.class);
        mysy4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, the views only receive text or visibility changes from the activity. Each
        // has a Dd/Jssr/Hhr/Td/Cjtd/Ygsy group repeated per prefix (Tb, Pdd, Jd, Sn, Wph), so a
        // new group needs both a binding here and a null assignment in unbind().
        target.mysyGjsy = Utils.findRequiredViewAsType(source, R.id.mysy_gjsy, "field 'mysyGjsy'", TextView.class);
        target.mysyTbDd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_dd, "field 'mysyTbDd'", TextView.class);
        target.mysyTbJssr = Utils.findRequiredViewAsType(source, R.id.mysy_tb_jssr, "field 'mysyTbJssr'", TextView.class);
        target.mysyTbJsHhr = Utils.findRequiredViewAsType(source, R.id.mysy_tb_js_hhr, "field 'mysyTbJsHhr'", TextView.class);
        target.mysyTbJsTd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_js_td, "field 'mysyTbJsTd'", TextView.class);
        target.mysyTbJsCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_js_cjtd, "field 'mysyTbJsCjtd'", TextView.class);
        target.mysyTbYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_tb_ygsy, "field 'mysyTbYgsy'", TextView.class);
        target.mysyTbYgHhr = Utils.findRequiredViewAsType(source, R.id.mysy_tb_yg_hhr, "field 'mysyTbYgHhr'", TextView.class);
        target.mysyTbYgTd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_yg_td, "field 'mysyTbYgTd'", TextView.class);
        target.mysyTbYgCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_yg_cjtd, "field 'mysyTbYgCjtd'", TextView.class);
        // The Pdd group differs from the Tb group: it has mysyPddCjtd in place of JsCjtd and no
        // YgCjtd field. mysyTbPddCjtd below is a separate field, so editing one group is not a
        // template for the other.
        target.mysyPddDd = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_dd, "field 'mysyPddDd'", TextView.class);
        target.mysyPddJssr = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_jssr, "field 'mysyPddJssr'", TextView.class);
        target.mysyPddJsHhr = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_js_hhr, "field 'mysyPddJsHhr'", TextView.class);
        target.mysyPddJsTd = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_js_td, "field 'mysyPddJsTd'", TextView.class);
        target.mysyPddCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_cjtd, "field 'mysyPddCjtd'", TextView.class);
        target.mysyPddYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_ygsy, "field 'mysyPddYgsy'", TextView.class);
        target.mysyPddYgHhr = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_yg_hhr, "field 'mysyPddYgHhr'", TextView.class);
        target.mysyPddYgTd = Utils.findRequiredViewAsType(source, R.id.mysy_pdd_yg_td, "field 'mysyPddYgTd'", TextView.class);
        target.mysyTbPddCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_tb_pdd_cjtd, "field 'mysyTbPddCjtd'", TextView.class);
        target.mysyJdDd = Utils.findRequiredViewAsType(source, R.id.mysy_jd_dd, "field 'mysyJdDd'", TextView.class);
        target.mysyJdJssr = Utils.findRequiredViewAsType(source, R.id.mysy_jd_jssr, "field 'mysyJdJssr'", TextView.class);
        target.mysyJdJsHhr = Utils.findRequiredViewAsType(source, R.id.mysy_jd_js_hhr, "field 'mysyJdJsHhr'", TextView.class);
        target.mysyJdJsTd = Utils.findRequiredViewAsType(source, R.id.mysy_jd_js_td, "field 'mysyJdJsTd'", TextView.class);
        target.mysyJdJsCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_jd_js_cjtd, "field 'mysyJdJsCjtd'", TextView.class);
        target.mysyJdYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_jd_ygsy, "field 'mysyJdYgsy'", TextView.class);
        target.mysyJdYgHhr = Utils.findRequiredViewAsType(source, R.id.mysy_jd_yg_hhr, "field 'mysyJdYgHhr'", TextView.class);
        target.mysyJdYgTd = Utils.findRequiredViewAsType(source, R.id.mysy_jd_yg_td, "field 'mysyJdYgTd'", TextView.class);
        target.mysyJdYgCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_jd_yg_cjtd, "field 'mysyJdYgCjtd'", TextView.class);
        // The scroll view is bound as androidx NestedScrollView, so the layout element must be
        // that class or a subclass, or the cast throws.
        target.mysyScrollView = Utils.findRequiredViewAsType(source, R.id.mysy_ScrollView, "field 'mysyScrollView'", NestedScrollView.class);
        target.mymsSm = Utils.findRequiredViewAsType(source, R.id.myms_sm, "field 'mymsSm'", TextView.class);
        target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
        // Paired LinearLayouts (the name and the name with 2) exist for each prefix. They are
        // bound as containers, presumably so whole rows can be shown or hidden together.
        target.tbCJTDLL = Utils.findRequiredViewAsType(source, R.id.tb_CJTD_LL, "field 'tbCJTDLL'", LinearLayout.class);
        target.tbCJTDLL2 = Utils.findRequiredViewAsType(source, R.id.tb_CJTD_LL_2, "field 'tbCJTDLL2'", LinearLayout.class);
        target.pddCJTDLL = Utils.findRequiredViewAsType(source, R.id.pdd_CJTD_LL, "field 'pddCJTDLL'", LinearLayout.class);
        target.pddCJTDLL2 = Utils.findRequiredViewAsType(source, R.id.pdd_CJTD_LL_2, "field 'pddCJTDLL2'", LinearLayout.class);
        target.jdCJTDLL = Utils.findRequiredViewAsType(source, R.id.jd_CJTD_LL, "field 'jdCJTDLL'", LinearLayout.class);
        target.jdCJTDLL2 = Utils.findRequiredViewAsType(source, R.id.jd_CJTD_LL_2, "field 'jdCJTDLL2'", LinearLayout.class);
        target.mysyGjsyJs = Utils.findRequiredViewAsType(source, R.id.mysy_gjsy_js, "field 'mysyGjsyJs'", TextView.class);
        // Bound with findRequiredView and no type, so the activity's field is a plain View. Any
        // View subclass in the layout satisfies it.
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        // The Sn group also includes its two container layouts, snCJTDLL and snCJTDLL2, bound
        // between its value fields, not with the other container layouts above.
        target.mysySnDd = Utils.findRequiredViewAsType(source, R.id.mysy_sn_dd, "field 'mysySnDd'", TextView.class);
        target.mysySnJssr = Utils.findRequiredViewAsType(source, R.id.mysy_sn_jssr, "field 'mysySnJssr'", TextView.class);
        target.mysySnJsHhr = Utils.findRequiredViewAsType(source, R.id.mysy_sn_js_hhr, "field 'mysySnJsHhr'", TextView.class);
        target.mysySnJsTd = Utils.findRequiredViewAsType(source, R.id.mysy_sn_js_td, "field 'mysySnJsTd'", TextView.class);
        target.mysySnJsCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_sn_js_cjtd, "field 'mysySnJsCjtd'", TextView.class);
        target.snCJTDLL = Utils.findRequiredViewAsType(source, R.id.sn_CJTD_LL, "field 'snCJTDLL'", LinearLayout.class);
        target.mysySnYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_sn_ygsy, "field 'mysySnYgsy'", TextView.class);
        target.mysySnYgHhr = Utils.findRequiredViewAsType(source, R.id.mysy_sn_yg_hhr, "field 'mysySnYgHhr'", TextView.class);
        target.mysySnYgTd = Utils.findRequiredViewAsType(source, R.id.mysy_sn_yg_td, "field 'mysySnYgTd'", TextView.class);
        target.mysySnYgCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_sn_yg_cjtd, "field 'mysySnYgCjtd'", TextView.class);
        target.snCJTDLL2 = Utils.findRequiredViewAsType(source, R.id.sn_CJTD_LL_2, "field 'snCJTDLL2'", LinearLayout.class);
        // The Wph group follows the same shape as Sn, with its own two container layouts.
        target.mysyWphDd = Utils.findRequiredViewAsType(source, R.id.mysy_wph_dd, "field 'mysyWphDd'", TextView.class);
        target.mysyWphJssr = Utils.findRequiredViewAsType(source, R.id.mysy_wph_jssr, "field 'mysyWphJssr'", TextView.class);
        target.mysyWphJsHhr = Utils.findRequiredViewAsType(source, R.id.mysy_wph_js_hhr, "field 'mysyWphJsHhr'", TextView.class);
        target.mysyWphJsTd = Utils.findRequiredViewAsType(source, R.id.mysy_wph_js_td, "field 'mysyWphJsTd'", TextView.class);
        target.mysyWphJsCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_wph_js_cjtd, "field 'mysyWphJsCjtd'", TextView.class);
        target.wphCJTDLL = Utils.findRequiredViewAsType(source, R.id.wph_CJTD_LL, "field 'wphCJTDLL'", LinearLayout.class);
        target.mysyWphYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_wph_ygsy, "field 'mysyWphYgsy'", TextView.class);
        target.mysyWphYgHhr = Utils.findRequiredViewAsType(source, R.id.mysy_wph_yg_hhr, "field 'mysyWphYgHhr'", TextView.class);
        target.mysyWphYgTd = Utils.findRequiredViewAsType(source, R.id.mysy_wph_yg_td, "field 'mysyWphYgTd'", TextView.class);
        target.mysyWphYgCjtd = Utils.findRequiredViewAsType(source, R.id.mysy_wph_yg_cjtd, "field 'mysyWphYgCjtd'", TextView.class);
        target.wphCJTDLL2 = Utils.findRequiredViewAsType(source, R.id.wph_CJTD_LL_2, "field 'wphCJTDLL2'", LinearLayout.class);
        // A RelativeLayout with the bare id rl. The id must match exactly, or this required lookup
        // throws.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // The Qt group has a different shape from the others: My/Fans fields in place of
        // Hhr/Td/Cjtd, and no container layouts.
        target.mysyQtDd = Utils.findRequiredViewAsType(source, R.id.mysy_qt_dd, "field 'mysyQtDd'", TextView.class);
        target.mysyQtJssr = Utils.findRequiredViewAsType(source, R.id.mysy_qt_jssr, "field 'mysyQtJssr'", TextView.class);
        target.mysyQtJsMy = Utils.findRequiredViewAsType(source, R.id.mysy_qt_js_my, "field 'mysyQtJsMy'", TextView.class);
        target.mysyQtJsFans = Utils.findRequiredViewAsType(source, R.id.mysy_qt_js_fans, "field 'mysyQtJsFans'", TextView.class);
        target.mysyQtYgsy = Utils.findRequiredViewAsType(source, R.id.mysy_qt_ygsy, "field 'mysyQtYgsy'", TextView.class);
        target.mysyQtMyYu = Utils.findRequiredViewAsType(source, R.id.mysy_qt_my_yu, "field 'mysyQtMyYu'", TextView.class);
        target.mysyQtFunsYugu = Utils.findRequiredViewAsType(source, R.id.mysy_qt_funs_yugu, "field 'mysyQtFunsYugu'", TextView.class);
        // view1 to view4 are untyped required views, so as with viewBack, any View type in the
        // layout is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
        // Last binding. The constructor completes only if every required view above was found and
        // cast without error.
        target.tvQtNotice = Utils.findRequiredViewAsType(source, R.id.tv_qt_notice, "field 'tvQtNotice'", TextView.class);
    }

    /**
     * Releases every view reference the constructor stored in the activity and detaches the seven
     * click listeners. A second call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first while the fields are still
        // reachable through the local.
        MyIncomeActivity target = this.target;
        // A null target means unbind() already ran. Throwing here stops the listener cleanup below
        // from running again on the views that were already nulled, which would fail with a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind() call hits the guard above even if
        // this call throws partway through.
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy. Code in the
        // activity that reads any of these fields after unbind() gets null and must not assume
        // they are still set.
        target.mysyOff = null;
        target.mysyWen = null;
        target.mysyTx = null;
        target.mysyMoney = null;
        target.mysy11tv = null;
        target.mysy1 = null;
        target.mysy21tv = null;
        target.mysy2 = null;
        target.mysy31tv = null;
        target.mysy3 = null;
        target.mysy41tv = null;
        target.mysy4 = null;
        target.mysyGjsy = null;
        target.mysyTbDd = null;
        target.mysyTbJssr = null;
        target.mysyTbJsHhr = null;
        target.mysyTbJsTd = null;
        target.mysyTbJsCjtd = null;
        target.mysyTbYgsy = null;
        target.mysyTbYgHhr = null;
        target.mysyTbYgTd = null;
        target.mysyTbYgCjtd = null;
        target.mysyPddDd = null;
        target.mysyPddJssr = null;
        target.mysyPddJsHhr = null;
        target.mysyPddJsTd = null;
        target.mysyPddCjtd = null;
        target.mysyPddYgsy = null;
        target.mysyPddYgHhr = null;
        target.mysyPddYgTd = null;
        target.mysyTbPddCjtd = null;
        target.mysyJdDd = null;
        target.mysyJdJssr = null;
        target.mysyJdJsHhr = null;
        target.mysyJdJsTd = null;
        target.mysyJdJsCjtd = null;
        target.mysyJdYgsy = null;
        target.mysyJdYgHhr = null;
        target.mysyJdYgTd = null;
        target.mysyJdYgCjtd = null;
        // The scroll view and layout containers are cleared in the same pass as the text views, in
        // the same order they were bound.
        target.mysyScrollView = null;
        target.mymsSm = null;
        target.rlMoney = null;
        target.tbCJTDLL = null;
        target.tbCJTDLL2 = null;
        target.pddCJTDLL = null;
        target.pddCJTDLL2 = null;
        target.jdCJTDLL = null;
        target.jdCJTDLL2 = null;
        target.mysyGjsyJs = null;
        target.viewBack = null;
        target.rlBar = null;
        target.llHeader = null;
        target.mysySnDd = null;
        target.mysySnJssr = null;
        target.mysySnJsHhr = null;
        target.mysySnJsTd = null;
        target.mysySnJsCjtd = null;
        target.snCJTDLL = null;
        target.mysySnYgsy = null;
        target.mysySnYgHhr = null;
        target.mysySnYgTd = null;
        target.mysySnYgCjtd = null;
        target.snCJTDLL2 = null;
        target.mysyWphDd = null;
        target.mysyWphJssr = null;
        target.mysyWphJsHhr = null;
        target.mysyWphJsTd = null;
        target.mysyWphJsCjtd = null;
        target.wphCJTDLL = null;
        target.mysyWphYgsy = null;
        target.mysyWphYgHhr = null;
        target.mysyWphYgTd = null;
        target.mysyWphYgCjtd = null;
        target.wphCJTDLL2 = null;
        // The Qt fields, the plain View fields and the notice view follow. Every field set in the
        // constructor has a matching null here.
        target.rl = null;
        target.mysyQtDd = null;
        target.mysyQtJssr = null;
        target.mysyQtJsMy = null;
        target.mysyQtJsFans = null;
        target.mysyQtYgsy = null;
        target.mysyQtMyYu = null;
        target.mysyQtFunsYugu = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.llLine = null;
        target.tvQtNotice = null;

        // Each anonymous listener captured the final target parameter, so the views would keep the
        // activity reachable until the listener is removed. The saved view is then dropped too.
        mysyOffView.setOnClickListener(null);
        mysyOffView = null;
        mysyWenView.setOnClickListener(null);
        mysyWenView = null;
        mysyTxView.setOnClickListener(null);
        mysyTxView = null;
        // The four numbered row containers get the same cleanup. These are the last references
        // this object holds, so after this point it keeps nothing alive.
        mysy1View.setOnClickListener(null);
        mysy1View = null;
        mysy2View.setOnClickListener(null);
        mysy2View = null;
        mysy3View.setOnClickListener(null);
        mysy3View = null;
        mysy4View.setOnClickListener(null);
        // After this line, every view and listener reference held by this object or set on the
        // target has been released.
        mysy4View = null;
    }
}
