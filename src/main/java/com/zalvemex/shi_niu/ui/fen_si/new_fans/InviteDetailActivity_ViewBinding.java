/*
 * Binds the @BindView fields of InviteDetailActivity to the views of its layout and routes
 * the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

/**
 * Fills twenty-two fields of InviteDetailActivity and wires nine clickable views to the one
 * onViewClicked(View), which has to branch on p0's id. The nine views are kept so unbind can
 * detach their listeners.
 */
public class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  private View viewIvBack;

  private View viewIvBangzhu;

  private View viewIvSearch;

  private View viewRbYuguDay;

  private View viewRbYuguMonth;

  private View viewRbRegTime;

  private View viewRbFansDay;

  private View viewLlMore;

  private View viewTvShaixuan;

  /**
   * Uses the window's decor view as the root, so call it after the content view is set; otherwise
   * findRequiredView finds nothing and throws.
   */
  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws IllegalStateException carrying the quoted field and method text
    // when the id is missing, which names the culprit in the crash message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Taps pass through DebouncingOnClickListener, which drops one that follows another too
    // closely, so a double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bangzhu, "field 'ivBangzhu' and method 'onViewClicked'");
    target.ivBangzhu = Utils.castView(view, R.id.iv_bangzhu, "field 'ivBangzhu'", ImageView.class);
    viewIvBangzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // swipeLayout is the app's own SmartRefreshLayout, not the androidx SwipeRefreshLayout, so the
    // layout must use that class at this id.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_yugu_day, "field 'rbYuguDay' and method 'onViewClicked'");
    // The rb_* ids are cast to TextView, not RadioButton, so the binding gives them no checked
    // state of their own.
    target.rbYuguDay = Utils.castView(view, R.id.rb_yugu_day, "field 'rbYuguDay'", TextView.class);
    viewRbYuguDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 to view4 are bound only as plain View, so any view type at those ids passes the cast.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    view = Utils.findRequiredView(source, R.id.rb_yugu_month, "field 'rbYuguMonth' and method 'onViewClicked'");
    target.rbYuguMonth = Utils.castView(view, R.id.rb_yugu_month, "field 'rbYuguMonth'", TextView.class);
    viewRbYuguMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    // rb_reg_time and rb_fans_day follow the same pattern: a TextView cast plus a debounced click
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_reg_time, "field 'rbRegTime' and method 'onViewClicked'");
    target.rbRegTime = Utils.castView(view, R.id.rb_reg_time, "field 'rbRegTime'", TextView.class);
    viewRbRegTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    view = Utils.findRequiredView(source, R.id.rb_fans_day, "field 'rbFansDay' and method 'onViewClicked'");
    target.rbFansDay = Utils.castView(view, R.id.rb_fans_day, "field 'rbFansDay'", TextView.class);
    viewRbFansDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", View.class);
    // ivArrow and tvMore are bound without listeners; taps are handled on ll_more, bound below,
    // not on these two.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    // llMore is cast to LinearLayout, so changing that container's type in the layout makes
    // castView throw here.
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShaixuan gets no listener while tvShaixuan does, so only the text has a click route here.
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewTvShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count texts, rl_num and image are only looked up; nothing here writes their text or
    // visibility.
    target.tvNumYouxiao = Utils.findRequiredViewAsType(source, R.id.tv_num_youxiao, "field 'tvNumYouxiao'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; the IllegalStateException makes that misuse visible
    // instead of silently passing.
    InviteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are nulled, including the nine clickable ones, so the activity must
    // not touch them after unbind.
    target.ivBack = null;
    target.ivBangzhu = null;
    target.ivSearch = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.rbYuguDay = null;
    target.view1 = null;
    target.rbYuguMonth = null;
    target.view2 = null;
    target.rbRegTime = null;
    target.view3 = null;
    target.rbFansDay = null;
    target.view4 = null;
    target.ivArrow = null;
    target.tvMore = null;
    target.llMore = null;
    target.ivShaixuan = null;
    target.tvShaixuan = null;
    target.tvNumYouxiao = null;
    target.tvAllNum = null;
    target.rlNum = null;
    target.image = null;

    // Listeners are removed through the nine saved views because the target fields are already
    // null; each is then dropped so the binder holds no views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBangzhu.setOnClickListener(null);
    viewIvBangzhu = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewRbYuguDay.setOnClickListener(null);
    viewRbYuguDay = null;
    viewRbYuguMonth.setOnClickListener(null);
    viewRbYuguMonth = null;
    viewRbRegTime.setOnClickListener(null);
    viewRbRegTime = null;
    viewRbFansDay.setOnClickListener(null);
    viewRbFansDay = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewTvShaixuan.setOnClickListener(null);
    viewTvShaixuan = null;
  }
}
