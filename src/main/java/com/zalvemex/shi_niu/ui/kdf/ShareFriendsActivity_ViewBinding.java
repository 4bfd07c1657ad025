/*
 * Connects ShareFriendsActivity to its layout. It looks up the three bound views under a source
 * view and attaches debounced click listeners to four views, all of which forward to
 * target.onClick. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
  private ShareFriendsActivity target;


  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131296723;

  private View view2131296436;


  private View view2131297508;


  private View view2131296904;


  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
    // Delegates with the decor view, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_share_card, "field 'ivShareCard' and method 'onClick'");
    target.ivShareCard=Utils.castView(view,
        R.id.iv_share_card, "field 'ivShareCard'", ImageView.class );
    view2131296723= view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
    target.tvText=Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_copy, "field 'rlCopy' and method 'onClick'");
    target.rlCopy=Utils.castView(view,
        R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class );
    view2131297508= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
    // iv_back and btn_share have no field, only a click listener.
    view= Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296436= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
    view= Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view2131296904= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }

    });
  }

  @Override
  public void unbind() {
    ShareFriendsActivity target=this.target;
    // A null target means unbind already ran, so repeated calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.ivShareCard = null;
    target.tvText = null;
    target.rlCopy = null;

    view2131296723.setOnClickListener(null);

    view2131296723 = null;

    view2131297508.setOnClickListener(null);

    view2131297508 = null;

    view2131296436.setOnClickListener(null);

    view2131296436 = null;

    view2131296904.setOnClickListener(null);

    view2131296904 = null;


  }
}
