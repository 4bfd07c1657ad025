/*
 * Binder for EmptyFragment. It looks up the required text view by id when constructed and clears
 * it on unbind. After unbind, the binder cannot be used again.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class EmptyFragment_ViewBinding implements Unbinder {
  private EmptyFragment target;

  @UiThread
  public EmptyFragment_ViewBinding(EmptyFragment target, View source) {
    this.target = target;

    // This fails at once if the layout has no TextView with this id.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
