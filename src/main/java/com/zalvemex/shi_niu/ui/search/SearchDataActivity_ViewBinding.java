/*
 * Connects SearchDataActivity to its content view: each view field is looked up by id and cast to
 * the field's type, and the back, clear, search, platform tab, banner, eye and history buttons get
 * a debouncing listener that forwards to onClick. unbind clears the fields and removes the
 * listeners; a second call throws.
 */
package com.zalvemex.shi_niu.ui.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalvemex.shi_niu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one SearchDataActivity between construction and unbind. The activity's view fields are
 * written straight into the activity. The clickable views are also kept here, so unbind can take
 * their listeners off again.
 */
public class SearchDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; unbind checks this to refuse a second call.
   */
  private SearchDataActivity target;

  /**
   * One field per view that gets a click listener, including iv_back, which has no field in the
   * activity. unbind uses these to remove the listeners, since the activity's own fields are
   * nulled first.
   */
  private View ivCleanView;
  private View tvJdPddSearchView;
  private View rbTaobaoView;
  private View rbPingduoduoView;
  private View rbJingdongView;
  private View rbSnView;
  private View rbWphView;
  private View ivMdView;
  private View ivEyeView;
  private View ivCleanHistoryView;
  private View tvSearchView;
  private View tvTbAllSearchView;
  private View ivBackView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content.
   * This needs the activity's content view to be set before this constructor runs.
   */
  public SearchDataActivity_ViewBinding(SearchDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup here throws at once if its id is missing or its view has a different class. The
   * quoted text, such as "field 'etSearch'", is only used in that error message.
   */
  public SearchDataActivity_ViewBinding(final SearchDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once and then both cast into its field and
    // given a listener.
    View view;
    // Fields without a click handler are found and cast in one call.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    // The message names both the field and onClick, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // Butterknife's debouncing listeners share one switch. A second click on any of these views is
    // dropped until the main thread runs the re-enable step posted by the first click. This stops
    // a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which must tell the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd_pdd_search, "field 'tvJdPddSearch' and method 'onClick'");
    target.tvJdPddSearch = Utils.castView(view, R.id.tv_jd_pdd_search, "field 'tvJdPddSearch'", TextView.class);
    tvJdPddSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvSuggest, rg and the views below up to scrollView only need their fields, so no listener is
    // stored for them.
    target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_taobao, "field 'rbTaobao' and method 'onClick'");
    target.rbTaobao = Utils.castView(view, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
    rbTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pingduoduo, "field 'rbPingduoduo' and method 'onClick'");
    target.rbPingduoduo = Utils.castView(view, R.id.rb_pingduoduo, "field 'rbPingduoduo'", RadioButton.class);
    rbPingduoduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jingdong, "field 'rbJingdong' and method 'onClick'");
    target.rbJingdong = Utils.castView(view, R.id.rb_jingdong, "field 'rbJingdong'", RadioButton.class);
    rbJingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sn, "field 'rbSn' and method 'onClick'");
    target.rbSn = Utils.castView(view, R.id.rb_sn, "field 'rbSn'", RadioButton.class);
    rbSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wph, "field 'rbWph' and method 'onClick'");
    target.rbWph = Utils.castView(view, R.id.rb_wph, "field 'rbWph'", RadioButton.class);
    rbWphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The platform content panels are all bound here. This binding does not decide which of them
    // is visible.
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.llViewTb = Utils.findRequiredViewAsType(source, R.id.ll_view_tb, "field 'llViewTb'", LinearLayout.class);
    target.llViewPdd = Utils.findRequiredViewAsType(source, R.id.ll_view_pdd, "field 'llViewPdd'", LinearLayout.class);
    target.llViewJd = Utils.findRequiredViewAsType(source, R.id.ll_view_jd, "field 'llViewJd'", LinearLayout.class);
    target.llViewSn = Utils.findRequiredViewAsType(source, R.id.ll_view_sn, "field 'llViewSn'", LinearLayout.class);
    target.llViewVph = Utils.findRequiredViewAsType(source, R.id.ll_view_vph, "field 'llViewVph'", LinearLayout.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.ll_view_all, "field 'llViewAll'", LinearLayout.class);
    target.tflSuggest = Utils.findRequiredViewAsType(source, R.id.tfl_suggest, "field 'tflSuggest'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_md, "field 'ivMd' and method 'onClick'");
    target.ivMd = Utils.castView(view, R.id.iv_md, "field 'ivMd'", ImageView.class);
    ivMdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cl and tflHistory are plain fields. The history tags' own clicks are not wired here.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_history, "field 'ivCleanHistory' and method 'onClick'");
    target.ivCleanHistory = Utils.castView(view, R.id.iv_clean_history, "field 'ivCleanHistory'", ImageView.class);
    ivCleanHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tb_all_search, "field 'tvTbAllSearch' and method 'onClick'");
    target.tvTbAllSearch = Utils.castView(view, R.id.tv_tb_all_search, "field 'tvTbAllSearch'", TextView.class);
    tvTbAllSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // iv_back is bound only for its click, so the activity gets no field for it. Only ivBackView
    // keeps the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run once, after which the activity's fields and these listeners are gone. Calling it a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SearchDataActivity target = this.target;
    // The null check on this.target makes repeated calls fail loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity first.
    this.target = null;

    // Nulls every field the constructor set. Code that runs after unbind and reads these fields
    // gets null.
    target.etSearch = null;
    target.ivClean = null;
    target.tvJdPddSearch = null;
    target.rvSuggest = null;
    target.rg = null;
    target.rbTaobao = null;
    target.rbPingduoduo = null;
    target.rbJingdong = null;
    target.rbSn = null;
    target.rbWph = null;
    target.rlHistory = null;
    target.llViewTb = null;
    target.llViewPdd = null;
    target.llViewJd = null;
    target.llViewSn = null;
    target.llViewVph = null;
    target.llViewAll = null;
    target.tflSuggest = null;
    target.scrollView = null;
    target.ivMd = null;
    target.ivEye = null;
    target.cl = null;
    target.tflHistory = null;
    target.ivCleanHistory = null;
    target.tvSearch = null;
    target.tvTbAllSearch = null;
    target.banner = null;

    // Each listener captures the activity, so removing it stops the views from calling onClick on
    // an unbound activity. The stored view is then dropped as well.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    tvJdPddSearchView.setOnClickListener(null);
    tvJdPddSearchView = null;
    rbTaobaoView.setOnClickListener(null);
    rbTaobaoView = null;
    rbPingduoduoView.setOnClickListener(null);
    rbPingduoduoView = null;
    rbJingdongView.setOnClickListener(null);
    rbJingdongView = null;
    rbSnView.setOnClickListener(null);
    rbSnView = null;
    rbWphView.setOnClickListener(null);
    rbWphView = null;
    ivMdView.setOnClickListener(null);
    ivMdView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    ivCleanHistoryView.setOnClickListener(null);
    ivCleanHistoryView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvTbAllSearchView.setOnClickListener(null);
    tvTbAllSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
