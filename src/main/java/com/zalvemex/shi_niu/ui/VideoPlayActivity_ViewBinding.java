/*
 * Butter Knife binding for VideoPlayActivity. It finds the player, download button and progress
 * bar in the root view and sends debounced clicks on the download button to onViewClicked. unbind
 * nulls the three fields, removes that listener and may run only once.
 */
package com.zalvemex.shi_niu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.player.view.SuperVideoPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Keeps the download button so its listener can still be removed after the field is nulled.
   */
  private View view7f090201;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mSuperVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mSuperVideoPlayer'", SuperVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownLoad' and method 'onViewClicked'");
    target.ivDownLoad = Utils.castView(view, R.id.iv_download, "field 'ivDownLoad'", ImageView.class);
    view7f090201 = view;
    view
            .setOnClickListener(
                    new DebouncingOnClickListener() {
                      @Override
                      public void doClick(View p0) {
                        target.onViewClicked();
                      }
                    });
    target.progressDownLoad = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'progressDownLoad'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperVideoPlayer = null;
    target.ivDownLoad = null;
    target.progressDownLoad = null;

    // Uses the saved view because target.ivDownLoad is already null, and removes the listener so
    // clicks stop reaching the released activity.
    view7f090201
            .setOnClickListener(null);
    view7f090201 = null;
  }
}
