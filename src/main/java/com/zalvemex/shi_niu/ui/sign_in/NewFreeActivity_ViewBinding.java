/*
 * Binds NewFreeActivity's views and click handlers by id. The constructor looks up four required
 * views into the activity's fields and wires iv_back and tv_rule to target.onClick through
 * debouncing listeners. unbind clears those fields and listeners, and it throws if called a second
 * time.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;

public class NewFreeActivity_ViewBinding implements Unbinder {
  private NewFreeActivity target;

  private View ivBackView;
  private View tvRuleView;

  public NewFreeActivity_ViewBinding(NewFreeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFreeActivity_ViewBinding(final NewFreeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // a different type.
    target.tvExchangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_exchange_status, "field 'tvExchangeStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_free, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageHeader'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFreeActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExchangeStatus = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.imageHeader = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
