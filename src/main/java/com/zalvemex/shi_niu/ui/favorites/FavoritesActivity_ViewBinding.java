/*
 * Wires a FavoritesActivity's view fields to the views in its layout, then clears them again.
 * Construction looks up each id under a source view and casts it into the matching field, so the
 * activity's layout must already be set. unbind then drops every reference and can run only once
 * per binder.
 */
package com.zalvemex.shi_niu.ui.favorites;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's
   * content can be found. Call this only after the content view has been set.
   */
  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'rv'", RecyclerView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_favorites, "field 'cbAll'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llNoConnect = Utils.findRequiredViewAsType(source, R.id.ll_no_connect, "field 'llNoConnect'", LinearLayout.class);
    target.rbTaoBao = Utils.findRequiredViewAsType(source, R.id.rb_taobao, "field 'rbTaoBao'", RadioButton.class);
    target.rbPinDuoDUo = Utils.findRequiredViewAsType(source, R.id.rb_pingduoduo, "field 'rbPinDuoDUo'", RadioButton.class);
    target.rbJingDong = Utils.findRequiredViewAsType(source, R.id.rb_jingdong, "field 'rbJingDong'", RadioButton.class);
    // viewTop is kept as a plain View with no cast, so any view type may carry this id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rbSn = Utils.findRequiredViewAsType(source, R.id.rb_sn, "field 'rbSn'", RadioButton.class);
    target.rbWph = Utils.findRequiredViewAsType(source, R.id.rb_wph, "field 'rbWph'", RadioButton.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
  }

  /**
   * Clearing this.target before the fields makes a second call hit the null check and throw.
   * Subclasses that override this method must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be released while the activity object lives on.
    target.ivBack = null;
    target.tvManager = null;
    target.mRadioGroup = null;
    target.rv = null;
    target.rlAll = null;
    target.cbAll = null;
    target.tvDelete = null;
    target.llMain = null;
    target.llNoConnect = null;
    target.rbTaoBao = null;
    target.rbPinDuoDUo = null;
    target.rbJingDong = null;
    target.viewTop = null;
    target.swipeLayout = null;
    target.imageHeader = null;
    target.rl = null;
    target.rbSn = null;
    target.rbWph = null;
    target.tvSelectNum = null;
  }
}
