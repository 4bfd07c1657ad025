/*
 * ButterKnife binding for OrderDetailsActivity. The constructor finds each required view under the
 * given root, casts it into the activity's package-private fields, and gives every clickable one a
 * debounced listener that forwards to onViewClicked. Each clicked view is also kept in a field of
 * this class so unbind can detach its listener. unbind clears the activity's fields, removes those
 * listeners and drops the target, and a second call throws.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null marks that the bindings are already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * This and the following View fields exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View ivBackClickView;

  private View rbTaobaoClickView;

  private View rbPingduoduoClickView;

  private View rbJingdongClickView;

  private View rbAllClickView;

  private View rbFukuanClickView;

  private View rbShixiaoClickView;

  private View rbJiesuanClickView;

  private View rbJsnClickView;

  private View rbwphClickView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the binding in that error.
    target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the same kind of
    // descriptive error if not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // dispatching, so a double tap on a filter does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_taobao, "field 'rbTaobao' and method 'onViewClicked'");
    target.rbTaobao = Utils.castView(view, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
    rbTaobaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pingduoduo, "field 'rbPingduoduo' and method 'onViewClicked'");
    target.rbPingduoduo = Utils.castView(view, R.id.rb_pingduoduo, "field 'rbPingduoduo'", RadioButton.class);
    rbPingduoduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jingdong, "field 'rbJingdong' and method 'onViewClicked'");
    target.rbJingdong = Utils.castView(view, R.id.rb_jingdong, "field 'rbJingdong'", RadioButton.class);
    rbJingdongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "field 'rbFukuan' and method 'onViewClicked'");
    target.rbFukuan = Utils.castView(view, R.id.rb_fukuan, "field 'rbFukuan'", RadioButton.class);
    rbFukuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "field 'rbShixiao' and method 'onViewClicked'");
    target.rbShixiao = Utils.castView(view, R.id.rb_shixiao, "field 'rbShixiao'", RadioButton.class);
    rbShixiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "field 'rbJiesuan' and method 'onViewClicked'");
    target.rbJiesuan = Utils.castView(view, R.id.rb_jiesuan, "field 'rbJiesuan'", RadioButton.class);
    rbJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sn, "field 'rbJsn' and method 'onViewClicked'");
    // The rb_sn view is bound into the field named rbJsn, matching the declaration in the
    // activity.
    target.rbJsn = Utils.castView(view, R.id.rb_sn, "field 'rbJsn'", RadioButton.class);
    rbJsnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wph, "field 'rbwph' and method 'onViewClicked'");
    target.rbwph = Utils.castView(view, R.id.rb_wph, "field 'rbwph'", RadioButton.class);
    rbwphClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the find and the type check for views that get no click
    // listener.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against unbinding twice, since the click view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields so this binding no longer references the activity once
    // unbind returns.
    this.target = null;

    target.viewBack = null;
    target.ivBack = null;
    target.rbTaobao = null;
    target.rbPingduoduo = null;
    target.rbJingdong = null;
    target.rbAll = null;
    target.rbFukuan = null;
    target.rbShixiao = null;
    target.rbJiesuan = null;
    target.rbJsn = null;
    target.rbwph = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing each listener drops the anonymous listener's reference back to the activity from
    // views that may outlive it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rbTaobaoClickView.setOnClickListener(null);
    rbTaobaoClickView = null;
    rbPingduoduoClickView.setOnClickListener(null);
    rbPingduoduoClickView = null;
    rbJingdongClickView.setOnClickListener(null);
    rbJingdongClickView = null;
    rbAllClickView.setOnClickListener(null);
    rbAllClickView = null;
    rbFukuanClickView.setOnClickListener(null);
    rbFukuanClickView = null;
    rbShixiaoClickView.setOnClickListener(null);
    rbShixiaoClickView = null;
    rbJiesuanClickView.setOnClickListener(null);
    rbJiesuanClickView = null;
    rbJsnClickView.setOnClickListener(null);
    rbJsnClickView = null;
    rbwphClickView.setOnClickListener(null);
    rbwphClickView = null;
  }
}
