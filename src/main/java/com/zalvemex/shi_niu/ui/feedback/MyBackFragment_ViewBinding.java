/*
 * Connects MyBackFragment's list, refresh layout and header image fields to the views inside a
 * given root view, and clears them again on unbind. The constructor requires each view id to be
 * present with the expected type. unbind may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class MyBackFragment_ViewBinding implements Unbinder {
  private MyBackFragment target;

  public MyBackFragment_ViewBinding(MyBackFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_ask_my, "field 'rv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeLayout = null;
    target.imageHeader = null;
  }
}
