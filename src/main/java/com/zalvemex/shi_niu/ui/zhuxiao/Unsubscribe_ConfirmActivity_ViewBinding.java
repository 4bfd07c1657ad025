/*
 * Links Unsubscribe_ConfirmActivity's bound fields to the views of its layout and sends clicks on
 * the back icon and the next button to onViewClicked. Every lookup is required, so the layout must
 * contain all eight ids or construction fails. unbind clears the same fields and both listeners,
 * and may run only once.
 */
package com.zalvemex.shi_niu.ui.zhuxiao;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class Unsubscribe_ConfirmActivity_ViewBinding implements Unbinder {
    private Unsubscribe_ConfirmActivity target;

    private View viewIvBack;
    private View viewBtnNext;

    public Unsubscribe_ConfirmActivity_ViewBinding(Unsubscribe_ConfirmActivity target) {
        // Searches from the window's decor view, which works once the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public Unsubscribe_ConfirmActivity_ViewBinding(final Unsubscribe_ConfirmActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced listener: further clicks are ignored until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings without listeners; the activity sets the checkbox listener itself
        // in initView.
        target.webview1 = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webview1'", WebView.class);
        target.webview2 = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webview2'", WebView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // The raw view is kept in viewBtnNext as well as cast into the field, so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.nestedAll = Utils.findRequiredViewAsType(source, R.id.nested_all, "field 'nestedAll'", ScrollView.class);
    }

    /**
     * Copies target into a local first, so the field can be nulled while the activity's references
     * are still cleared; a second call finds null and throws.
     */
    @Override
    public void unbind() {
        Unsubscribe_ConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.webview1 = null;
        target.webview2 = null;
        target.cbCheck = null;
        target.tvNotice = null;
        target.btnNext = null;
        target.tvText = null;
        target.nestedAll = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
