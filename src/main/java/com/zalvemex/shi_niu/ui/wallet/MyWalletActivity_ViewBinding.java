/*
 * Binds the @BindView fields of MyWalletActivity (the first wallet) to the views of its layout and
 * routes the clicks of its @OnClick ids to the handler, in the form ButterKnife generates (this
 * build has no annotation processor). unbind clears the fields and listeners; it may run only once.
 */
package com.zalvemex.shi_niu.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.FreeRadioGroup;

/**
 * The two-argument constructor looks up each id under source, checks the view's type and stores
 * the view in the activity's field. Utils.findRequiredView throws when an id is missing, and its
 * description string names the field or method in the message. Every clickable view is also kept
 * in a field of its own so that unbind can remove its listener. All ten listeners forward to the
 * one onViewClicked(View) and pass the tapped view. The target field also serves as the flag that
 * unbind tests.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run.
   */
  private MyWalletActivity target;

  /**
   * It is kept only so that unbind can detach the listener; the same holds for the nine view
   * fields below.
   */
  private View viewIvBack;

  private View viewTvWhat;

  private View viewTvModify;

  private View viewTvShenQing;

  private View viewTvMore;

  private View viewRlFloatClose;

  private View viewIvWhat1;

  private View viewIvWhat2;

  private View viewIvWhat3;

  private View viewIvWhat4;

  /**
   * The views are looked up under the window's decor view, so this constructor has to run after
   * the activity has set its content view; before that, every required lookup throws.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the single handler can tell which control was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_what, "field 'tvWhat' and method 'onViewClicked'");
    target.tvWhat = Utils.castView(view, R.id.tv_what, "field 'tvWhat'", TextView.class);
    viewTvWhat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field with no click handler is found and cast in a single call, and no view is kept for
    // it.
    target.tvListMoney = Utils.findRequiredViewAsType(source, R.id.tv_list_money, "field 'tvListMoney'", TextView.class);
    target.tvZhiNum = Utils.findRequiredViewAsType(source, R.id.tv_zhi_num, "field 'tvZhiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewTvModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyTixian = Utils.findRequiredViewAsType(source, R.id.tv_money_tixian, "field 'tvMoneyTixian'", TextView.class);
    target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
    target.tvWaitTixian = Utils.findRequiredViewAsType(source, R.id.tv_wait_tixian, "field 'tvWaitTixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shen_qing, "field 'tvShenQing' and method 'onViewClicked'");
    target.tvShenQing = Utils.castView(view, R.id.tv_shen_qing, "field 'tvShenQing'", TextView.class);
    viewTvShenQing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etReject only has to be a TextView; an EditText in the layout also passes this cast.
    target.etReject = Utils.findRequiredViewAsType(source, R.id.et_reject, "field 'etReject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup here, this one throws if the layout has no view with the id, so removing a
    // view from the layout needs its binding line removed too.
    target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGongGao'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    // The field named view is bound as a plain View to the id view.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    // The field llMinWithdraw is bound to the id ll.
    target.llMinWithdraw = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llMinWithdraw'", LinearLayout.class);
    target.llGongGao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGongGao'", LinearLayout.class);
    // groupFloat has to be the app's FreeRadioGroup or a subclass of it.
    target.groupFloat = Utils.findRequiredViewAsType(source, R.id.group_float, "field 'groupFloat'", FreeRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_float_close, "field 'rlFloatClose' and method 'onViewClicked'");
    target.rlFloatClose = Utils.castView(view, R.id.rl_float_close, "field 'rlFloatClose'", RelativeLayout.class);
    viewRlFloatClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBunding = Utils.findRequiredViewAsType(source, R.id.tv_bunding, "field 'tvBunding'", TextView.class);
    // ivMoney is cast to TextView, so the view with this id in the layout has to be a TextView or
    // a subclass of one, not an ImageView.
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", TextView.class);
    // These four ids have a click handler but no field in the activity, so the view is kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_what1, "method 'onViewClicked'");
    viewIvWhat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what2, "method 'onViewClicked'");
    viewIvWhat2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what3, "method 'onViewClicked'");
    viewIvWhat3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_what4, "method 'onViewClicked'");
    viewIvWhat4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so that the field can be cleared before the activity's fields are
    // nulled.
    MyWalletActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views once they are unbound.
    target.ivBack = null;
    target.tvWhat = null;
    target.tvListMoney = null;
    target.tvZhiNum = null;
    target.tvModify = null;
    target.tvMoneyTixian = null;
    target.tvLastMonth = null;
    target.tvWaitTixian = null;
    target.tvShenQing = null;
    target.etReject = null;
    target.tvMore = null;
    target.tvGongGao = null;
    target.tvAllMoney = null;
    target.ivVideo = null;
    target.clVideo = null;
    target.view = null;
    target.llMinWithdraw = null;
    target.llGongGao = null;
    target.groupFloat = null;
    target.rlFloatClose = null;
    target.tvBunding = null;
    target.ivMoney = null;

    // Removing each listener drops the reference that the anonymous listener holds on target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWhat.setOnClickListener(null);
    viewTvWhat = null;
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvShenQing.setOnClickListener(null);
    viewTvShenQing = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewRlFloatClose.setOnClickListener(null);
    viewRlFloatClose = null;
    viewIvWhat1.setOnClickListener(null);
    viewIvWhat1 = null;
    viewIvWhat2.setOnClickListener(null);
    viewIvWhat2 = null;
    viewIvWhat3.setOnClickListener(null);
    viewIvWhat3 = null;
    viewIvWhat4.setOnClickListener(null);
    viewIvWhat4 = null;
  }
}
