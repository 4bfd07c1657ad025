/*
 * Assigns AskFragment's four view fields from a given root view and clears them on unbind.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class AskFragment_ViewBinding implements Unbinder {
  private AskFragment target;

  /**
   * The caller supplies the inflated fragment view as source; a missing id or a wrong view class
   * makes the lookup throw.
   */
  @UiThread
  public AskFragment_ViewBinding(AskFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'rv'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
  }

  /**
   * Clearing target first makes a repeated unbind throw. Nulling the fields releases the
   * fragment's views while the fragment itself may live on.
   */
  @Override
  @CallSuper
  public void unbind() {
    AskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llNoContent = null;
    target.swipeLayout = null;
    target.imageHeader = null;
  }
}
