/*
 * Binds the @BindView fields of MyFenSiActivity to the views of its layout and routes
 * the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.fen_si;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

/**
 * Seven views get click listeners and are kept in the view* fields, and eleven target fields are
 * filled. Every listener calls the single onClick(View), so the activity must tell the source
 * apart by p0's id.
 */
public class MyFenSiActivity_ViewBinding implements Unbinder {
  private MyFenSiActivity target;

  private View viewIvSearch;

  private View viewIvBackTop;

  private View viewRbZhiShu;

  private View viewRbErSub;

  private View viewRbSanSub;

  private View viewRbAll;

  private View viewIvBack;

  /**
   * Binds against the window's decor view, so it must run after setContentView has placed the
   * layout, or every required lookup finds nothing and throws.
   */
  public MyFenSiActivity_ViewBinding(MyFenSiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFenSiActivity_ViewBinding(final MyFenSiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    // iv_search is cast to TextView despite its name; castView throws IllegalStateException if the
    // layout puts a view there that is not a TextView.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", TextView.class);
    viewIvSearch = view;
    // DebouncingOnClickListener ignores a tap arriving right after another, which keeps a quick
    // double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zhi_shu, "field 'rbZhiShu' and method 'onClick'");
    // The three level buttons and rb_all are RadioButtons that also route to onClick, so the
    // checked state changes and the handler runs on the same tap.
    target.rbZhiShu = Utils.castView(view, R.id.rb_zhi_shu, "field 'rbZhiShu'", RadioButton.class);
    viewRbZhiShu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_er_sub, "field 'rbErSub' and method 'onClick'");
    target.rbErSub = Utils.castView(view, R.id.rb_er_sub, "field 'rbErSub'", RadioButton.class);
    viewRbErSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_san_sub, "field 'rbSanSub' and method 'onClick'");
    target.rbSanSub = Utils.castView(view, R.id.rb_san_sub, "field 'rbSanSub'", RadioButton.class);
    viewRbSanSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count texts, the list and the refresh layout have no click handler, so they are only
    // looked up and cast.
    target.tvZhiShuCount = Utils.findRequiredViewAsType(source, R.id.tv_zhi_shu_count, "field 'tvZhiShuCount'", TextView.class);
    target.tvErSubCount = Utils.findRequiredViewAsType(source, R.id.tv_er_sub_count, "field 'tvErSubCount'", TextView.class);
    target.tvSanSubCount = Utils.findRequiredViewAsType(source, R.id.tv_san_sub_count, "field 'tvSanSubCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_back has no field on the activity, only the click route, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFenSiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw; the listener cleanup below then uses the
    // kept view* references because the target fields are already null.
    this.target = null;

    target.ivSearch = null;
    target.ivBackTop = null;
    target.rbZhiShu = null;
    target.rbErSub = null;
    target.rbSanSub = null;
    target.rbAll = null;
    target.tvZhiShuCount = null;
    target.tvErSubCount = null;
    target.tvSanSubCount = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing each listener drops the anonymous class's hold on the activity, so a view still
    // referenced elsewhere no longer reaches it.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewRbZhiShu.setOnClickListener(null);
    viewRbZhiShu = null;
    viewRbErSub.setOnClickListener(null);
    viewRbErSub = null;
    viewRbSanSub.setOnClickListener(null);
    viewRbSanSub = null;
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
