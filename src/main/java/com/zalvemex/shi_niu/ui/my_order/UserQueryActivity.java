/*
 * Looks up a user from the text typed into uqEditText and shows the result on this screen. The
 * keyboard search action and the uq_ok button run the same checks: blank text gives a toast, no
 * network shows uqJg3, and otherwise getUserQuery posts a signed request. On a 200 status, the
 * reply's relation value picks which result panel (uqJg, uqJg1 or uqJg2) to show. For relation 3
 * it fills a user card from the first detail entry and records sub_agent_id and
 * MoreDataActivity_role_type. A click on that card later reads these two fields and opens
 * MoreDataActivity or MyIncomeActivity, depending on the entry's role.
 */
package com.zalvemex.shi_niu.ui.my_order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.my_income.MyIncomeActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * The view fields are filled by UserQueryActivity_ViewBinding when onCreate calls
 * ButterKnife.bind, which is why they are not private.
 */
public class UserQueryActivity extends BaseActivity {

    @BindView(R.id.uq_off)
    ImageView uqOff;
    @BindView(R.id.uq_EditText)
    EditText uqEditText;
    @BindView(R.id.uq_on)
    RelativeLayout uqOn;
    @BindView(R.id.uq_ok)
    TextView uqOk;
    @BindView(R.id.uq_iv_logo)
    ImageView uqIvLogo;
    @BindView(R.id.uq_tv_name)
    TextView uqTvName;
    @BindView(R.id.uq_tv_type)
    TextView uqTvType;
    @BindView(R.id.uq_tv_phone)
    TextView uqTvPhone;
    @BindView(R.id.uq_tv_time)
    TextView uqTvTime;
    @BindView(R.id.uq_jg)
    LinearLayout uqJg;
    @BindView(R.id.uq_jg_1)
    LinearLayout uqJg1;
    @BindView(R.id.uq_jg_2)
    LinearLayout uqJg2;
    @BindView(R.id.uq_jg_3)
    LinearLayout uqJg3;
    @BindView(R.id.uq_jg_2_tv)
    TextView uqJg2Tv;
    @BindView(R.id.uq_gd)
    TextView uqGd;

    /**
     * Set only in the relation 3 branch: 1 for level 2, 2 for level 3, and 3 for a level 100 entry
     * whose is_Leader is 0. It starts at 0 and is reset to 0 on each successful reply. It is sent
     * as the MoreDataActivity_name extra.
     */
    private int sub_agent_id;// 搜索出来的级别
    /**
     * Set in the same branches as sub_agent_id, to 0, 1 and 2 respectively. It is reset to 0 on
     * each successful reply and is sent as the MoreDataActivity_role_type extra.
     */
    private int MoreDataActivity_role_type; // 搜索出来的推荐类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so it must run after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_query;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 设置一个半透明的状态栏颜色,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Applies the same checks as the uq_ok case in onClick, but only for the search IME
        // action; other editor actions are ignored.
        uqEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(uqEditText.getText().toString().trim())) {
                        Toast.makeText(mContext, "搜索内容不可为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Utils.getHttpConnected()) {
                            getUserQuery();
                        } else {
                            uqJg3.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 搜索用户
     */
    private void getUserQuery() {
        // The same t is sent as its own field and inside the signature, so it is read once and
        // reused for both.
        String t = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.example/wxapi/api/shiniu/agent_fans_by_phone");
        requestParams.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        requestParams.addBodyParameter("t", "" + t);
        // sign is the MD5 of app_id followed directly by t, with nothing between them; for
        // example, app_id "a1" and t "100" hash the string "a1100".
        requestParams.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + "" + t));
        // The trimmed text is sent as phone whatever it holds; the relation 2 branch later uses
        // its length to choose which message to show.
        requestParams.addBodyParameter("phone", uqEditText.getText().toString().trim());
        // Only onSuccess acts on the reply; onError and onFinished are empty, so a failed request
        // changes nothing on screen.
        new GSHttpUtil(true, this, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String s) {
                Log.e("当前用户", "OK" + s);
                Gson gson = new Gson();
                // The whole body is parsed into UserQueryBean. A status_code other than 200 skips
                // the panels and shows the server message instead.
                UserQueryBean userQueryBean = gson.fromJson(s, UserQueryBean.class);
                if (userQueryBean.getStatus_code() == 200) {
                    // Each successful reply first hides the result panels and uqJg3 and shows uqGd,
                    // so only the panel chosen below stays visible.
                    sub_agent_id = 0;
                    MoreDataActivity_role_type = 0;
                    uqJg3.setVisibility(View.GONE);
                    uqGd.setVisibility(View.VISIBLE);
                    uqJg.setVisibility(View.GONE);
                    uqJg1.setVisibility(View.GONE);
                    uqJg2.setVisibility(View.GONE);
                    // relation 0 and 1 show uqJg2 with a message, 2 only shows a toast, 3 fills
                    // the card and 4 shows uqJg1. Any other value leaves all three panels hidden.
                    switch (userQueryBean.getData().getRelation()) {
                        case 0:
                            uqJg2Tv.setText("此用户不是您的合伙人哦~");
                            uqJg2.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            uqJg2Tv.setText("您还不是合伙人哦~");
                            uqJg2.setVisibility(View.VISIBLE);
                            break;
                        case 2://搜索不到
                            // A text of exactly 11 characters gets the unregistered-phone message;
                            // any other length gets the 省钱密令 message.
                            if (uqEditText.getText().toString().trim().length() == 11) {
                                Toast.makeText(mContext, "所查询手机号未注册更省", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "此省钱密令不存在", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 3: //搜到合伙人或者直属会员
                            // Only get(0) of detail is read. A null detail skips the whole card,
                            // so uqJg stays hidden.
                            if (userQueryBean.getData().getDetail() != null) {
                                Glide.with((Context) mContext).load(userQueryBean.getData().getDetail().get(0).getHeadimgurl()).circleCrop().into(uqIvLogo);
                                uqTvName.setText(userQueryBean.getData().getDetail().get(0).getNickname());
                                uqTvPhone.setText(userQueryBean.getData().getDetail().get(0).getPhone());
                                uqTvTime.setText(userQueryBean.getData().getDetail().get(0).getTime());
                                // level chooses the badge text and colours. Level 2 and level 3
                                // also set both fields whether is_valid is 1 or 0; the two cases
                                // differ only in the label.
                                if (2 == userQueryBean.getData().getDetail().get(0).getLevel()) { //二当家
                                    if (1 == userQueryBean.getData().getDetail().get(0).getIs_valid()) {
                                        uqTvType.setText("有效二当家");
                                        sub_agent_id = 1;
                                        MoreDataActivity_role_type = 0;         //role_type 0二当家
                                    }
                                    if (0 == userQueryBean.getData().getDetail().get(0).getIs_valid()) {
                                        uqTvType.setText("二当家");
                                        sub_agent_id = 1;
                                        MoreDataActivity_role_type = 0;
                                    }
                                    // setBackground needs API 16, so on older devices the badge
                                    // keeps its previous background and text colour.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        uqTvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape2));
                                        uqTvType.setTextColor(mContext.getResources().getColor(R.color.white));
                                    }
                                } else if (3 == userQueryBean.getData().getDetail().get(0).getLevel()) {//三当家
                                    if (1 == userQueryBean.getData().getDetail().get(0).getIs_valid()) {
                                        uqTvType.setText("有效三当家");
                                        sub_agent_id = 2;
                                        MoreDataActivity_role_type = 1;         //role_type 1三当家
                                    }
                                    if (0 == userQueryBean.getData().getDetail().get(0).getIs_valid()) {
                                        uqTvType.setText("三当家");
                                        uqTvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape3));
                                        uqTvType.setTextColor(mContext.getResources().getColor(R.color.white));
                                        sub_agent_id = 2;
                                        MoreDataActivity_role_type = 1;
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        uqTvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape3));
                                        uqTvType.setTextColor(mContext.getResources().getColor(R.color.white));
                                    }
                                } else if (99 == userQueryBean.getData().getDetail().get(0).getLevel()) {//直属会员
                                    uqTvType.setText("直属会员");
                                    uqGd.setVisibility(View.GONE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        uqTvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape));
                                        uqTvType.setTextColor(mContext.getResources().getColor(R.color.fen_si_back1));
                                    }
                                } else if (100 == userQueryBean.getData().getDetail().get(0).getLevel()) {//团长
                                    // is_Leader 0 shows 团员 and sets the fields to 3 and 2. Any
                                    // other value shows 团长 and leaves both fields unchanged.
                                    if (0 == userQueryBean.getData().getDetail().get(0).getIs_Leader()) {
                                        uqTvType.setText("团员");
                                        sub_agent_id = 3;
                                        MoreDataActivity_role_type = 2;
                                    } else {
                                        uqTvType.setText("团长");
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        uqTvType.setBackground(mContext.getResources().getDrawable(R.drawable.fen_si_shape));
                                        uqTvType.setTextColor(mContext.getResources().getColor(R.color.fen_si_back1));
                                    }
                                }
                                // The card is shown for every level. A level other than 2, 3, 99
                                // or 100 keeps the badge text and style from the previous search.
                                uqJg.setVisibility(View.VISIBLE);
                                // Each search replaces this listener. The new one captures this
                                // reply's bean, but reads sub_agent_id and
                                // MoreDataActivity_role_type at click time.
                                uqJg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (userQueryBean.getData().getDetail() != null) {
                                            // Both intents are built up front and role decides
                                            // which one starts; a role not listed below starts
                                            // neither.
                                            Intent intent = new Intent(mContext, MoreDataActivity.class);
                                            Intent intent1 = new Intent(mContext, MyIncomeActivity.class);
                                            switch (userQueryBean.getData().getDetail().get(0).getRole()) {
                                                case 2://当前登录用户是本人二当家
                                                    // All extras are strings. For example, a valid level
                                                    // 3 entry gives role_type "1" and name "2", along
                                                    // with the entry's id and nickname.
                                                    intent.putExtra("MoreDataActivity_role_type", MoreDataActivity_role_type + "");
                                                    intent.putExtra("MoreDataActivity_ID", userQueryBean.getData().getDetail().get(0).getId() + "");
                                                    intent.putExtra("MoreDataActivity_name", sub_agent_id + "");
                                                    intent.putExtra("MoreDataActivity_name_2", userQueryBean.getData().getDetail().get(0).getNickname() + "");
                                                    startActivity(intent);
                                                    break;
                                                case 3://当前登录用户是本人三当家
                                                    intent.putExtra("MoreDataActivity_role_type", MoreDataActivity_role_type + "");
                                                    intent.putExtra("MoreDataActivity_ID", userQueryBean.getData().getDetail().get(0).getId() + "");
                                                    intent.putExtra("MoreDataActivity_name", sub_agent_id + "");
                                                    intent.putExtra("MoreDataActivity_name_2", userQueryBean.getData().getDetail().get(0).getNickname() + "");
                                                    startActivity(intent);
                                                    break;
                                                case 100://当前登录用户是本人团长
                                                    intent.putExtra("MoreDataActivity_role_type", MoreDataActivity_role_type + "");
                                                    intent.putExtra("MoreDataActivity_ID", userQueryBean.getData().getDetail().get(0).getId() + "");
                                                    intent.putExtra("MoreDataActivity_name", sub_agent_id + "");
                                                    intent.putExtra("MoreDataActivity_name_2", userQueryBean.getData().getDetail().get(0).getNickname() + "");
                                                    startActivity(intent);
                                                    break;
                                                case 101://当前登录用户是本人
                                                    // Roles 101 and 103 open MyIncomeActivity with no
                                                    // extras.
                                                    startActivity(intent1);
                                                    break;
                                                case 102://当前登录用户是本人合伙人
                                                    intent.putExtra("MoreDataActivity_role_type", MoreDataActivity_role_type + "");
                                                    intent.putExtra("MoreDataActivity_ID", userQueryBean.getData().getDetail().get(0).getId() + "");
                                                    // For role 102 the name extra is the fixed "4"
                                                    // rather than sub_agent_id, while role_type still
                                                    // comes from the field.
                                                    intent.putExtra("MoreDataActivity_name", "4");
                                                    intent.putExtra("MoreDataActivity_name_2", userQueryBean.getData().getDetail().get(0).getNickname() + "");
                                                    startActivity(intent);
                                                    break;
                                                case 103://当前登录用户是本人 直属会员
                                                    startActivity(intent1);
                                                    break;
                                            }
                                        }


                                    }
                                });

                            }
                            break;
                        case 4:
                            uqJg1.setVisibility(View.VISIBLE);
                            break;
                    }


                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(mContext, "" + userQueryBean.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }


            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * ButterKnife routes clicks on uq_off, uq_on and uq_ok here through the binding's debounced
     * listeners.
     */
    @OnClick({R.id.uq_off, R.id.uq_on, R.id.uq_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uq_off:
                finish();
                break;
            case R.id.uq_on:
                // Clears only the text; any result panel stays as it is.
                uqEditText.setText("");
                break;
            case R.id.uq_ok:
                if (TextUtils.isEmpty(uqEditText.getText().toString().trim())) {
                    Toast.makeText(mContext, "搜索内容不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.getHttpConnected()) {
                        getUserQuery();
                    } else {
                        // When offline, uqJg3 is shown and stays visible until a later successful
                        // reply hides it.
                        uqJg3.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


}
