/*
 * Binds MiaoShuoArticleActivity's views by id (the related list, the product drawer and its list,
 * the title bar with its like and share icons, the gone-article page and the video player) and
 * wires the bar, drawer and back-to-top controls to onClick. unbind clears the fields and
 * listeners once.
 */
package com.zalvemex.shi_niu.ui.miao_shuo_article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.player.view.SuperVideoPlayer;

/**
 * Keeps the activity and each of the seven clickable views so unbind can undo both the field
 * assignments and the listeners.
 */
public class MiaoShuoArticleActivity_ViewBinding implements Unbinder {
  private MiaoShuoArticleActivity target;

  private View viewIvBackTop;

  private View viewTvArticleProduct;

  private View viewIvLike;

  private View viewIvShare;

  /**
   * iv_close_drawer, tv_back and iv_back have no field on the activity. These references are the
   * only way unbind reaches their listeners.
   */
  private View viewIvCloseDrawer;

  private View viewTvBack;

  private View viewIvBack;

  @UiThread
  public MiaoShuoArticleActivity_ViewBinding(MiaoShuoArticleActivity target) {
    // Uses the window's decor view as the root, so it is valid only after setContentView has put
    // the layout in the window. Called earlier, the first required lookup finds nothing and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiaoShuoArticleActivity_ViewBinding(final MiaoShuoArticleActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, quoting the description string, when the id is missing from the
    // layout. A layout edit that drops any of these ids therefore crashes binding rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    // Debounced clicks share one enabled flag across every ButterKnife listener. Two taps within
    // the same main-thread frame, even on different icons, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rvArticleProduct = Utils.findRequiredViewAsType(source, R.id.rv_article_product, "field 'rvArticleProduct'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The product label is both a field the activity uses and a click target, so it needs
    // findRequiredView followed by castView rather than a single typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_article_product, "field 'tvArticleProduct' and method 'onClick'");
    target.tvArticleProduct = Utils.castView(view, R.id.tv_article_product, "field 'tvArticleProduct'", TextView.class);
    viewTvArticleProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llArticle404 = Utils.findRequiredViewAsType(source, R.id.ll_article404, "field 'llArticle404'", LinearLayout.class);
    // The field name differs from the layout id video_player. The description string names the
    // field, and that is what an error message shows.
    target.mSuperVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mSuperVideoPlayer'", SuperVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_close_drawer, "method 'onClick'");
    viewIvCloseDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back and iv_back both end in the same onClick, which receives the tapped view and can
    // tell them apart only by its id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    MiaoShuoArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any further unbind fails at the guard above.
    this.target = null;

    // After this the activity's view fields are null. Code running later, such as a callback
    // arriving after unbind, sees null rather than a detached view.
    target.ivBackTop = null;
    target.drawerLayout = null;
    target.rvArticleProduct = null;
    target.rvList = null;
    target.tvArticleProduct = null;
    target.rlBar = null;
    target.tvTitleBar = null;
    target.ivLike = null;
    target.ivShare = null;
    target.llArticle404 = null;
    target.mSuperVideoPlayer = null;

    // Clearing each listener breaks the link from that view back to the activity, held by the
    // anonymous listener.
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewTvArticleProduct.setOnClickListener(null);
    viewTvArticleProduct = null;
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvCloseDrawer.setOnClickListener(null);
    viewIvCloseDrawer = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
