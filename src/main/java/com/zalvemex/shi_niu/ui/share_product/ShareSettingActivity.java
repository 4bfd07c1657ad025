/*
 * Lets the user edit a share-text template built from brace placeholders and toggle three share
 * options. initView restores the local guide flag, asks the server for the two account switches
 * through getUserInfo, and loads the template from saved "moban", then "moban_zong", then a
 * built-in default. A TextWatcher then runs textChangeMethod on every edit, so each placeholder
 * chip stays highlighted exactly when its token is in the text. Chip clicks in onViewClicked add
 * or strip tokens, and save stores the text locally. The hide-income and download switches change
 * only through setShareSwitch and setDownSwitch, and only after getUserInfo has filled their
 * cached state strings.
 */
package com.zalvemex.shi_niu.ui.share_product;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.setting.SettingShare;
import com.zalvemex.shi_niu.bean.user_info.UserInfoNewBean;
import com.zalvemex.shi_niu.ui.view.MyEditText;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ShareSettingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_save_setting)
    Button btnSaveSetting;
    @BindView(R.id.switch_guid)
    Switch switchGuid;
    @BindView(R.id.rl_guid)
    RelativeLayout rlGuid;
    @BindView(R.id.switch_hide_benifit)
    Switch switchHideBenifit;
    @BindView(R.id.rl_hide_benifit)
    RelativeLayout rlHideBenifit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_long_tkl)
    TextView tvLongTkl;
    @BindView(R.id.tv_tkl)
    TextView tvTkl;
    @BindView(R.id.tv_short_url)
    TextView tvShortUrl;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.tv_my_shop)
    TextView tvMyShop;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_next_line)
    TextView tvNextLine;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.et_moban)
    MyEditText etMoban;//模板内容
    @BindView(R.id.tv_mo)
    TextView tvMo;


    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_long_tkl)
    LinearLayout llLongTkl;
    @BindView(R.id.ll_tkl)
    LinearLayout llTkl;
    @BindView(R.id.ll_short_url)
    LinearLayout llShortUrl;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_price_after_coupon)
    LinearLayout llPriceAfterCoupon;
    @BindView(R.id.ll_my_shop)
    LinearLayout llMyShop;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.switch_download)
    Switch switchDownload;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;

    /**
     * Last parsed settings response from getUserInfo; null until that request succeeds.
     */
    private UserInfoNewBean userInfoBean;
    /**
     * Server state of the hide-income switch as "0"/"1". Set by getUserInfo only when the server
     * reports IsAgent "1", and refreshed after each successful setShareSwitch. While it is empty,
     * clicks on rlHideBenifit are ignored.
     */
    private String switchHideBenifitStr;
    /**
     * Server state of the download switch as "0"/"1". It has the same IsAgent gate as
     * switchHideBenifitStr and is updated by setDownSwitch only after the server returns code 0.
     */
    private String switchHideDownloadStr;
    @BindView(R.id.ll_next_line)
    LinearLayout llNextLine;
    @BindView(R.id.ll_next_line2)
    LinearLayout ll_next_line2;

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_setting;
    }

    /**
     * Order matters here. The status bar setup and the guide switch come first. The settings
     * request starts early so the server switches can fill in while the rest builds. The template
     * text is set before the TextWatcher is attached, which is why textChangeMethod is called once
     * by hand at the end.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 沉浸状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //深色状态栏设置失败时，使用半透明灰色状态栏
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // The default "1" means the guide switch shows on when "switch_guid" has never been saved.
        if (("1").equals(Utils.getData(mContext, "switch_guid","1"))){
            switchGuid.setChecked(true);
        }else {
            switchGuid.setChecked(false);
        }


        //获取用户的信息
        getUserInfo();

        // The guide switch is purely local: one tap flips both the stored preference and the
        // widget, with no server call.
        rlGuid.setOnClickListener(v -> {
            if (switchGuid.isChecked()) {
                Utils.saveData(mContext, "switch_guid", "0");
                switchGuid.setChecked(false);
            } else {
                Utils.saveData(mContext, "switch_guid", "1");
                switchGuid.setChecked(true);
            }
        });

        // Sends the opposite of the cached server value, for example "0" sends mode "1". The
        // switch itself does not move here; it is updated only when setShareSwitch gets a reply,
        // so a failed request leaves the UI unchanged.
        rlHideBenifit.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(switchHideBenifitStr)) {
                if (("0").equals(switchHideBenifitStr)) {
                    setShareSwitch("1");
                } else {
                    setShareSwitch("0");
                }
            }
        });

        // Mirrors the hide-income row. It requests the opposite of switchHideDownloadStr, and
        // setDownSwitch moves the switch only after a code-0 reply.
        rlDownload.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(switchHideDownloadStr)) {
                if (("0").equals(switchHideDownloadStr)) {
                    setDownSwitch("1");
                } else {
                    setDownSwitch("0");
                }
            }
        });

        // A local "is_agents" value of "3" shows the hide-income row and hides the second newline
        // chip. Any other value, including unset, does the reverse.
        if (("3").equals(Utils.getData(mContext,"is_agents",""))){
            rlHideBenifit.setVisibility(View.VISIBLE);
            ll_next_line2.setVisibility(View.GONE);
        }else {
            rlHideBenifit.setVisibility(View.GONE);
            ll_next_line2.setVisibility(View.VISIBLE);
        }

        // Template source by priority: the user's saved "moban" first, then "moban_zong", then a
        // built-in default. A saved empty string counts as unset, so saving a blank template makes
        // the next visit fall through to the next source.
        if (!TextUtils.isEmpty(Utils.getData(mContext, "moban",""))) {
            etMoban.setText(Utils.getData(mContext, "moban",""));
            // With a stored template, ll3 is shown for "is_agents" "3" and hidden otherwise. The
            // shop chip's visibility is decided by "moban_shop".
            if (("3").equals(Utils.getData(mContext,"is_agents",""))){
                ll3.setVisibility(View.VISIBLE);
                llMyShop.setVisibility(View.VISIBLE);
                // This overrides the visibility set just above. The net effect is that the shop
                // chip shows only when "moban_shop" is "1"; when it is unset, the default "0"
                // hides it.
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) {
                    llMyShop.setVisibility(View.VISIBLE);
                } else {
                    llMyShop.setVisibility(View.GONE);
                }

            }else {
                ll3.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
            }
        }else if (!TextUtils.isEmpty(Utils.getData(mContext, "moban_zong",""))){
            etMoban.setText(Utils.getData(mContext, "moban_zong",""));
            if (("3").equals(Utils.getData(mContext,"is_agents",""))){
                ll3.setVisibility(View.VISIBLE);
                llMyShop.setVisibility(View.VISIBLE);
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) {
                    llMyShop.setVisibility(View.VISIBLE);
                } else {
                    llMyShop.setVisibility(View.GONE);
                }

            }else {
                ll3.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
            }
        } else {
            // Default-template branch. For "is_agents" "3", the default text depends on
            // "moban_shop": "1" adds a trailing shop-link line with {我的商城}, and anything else uses
            // the shorter text.
            if (("3").equals(Utils.getData(mContext,"is_agents",""))){
                ll3.setVisibility(View.VISIBLE);
                llMyShop.setVisibility(View.VISIBLE);
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) {
                    llMyShop.setVisibility(View.VISIBLE);
                } else {
                    llMyShop.setVisibility(View.GONE);
                }
                // This repeats the check above with the same result for the chip. It also chooses
                // which default text goes into the editor.
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))){
                    llMyShop.setVisibility(View.VISIBLE);
                    etMoban.setText("【商品】{商品名}\n" +
                            "【秘券】{券金额}元\n" +
                            "【在售价】{在售价}元\n" +
                            "【券后价】{券后价}元\n" +
                            "【优惠地址】{短链接}\n" +
                            "-------------\n" +
                            "【小编推荐】{商品文案}\n" +
                            "【长按图片识别二维码查看详情】\n" +
                            "【更多优惠进商城】{我的商城}"
                    );
                }else {
                    // In this branch, ll3 is hidden along with the shop chip, even for "is_agents"
                    // "3". The saved-template branches above keep ll3 visible for that value.
                    ll3.setVisibility(View.GONE);
                    llMyShop.setVisibility(View.GONE);
                    etMoban.setText("【商品】{商品名}\n" +
                            "【秘券】{券金额}元\n" +
                            "【在售价】{在售价}元\n" +
                            "【券后价】{券后价}元\n" +
                            "【优惠地址】{短链接}\n" +
                            "-------------\n" +
                            "【小编推荐】{商品文案}\n" +
                            "【长按图片识别二维码查看详情】"
                    );
                }
            }else {
                // Non-"3" users get the shorter default, which ends with a trailing newline. That
                // newline survives until a chip removal or a save trims it.
                ll3.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
                etMoban.setText("【商品】{商品名}\n" +
                        "【秘券】{券金额}元\n" +
                        "【在售价】{在售价}元\n" +
                        "【券后价】{券后价}元\n" +
                        "【优惠地址】{短链接}\n" +
                        "-------------\n" +
                        "【小编推荐】{商品文案}\n" +
                        "【长按图片识别二维码查看详情】\n"
                );
            }
        }

        // onTextChanged fires for typing and also for setText and Editable.insert from the chip
        // handlers. This keeps every chip's highlight in step with the text no matter how it
        // changed.
        etMoban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangeMethod();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Needed because the setText calls above ran before the watcher existed, so the chips
        // would otherwise show the layout's initial colors.
        textChangeMethod();
    }

    /**
     * Checks eleven tokens one by one. A token that appears anywhere in the text gives its label
     * main_color and its row moban_new_shape1; otherwise the label gets gray7 and the row
     * moban_new_shape2. The test is a plain substring match, so a token typed by hand lights its
     * chip too.
     */
    private void textChangeMethod() {
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品名}")) {
            tvTitle.setTextColor(getResources().getColor(R.color.main_color));
            llTitle.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.gray7));
            llTitle.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{长口令}")) {
            tvLongTkl.setTextColor(getResources().getColor(R.color.main_color));
            llLongTkl.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvLongTkl.setTextColor(getResources().getColor(R.color.gray7));
            llLongTkl.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品文案}")) {
            tvContent.setTextColor(getResources().getColor(R.color.main_color));
            llContent.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvContent.setTextColor(getResources().getColor(R.color.gray7));
            llContent.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{在售价}")) {
            tvOriginalPrice.setTextColor(getResources().getColor(R.color.main_color));
            llOriginalPrice.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvOriginalPrice.setTextColor(getResources().getColor(R.color.gray7));
            llOriginalPrice.setBackgroundResource(R.drawable.moban_new_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{券金额}")) {
            tvCoupon.setTextColor(getResources().getColor(R.color.main_color));
            llCoupon.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvCoupon.setTextColor(getResources().getColor(R.color.gray7));
            llCoupon.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{券后价}")) {
            tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.main_color));
            llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.gray7));
            llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_new_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{淘口令}")) {
            tvTkl.setTextColor(getResources().getColor(R.color.main_color));
            llTkl.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvTkl.setTextColor(getResources().getColor(R.color.gray7));
            llTkl.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{短链接}")) {
            tvShortUrl.setTextColor(getResources().getColor(R.color.main_color));
            llShortUrl.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvShortUrl.setTextColor(getResources().getColor(R.color.gray7));
            llShortUrl.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        // The shop chip's background is updated even while that row is GONE. It shows the correct
        // state if the row is made visible again.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{我的商城}")) {
            tvMyShop.setTextColor(getResources().getColor(R.color.main_color));
            llMyShop.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvMyShop.setTextColor(getResources().getColor(R.color.gray7));
            llMyShop.setBackgroundResource(R.drawable.moban_new_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{分享赚}")) {
            tvShare.setTextColor(getResources().getColor(R.color.main_color));
            llShare.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvShare.setTextColor(getResources().getColor(R.color.gray7));
            llShare.setBackgroundResource(R.drawable.moban_new_shape2);
        }

        if (etMoban.getText() != null && etMoban.getText().toString().contains("{app下载地址}")) {
            tvDownload.setTextColor(getResources().getColor(R.color.main_color));
            llDownload.setBackgroundResource(R.drawable.moban_new_shape1);
        } else {
            tvDownload.setTextColor(getResources().getColor(R.color.gray7));
            llDownload.setBackgroundResource(R.drawable.moban_new_shape2);
        }

    }

    /**
     * Every placeholder case toggles its token. If the token is present, the trimmed text has all
     * copies of it removed, the text is replaced, and the cursor moves to the end. If it is
     * absent, the token is inserted at the cursor. The color changes in each case repeat what
     * textChangeMethod already did through the watcher.
     */
    @OnClick({R.id.ll_download, R.id.iv_back, R.id.ll_title, R.id.ll_long_tkl, R.id.ll_tkl, R.id.ll_short_url, R.id.ll_next_line,
            R.id.ll_content, R.id.ll_original_price, R.id.ll_price_after_coupon, R.id.ll_my_shop, R.id.btn_save_setting,
            R.id.ll_coupon, R.id.ll_next_line2, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_download:
                // Presence is checked with contains, so one click removes every copy of the token,
                // not only the one nearest the cursor.
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{app下载地址}")) {
                    // The text is trimmed before the replacement, so whitespace around the whole
                    // template is lost. For example, "【短】{app下载地址}\n" trims to "【短】{app下载地址}" and
                    // then becomes "【短】".
                    String content = etMoban.getText().toString().trim().replace("{app下载地址}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());
                    tvDownload.setTextColor(getResources().getColor(R.color.gray7));
                    llDownload.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    // The insert goes at the selection start without replacing any selected text.
                    // A selected range therefore stays, and the token is placed before it.
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{app下载地址}");
                    tvDownload.setTextColor(getResources().getColor(R.color.main_color));
                    llDownload.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            case R.id.ll_title:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品名}")) {
                    String content = etMoban.getText().toString().trim().replace("{商品名}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvTitle.setTextColor(getResources().getColor(R.color.gray7));
                    llTitle.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{商品名}");
                    tvTitle.setTextColor(getResources().getColor(R.color.main_color));
                    llTitle.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            // Both newline chips share this case and only insert "\n" at the cursor. There is no
            // toggle and no highlight to update.
            case R.id.ll_next_line2:
            case R.id.ll_next_line:
                if (etMoban.getText() != null) {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "\n");
                }
                break;

            case R.id.ll_long_tkl:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{长口令}")) {
                    String content = etMoban.getText().toString().trim().replace("{长口令}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvLongTkl.setTextColor(getResources().getColor(R.color.gray7));
                    llLongTkl.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{长口令}");

                    tvLongTkl.setTextColor(getResources().getColor(R.color.main_color));
                    llLongTkl.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;

            case R.id.ll_content:
                //插入或移除商品文案
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品文案}")) {
                    String content = etMoban.getText().toString().trim().replace("{商品文案}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvContent.setTextColor(getResources().getColor(R.color.gray7));
                    llContent.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{商品文案}");

                    tvContent.setTextColor(getResources().getColor(R.color.main_color));
                    llContent.setBackgroundResource(R.drawable.moban_new_shape1);
                }

                break;
            case R.id.ll_original_price:
                //插入或移除在售价

                if (etMoban.getText() != null && etMoban.getText().toString().contains("{在售价}")) {
                    String content = etMoban.getText().toString().trim().replace("{在售价}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvOriginalPrice.setTextColor(getResources().getColor(R.color.gray7));
                    llOriginalPrice.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{在售价}");

                    tvOriginalPrice.setTextColor(getResources().getColor(R.color.main_color));
                    llOriginalPrice.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            case R.id.ll_coupon:
                //插入或移除券金额

                if (etMoban.getText() != null && etMoban.getText().toString().contains("{券金额}")) {
                    String content = etMoban.getText().toString().trim().replace("{券金额}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvCoupon.setTextColor(getResources().getColor(R.color.gray7));
                    llCoupon.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{券金额}");

                    tvCoupon.setTextColor(getResources().getColor(R.color.main_color));
                    llCoupon.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            case R.id.ll_price_after_coupon:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{券后价}")) {
                    String content = etMoban.getText().toString().trim().replace("{券后价}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.gray7));
                    llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{券后价}");

                    tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.main_color));
                    llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            case R.id.ll_tkl:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{淘口令}")) {
                    String content = etMoban.getText().toString().trim().replace("{淘口令}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvTkl.setTextColor(getResources().getColor(R.color.gray7));
                    llTkl.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{淘口令}");

                    tvTkl.setTextColor(getResources().getColor(R.color.main_color));
                    llTkl.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;
            case R.id.ll_share:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{分享赚}")) {
                    String content = etMoban.getText().toString().trim().replace("{分享赚}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvShare.setTextColor(getResources().getColor(R.color.gray7));
                    llShare.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{分享赚}");

                    tvShare.setTextColor(getResources().getColor(R.color.main_color));
                    llShare.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;


            case R.id.ll_short_url:

                if (etMoban.getText() != null && etMoban.getText().toString().contains("{短链接}")) {
                    String content = etMoban.getText().toString().trim().replace("{短链接}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvShortUrl.setTextColor(getResources().getColor(R.color.gray7));
                    llShortUrl.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{短链接}");

                    tvShortUrl.setTextColor(getResources().getColor(R.color.main_color));
                    llShortUrl.setBackgroundResource(R.drawable.moban_new_shape1);
                }
                break;

            case R.id.ll_my_shop:
                if (etMoban.getText() != null && etMoban.getText().toString().contains("{我的商城}")) {
                    String content = etMoban.getText().toString().trim().replace("{我的商城}", "");
                    etMoban.setText(content);
                    etMoban.setSelection(content.length());

                    tvMyShop.setTextColor(getResources().getColor(R.color.gray7));
                    llMyShop.setBackgroundResource(R.drawable.moban_new_shape2);
                } else {
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable editable = etMoban.getText();
                    editable.insert(index, "{我的商城}");

                    tvMyShop.setTextColor(getResources().getColor(R.color.main_color));
                    llMyShop.setBackgroundResource(R.drawable.moban_new_shape1);
                }


                break;
            // Only the template text is saved here. The hide-income and download switches are
            // stored on the server as soon as they are tapped, and the guide switch is saved
            // locally on each tap.
            case R.id.btn_save_setting://保存
                if (etMoban.getText() != null) {
                    // The trim drops leading and trailing blank lines, so the default text's final
                    // newline is not stored.
                    Utils.saveData(mContext, "moban", etMoban.getText().toString().trim());
                } else {
                    Utils.saveData(mContext, "moban", "");
                }
                // The toast always appears, because the local save has no failure path that the
                // code checks.
                Utils.showToast(mContext, "保存成功!", Toast.LENGTH_SHORT);

                break;
        }
    }


    /**
     * Loads account settings to seed the two server-backed switches. The request sends app_id, a
     * timestamp t, and sign = MD5(app_id + t), read from the same stored app_id. A failed request
     * is silently ignored, which leaves both cached strings null and both rows unresponsive.
     */
    private void getUserInfo() {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://gwapi.example/agentservice/v1/my/settings");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));


        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The parsed bean is kept in a field, but only the two switch values from it are
                // used later in this class.
                userInfoBean = gson.fromJson(result, UserInfoNewBean.class);
                // This endpoint uses statusCode 0 for success. setShareSwitch expects 200 and
                // setDownSwitch reads a "code" field, so each reply is checked against its own
                // convention.
                if (0 == userInfoBean.getStatusCode()) {
                    if (userInfoBean.getData() != null){
                            // The server-side IsAgent "1" gate is separate from the local
                            // "is_agents" "3" check that controls which rows are visible. A user
                            // can see the hide-income row while its state string stays empty.
                            if (("1").equals(userInfoBean.getData().getIsAgent())) {
                                switchHideBenifitStr = userInfoBean.getData().getShowShareIncome();
                                switchHideDownloadStr = userInfoBean.getData().getHideAppdown();

                                // Only "1" turns a switch on. "0", null or any other value leaves
                                // it off.
                                if (("1").equals(userInfoBean.getData().getShowShareIncome())) {
                                    switchHideBenifit.setChecked(true);
                                } else {
                                    switchHideBenifit.setChecked(false);
                                }
                                if (("1").equals(userInfoBean.getData().getHideAppdown())) {
                                    switchDownload.setChecked(true);
                                } else {
                                    switchDownload.setChecked(false);
                                }
                            }

                    }
                } else {
                    Utils.showToast(mContext, userInfoBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks the server to set the hide-income option to mode, which is "0" or "1", signed the same
     * way as getUserInfo. The switch and switchHideBenifitStr are updated only from the reply, so
     * the UI follows the server's answer and not the requested value.
     */
    private void setShareSwitch(final String mode) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://gwapi.example/wxapi/api/shiniu/change/shareincome");
        params.addBodyParameter("mode", mode);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                SettingShare shareBean = gson.fromJson(result, SettingShare.class);
                // Success here is statusCode 200. Any other code shows the server message and
                // leaves the switch and cached state as they were.
                if (200 == shareBean.getStatusCode()) {
                    // Takes the new state from the returned ShowShareincome instead of the
                    // requested mode. If the server refuses silently and returns the old value,
                    // the switch stays put.
                    if (("1").equals(shareBean.getData().getShowShareincome())) {
                        switchHideBenifit.setChecked(true);
                        switchHideBenifitStr = "1";
                    } else {
                        switchHideBenifit.setChecked(false);
                        switchHideBenifitStr = "0";
                    }

                    // The server's message is shown on success and on failure alike.
                    Utils.showToast(mContext, shareBean.getMessage(), Toast.LENGTH_SHORT);
                } else {
                    Utils.showToast(mContext, shareBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks the server to set the download-hiding option to status, which is "0" or "1". Unlike
     * setShareSwitch, the reply is read as raw JSON, and on success the requested status is
     * applied directly because the reply carries no state.
     */
    private void setDownSwitch(final String status) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://gwapi.example/agentservice/v1/my/setting/hide/appdown");
        params.addBodyParameter("status", status);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result) {
                // A reply missing "code" or "message" throws JSONException before the check below.
                // In that case even a successful change leaves the switch and
                // switchHideDownloadStr untouched.
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    String message = object.getString("message");
                    if (0 == code) {
                        // The switch is on only for status "1". Storing status keeps the next row
                        // click sending the opposite value.
                        switchDownload.setChecked(status.equals("1") ? true : false);
                        switchHideDownloadStr = status;
                    } else {
                        Utils.showToast(mContext, message, Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged, so the user sees no toast and the switch
                    // keeps its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
