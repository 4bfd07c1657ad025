/*
 * Looks up every view the money-form screen uses in a view hierarchy, stores them in the
 * activity's fields, and routes clicks on five views to the activity's single onViewClicked(View)
 * handler. The constructor does all lookups and listener wiring at once. unbind() reverses that
 * work by nulling the activity's fields and detaching the listeners. The five clickable views are
 * also kept in this object's own fields, because unbind() still needs them after the activity's
 * references are gone. An instance can be unbound only once.
 */
package com.zalvemex.shi_niu.ui.my_money_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalvemex.shi_niu.R;

public class MyMoneyFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind() sets it to null, and that null is also what
   * marks the binding as cleared.
   */
  private MyMoneyFormActivity target;

  /**
   * The clickable views are held only so unbind() can detach their listeners. Each one is assigned
   * in the constructor right after its lookup.
   */
  private View view7f090492;

  private View view7f090484;

  private View view7f09047d;

  private View view7f0901d3;

  private View view7f0902b8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MyMoneyFormActivity_ViewBinding(MyMoneyFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Utils.findRequiredView throws an exception quoting the
   * description string when the id is absent from source, and castView and findRequiredViewAsType
   * throw when the view is not of the requested class. A layout change that drops or retypes one
   * of these ids therefore breaks construction rather than leaving a null field.
   */
  public MyMoneyFormActivity_ViewBinding(final MyMoneyFormActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_taobao, "field 'rbTaobao' and method 'onViewClicked'");
    target.rbTaobao = Utils.castView(view, R.id.rb_taobao, "field 'rbTaobao'", RadioButton.class);
    view7f090492 = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the
    // previous click's re-enable has run on the main thread, so a quick double tap reaches
    // onViewClicked once. All five click targets share that one handler, which must tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pingduoduo, "field 'rbPingduoduo' and method 'onViewClicked'");
    target.rbPingduoduo = Utils.castView(view, R.id.rb_pingduoduo, "field 'rbPingduoduo'", RadioButton.class);
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jingdong, "field 'rbJingdong' and method 'onViewClicked'");
    target.rbJingdong = Utils.castView(view, R.id.rb_jingdong, "field 'rbJingdong'", RadioButton.class);
    view7f09047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views are bound as fields only, with no listener. rgPlatform gets no change
    // listener, so platform choice is seen only through the radio buttons' clicks above.
    target.tbTime = Utils.findRequiredViewAsType(source, R.id.tb_time, "field 'tbTime'", TabLayout.class);
    target.tvMoneyAllInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_all_info, "field 'tvMoneyAllInfo'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvMyOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_my_order1, "field 'tvMyOrder1'", TextView.class);
    target.tvMyYugu1 = Utils.findRequiredViewAsType(source, R.id.tv_my_yugu1, "field 'tvMyYugu1'", TextView.class);
    target.tvMyOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_my_order2, "field 'tvMyOrder2'", TextView.class);
    target.tvMyYugu2 = Utils.findRequiredViewAsType(source, R.id.tv_my_yugu2, "field 'tvMyYugu2'", TextView.class);
    target.tvSub2Order1 = Utils.findRequiredViewAsType(source, R.id.tv_sub2_order1, "field 'tvSub2Order1'", TextView.class);
    target.tvSub2Yugu1 = Utils.findRequiredViewAsType(source, R.id.tv_sub2_yugu1, "field 'tvSub2Yugu1'", TextView.class);
    target.tvSub2Order2 = Utils.findRequiredViewAsType(source, R.id.tv_sub2_order2, "field 'tvSub2Order2'", TextView.class);
    target.tvSub2Yugu2 = Utils.findRequiredViewAsType(source, R.id.tv_sub2_yugu2, "field 'tvSub2Yugu2'", TextView.class);
    target.tvSub3Order1 = Utils.findRequiredViewAsType(source, R.id.tv_sub3_order1, "field 'tvSub3Order1'", TextView.class);
    target.tvSub3Yugu1 = Utils.findRequiredViewAsType(source, R.id.tv_sub3_yugu1, "field 'tvSub3Yugu1'", TextView.class);
    target.tvSub3Order2 = Utils.findRequiredViewAsType(source, R.id.tv_sub3_order2, "field 'tvSub3Order2'", TextView.class);
    target.tvSub3Yugu2 = Utils.findRequiredViewAsType(source, R.id.tv_sub3_yugu2, "field 'tvSub3Yugu2'", TextView.class);
    target.rgPlatform = Utils.findRequiredViewAsType(source, R.id.rg_platform, "field 'rgPlatform'", RadioGroup.class);
    target.tvLeaderYuguJisuan1 = Utils.findRequiredViewAsType(source, R.id.tv_leader_yugu_jisuan1, "field 'tvLeaderYuguJisuan1'", TextView.class);
    target.tvTeamYuguJisuan1 = Utils.findRequiredViewAsType(source, R.id.tv_team_yugu_jisuan1, "field 'tvTeamYuguJisuan1'", TextView.class);
    target.tvLeaderYuguJisuan2 = Utils.findRequiredViewAsType(source, R.id.tv_leader_yugu_jisuan2, "field 'tvLeaderYuguJisuan2'", TextView.class);
    target.tvTeamYuguJisuan2 = Utils.findRequiredViewAsType(source, R.id.tv_team_yugu_jisuan2, "field 'tvTeamYuguJisuan2'", TextView.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.tvLeaderYuguJisuan1Super = Utils.findRequiredViewAsType(source, R.id.tv_leader_yugu_jisuan1_super, "field 'tvLeaderYuguJisuan1Super'", TextView.class);
    target.tvTeamYuguJisuan1Super = Utils.findRequiredViewAsType(source, R.id.tv_team_yugu_jisuan1_super, "field 'tvTeamYuguJisuan1Super'", TextView.class);
    target.tvLeaderYuguJisuan2Super = Utils.findRequiredViewAsType(source, R.id.tv_leader_yugu_jisuan2_super, "field 'tvLeaderYuguJisuan2Super'", TextView.class);
    target.tvTeamYuguJisuan2Super = Utils.findRequiredViewAsType(source, R.id.tv_team_yugu_jisuan2_super, "field 'tvTeamYuguJisuan2Super'", TextView.class);
    target.llTeamSuper = Utils.findRequiredViewAsType(source, R.id.ll_team_super, "field 'llTeamSuper'", LinearLayout.class);
    // iv_back and iv_wen are looked up only for their click handler and are not stored on the
    // activity, so the fields of this object are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wen, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyMoneyFormActivity target = this.target;
    // Copying target into a local and nulling the field first makes a second call fail here
    // instead of working on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields sees null.
    target.rbTaobao = null;
    target.rbPingduoduo = null;
    target.rbJingdong = null;
    target.tbTime = null;
    target.tvMoneyAllInfo = null;
    target.tvMoneyAll = null;
    target.tvMyOrder1 = null;
    target.tvMyYugu1 = null;
    target.tvMyOrder2 = null;
    target.tvMyYugu2 = null;
    target.tvSub2Order1 = null;
    target.tvSub2Yugu1 = null;
    target.tvSub2Order2 = null;
    target.tvSub2Yugu2 = null;
    target.tvSub3Order1 = null;
    target.tvSub3Yugu1 = null;
    target.tvSub3Order2 = null;
    target.tvSub3Yugu2 = null;
    target.rgPlatform = null;
    target.tvLeaderYuguJisuan1 = null;
    target.tvTeamYuguJisuan1 = null;
    target.tvLeaderYuguJisuan2 = null;
    target.tvTeamYuguJisuan2 = null;
    target.llTeam = null;
    target.tvLeaderYuguJisuan1Super = null;
    target.tvTeamYuguJisuan1Super = null;
    target.tvLeaderYuguJisuan2Super = null;
    target.tvTeamYuguJisuan2Super = null;
    target.llTeamSuper = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the activity
    // from staying reachable through a view that outlives it.
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
