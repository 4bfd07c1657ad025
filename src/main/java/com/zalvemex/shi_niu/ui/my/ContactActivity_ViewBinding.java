/*
 * Binds the views of a contact screen's layout onto fields of a ContactActivity and routes taps on
 * about sixteen of those views to the activity's single onClick(View) method. The constructor
 * looks up every id under one root view, casts each view to the field's type and stores it on the
 * activity. For clickable views it also keeps its own reference and attaches a listener. unbind()
 * undoes both: it clears the activity's view fields and then detaches and forgets every listener.
 * The binding can be cleared only once.
 */
package com.zalvemex.shi_niu.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.youth.banner.Banner;

/**
 * One instance ties one ContactActivity to one view hierarchy; the Unbinder contract lets the
 * owner release the views and listeners later through unbind().
 */
public class ContactActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and a second call then
     * sees null and throws.
     */
    private ContactActivity target;
    // Views with click listeners, kept so unbind() can detach them.
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;
    /**
     * Holds the view for tv_copy_team. From view13 on, each field's number is one lower than the
     * local variable stored into it (local view14 goes to view13, and local view17 goes to
     * view16), so match fields to ids by the assignments, not by the numbers.
     */
    private View view14;
    private View view15;
    private View view16;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The activity must already have its content view set, or the required lookups fail.
     */
    public ContactActivity_ViewBinding(ContactActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom. The first id that is missing, or that has the wrong view type,
     * throws IllegalStateException from Utils. The fields assigned before that point stay set, and
     * unbind() is never reachable because construction never finishes.
     */
    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;
        // The description string appears only in the exception message when the id is absent. It
        // names both the field and the click method so a layout mismatch points at the binding
        // that needs it.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView checks the found view against ImageView and throws instead of returning a view
        // of another type.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // This reference exists only so unbind() can remove the listener. It is separate from
        // target.ivBack, which unbind() nulls on its own.
        this.view1 = view;
        // Every clickable view gets its own debouncing listener. All of them call the same
        // target.onClick(v), so the activity must tell taps apart by v, for example by its id. The
        // listener captures target, so the view keeps the activity reachable until the listener is
        // removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_qq is bound as a field only. It gets no listener and no tracking field, so unbind()
        // only nulls it.
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        // The local variable shadows the field of the same name, which is why the next assignment
        // needs this.
        View view2 = Utils.findRequiredView(source, R.id.tv_contact_team, "field 'tvContactTeam' and method 'onClick'");
        target.tvContactTeam = Utils.castView(view2, R.id.tv_contact_team, "field 'tvContactTeam'", TextView.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_contact_qq, "field 'tvContactQq' and method 'onClick'");
        target.tvContactQq = Utils.castView(view3, R.id.tv_contact_qq, "field 'tvContactQq'", TextView.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onClick'");
        target.tvContactPhone = Utils.castView(view4, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_contact_wechat, "field 'tvContactWechat' and method 'onClick'");
        target.tvContactWechat = Utils.castView(view5, R.id.tv_contact_wechat, "field 'tvContactWechat'", TextView.class);
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlMy = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
        target.cvTeam = Utils.findRequiredViewAsType(source, R.id.cv_team, "field 'cvTeam'", CardView.class);
        target.cvMy = Utils.findRequiredViewAsType(source, R.id.cv_my, "field 'cvMy'", CardView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        // tv_enter is the sixth tracked view. tv_enter2 later reuses the same onClick entry point,
        // so both are handled in one method.
        View view6 = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onClick'");
        target.tvEnter = Utils.castView(view6, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        this.view6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view7, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.view7 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.iv_phone_new, "field 'ivPhoneNew' and method 'onClick'");
        target.ivPhoneNew = Utils.castView(view8, R.id.iv_phone_new, "field 'ivPhoneNew'", ImageView.class);
        this.view8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_qq_new, "field 'tvQqNew' and method 'onClick'");
        // The id tv_qq_new must be an ImageView in the layout despite the tv prefix. castView
        // throws if the layout declares any other view type for it.
        target.tvQqNew = Utils.castView(view9, R.id.tv_qq_new, "field 'tvQqNew'", ImageView.class);
        this.view9 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_wx_new, "field 'tvWxNew' and method 'onClick'");
        target.tvWxNew = Utils.castView(view10, R.id.tv_wx_new, "field 'tvWxNew'", ImageView.class);
        this.view10 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        View view11 = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view11, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.view11 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llZxing = Utils.findRequiredViewAsType(source, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.tvWxText = Utils.findRequiredViewAsType(source, R.id.tv_wx_text, "field 'tvWxText'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
        // This lookup has no type argument, so target.line only needs to be some View and no cast
        // is checked.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        // target.view1 is a field on the activity bound to the id view1. It is unrelated to
        // this.view1, which holds the back button for listener removal. target.view1 gets no click
        // listener.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        // target.view2 is likewise the activity's field for id view2 and has no link to
        // this.view2, the tracked tv_contact_team view.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.ivBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom2, "field 'ivBottom2'", ImageView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        View view12 = Utils.findRequiredView(source, R.id.tv_enter2, "field 'tvEnter2' and method 'onClick'");
        target.tvEnter2 = Utils.castView(view12, R.id.tv_enter2, "field 'tvEnter2'", TextView.class);
        this.view12 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        target.ivIconZs = Utils.findRequiredViewAsType(source, R.id.iv_icon_zs, "field 'ivIconZs'", ImageView.class);
        target.tvPhoneZs = Utils.findRequiredViewAsType(source, R.id.tv_phone_zs, "field 'tvPhoneZs'", TextView.class);
        // The local is named view14 but is stored in field view13 below. unbind() releases it
        // through view13.
        View view14 = Utils.findRequiredView(source, R.id.tv_copy_zs, "field 'tvCopyZs' and method 'onClick'");
        target.tvCopyZs = Utils.castView(view14, R.id.tv_copy_zs, "field 'tvCopyZs'", TextView.class);
        this.view13 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIconTeam = Utils.findRequiredViewAsType(source, R.id.iv_icon_team, "field 'ivIconTeam'", ImageView.class);
        target.tvPhoneTeam = Utils.findRequiredViewAsType(source, R.id.tv_phone_team, "field 'tvPhoneTeam'", TextView.class);
        // The tv_copy_team view is stored in field view14, keeping the one-step offset between
        // local and field names.
        View view15 = Utils.findRequiredView(source, R.id.tv_copy_team, "field 'tvCopyTeam' and method 'onClick'");
        target.tvCopyTeam = Utils.castView(view15, R.id.tv_copy_team, "field 'tvCopyTeam'", TextView.class);
        this.view14 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
        // ivPhoneNew2 goes into field view15. Its id also has to be an ImageView, or the cast
        // below fails.
        View view16 = Utils.findRequiredView(source, R.id.iv_phone_new_2, "field 'ivPhoneNew2' and method 'onClick'");
        target.ivPhoneNew2 = Utils.castView(view16, R.id.iv_phone_new_2, "field 'ivPhoneNew2'", ImageView.class);
        this.view15 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last clickable view. tv_qq_new_2 goes into field view16, the final tracked
        // field, and is also cast to ImageView despite the tv prefix.
        View view17 = Utils.findRequiredView(source, R.id.tv_qq_new_2, "field 'tvQqNew2' and method 'onClick'");
        target.tvQqNew2 = Utils.castView(view17, R.id.tv_qq_new_2, "field 'tvQqNew2'", ImageView.class);
        this.view16 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // After this line returns, every bound field on target and all sixteen tracked view fields
        // are non-null, which unbind() relies on when it calls setOnClickListener without null
        // checks.
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and then cleared before any other work. Even if a later
        // step throws, a repeat call still sees null and throws instead of clearing twice.
        ContactActivity target = this.target;
        if (target == null) {
            // A second unbind(), or an unbind() on an instance whose target was already cleared,
            // ends here without touching any views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field the constructor set on the activity, so the activity no longer
        // holds references into the layout. Code in the activity that reads these fields after
        // unbind() gets null.
        target.ivBack = null;
        target.tvQq = null;
        target.tvContactTeam = null;
        target.tvContactQq = null;
        target.tvPhone = null;
        target.tvContactPhone = null;
        target.tvWechat = null;
        target.tvContactWechat = null;
        target.tvTeam = null;
        target.rlTitle = null;
        target.rlMy = null;
        target.cvTeam = null;
        target.cvMy = null;
        target.tvMy = null;
        target.ivMy = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
        target.tvEnter = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.banner = null;
        target.cl = null;
        target.ivIcon = null;
        target.tvWxNumber = null;
        target.tvCopy = null;
        target.ivPhoneNew = null;
        target.tvQqNew = null;
        target.tvWxNew = null;
        target.ivCode = null;
        target.tvSave = null;
        target.llZxing = null;
        target.ivWechat = null;
        target.tvWxText = null;
        target.ivBg = null;
        target.tvText2 = null;
        target.line = null;
        target.clBg = null;
        target.ivBottom = null;
        target.view1 = null;
        target.tv1 = null;
        target.ivQq = null;
        target.ivPhone = null;
        target.view2 = null;
        target.tv2 = null;
        target.ivTeam = null;
        target.rl4 = null;
        target.view3 = null;
        target.tv3 = null;
        target.rl5 = null;
        target.llBottom = null;
        target.scrollView = null;
        target.ivBottom2 = null;
        target.tvContent2 = null;
        target.tvEnter2 = null;
        target.ll2 = null;
        target.llTop = null;
        target.ivIconZs = null;
        target.tvPhoneZs = null;
        target.tvCopyZs = null;
        target.ivIconTeam = null;
        target.tvPhoneTeam = null;
        target.tvCopyTeam = null;
        target.line2 = null;
        target.tvText3 = null;
        target.ivPhoneNew2 = null;
        target.tvQqNew2 = null;
        target.llTop2 = null;

        // Removing each listener breaks the chain from view to listener to the captured activity.
        // Nulling the field then drops this object's own hold on the view. The listener calls
        // assume each field is still non-null, as the constructor left it.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        // view13 holds tv_copy_zs, view14 holds tv_copy_team, view15 holds iv_phone_new_2 and
        // view16 holds tv_qq_new_2, matching the shifted assignments in the constructor.
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
    }
}
