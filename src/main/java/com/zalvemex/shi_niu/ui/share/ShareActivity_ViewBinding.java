/*
 * Connects ShareActivity to its views. The constructor looks up each id under the given root view,
 * assigns the typed view to its field, and gives the four clickable ids a
 * DebouncingOnClickListener that forwards to target.onClick. The clickable views are also kept
 * here so that unbind, which may run only once, can clear both the fields and the listeners.
 */
package com.zalvemex.shi_niu.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.HomeTabLayout;
import com.zalvemex.shi_niu.ui.view.NoScrollViewPage;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewSqdlUrl;

  private View viewBack;

  private View viewRbYq;

  private View viewRbNp;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup. The description string only names the field in the error raised when the
    // id or type does not match.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPage.class);
    target.tvShareWords = Utils.findRequiredViewAsType(source, R.id.tv_share_words, "field 'tvShareWords'", TextView.class);
    target.tvSharePic = Utils.findRequiredViewAsType(source, R.id.tv_share_pic, "field 'tvSharePic'", TextView.class);
    target.tvShareRule = Utils.findRequiredViewAsType(source, R.id.tv_share_rule, "field 'tvShareRule'", TextView.class);
    // This id is both a field and a click target, so it is found once, then cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_sqdl_url, "field 'tvSqdlUrl' and method 'onClick'");
    target.tvSqdlUrl = Utils.castView(view, R.id.tv_sqdl_url, "field 'tvSqdlUrl'", TextView.class);
    viewSqdlUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabLayout.class);
    target.ivShareWords = Utils.findRequiredViewAsType(source, R.id.iv_share_words, "field 'ivShareWords'", ImageView.class);
    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    // The back, rb_yq and rb_np views have no field. They are kept only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yq, "method 'onClick'");
    viewRbYq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_np, "method 'onClick'");
    viewRbNp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvShareWords = null;
    target.tvSharePic = null;
    target.tvShareRule = null;
    target.tvSqdlUrl = null;
    target.tabHome = null;
    target.ivShareWords = null;
    target.ivSharePic = null;

    // Clearing the listeners drops their references to the activity along with the views.
    viewSqdlUrl.setOnClickListener(null);
    viewSqdlUrl = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRbYq.setOnClickListener(null);
    viewRbYq = null;
    viewRbNp.setOnClickListener(null);
    viewRbNp = null;
  }
}
