/*
 * Binds the views of a FirstFragment layout into the fragment's fields and wires its clickable
 * areas to the fragment's onViewClicked handlers; unbind later undoes both. The constructor runs
 * once per inflated view. It looks each view up by id inside source, casts it to the field's type
 * and assigns it directly on target, so those fields cannot be private. Views that receive a click
 * listener are also kept in this object's own fields, because unbind must reach them again after
 * the fragment's fields are cleared. Calling unbind a second time throws.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.SquareImageView;

public class FirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a repeated
     * call.
     */
    private FirstFragment target;

    /**
     * Each of these holds a view that got a click listener, so unbind can detach it; they stay
     * non-null until unbind.
     */
    private View view2131296774;
    private View view2131296771;
    private View view2131296777;
    private View view2131296776;
    private View view2131297046;
    private View view2131297492;

    public FirstFragment_ViewBinding(final FirstFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description string if the id
        // is absent from source, so a layout lacking any of these ids fails here at bind time
        // rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        view2131296774 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the current one has
        // been handled. The clicked view is passed through so the shared onViewClicked(View) can
        // tell the five areas apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
        target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_words, "field 'llWords' and method 'onViewClicked'");
        target.llWords = Utils.castView(view, R.id.ll_words, "field 'llWords'", LinearLayout.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. These views get no listener, so
        // no extra reference to them is kept here.
        target.tvLog1 = Utils.findRequiredViewAsType(source, R.id.tv_log1, "field 'tvLog1'", TextView.class);
        target.tvLog2 = Utils.findRequiredViewAsType(source, R.id.tv_log2, "field 'tvLog2'", TextView.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SquareImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvShare1 = Utils.findRequiredViewAsType(source, R.id.tv_share1, "field 'tvShare1'", TextView.class);
        target.tvShare2 = Utils.findRequiredViewAsType(source, R.id.tv_share2, "field 'tvShare2'", TextView.class);
        target.tvBuy1 = Utils.findRequiredViewAsType(source, R.id.tv_buy1, "field 'tvBuy1'", TextView.class);
        target.tvBuy2 = Utils.findRequiredViewAsType(source, R.id.tv_buy2, "field 'tvBuy2'", TextView.class);
        target.llShareData = Utils.findRequiredViewAsType(source, R.id.ll_share_data, "field 'llShareData'", LinearLayout.class);
        target.tvQuanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tvQuanhou'", TextView.class);
        target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
        // The card is bound both as a field and as a click target, and it shares the
        // onViewClicked(View) handler with the four layouts above.
        view = Utils.findRequiredView(source, R.id.cv, "field 'cv' and method 'onViewClicked'");
        target.cv = Utils.castView(view, R.id.cv, "field 'cv'", CardView.class);
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        // This area has no field, and its click calls the no-argument overload of onViewClicked
        // instead of passing the view.
        view = Utils.findRequiredView(source, R.id.rl_all_right, "method 'onViewClicked'");
        view2131297492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FirstFragment target = this.target;
        // Clearing target before anything else means a second unbind finds null and throws instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the view tree, so the fragment no
        // longer holds views from a destroyed layout.
        target.llSave = null;
        target.llDownload = null;
        target.llWords = null;
        target.llShare = null;
        target.tvLog1 = null;
        target.tvLog2 = null;
        target.tvGuide = null;
        target.ivPic = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvShare1 = null;
        target.tvShare2 = null;
        target.tvBuy1 = null;
        target.tvBuy2 = null;
        target.llShareData = null;
        target.tvQuanhou = null;
        target.tvQuan = null;
        target.cv = null;
        target.ivLike = null;
        target.tvLike = null;

        // Each anonymous listener captures target, so the listeners are removed; left attached,
        // they would keep the fragment reachable from these views after unbinding.
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
    }
}
