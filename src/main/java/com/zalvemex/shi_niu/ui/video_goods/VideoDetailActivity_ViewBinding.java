/*
 * Binds VideoDetailActivity's views and click handlers. The constructor looks up each field by id
 * in the source view, which is the decor view by default, and fails with a message naming the
 * field if it is missing. Both iv_class and rl_all forward debounced clicks to onViewClicked.
 * unbind clears the fields and listeners and may run only once.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private VideoDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewIvClass;

  private View viewRlAll;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Binds against the window's decor view, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_class, "field 'ivClass' and method 'onViewClicked'");
    target.ivClass = Utils.castView(view, R.id.iv_class, "field 'ivClass'", RelativeLayout.class);
    viewIvClass = view;
    // Debouncing drops a click that comes too soon after the previous one, so a double tap does
    // not toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    target.v = Utils.findRequiredView(source, R.id.view, "field 'v'");
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ivGuide = null;
    target.ivClose = null;
    target.ivClass = null;
    target.tvCate = null;
    target.v = null;

    viewIvClass.setOnClickListener(null);
    viewIvClass = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
  }
}
