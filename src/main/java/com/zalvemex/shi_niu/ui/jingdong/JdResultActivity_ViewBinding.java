/*
 * Looks up each widget of the result screen by resource id inside a root view and assigns it to
 * the matching field of a JdResultActivity, then clears those fields again on unbind. The
 * constructor must run after the activity's layout is set, because every lookup is required. A
 * missing id or a view of the wrong class stops binding with an exception that names the field.
 * unbind reverses the binding and may be called only once per binding object.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Holds the bound activity between construction and unbind. It attaches no listeners, so unbinding
 * only nulls fields.
 */
public class JdResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a null value here is how a second unbind call is detected.
     */
    private JdResultActivity target;

    public JdResultActivity_ViewBinding(JdResultActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public JdResultActivity_ViewBinding(JdResultActivity target, View source) {
        this.target = target;

        // Each lookup searches the subtree of source. The quoted text only appears in the
        // exception message when the view is absent or has another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
        // The field name and the id differ here: imageHeader is bound to R.id.image.
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
        target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
        target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
        target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
        target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
        target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
        target.swich = Utils.findRequiredViewAsType(source, R.id.swich, "field 'swich'", SwitchCompat.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.rb_all_comprehensive = Utils.findRequiredViewAsType(source, R.id.rb_all_comprehensive, "field 'rb_all_comprehensive'", RadioButton.class);
        target.rb_all_coupon = Utils.findRequiredViewAsType(source, R.id.rb_all_coupon, "field 'rb_all_coupon'", RadioButton.class);
        target.rb_all_only_coupon = Utils.findRequiredViewAsType(source, R.id.rb_all_only_coupon, "field 'rb_all_only_coupon'", RadioButton.class);
        target.rb_all_jiangli = Utils.findRequiredViewAsType(source, R.id.rb_all_jiangli, "field 'rb_all_jiangli'", RadioButton.class);
        target.rgAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rgAll'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        JdResultActivity target = this.target;
        // Unbinding twice fails fast rather than nulling the fields of an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views; after this point they
        // read as null.
        target.recycler = null;
        target.ivBack = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.ivBackTop = null;
        target.swipeLayout = null;
        target.imageHeader = null;
        target.rbTuijianInvisable = null;
        target.rbXiaoliangInvisable = null;
        target.rbJiangliInvisable = null;
        target.rbJiageInvisable = null;
        target.rgInvisable = null;
        target.swich = null;
        target.ivClean = null;
        target.rb_all_comprehensive = null;
        target.rb_all_coupon = null;
        target.rb_all_only_coupon = null;
        target.rb_all_jiangli = null;
        target.rgAll = null;
    }
}
