/*
 * Connects MySubActivity to its layout. The constructor looks up four views into the activity's
 * fields and hooks the back icon to onClick through a debouncing listener. A missing id makes the
 * lookup throw. unbind reverses every step.
 */
package com.zalvemex.shi_niu.ui.my_sub;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class MySubActivity_ViewBinding implements Unbinder {
  private MySubActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View ivBackView;

  public MySubActivity_ViewBinding(MySubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubActivity_ViewBinding(final MySubActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MySubActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSub = null;
    target.tvMoney = null;
    target.rvList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
