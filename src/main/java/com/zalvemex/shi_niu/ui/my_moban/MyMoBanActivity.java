/*
 * Lets the user edit the share-text template in an EditText and shows one selectable chip per
 * placeholder token such as {商品名} or {短链接}. initView picks the starting text in priority order
 * (the value under "moban", then "moban_zong", then a built-in default) and shows or hides chips
 * by the values under "is_agents" and "moban_shop". After that, every text change runs
 * textChangeMethod, which highlights exactly the chips whose token appears in the text.
 * onViewClicked toggles tokens at the cursor, inserts line breaks, saves, clears or restores the
 * template, with "moban" as the only key this class writes.
 */
package com.zalvemex.shi_niu.ui.my_moban;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.utils.Utils;

/**
 * 修改模板分享文案
 **/
public class MyMoBanActivity extends BaseActivity {
    /**
     * Each placeholder has a trio of views: an ImageView mark, a TextView label and the
     * LinearLayout chip that receives clicks. Both textChangeMethod and the click handlers restyle
     * all three together, so the trio must stay consistent.
     */
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_original_price)
    ImageView ivOriginalPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.iv_price_after_coupon)
    ImageView ivPriceAfterCoupon;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.ll_price_after_coupon)
    LinearLayout llPriceAfterCoupon;
    @BindView(R.id.iv_tkl)
    ImageView ivTkl;
    @BindView(R.id.tv_tkl)
    TextView tvTkl;
    @BindView(R.id.ll_tkl)
    LinearLayout llTkl;
    @BindView(R.id.iv_short_url)
    ImageView ivShortUrl;
    @BindView(R.id.tv_short_url)
    TextView tvShortUrl;
    @BindView(R.id.ll_short_url)
    LinearLayout llShortUrl;
    @BindView(R.id.et_moban)
    EditText etMoban;
    @BindView(R.id.iv_my_shop)
    ImageView ivMyShop;
    @BindView(R.id.tv_my_shop)
    TextView tvMyShop;
    @BindView(R.id.ll_my_shop)
    LinearLayout llMyShop;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Second line-break button, shown only on the branches where is_agents is not "3". It shares
     * its click case with btn_next_line.
     */
    @BindView(R.id.btn_next_line1)
    Button btnNextLine1;

    /**
     * Two chips for the same {app下载地址} token, shown on different layout branches. Both are always
     * styled and toggled together, so either one can be the visible one.
     */
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.iv_download1)
    ImageView ivDownload1;
    @BindView(R.id.tv_download1)
    TextView tvDownload1;
    @BindView(R.id.ll_download1)
    LinearLayout llDownload1;
    /**
     * Container made visible only when is_agents is "3" and hidden otherwise, in every branch of
     * initView.
     */
    @BindView(R.id.ll_is_visibility)
    LinearLayout llIsVisibility;


    /**
     * Runs before the listener is attached, so none of the setText calls here fire
     * textChangeMethod. The explicit call at the end does the first highlighting pass instead.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // A saved template counts only if it is non-empty. Saving an empty editor therefore makes
        // the next launch fall through to "moban_zong" or the built-in default.
        if (!TextUtils.isEmpty(Utils.getData(this, "moban", ""))) {  //用户自己的模板存在
            etMoban.setText(Utils.getData(this, "moban", ""));

            // The same visibility block is repeated in all three template branches. A change to
            // chip visibility has to be made in each copy.
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {   //代理用户
                llIsVisibility.setVisibility(View.VISIBLE);
                llDownload1.setVisibility(View.GONE);
                btnNextLine1.setVisibility(View.GONE);

                // Without "moban_shop" equal to "1", the shop chip is hidden and ll_download1
                // replaces ll_download. Both download chips insert the same token, so only the
                // visible one changes.
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) { //是否有云店铺
                    llMyShop.setVisibility(View.VISIBLE);
                } else {
                    llMyShop.setVisibility(View.GONE);
                    llDownload1.setVisibility(View.VISIBLE);
                    llDownload.setVisibility(View.GONE);
                }
            } else {  //普通代理
                // For every is_agents value other than "3", the share and shop chips are hidden
                // and the second line-break button and ll_download1 are shown.
                llIsVisibility.setVisibility(View.GONE);
                llDownload1.setVisibility(View.VISIBLE);
                btnNextLine1.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
            }


        } else if (!TextUtils.isEmpty(Utils.getData(this, "moban_zong", ""))) {  //后台模板存在
            // Server-side template, used only when no non-empty user template was saved. It is
            // also the first choice of the restore button.
            etMoban.setText(Utils.getData(this, "moban_zong", ""));
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {   //代理用户
                llIsVisibility.setVisibility(View.VISIBLE);
                llDownload1.setVisibility(View.GONE);
                btnNextLine1.setVisibility(View.GONE);
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) {  //是否有云店铺
                    llMyShop.setVisibility(View.VISIBLE);
                } else {
                    llMyShop.setVisibility(View.GONE);
                    llDownload1.setVisibility(View.VISIBLE);
                    llDownload.setVisibility(View.GONE);
                }
            } else {  //普通代理
                llIsVisibility.setVisibility(View.GONE);
                llDownload1.setVisibility(View.VISIBLE);
                btnNextLine1.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
            }
        } else {  //默认模板
            // No stored template exists, so the built-in text depends on both flags. Three
            // variants appear below.
            if ("3".equals(Utils.getData(this, "is_agents", ""))) {   //代理用户
                llIsVisibility.setVisibility(View.VISIBLE);
                llDownload1.setVisibility(View.GONE);
                btnNextLine1.setVisibility(View.GONE);
                if ("1".equals(Utils.getData(mContext, "moban_shop", "0"))) {
                    llMyShop.setVisibility(View.VISIBLE);
                    // The variant for is_agents "3" with "moban_shop" "1" is the only built-in
                    // text that ends with the {我的商城} line. Its last line has no trailing newline.
                    etMoban.setText("【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n【更多优惠进商城】{我的商城}");
                } else {
                    llMyShop.setVisibility(View.GONE);
                    llDownload1.setVisibility(View.VISIBLE);
                    llDownload.setVisibility(View.GONE);
                    // Same as the shop variant minus the {我的商城} line. With this text, the shop
                    // chip stays unhighlighted even if it is later made visible.
                    etMoban.setText("【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】");
                }


            } else {  //普通代理
                llIsVisibility.setVisibility(View.GONE);
                llDownload1.setVisibility(View.VISIBLE);
                btnNextLine1.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
                llMyShop.setVisibility(View.GONE);
                // The variant for other users matches the previous one but ends with a trailing
                // "\n". Saving trims that newline away.
                etMoban.setText("【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n");
            }

        }

        // Every edit re-evaluates all chips, whether it comes from typing, paste, setText or
        // Editable.insert. Chip state therefore always follows the current text rather than the
        // click history.
        etMoban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // onTextChanged fires once per edit, so a single setText causes one full pass over all
            // tokens.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangeMethod();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Highlights the chips for the template loaded above, since those setText calls ran before
        // the watcher existed.
        textChangeMethod();
    }

    /**
     * Recomputes every chip from scratch with a plain substring check per token. Chip shape
     * moban_shape1 and color cheng mean present, moban_shape2 and gray7 mean absent. Example: for
     * the text "{券金额}元", only the coupon chip is highlighted and all others are reset.
     */
    private void textChangeMethod() {
        // Matching needs the exact braces and text. "{商品名 }" or a partly deleted token counts as
        // absent and unhighlights the chip.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品名}")) {
            ivTitle.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(getResources().getColor(R.color.cheng));
            llTitle.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivTitle.setVisibility(View.GONE);
            tvTitle.setTextColor(getResources().getColor(R.color.gray7));
            llTitle.setBackgroundResource(R.drawable.moban_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{商品文案}")) {
            ivContent.setVisibility(View.VISIBLE);
            tvContent.setTextColor(getResources().getColor(R.color.cheng));
            llContent.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivContent.setVisibility(View.GONE);
            tvContent.setTextColor(getResources().getColor(R.color.gray7));
            llContent.setBackgroundResource(R.drawable.moban_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{在售价}")) {
            ivOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setTextColor(getResources().getColor(R.color.cheng));
            llOriginalPrice.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivOriginalPrice.setVisibility(View.GONE);
            tvOriginalPrice.setTextColor(getResources().getColor(R.color.gray7));
            llOriginalPrice.setBackgroundResource(R.drawable.moban_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{券金额}")) {
            ivCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setTextColor(getResources().getColor(R.color.cheng));
            llCoupon.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivCoupon.setVisibility(View.GONE);
            tvCoupon.setTextColor(getResources().getColor(R.color.gray7));
            llCoupon.setBackgroundResource(R.drawable.moban_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{券后价}")) {
            ivPriceAfterCoupon.setVisibility(View.VISIBLE);
            tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.cheng));
            llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivPriceAfterCoupon.setVisibility(View.GONE);
            tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.gray7));
            llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_shape2);
        }
        // {淘口令} is not in any built-in template, so this chip starts unhighlighted unless the
        // stored text contains it.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{淘口令}")) {
            ivTkl.setVisibility(View.VISIBLE);
            tvTkl.setTextColor(getResources().getColor(R.color.cheng));
            llTkl.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivTkl.setVisibility(View.GONE);
            tvTkl.setTextColor(getResources().getColor(R.color.gray7));
            llTkl.setBackgroundResource(R.drawable.moban_shape2);
        }
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{短链接}")) {
            ivShortUrl.setVisibility(View.VISIBLE);
            tvShortUrl.setTextColor(getResources().getColor(R.color.cheng));
            llShortUrl.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivShortUrl.setVisibility(View.GONE);
            tvShortUrl.setTextColor(getResources().getColor(R.color.gray7));
            llShortUrl.setBackgroundResource(R.drawable.moban_shape2);
        }
        // Restyles llMyShop even when initView has set it to GONE. Visibility is never changed
        // here.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{我的商城}")) {
            ivMyShop.setVisibility(View.VISIBLE);
            tvMyShop.setTextColor(getResources().getColor(R.color.cheng));
            llMyShop.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivMyShop.setVisibility(View.GONE);
            tvMyShop.setTextColor(getResources().getColor(R.color.gray7));
            llMyShop.setBackgroundResource(R.drawable.moban_shape2);
        }
        // {分享赚} appears in no built-in template. The chip can still be highlighted by a stored
        // "moban" or "moban_zong" text that contains it.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{分享赚}")) {
            ivShare.setVisibility(View.VISIBLE);
            tvShare.setTextColor(getResources().getColor(R.color.cheng));
            llShare.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivShare.setVisibility(View.GONE);
            tvShare.setTextColor(getResources().getColor(R.color.gray7));
            llShare.setBackgroundResource(R.drawable.moban_shape2);
        }
        // One token drives both download chips. Whichever of ll_download or ll_download1 is
        // visible reflects the same state.
        if (etMoban.getText() != null && etMoban.getText().toString().contains("{app下载地址}")) {
            ivDownload.setVisibility(View.VISIBLE);
            tvDownload.setTextColor(getResources().getColor(R.color.cheng));
            llDownload.setBackgroundResource(R.drawable.moban_shape1);

            ivDownload1.setVisibility(View.VISIBLE);
            tvDownload1.setTextColor(getResources().getColor(R.color.cheng));
            llDownload1.setBackgroundResource(R.drawable.moban_shape1);
        } else {
            ivDownload.setVisibility(View.GONE);
            tvDownload.setTextColor(getResources().getColor(R.color.gray7));
            llDownload.setBackgroundResource(R.drawable.moban_shape2);

            ivDownload1.setVisibility(View.GONE);
            tvDownload1.setTextColor(getResources().getColor(R.color.gray7));
            llDownload1.setBackgroundResource(R.drawable.moban_shape2);
        }

    }


    /**
     * ButterKnife routes all these ids to one handler. Every id listed must also be bound in the
     * layout, and an id added here needs a matching case below or its click is ignored.
     */
    @OnClick({R.id.iv_back, R.id.btn_save_setting, R.id.iv_clean_moban, R.id.btn_next_line, R.id.ll_coupon, R.id.ll_title, R.id.ll_content, R.id.ll_original_price,
            R.id.ll_price_after_coupon, R.id.ll_tkl, R.id.ll_short_url, R.id.ll_my_shop, R.id.ll_share, R.id.iv_restore,R.id.btn_next_line1,
            R.id.ll_download,R.id.ll_download1})
    public void onViewClicked(View view) {
        // Token cases share one pattern: a missing token is inserted at the cursor, and a present
        // one is stripped everywhere. The manual restyling in each branch is repeated right away
        // by the watcher, which has already run on the text change.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save_setting:  //保存
                // The stored value is trimmed, so leading and trailing blank lines never persist.
                // An all-whitespace template saves as "" and reloads as absent.
                if (etMoban.getText() != null) {
                    Utils.saveData(MyMoBanActivity.this, "moban", etMoban.getText().toString().trim());
                } else {
                    Utils.saveData(MyMoBanActivity.this, "moban", "");
                }

                Utils.showToast(this, "保存成功!", Toast.LENGTH_SHORT);
                break;
            // Clears both the editor and the saved value. The watcher unhighlights every chip, and
            // the next launch falls back to "moban_zong" or the default.
            case R.id.iv_clean_moban:// 清空
                etMoban.setText("");
                Utils.saveData(this, "moban", "");
                break;
            // Restores without checking "moban_shop". A user with is_agents "3" always gets the
            // {我的商城} variant here, while initView would give them the shorter text when
            // "moban_shop" is not "1".
            case R.id.iv_restore: //恢复默认
                if (!TextUtils.isEmpty(Utils.getData(this, "moban_zong", ""))) {  //后台默认模板
                    etMoban.setText(Utils.getData(this, "moban_zong", ""));
                } else {    //防止后台默认变量找不到
                    if ("3".equals(Utils.getData(this, "is_agents", ""))) {    //代理会员
                        etMoban.setText("【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n【更多优惠进商城】{我的商城}");
                    } else {   //普通会员
                        etMoban.setText("【商品】{商品名}\n【秘券】{券金额}元\n【在售价】{在售价}元\n【券后价】{券后价}元\n【优惠地址】{短链接}\n-------------\n【小编推荐】{商品文案}\n【长按图片识别二维码查看详情】\n");
                    }

                }
                // Saved text is erased rather than overwritten. On the next launch initView picks
                // "moban_zong" or its own default again, even if the restored text was never
                // saved.
                Utils.saveData(this, "moban", "");
                break;
            // Both line-break buttons share this case. A newline is inserted at the selection
            // start, and any selected text is kept rather than replaced.
            case R.id.btn_next_line: //换行
            case R.id.btn_next_line1: //换行
                if (etMoban.getText() != null) {
                    // Insertion into the live Editable keeps the cursor in place, and the watcher
                    // sees the change like normal typing.
                    int index = etMoban.getSelectionStart();//获取光标所在位置
                    Editable edit = etMoban.getText();//获取EditText的文本
                    edit.insert(index, "\n");
                }
                break;
            // The chip works as a toggle driven by the text, not by stored flags. Tapping twice
            // inserts the token and then removes it again.
            case R.id.ll_title:// 商品
                if (etMoban.getText() != null) {
                    // Inserts at the cursor only when the token is absent, so this path never
                    // produces a duplicate token.
                    if (!etMoban.getText().toString().contains("{商品名}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{商品名}");
                        ivTitle.setVisibility(View.VISIBLE);
                        tvTitle.setTextColor(getResources().getColor(R.color.cheng));
                        llTitle.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        // Removal trims the whole text first and then deletes every copy of the
                        // token. Example: "  A{商品名}B{商品名}\n" trims to "A{商品名}B{商品名}", becomes
                        // "AB", and the cursor moves to index 2 at the end.
                        String trim = etMoban.getText().toString().trim();
                        Utils.showLog("TAG", trim);
                        String replace = trim.replace("{商品名}", "");
                        etMoban.setText(replace);
                        // setText resets the selection, so the cursor is placed after the last
                        // character of the new text. Here replace.length() is always within range.
                        etMoban.setSelection(replace.length());
                        ivTitle.setVisibility(View.GONE);
                        tvTitle.setTextColor(getResources().getColor(R.color.gray7));
                        llTitle.setBackgroundResource(R.drawable.moban_shape2);
                    }

                }

                break;
            // Same toggle pattern for {商品文案}. Removal also trims surrounding whitespace and sends
            // the cursor to the end.
            case R.id.ll_content:  //文案
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{商品文案}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{商品文案}");
                        ivContent.setVisibility(View.VISIBLE);
                        tvContent.setTextColor(getResources().getColor(R.color.cheng));
                        llContent.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{商品文案}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivContent.setVisibility(View.GONE);
                        tvContent.setTextColor(getResources().getColor(R.color.gray7));
                        llContent.setBackgroundResource(R.drawable.moban_shape2);
                    }

                }
                break;
            // Same toggle for {在售价}. If the user hand-typed the token twice, one tap removes both
            // copies.
            case R.id.ll_original_price: //在售价
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{在售价}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{在售价}");
                        ivOriginalPrice.setVisibility(View.VISIBLE);
                        tvOriginalPrice.setTextColor(getResources().getColor(R.color.cheng));
                        llOriginalPrice.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{在售价}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivOriginalPrice.setVisibility(View.GONE);
                        tvOriginalPrice.setTextColor(getResources().getColor(R.color.gray7));
                        llOriginalPrice.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            // Same toggle for {券金额}. Insertion goes at the current selection start, so a tap with
            // the cursor mid-word splits that word.
            case R.id.ll_coupon:  //优惠券金额
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{券金额}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{券金额}");
                        ivCoupon.setVisibility(View.VISIBLE);
                        tvCoupon.setTextColor(getResources().getColor(R.color.cheng));
                        llCoupon.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{券金额}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivCoupon.setVisibility(View.GONE);
                        tvCoupon.setTextColor(getResources().getColor(R.color.gray7));
                        llCoupon.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            case R.id.ll_price_after_coupon:   //券后价
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{券后价}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{券后价}");
                        ivPriceAfterCoupon.setVisibility(View.VISIBLE);
                        tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.cheng));
                        llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{券后价}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivPriceAfterCoupon.setVisibility(View.GONE);
                        tvPriceAfterCoupon.setTextColor(getResources().getColor(R.color.gray7));
                        llPriceAfterCoupon.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            // Same toggle for {淘口令}, the only token chip with no built-in template that contains
            // it.
            case R.id.ll_tkl:   //淘口令
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{淘口令}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{淘口令}");
                        ivTkl.setVisibility(View.VISIBLE);
                        tvTkl.setTextColor(getResources().getColor(R.color.cheng));
                        llTkl.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{淘口令}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivTkl.setVisibility(View.GONE);
                        tvTkl.setTextColor(getResources().getColor(R.color.gray7));
                        llTkl.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            case R.id.ll_short_url:  //短链接
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{短链接}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{短链接}");
                        ivShortUrl.setVisibility(View.VISIBLE);
                        tvShortUrl.setTextColor(getResources().getColor(R.color.cheng));
                        llShortUrl.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{短链接}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivShortUrl.setVisibility(View.GONE);
                        tvShortUrl.setTextColor(getResources().getColor(R.color.gray7));
                        llShortUrl.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            // Works only while llMyShop is visible, which requires is_agents "3" and "moban_shop"
            // "1" in initView.
            case R.id.ll_my_shop:  //云店铺
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{我的商城}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{我的商城}");
                        ivMyShop.setVisibility(View.VISIBLE);
                        tvMyShop.setTextColor(getResources().getColor(R.color.cheng));
                        llMyShop.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{我的商城}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivMyShop.setVisibility(View.GONE);
                        tvMyShop.setTextColor(getResources().getColor(R.color.gray7));
                        llMyShop.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            // The share chip is hidden in every branch where is_agents is not "3", so only those
            // users can toggle {分享赚}.
            case R.id.ll_share:   //分享赚
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{分享赚}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{分享赚}");
                        ivShare.setVisibility(View.VISIBLE);
                        tvShare.setTextColor(getResources().getColor(R.color.cheng));
                        llShare.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{分享赚}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivShare.setVisibility(View.GONE);
                        tvShare.setTextColor(getResources().getColor(R.color.gray7));
                        llShare.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
            // Both download chips toggle one token, and each branch restyles both trios. The chip
            // that is not visible stays in sync for any later layout change.
            case R.id.ll_download:  //下载
            case R.id.ll_download1:  //下载
                if (etMoban.getText() != null) {
                    if (!etMoban.getText().toString().contains("{app下载地址}")) {
                        int index = etMoban.getSelectionStart();//获取光标所在位置
                        Editable edit = etMoban.getText();//获取EditText的文本
                        edit.insert(index, "{app下载地址}");
                        ivDownload.setVisibility(View.VISIBLE);
                        tvDownload.setTextColor(getResources().getColor(R.color.cheng));
                        llDownload.setBackgroundResource(R.drawable.moban_shape1);

                        ivDownload1.setVisibility(View.VISIBLE);
                        tvDownload1.setTextColor(getResources().getColor(R.color.cheng));
                        llDownload1.setBackgroundResource(R.drawable.moban_shape1);
                    } else {
                        // As with the other tokens, removal trims the text and drops every
                        // {app下载地址} copy. The watcher then resets both download trios again.
                        String trim = etMoban.getText().toString().trim();
                        String replace = trim.replace("{app下载地址}", "");
                        etMoban.setText(replace);
                        etMoban.setSelection(replace.length());
                        ivDownload.setVisibility(View.GONE);
                        tvDownload.setTextColor(getResources().getColor(R.color.gray7));
                        llDownload.setBackgroundResource(R.drawable.moban_shape2);

                        ivDownload1.setVisibility(View.GONE);
                        tvDownload1.setTextColor(getResources().getColor(R.color.gray7));
                        llDownload1.setBackgroundResource(R.drawable.moban_shape2);
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_mo_ban;
    }

}
