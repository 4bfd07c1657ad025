/*
 * Binds PddResultActivity's views by id: the search box, the sort buttons and coupon switch,
 * the result list with its refresh layout and the back icons. The activity wires every click
 * itself in initView, so no listener is set here. unbind clears the fields once.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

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

public class PddResultActivity_ViewBinding implements Unbinder {
  private PddResultActivity target;

  /**
   * Convenience constructor that searches the activity window's decor view, so it can only find
   * the views once the activity's content view has been set.
   */
  public PddResultActivity_ViewBinding(PddResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by id under source and casts it to the field's type; a missing id or
   * a view of another type makes the constructor throw, with the quoted field name in the message.
   * No lookup depends on another, so their order carries no meaning.
   */
  public PddResultActivity_ViewBinding(final PddResultActivity target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
    target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
    target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
    target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
    target.rbBiliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_bili_invisable, "field 'rbBiliInvisable'", RadioButton.class);
    target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
    target.swich = Utils.findRequiredViewAsType(source, R.id.swich, "field 'swich'", SwitchCompat.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The imageHeader field takes the view whose id is image, so renaming that id in the layout
    // breaks this binding, not one with a matching name.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind then sees
    // null and throws, instead of clearing the fields again.
    PddResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's field references are dropped. The views themselves, and any listeners
    // the activity attached to them in initView, are left untouched.
    target.swipeLayout = null;
    target.ivClean = null;
    target.recycler = null;
    target.rbTuijianInvisable = null;
    target.rbXiaoliangInvisable = null;
    target.rbJiangliInvisable = null;
    target.rbJiageInvisable = null;
    target.rbBiliInvisable = null;
    target.rgInvisable = null;
    target.swich = null;
    target.ivBackTop = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.imageHeader = null;
    target.ivBack = null;
  }
}
