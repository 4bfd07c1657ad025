/*
 * Connects a SubTeamOrderFragment to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields and attaches debounced click listeners. Every
 * listener forwards to the same target.onClick(View), so the fragment must tell clicks apart by
 * the clicked view's id. The clickable views are also kept in this object so unbind can detach
 * their listeners later. unbind is meant to run once, after construction: it nulls the fragment's
 * view fields, and a second call throws IllegalStateException.
 */
package com.zalvemex.shi_niu.ui.my_sub_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class SubTeamOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private SubTeamOrderFragment target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener from the same
   * view. For the rb_* views the fragment has no field, so these are the only references kept to
   * them.
   */
  private View viewTTb;
  private View viewTPdd;
  private View viewTJd;
  private View viewTSn;
  private View viewTWph;
  private View viewIvBackTop;
  private View viewRbAll;
  private View viewRbFukuan;
  private View viewRbShixiao;
  private View viewRbJiesuan;

  public SubTeamOrderFragment_ViewBinding(final SubTeamOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted text is used only in that error message.
    target.tTbTv = Utils.findRequiredViewAsType(source, R.id.t_tb_tv, "field 'tTbTv'", TextView.class);
    target.tTbTv2 = Utils.findRequiredViewAsType(source, R.id.t_tb_tv2, "field 'tTbTv2'", TextView.class);
    // Lookup and cast are separate steps because this view is both a fragment field and a click
    // source; the local view is reused to register the listener.
    view = Utils.findRequiredView(source, R.id.t_tb, "field 'tTb' and method 'onClick'");
    target.tTb = Utils.castView(view, R.id.t_tb, "field 'tTb'", RelativeLayout.class);
    viewTTb = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the surviving click to
    // the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tPddTv = Utils.findRequiredViewAsType(source, R.id.t_pdd_tv, "field 'tPddTv'", TextView.class);
    target.tPddTv2 = Utils.findRequiredViewAsType(source, R.id.t_pdd_tv2, "field 'tPddTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_pdd, "field 'tPdd' and method 'onClick'");
    target.tPdd = Utils.castView(view, R.id.t_pdd, "field 'tPdd'", RelativeLayout.class);
    viewTPdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tJdTv = Utils.findRequiredViewAsType(source, R.id.t_jd_tv, "field 'tJdTv'", TextView.class);
    target.tJdTv2 = Utils.findRequiredViewAsType(source, R.id.t_jd_tv2, "field 'tJdTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_jd, "field 'tJd' and method 'onClick'");
    target.tJd = Utils.castView(view, R.id.t_jd, "field 'tJd'", RelativeLayout.class);
    viewTJd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tSnTv = Utils.findRequiredViewAsType(source, R.id.t_sn_tv, "field 'tSnTv'", TextView.class);
    target.tSnTv2 = Utils.findRequiredViewAsType(source, R.id.t_sn_tv2, "field 'tSnTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_sn, "field 'tSn' and method 'onClick'");
    target.tSn = Utils.castView(view, R.id.t_sn, "field 'tSn'", RelativeLayout.class);
    viewTSn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tWphTv = Utils.findRequiredViewAsType(source, R.id.t_wph_tv, "field 'tWphTv'", TextView.class);
    target.tWphTv2 = Utils.findRequiredViewAsType(source, R.id.t_wph_tv2, "field 'tWphTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.t_wph, "field 'tWph' and method 'onClick'");
    target.tWph = Utils.castView(view, R.id.t_wph, "field 'tWph'", RelativeLayout.class);
    viewTWph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvList gets no listener, so no reference to it is kept for unbind.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // swipeLayout is only stored on the fragment; any refresh handling has to be wired up by the
    // fragment itself.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The rb_all, rb_fukuan, rb_shixiao and rb_jiesuan views are bound only for their clicks.
    // Their description strings mention just the method because the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fukuan, "method 'onClick'");
    viewRbFukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shixiao, "method 'onClick'");
    viewRbShixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiesuan, "method 'onClick'");
    viewRbJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a repeated unbind finds
    // null and fails fast instead of touching released views.
    SubTeamOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its view hierarchy is
    // discarded.
    target.tTbTv = null;
    target.tTbTv2 = null;
    target.tTb = null;
    target.tPddTv = null;
    target.tPddTv2 = null;
    target.tPdd = null;
    target.tJdTv = null;
    target.tJdTv2 = null;
    target.tJd = null;
    target.tSnTv = null;
    target.tSnTv2 = null;
    target.tSn = null;
    target.tWphTv = null;
    target.tWphTv2 = null;
    target.tWph = null;
    target.rvList = null;
    target.ivBackTop = null;
    target.swipeLayout = null;

    // Removing each listener drops the anonymous listener objects, and with them their captured
    // reference to the fragment.
    viewTTb.setOnClickListener(null);
    viewTTb = null;
    viewTPdd.setOnClickListener(null);
    viewTPdd = null;
    viewTJd.setOnClickListener(null);
    viewTJd = null;
    viewTSn.setOnClickListener(null);
    viewTSn = null;
    viewTWph.setOnClickListener(null);
    viewTWph = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbFukuan.setOnClickListener(null);
    viewRbFukuan = null;
    viewRbShixiao.setOnClickListener(null);
    viewRbShixiao = null;
    viewRbJiesuan.setOnClickListener(null);
    viewRbJiesuan = null;
  }
}
