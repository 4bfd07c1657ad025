/*
 * Binds the @BindView fields of MyFanSiFragment to the views of its layout and routes
 * the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run
 * only once.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.fragment;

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
 * Each view below is looked up once in the constructor, and a missing id or a view of the wrong
 * class fails at once with an error that quotes the description string, naming the field, instead
 * of failing later at first use.
 */
public class MyFanSiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach its fields; unbind sets it to null, and a null value
   * then marks the binding as already cleared.
   */
  private MyFanSiFragment target;

  /**
   * The six views that received a click listener are kept here as well, so unbind can still remove
   * their listeners after it has cleared the fragment's fields.
   */
  private View viewTvShaixuan;

  private View viewTvRegisterTime;

  private View viewTvYuguTod;

  private View viewTvFansTod;

  private View viewTvInviteFriends;

  private View viewLlMore;

  public MyFanSiFragment_ViewBinding(final MyFanSiFragment target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found untyped first, so the same instance gets
    // both the typed field and the listener.
    View view;
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvNumYouxiao = Utils.findRequiredViewAsType(source, R.id.tv_num_youxiao, "field 'tvNumYouxiao'", TextView.class);
    // The description names both the field and the method, so an error for a missing tv_shaixuan
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewTvShaixuan = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler, which must tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    target.tvNull2 = Utils.findRequiredViewAsType(source, R.id.tv_null_2, "field 'tvNull2'", TextView.class);
    target.tvNull3 = Utils.findRequiredViewAsType(source, R.id.tv_null_3, "field 'tvNull3'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onViewClicked'");
    target.tvRegisterTime = Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    viewTvRegisterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yugu_tod, "field 'tvYuguTod' and method 'onViewClicked'");
    target.tvYuguTod = Utils.castView(view, R.id.tv_yugu_tod, "field 'tvYuguTod'", TextView.class);
    viewTvYuguTod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_tod, "field 'tvFansTod' and method 'onViewClicked'");
    target.tvFansTod = Utils.castView(view, R.id.tv_fans_tod, "field 'tvFansTod'", TextView.class);
    viewTvFansTod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNull4 = Utils.findRequiredViewAsType(source, R.id.tv_null_4, "field 'tvNull4'", TextView.class);
    target.tvNull1 = Utils.findRequiredViewAsType(source, R.id.tv_null_1, "field 'tvNull1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
    target.tvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    viewTvInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // ll_more is cast to LinearLayout, so the layout must declare it as that class or a subclass,
    // or binding fails here.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // swipeLayout is the app's own SmartRefreshLayout, and the layout has to use that class for
    // the cast to pass.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFanSiFragment target = this.target;
    // A second unbind throws instead of passing quietly, so the owner must call it exactly once,
    // after the views are no longer needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so a later call sees null and fails at the check
    // above.
    this.target = null;

    // After this, handlers that read these fields get null, so code that runs once the view is
    // gone must not touch them.
    target.rlNum = null;
    target.tvAllNum = null;
    target.tvNumYouxiao = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.tvNull2 = null;
    target.tvNull3 = null;
    target.llEmpty = null;
    target.tvRegisterTime = null;
    target.tvYuguTod = null;
    target.tvFansTod = null;
    target.tvMore = null;
    target.image = null;
    target.iv = null;
    target.tvNull4 = null;
    target.tvNull1 = null;
    target.tvInviteFriends = null;
    target.ivArrow = null;
    target.llMore = null;
    target.rvList = null;
    target.swipeLayout = null;

    // The anonymous listeners capture target, so removing them from the kept views means the views
    // no longer refer to the fragment.
    viewTvShaixuan.setOnClickListener(null);
    viewTvShaixuan = null;
    viewTvRegisterTime.setOnClickListener(null);
    viewTvRegisterTime = null;
    viewTvYuguTod.setOnClickListener(null);
    viewTvYuguTod = null;
    viewTvFansTod.setOnClickListener(null);
    viewTvFansTod = null;
    viewTvInviteFriends.setOnClickListener(null);
    viewTvInviteFriends = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
  }
}
