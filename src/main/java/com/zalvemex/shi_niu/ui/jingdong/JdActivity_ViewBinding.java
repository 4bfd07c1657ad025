/*
 * Wires the JdActivity layout's views into its fields: the constructor looks up each id in the
 * source view and stores it in the target, and unbind clears those fields. Only field references
 * are bound; no click listeners are attached, so unbind has nothing else to undo.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class JdActivity_ViewBinding implements Unbinder {
  private JdActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's inflated layout.
   */
  public JdActivity_ViewBinding(JdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view is not the given
   * class, so one missing view stops the whole binding.
   */
  public JdActivity_ViewBinding(JdActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // The field named imageHeader is bound to R.id.image, not to an id matching its name.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.tabInvisable = Utils.findRequiredViewAsType(source, R.id.tab_invisable, "field 'tabInvisable'", SlidingTabLayout.class);
    target.tvTuijanInvisable = Utils.findRequiredViewAsType(source, R.id.tv_tuijan_invisable, "field 'tvTuijanInvisable'", TextView.class);
    target.vpHomeInvisable = Utils.findRequiredViewAsType(source, R.id.vp_home_invisable, "field 'vpHomeInvisable'", ViewPager.class);
    target.rbTuijianInvisable = Utils.findRequiredViewAsType(source, R.id.rb_tuijian_invisable, "field 'rbTuijianInvisable'", RadioButton.class);
    target.rbXiaoliangInvisable = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang_invisable, "field 'rbXiaoliangInvisable'", RadioButton.class);
    target.rbJiangliInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiangli_invisable, "field 'rbJiangliInvisable'", RadioButton.class);
    target.rbJiageInvisable = Utils.findRequiredViewAsType(source, R.id.rb_jiage_invisable, "field 'rbJiageInvisable'", RadioButton.class);
    target.rgInvisable = Utils.findRequiredViewAsType(source, R.id.rg_invisable, "field 'rgInvisable'", RadioGroup.class);
    target.llInvisableAll = Utils.findRequiredViewAsType(source, R.id.ll_invisable_all, "field 'llInvisableAll'", LinearLayout.class);
    // etContent is bound as a plain TextView, so only TextView methods are available through this
    // field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  /**
   * Can run once per binding; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    JdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields again.
    this.target = null;

    target.ivBack = null;
    target.ivBackTop = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.tabInvisable = null;
    target.tvTuijanInvisable = null;
    target.vpHomeInvisable = null;
    target.rbTuijianInvisable = null;
    target.rbXiaoliangInvisable = null;
    target.rbJiangliInvisable = null;
    target.rbJiageInvisable = null;
    target.rgInvisable = null;
    target.llInvisableAll = null;
    target.etContent = null;
    target.tvSearch = null;
  }
}
