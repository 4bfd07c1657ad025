/*
 * Connects SearchResultDelFragment to its inflated layout: each view field is looked up by id and
 * cast to the field's type, and the sort, filter, layout-switch and back-to-top views get a
 * debouncing listener that forwards to onViewClicked. unbind clears the fields and removes the
 * listeners; a second call throws.
 */
package com.zalvemex.shi_niu.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.VerticalDrawerLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Holds only the fragment and the nine clickable views; every other bound view lives only in the
 * fragment's own fields, so unbind can reach those through target alone.
 */
public class SearchResultDelFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that it has already run.
   */
  private SearchResultDelFragment target;

  /**
   * Each of these nine fields keeps the uncast View that received a listener, because unbind must
   * call setOnClickListener(null) on exactly that object after the fragment's fields are nulled.
   */
  private View tvZongheView;
  private View tvCompleteView;
  private View ivTopView;
  private View ivHengxiangView;
  private View llXiaoliangView;
  private View llQuanhouView;
  private View llGengshengView;
  private View llShaixuanView;
  private View tvResetView;

  /**
   * Binding runs top to bottom. Utils throws IllegalStateException, quoting the description
   * string, at the first id that source lacks or whose view has another type. When that happens,
   * fields earlier in the list are already set on the fragment and no binding object is returned.
   */
  public SearchResultDelFragment_ViewBinding(final SearchResultDelFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, cast, storage and
    // listener registration.
    View view;
    // findRequiredViewAsType finds and casts in one call; it is used for every view that needs a
    // field but no click handler.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // Clickable views take two steps instead: the plain View from findRequiredView is what gets
    // stored and given the listener, and castView only types it for the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tvZonghe' and method 'onViewClicked'");
    target.tvZonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    tvZongheView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier one from any
    // debounced view is still waiting for the main thread to re-enable clicks, so two quick taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked and pass only the clicked View, so the
        // handler must tell the source apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvSalas = Utils.findRequiredViewAsType(source, R.id.tv_salas, "field 'tvSalas'", TextView.class);
    target.tvQuanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tvQuanhou'", TextView.class);
    target.tvGengsheg = Utils.findRequiredViewAsType(source, R.id.tv_gengsheg, "field 'tvGengsheg'", TextView.class);
    target.ivSalas = Utils.findRequiredViewAsType(source, R.id.iv_salas, "field 'ivSalas'", ImageView.class);
    target.ivQuanhou = Utils.findRequiredViewAsType(source, R.id.iv_quanhou, "field 'ivQuanhou'", ImageView.class);
    target.ivGengsheg = Utils.findRequiredViewAsType(source, R.id.iv_gengsheg, "field 'ivGengsheg'", ImageView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    // Same two-step pattern as tvZonghe; the description names both the field and the handler, so
    // a missing tv_complete reports both.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hengxiang, "field 'ivHengxiang' and method 'onViewClicked'");
    target.ivHengxiang = Utils.castView(view, R.id.iv_hengxiang, "field 'ivHengxiang'", ImageView.class);
    ivHengxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drawer is the LinearLayout at R.id.drawer, while mDrawerLayout is the VerticalDrawerLayout
    // at R.id.vertical_drawer; they are separate views with separate ids.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer, "field 'mDrawerLayout'", VerticalDrawerLayout.class);
    // The four LinearLayouts from ll_xiaoliang to ll_shaixuan carry listeners, while TextView and
    // ImageView fields such as tvSalas and ivSalas are bound without one.
    view = Utils.findRequiredView(source, R.id.ll_xiaoliang, "field 'llXiaoliang' and method 'onViewClicked'");
    target.llXiaoliang = Utils.castView(view, R.id.ll_xiaoliang, "field 'llXiaoliang'", LinearLayout.class);
    llXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanhou, "field 'llQuanhou' and method 'onViewClicked'");
    target.llQuanhou = Utils.castView(view, R.id.ll_quanhou, "field 'llQuanhou'", LinearLayout.class);
    llQuanhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengsheng, "field 'llGengsheng' and method 'onViewClicked'");
    target.llGengsheng = Utils.castView(view, R.id.ll_gengsheng, "field 'llGengsheng'", LinearLayout.class);
    llGengshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZongheQuanwang = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_quanwang, "field 'tvZongheQuanwang'", TextView.class);
    // tv_reset is the ninth and last clickable view.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditTexts are bound as fields only; no text-change listener is attached here, so
    // unbind has nothing to remove for them.
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'llTitle2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    SearchResultDelFragment target = this.target;
    // A second unbind reaches this with target already null and throws rather than touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null, so code in the fragment that
    // touches them after unbind gets a NullPointerException.
    target.image = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.tvZonghe = null;
    target.tvSalas = null;
    target.tvQuanhou = null;
    target.tvGengsheg = null;
    target.ivSalas = null;
    target.ivQuanhou = null;
    target.ivGengsheg = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.tvComplete = null;
    target.ivTop = null;
    target.ivHengxiang = null;
    target.drawer = null;
    target.mDrawerLayout = null;
    target.llXiaoliang = null;
    target.llQuanhou = null;
    target.llGengsheng = null;
    target.llShaixuan = null;
    target.tvZongheQuanwang = null;
    target.tvReset = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.llTitle = null;
    target.llTitle2 = null;

    // Each anonymous listener captured target, so removing it drops the views' path back to the
    // fragment and stops late clicks from calling onViewClicked on an unbound fragment; the
    // reference is then cleared as well.
    tvZongheView.setOnClickListener(null);
    tvZongheView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivHengxiangView.setOnClickListener(null);
    ivHengxiangView = null;
    llXiaoliangView.setOnClickListener(null);
    llXiaoliangView = null;
    llQuanhouView.setOnClickListener(null);
    llQuanhouView = null;
    llGengshengView.setOnClickListener(null);
    llGengshengView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
