/*
 * Binds ThemeDuoDuoActivity's title, back icon, list, refresh layout and header image from a
 * source view, and forwards clicks on the back icon to the activity's onClick. unbind nulls those
 * fields and detaches the listener; a second unbind throws.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class ThemeDuoDuoActivity_ViewBinding implements Unbinder {
  private ThemeDuoDuoActivity target;

  private View view7f0901d3;

  public ThemeDuoDuoActivity_ViewBinding(ThemeDuoDuoActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeDuoDuoActivity_ViewBinding(final ThemeDuoDuoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back view is looked up once. It is cast for ivBack and also kept uncast here so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // The field imageHeader is bound to the view with id image.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThemeDuoDuoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.recycler = null;
    target.swipeLayout = null;
    target.imageHeader = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
