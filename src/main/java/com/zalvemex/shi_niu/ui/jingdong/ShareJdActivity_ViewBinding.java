/*
 * Connects a ShareJdActivity to its layout. It finds each widget by id under a root view and
 * assigns the ones the activity keeps as fields. It also registers click listeners on twelve
 * views, and all of them forward to the activity's single onViewClicked(View) method. Because one
 * method receives every click, that method has to tell the views apart, for example by id. Each
 * clicked view is kept in a private field here so unbind can detach its listener; unbind then
 * nulls the activity's fields and those references, and it may run only once.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyEditText;

public class ShareJdActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and nulled on unbind; a null value makes a second unbind throw.
     */
    private ShareJdActivity target;

    /**
     * These views are kept only so unbind can remove their listeners. Several of them, such as
     * tv_copy_comment, have no field on the activity at all.
     */
    private View llBuyView;
    private View llDownloadView;
    private View llCodeView;
    private View tvCopyCommentView;
    private View tvSettingView;
    private View tvRuleView;
    private View tvCopyLinkView;
    private View tvPreviewView;
    private View fxAllView;
    private View ivBackView;
    private View tvCopyView;
    private View tvShareSoonView;

    public ShareJdActivity_ViewBinding(ShareJdActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ShareJdActivity_ViewBinding(final ShareJdActivity target, View source) {
        this.target = target;

        // Lookups are required: a missing id or a view of another class aborts binding with an
        // exception that names the field.
        target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
        target.rlYongjinRule = Utils.findRequiredViewAsType(source, R.id.rl_yongjin_rule, "field 'rlYongjinRule'", RelativeLayout.class);
        target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.fxall1 = Utils.findRequiredViewAsType(source, R.id.fx_all1, "field 'fxall1'", ImageView.class);
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
        View view;
        // Views that are both a field and a click source are first found untyped and then cast.
        // The same instance then serves as the field value, the stored reference and the view that
        // owns the listener.
        view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
        target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        llBuyView = view;
        // The debouncing listener ignores a click that arrives while the previous click is still
        // being handled on the main thread, which dampens double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view itself, so the activity can branch on its
                // id.
                target.onViewClicked(p0);
            }
        });
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
        target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        llDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
        target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        llCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", MyEditText.class);
        target.cbShouyi = Utils.findRequiredViewAsType(source, R.id.cb_shouyi, "field 'cbShouyi'", CheckBox.class);
        // Bound for clicks only; the quoted text names the method in the error raised if the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_copy_comment, "method 'onViewClicked'");
        tvCopyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'onViewClicked'");
        tvCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fx_all receives clicks, while the separate fx_all1 id above is bound as the fxall1 image
        // field.
        view = Utils.findRequiredView(source, R.id.fx_all, "method 'onViewClicked'");
        fxAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_soon, "method 'onViewClicked'");
        tvShareSoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareJdActivity target = this.target;
        // A second call fails fast instead of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field views are nulled first. The listener views are handled separately below,
        // because click-only bindings never set activity fields.
        target.tvSelectCount = null;
        target.rlYongjinRule = null;
        target.tvYongjin = null;
        target.rvList = null;
        target.etContent = null;
        target.fxall1 = null;
        target.tvAllCount = null;
        target.ivBuy = null;
        target.llBuy = null;
        target.ivDownload = null;
        target.llDownload = null;
        target.ivCode = null;
        target.llCode = null;
        target.etCommentContent = null;
        target.cbShouyi = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the activity. After unbind, these views no longer hold a path back to the
        // activity.
        llBuyView.setOnClickListener(null);
        llBuyView = null;
        llDownloadView.setOnClickListener(null);
        llDownloadView = null;
        llCodeView.setOnClickListener(null);
        llCodeView = null;
        tvCopyCommentView.setOnClickListener(null);
        tvCopyCommentView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
        tvCopyLinkView.setOnClickListener(null);
        tvCopyLinkView = null;
        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;
        fxAllView.setOnClickListener(null);
        fxAllView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvShareSoonView.setOnClickListener(null);
        tvShareSoonView = null;
    }
}
