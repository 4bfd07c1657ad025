/*
 * Connects a SearchResultQwFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also attaches a debouncing
 * click listener to ten of those views, and every listener forwards to the fragment's single
 * onViewClicked method. The clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after the fragment's fields are cleared. unbind is meant to run once
 * after construction: it nulls the fragment's view fields and removes the listeners, and a second
 * call throws IllegalStateException.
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

public class SearchResultQwFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SearchResultQwFragment target;

  /**
   * Each of these holds the untyped view that received a click listener. unbind nulls the
   * fragment's typed fields first, so it still needs these references to remove the listeners.
   */
  private View zongheQuanwangView;
  private View salasMonthQuanwangView;
  private View qijianQuwangView;
  private View youquanQuwangView;
  private View shaixuanQwView;
  private View ll11View;
  private View hengxiangView;
  private View topView;
  private View resetView;
  private View completeView;

  public SearchResultQwFragment_ViewBinding(final SearchResultQwFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // For a view that also gets a listener, the view is fetched once and then cast for the
    // fragment's field, so the stored field, the listener target and zongheQuanwangView are the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tv_zonghe_quanwang, "field 'tvZongheQuanwang' and method 'onViewClicked'");
    target.tvZongheQuanwang = Utils.castView(view, R.id.tv_zonghe_quanwang, "field 'tvZongheQuanwang'", TextView.class);
    zongheQuanwangView = view;
    // Repeated clicks that arrive before the debouncing listener re-enables itself are dropped, so
    // a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call this same method with the clicked view, so the handler has to
        // tell the sources apart from that view.
        target.onViewClicked(clicked);
      }
    });
    target.tvSalasMonthQuanwang = Utils.findRequiredViewAsType(source, R.id.tv_salas_month_quanwang, "field 'tvSalasMonthQuanwang'", TextView.class);
    target.ivSalasMonthQuanwang = Utils.findRequiredViewAsType(source, R.id.iv_salas_month_quanwang, "field 'ivSalasMonthQuanwang'", ImageView.class);
    // The listener goes on the LinearLayout row, not on the TextView and ImageView bound just
    // above, which are only stored as fields.
    view = Utils.findRequiredView(source, R.id.ll_salas_month_quanwang, "field 'llSalasMonthQuanwang' and method 'onViewClicked'");
    target.llSalasMonthQuanwang = Utils.castView(view, R.id.ll_salas_month_quanwang, "field 'llSalasMonthQuanwang'", LinearLayout.class);
    salasMonthQuanwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQijianQuwang = Utils.findRequiredViewAsType(source, R.id.tv_qijian_quwang, "field 'tvQijianQuwang'", TextView.class);
    target.ivQijianQuwang = Utils.findRequiredViewAsType(source, R.id.iv_qijian_quwang, "field 'ivQijianQuwang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qijian_quwang, "field 'llQijianQuwang' and method 'onViewClicked'");
    target.llQijianQuwang = Utils.castView(view, R.id.ll_qijian_quwang, "field 'llQijianQuwang'", LinearLayout.class);
    qijianQuwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQuanQuwang = Utils.findRequiredViewAsType(source, R.id.tv_quan_quwang, "field 'tvQuanQuwang'", TextView.class);
    target.ivQuanQuwang = Utils.findRequiredViewAsType(source, R.id.iv_quan_quwang, "field 'ivQuanQuwang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_youquan_quwang, "field 'llYouquanQuwang' and method 'onViewClicked'");
    target.llYouquanQuwang = Utils.castView(view, R.id.ll_youquan_quwang, "field 'llYouquanQuwang'", LinearLayout.class);
    youquanQuwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShaixuanQw = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan_qw, "field 'tvShaixuanQw'", TextView.class);
    target.ivShaixuanQw = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan_qw, "field 'ivShaixuanQw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuan_qw, "field 'llShaixuanQw' and method 'onViewClicked'");
    target.llShaixuanQw = Utils.castView(view, R.id.ll_shaixuan_qw, "field 'llShaixuanQw'", LinearLayout.class);
    shaixuanQwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'llTitle2'", LinearLayout.class);
    // ll11 follows the same pattern as the sort rows: the container is clickable and iv11 is bound
    // separately below without a listener.
    view = Utils.findRequiredView(source, R.id.ll_11, "field 'll11' and method 'onViewClicked'");
    target.ll11 = Utils.castView(view, R.id.ll_11, "field 'll11'", LinearLayout.class);
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv11'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // rvList, swipeLayout, the two price EditTexts, drawer and mDrawerLayout get no listener here;
    // only the views with a matching stored field are clickable.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_hengxiang, "field 'ivHengxiang' and method 'onViewClicked'");
    target.ivHengxiang = Utils.castView(view, R.id.iv_hengxiang, "field 'ivHengxiang'", ImageView.class);
    hengxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", EditText.class);
    // tvReset and tvComplete are the only clickable views in the price group, and they share the
    // same onViewClicked handler as the sort rows.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // If any id here is missing, the constructor throws after the earlier fields and listeners
    // have already been set, leaving a partly bound fragment with no Unbinder returned.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawer, "field 'mDrawerLayout'", VerticalDrawerLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the rest of the method
    // still reaches the fragment.
    SearchResultQwFragment target = this.target;
    // A second call to unbind finds null here and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that touches any bound view gets a
    // NullPointerException. Such code must check for null or run only while the binding is live.
    target.llTitle = null;
    target.tvZongheQuanwang = null;
    target.tvSalasMonthQuanwang = null;
    target.ivSalasMonthQuanwang = null;
    target.llSalasMonthQuanwang = null;
    target.tvQijianQuwang = null;
    target.ivQijianQuwang = null;
    target.llQijianQuwang = null;
    target.tvQuanQuwang = null;
    target.ivQuanQuwang = null;
    target.llYouquanQuwang = null;
    target.tvShaixuanQw = null;
    target.ivShaixuanQw = null;
    target.llShaixuanQw = null;
    target.llTitle2 = null;
    target.ll11 = null;
    target.iv11 = null;
    target.image = null;
    target.rvList = null;
    target.ivHengxiang = null;
    target.ivTop = null;
    target.swipeLayout = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.tvReset = null;
    target.tvComplete = null;
    target.drawer = null;
    target.mDrawerLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable. Each stored view is then released.
    zongheQuanwangView.setOnClickListener(null);
    zongheQuanwangView = null;
    salasMonthQuanwangView.setOnClickListener(null);
    salasMonthQuanwangView = null;
    qijianQuwangView.setOnClickListener(null);
    qijianQuwangView = null;
    youquanQuwangView.setOnClickListener(null);
    youquanQuwangView = null;
    shaixuanQwView.setOnClickListener(null);
    shaixuanQwView = null;
    ll11View.setOnClickListener(null);
    ll11View = null;
    hengxiangView.setOnClickListener(null);
    hengxiangView = null;
    topView.setOnClickListener(null);
    topView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
