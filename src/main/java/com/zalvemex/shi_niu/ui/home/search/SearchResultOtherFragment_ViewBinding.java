/*
 * Connects SearchResultOtherFragment to its inflated layout: each view field is looked up by id
 * and cast to the field's type, and the clickable views get a debouncing listener that forwards to
 * the fragment's click handler. unbind clears the fields and removes the listeners; a second call
 * throws.
 */
package com.zalvemex.shi_niu.ui.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Keeps the fragment plus ten clickable views. The bound views fall into two name families: a
 * plain one (tvZonghe, llXiaoliang, llQuanhou and so on) and a Wph-suffixed one (tvZongheWph,
 * llQuanhouWph, llXiaoliangWph), each bound from its own id.
 */
public class SearchResultOtherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  private SearchResultOtherFragment target;

  /**
   * The ten View references are the exact objects that received listeners; they are kept until
   * unbind removes the listener from each.
   */
  private View tvZongheView;
  private View llXiaoliangView;
  private View llQuanhouView;
  private View llGengshengView;
  private View llYouquanView;
  private View ivHengxiangView;
  private View tvZongheWphView;
  private View llQuanhouWphView;
  private View llXiaoliangWphView;
  private View ivTopView;

  /**
   * source must contain every id below, holding a view of the expected type; otherwise Utils
   * throws IllegalStateException with the quoted description, and the fields already assigned stay
   * set on the fragment.
   */
  public SearchResultOtherFragment_ViewBinding(final SearchResultOtherFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it can be cast into the fragment field and also kept here
    // for unbind.
    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Lookup and cast are split so the uncast View can be saved in tvZongheView; the description
    // names both field and handler for the error text.
    view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tvZonghe' and method 'onViewClicked'");
    target.tvZonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    tvZongheView = view;
    // Debounced: while a click from any DebouncingOnClickListener is waiting for the main thread's
    // re-enable, further clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the one onViewClicked with only the View, so
        // the fragment has to branch on that View.
        target.onViewClicked(p0);
      }
    });
    // tvSalas and ivSalas get no listener; only llXiaoliang, bound next, is clickable.
    target.tvSalas = Utils.findRequiredViewAsType(source, R.id.tv_salas, "field 'tvSalas'", TextView.class);
    target.ivSalas = Utils.findRequiredViewAsType(source, R.id.iv_salas, "field 'ivSalas'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoliang, "field 'llXiaoliang' and method 'onViewClicked'");
    target.llXiaoliang = Utils.castView(view, R.id.ll_xiaoliang, "field 'llXiaoliang'", LinearLayout.class);
    llXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tvQuanhou'", TextView.class);
    target.ivQuanhou = Utils.findRequiredViewAsType(source, R.id.iv_quanhou, "field 'ivQuanhou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_quanhou, "field 'llQuanhou' and method 'onViewClicked'");
    target.llQuanhou = Utils.castView(view, R.id.ll_quanhou, "field 'llQuanhou'", LinearLayout.class);
    llQuanhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGengsheg = Utils.findRequiredViewAsType(source, R.id.tv_gengsheg, "field 'tvGengsheg'", TextView.class);
    target.ivGengsheg = Utils.findRequiredViewAsType(source, R.id.iv_gengsheg, "field 'ivGengsheg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gengsheng, "field 'llGengsheng' and method 'onViewClicked'");
    target.llGengsheng = Utils.castView(view, R.id.ll_gengsheng, "field 'llGengsheng'", LinearLayout.class);
    llGengshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQuan and ivQuan are bound without a listener; llYouquan carries the click.
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.ivQuan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'ivQuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_youquan, "field 'llYouquan' and method 'onViewClicked'");
    target.llYouquan = Utils.castView(view, R.id.ll_youquan, "field 'llYouquan'", LinearLayout.class);
    llYouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHengxiang is a clickable ImageView rather than a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_hengxiang, "field 'ivHengxiang' and method 'onViewClicked'");
    target.ivHengxiang = Utils.castView(view, R.id.iv_hengxiang, "field 'ivHengxiang'", ImageView.class);
    ivHengxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image and swipeLayout need no listener; swipeLayout is the app's own SmartRefreshLayout
    // class, so a view of another class at R.id.swipeLayout fails the cast.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // The Wph-suffixed fields from here on are bound from ids ending in _wph, separate from the
    // plain ids above, so the layout must contain both sets for binding to succeed.
    target.llTitleWph = Utils.findRequiredViewAsType(source, R.id.ll_title_wph, "field 'llTitleWph'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zonghe_wph, "field 'tvZongheWph' and method 'onViewClicked'");
    target.tvZongheWph = Utils.castView(view, R.id.tv_zonghe_wph, "field 'tvZongheWph'", TextView.class);
    tvZongheWphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvZhekou, ivZhekou, tvZhehou and ivZhehou are field-only; the clicks go to llQuanhouWph and
    // llXiaoliangWph.
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.ivZhekou = Utils.findRequiredViewAsType(source, R.id.iv_zhekou, "field 'ivZhekou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_quanhou_wph, "field 'llQuanhouWph' and method 'onViewClicked'");
    target.llQuanhouWph = Utils.castView(view, R.id.ll_quanhou_wph, "field 'llQuanhouWph'", LinearLayout.class);
    llQuanhouWphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhehou = Utils.findRequiredViewAsType(source, R.id.tv_zhehou, "field 'tvZhehou'", TextView.class);
    target.ivZhehou = Utils.findRequiredViewAsType(source, R.id.iv_zhehou, "field 'ivZhehou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoliang_wph, "field 'llXiaoliangWph' and method 'onViewClicked'");
    target.llXiaoliangWph = Utils.castView(view, R.id.ll_xiaoliang_wph, "field 'llXiaoliangWph'", LinearLayout.class);
    llXiaoliangWphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTop is the tenth and last clickable view.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared.
    SearchResultOtherFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, releasing the fragment's hold on the view tree; using
    // them afterwards in the fragment throws NullPointerException.
    target.rvList = null;
    target.llTitle = null;
    target.tvZonghe = null;
    target.tvSalas = null;
    target.ivSalas = null;
    target.llXiaoliang = null;
    target.tvQuanhou = null;
    target.ivQuanhou = null;
    target.llQuanhou = null;
    target.tvGengsheg = null;
    target.ivGengsheg = null;
    target.llGengsheng = null;
    target.tvQuan = null;
    target.ivQuan = null;
    target.llYouquan = null;
    target.ivHengxiang = null;
    target.image = null;
    target.swipeLayout = null;
    target.llTitleWph = null;
    target.tvZongheWph = null;
    target.tvZhekou = null;
    target.ivZhekou = null;
    target.llQuanhouWph = null;
    target.tvZhehou = null;
    target.ivZhehou = null;
    target.llXiaoliangWph = null;
    target.ivTop = null;

    // Listeners come off in the same order they were added. Each one captured target, so removing
    // them keeps the views from reaching an unbound fragment, and nulling the reference drops this
    // object's hold on the view.
    tvZongheView.setOnClickListener(null);
    tvZongheView = null;
    llXiaoliangView.setOnClickListener(null);
    llXiaoliangView = null;
    llQuanhouView.setOnClickListener(null);
    llQuanhouView = null;
    llGengshengView.setOnClickListener(null);
    llGengshengView = null;
    llYouquanView.setOnClickListener(null);
    llYouquanView = null;
    ivHengxiangView.setOnClickListener(null);
    ivHengxiangView = null;
    tvZongheWphView.setOnClickListener(null);
    tvZongheWphView = null;
    llQuanhouWphView.setOnClickListener(null);
    llQuanhouWphView = null;
    llXiaoliangWphView.setOnClickListener(null);
    llXiaoliangWphView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
