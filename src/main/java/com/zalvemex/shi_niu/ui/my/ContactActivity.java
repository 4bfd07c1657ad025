/*
 * Shows a contact screen with the account's mentor and team contact details, a promo banner and an
 * optional QR code or background image, and lets the user copy IDs, dial a number or save the QR
 * image. initView first fills the views from values cached by an earlier visit, then starts two
 * requests. The getContact listener refreshes the views and rewrites the same cache keys, so the
 * next visit starts with current data. The click handlers read the parsed response in mContact
 * first and fall back to the cached strings when no response has been parsed yet.
 */
package com.zalvemex.shi_niu.ui.my;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.contact.ContactBean;
import com.zalvemex.shi_niu.ui.feedback.FeedbackSecondActivity;
import com.zalvemex.shi_niu.ui.zhuxiao.SubscribeDialog;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Activity whose layout comes from getLayoutID; every field marked with BindView is filled by the
 * binding library from that layout before initView runs.
 */
public class ContactActivity extends BaseActivity {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_contact_qq)
    TextView tvContactQq;
    @BindView(R.id.tv_contact_team)
    TextView tvContactTeam;
    @BindView(R.id.tv_contact_wechat)
    TextView tvContactWechat;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_wx_number)
    TextView tvWxNumber;
    @BindView(R.id.tv_wx_text)
    TextView tvWxText;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_icon_team)
    ImageView ivIconTeam;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_copy_team)
    TextView tvCopyTeam;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv_icon_zs)
    ImageView ivIconZs;
    @BindView(R.id.tv_phone_team)
    TextView tvPhoneTeam;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_enter2)
    TextView tvEnter2;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.iv_team)
    ImageView ivTeam;
    @BindView(R.id.tv_phone_zs)
    TextView tvPhoneZs;
    @BindView(R.id.tv_copy_zs)
    TextView tvCopyZs;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Last parsed teamTeacher response. It stays null until getContact's onSuccess runs, so every
     * reader checks it and its data for null before use.
     */
    private ContactBean mContact;
    private Bitmap bitmap;
    /**
     * The dialog view and dialog are rebuilt on every showDialogDell call; the click listeners in
     * initDialogView read these fields, so they must be assigned before it runs.
     */
    private View dialogView;
    private SubscribeDialog subscribeDialog;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_bottom2)
    ImageView ivBottom2;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;
    @BindView(R.id.cv_my)
    CardView cvMy;
    @BindView(R.id.cv_team)
    CardView cvTeam;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone_new)
    ImageView ivPhoneNew;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_wx_new)
    ImageView tvWxNew;
    @BindView(R.id.tv_qq_new)
    ImageView tvQqNew;
    @BindView(R.id.iv_phone_new_2)
    ImageView ivPhoneNew2;
    @BindView(R.id.tv_qq_new_2)
    ImageView tvQqNew2;
    @BindView(R.id.line_2)
    View line2;

    /**
     * Cached copies read from stored data in initView. They fill the screen before the network
     * answers and act as fallbacks in openPhone, openQQ, openZSWX and openTeamWX while mContact is
     * still null.
     */
    private String qq, phone, wechat, content, teacher, upPhone;

    /**
     * Reassigned on every copy action; it holds only the most recently fetched clipboard service.
     */
    ClipboardManager cmb;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Runs once per creation. It sets up the status bar, fires the banner and contact requests,
     * then paints the cached values so the screen is not blank while the requests are pending.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar icons cannot be applied; a
        // fixed translucent status-bar color is then set so light icons stay readable.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Both requests are started before the cache is read. Their listeners later overwrite what
        // the cached values put on screen.
        getRecommand_materials();

        getContact();
        // Each value defaults to an empty string, so a first launch with nothing stored takes
        // every "empty" branch below.
        qq = Utils.getData(mContext, "savedQQ", "");
        phone = Utils.getData(mContext, "savedPhone", "");
        wechat = Utils.getData(mContext, "savedWechat", "");
        content = Utils.getData(mContext, "savedNoticeAboutContact", "");
        teacher = Utils.getData(mContext, "savedTeacher", "");
        upPhone = Utils.getData(mContext, "savedUpPhone", "");

        // The QQ and phone rows are only made visible here, never hidden, so a row stays as the
        // layout defines it when its cached value is empty; only its action icon is hidden.
        if (!TextUtils.isEmpty(qq)) {
            tvQqNew.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.VISIBLE);
            tvQq.setText("QQ: "+qq);
        } else {
            tvQqNew.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(phone)) {
            ivPhoneNew.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            tvPhone.setText("电话: "+phone);
        } else {
            ivPhoneNew.setVisibility(View.GONE);
        }
        // With no cached WeChat ID the copy button is disabled and greyed, so the R.id.tv_copy
        // click case cannot reach openZSWX.
        if (!TextUtils.isEmpty(wechat)) {
            tvWxNumber.setText(wechat);
            tvCopy.setEnabled(true);
            tvCopy.setBackgroundResource(R.drawable.bg_jianbian_corner20);
        } else {
            tvWxNumber.setText("未填写");
            tvCopy.setEnabled(false);
            tvCopy.setBackgroundResource(R.drawable.bg_gray_deep_corner20);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        TextUtils.isEmpty(teacher);
        // upPhone decides on its own whether the rlMy and cvMy card appears; getContact only
        // stores it for the next visit and never shows it itself.
        if (!TextUtils.isEmpty(upPhone)) {
            rlMy.setVisibility(View.VISIBLE);
            cvMy.setVisibility(View.VISIBLE);
            tvMy.setText(upPhone);
        }

    }

    /**
     * Loads the banner pictures. On code 0 the banner container cl is shown only when at least one
     * picture came back; any other code or an error leaves cl as the layout defines it.
     */
    private void getRecommand_materials() {//轮播图
        RequestParams params = new RequestParams("https://api.example/openapics/api/cs/homePage/recommend_materials/contact_banner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("recommend_materials", result);
                ContactBannerBean bean = new Gson().fromJson(result, ContactBannerBean.class);
                // Gson returns null for an empty body, and getData may be null if the field is
                // absent; both are dereferenced without checks here.
                if (bean.getCode() == 0) {
                    if (bean.getData().getPicList() != null && bean.getData().getPicList().size() > 0) {
                        cl.setVisibility(View.VISIBLE);
                        initBanner(bean.getData().getPicList());
                    } else {
                        cl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Builds a URL list in the same order as picList, so the position given to OnBannerClick
     * indexes picList directly. Example: three entries give imgUrls [a, b, c], and a tap on the
     * second slide reads picList.get(1).getEvent().
     */
    private void initBanner(List<ContactBannerBean.DataBean.PicListBean> picList) {
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            imgUrls.add(picList.get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgUrls);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Each slide stays for 3000 ms before the banner advances.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped entry's event is handed to ClickUtil together with the fixed "9.9"
                // argument; what the event triggers is decided there.
                ClickUtil.clickMethodActivity(ContactActivity.this, "9.9", picList.get(position).getEvent());
            }
        });
        // start must come after the loader, images and listener are set, since it applies the
        // configuration given so far.
        banner.start();
    }


    /**
     * Inner, non-static loader used by the banner. Each slide is stretched with FIT_XY to fill its
     * ImageView and loaded through Glide tied to this activity, with GlideRoundTopTransform built
     * with 10.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(ContactActivity.this).load(path)
                    .transform(new GlideRoundTopTransform(ContactActivity.this, 10))
                    .into(imageView);
        }
    }

    /**
     * Fetches the team and mentor contact data and drives the rest of the screen. On code 0 it
     * picks one of two header layouts based on getTeam_phone, fills the WeChat, QQ and phone
     * parts, stores each value under its cache key, and then decides which bottom block shows. A
     * non-zero code only shows the server message, and an error is only logged, so the cached
     * state from initView stays on screen.
     */
    private void getContact() {
        String ts = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/teamTeacher");
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        params.addBodyParameter("t", ts);
        // The signature is the MD5 of app_id followed by the timestamp sent in t. Both parts must
        // be the same strings sent in the body, so ts is computed once and reused.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(this, "app_id", "") + ts));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdf", result);
                Gson gson = new Gson();
                // The parsed response is kept in mContact so the click handlers can prefer it over
                // the cached strings.
                mContact = gson.fromJson(result, ContactBean.class);
                if (mContact.getCode() == 0) {
                    // The notice word fills both tvContent and tvContent2, because either header
                    // layout may be showing. An empty word clears the cache key, so the next
                    // initView leaves tvContent with the layout text.
                    if (!TextUtils.isEmpty(mContact.getData().getWord())) {
                        tvContent.setText(mContact.getData().getWord());
                        Utils.saveData(mContext, "savedNoticeAboutContact", mContact.getData().getWord());
                    } else {
                        Utils.saveData(mContext, "savedNoticeAboutContact", "");
                    }
                    if (!TextUtils.isEmpty(mContact.getData().getWord())) {
                        tvContent2.setText(mContact.getData().getWord());
                        Utils.saveData(mContext, "savedNoticeAboutContact", mContact.getData().getWord());
                    } else {
                        Utils.saveData(mContext, "savedNoticeAboutContact", "");
                    }
                    // A non-empty team value switches to the second header (llTop2) and stores it
                    // as savedTeacher. Otherwise the first header (llTop) is used and savedTeacher
                    // is cleared.
                    if (!TextUtils.isEmpty(mContact.getData().getTeam_phone())) {
                        Utils.saveData(mContext, "savedTeacher", mContact.getData().getTeam_phone());
                        llTop.setVisibility(View.GONE);
                        llTop2.setVisibility(View.VISIBLE);
                        tvPhoneTeam.setText(mContact.getData().getTeam_phone());
                        // Values longer than 13 characters are cut to fit. Example: the
                        // 15-character "abcdefghijklmno" becomes "abcdefghijklm...", while a
                        // 13-character value is shown unchanged.
                        if (mContact.getData().getTeam_phone().length() > 13) {
                            tvPhoneTeam.setText(mContact.getData().getTeam_phone().substring(0, 13) + "...");
                        }
                        // In this layout an empty WeChat value disables tvCopyZs and greys it with
                        // white text, so its click case cannot reach openZSWX.
                        if (!TextUtils.isEmpty(mContact.getData().getWechat())) {
                            Utils.saveData(mContext, "savedWechat", mContact.getData().getWechat());
                            tvPhoneZs.setText(mContact.getData().getWechat());
                            tvCopyZs.setEnabled(true);
                            tvCopyZs.setBackgroundResource(R.drawable.bg_pink_corner12);
                            tvCopyZs.setTextColor(getResources().getColor(R.color.main_color));
                            if (mContact.getData().getWechat().length() > 13) {
                                tvPhoneZs.setText(mContact.getData().getWechat().substring(0, 13) + "...");
                            }
                        } else {
                            Utils.saveData(mContext, "savedWechat", "");
                            tvPhoneZs.setText("未填写");
                            tvCopyZs.setEnabled(false);
                            tvCopyZs.setBackgroundResource(R.drawable.bg_gray_deep_corner20);
                            tvCopyZs.setTextColor(Color.parseColor("#ffffff"));
                        }
                        // With neither phone nor QQ present, the whole contact section title, its
                        // divider and both action icons are hidden. Otherwise each icon appears
                        // only for the value it acts on.
                        if (TextUtils.isEmpty(mContact.getData().getPhone()) && TextUtils.isEmpty(mContact.getData().getQq())) {//电话和qq都为空，不显示标题
                            tvText3.setVisibility(View.GONE);
                            line2.setVisibility(View.GONE);
                            ivPhoneNew2.setVisibility(View.GONE);
                            tvQqNew2.setVisibility(View.GONE);
                        } else {
                            tvText3.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);

                            // The cache keys are rewritten from the response, including an empty
                            // string when a value is missing, so stale cached values do not come
                            // back on the next visit.
                            if (!TextUtils.isEmpty(mContact.getData().getQq())) {
                                Utils.saveData(mContext, "savedQQ", mContact.getData().getQq());
                                tvQqNew2.setVisibility(View.VISIBLE);
                            } else {
                                Utils.saveData(mContext, "savedQQ", "");
                                tvQqNew2.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(mContact.getData().getPhone())) {
                                Utils.saveData(mContext, "savedPhone", mContact.getData().getPhone());
                                ivPhoneNew2.setVisibility(View.VISIBLE);
                            } else {
                                Utils.saveData(mContext, "savedPhone", "");
                                ivPhoneNew2.setVisibility(View.GONE);
                            }
                        }
                        // The mentor's head portrait goes into the icon of the header layout that
                        // was just chosen, ivIconZs here and ivIcon in the other branch.
                        headImg_zs(mContact.getData().getWechat_head_portrait(), ivIconZs);
                    } else {
                        Utils.saveData(mContext, "savedTeacher", "");
                        llTop.setVisibility(View.VISIBLE);
                        llTop2.setVisibility(View.GONE);
                        // This is the first header layout. It mirrors the cached-value logic in
                        // initView but also hides icons and clears cache keys when values are
                        // missing.
                        if (!TextUtils.isEmpty(mContact.getData().getQq())) {
                            Utils.saveData(mContext, "savedQQ", mContact.getData().getQq());
                            tvQqNew.setVisibility(View.VISIBLE);
                        } else {
                            Utils.saveData(mContext, "savedQQ", "");
                            tvQqNew.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(mContact.getData().getPhone())) {
                            Utils.saveData(mContext, "savedPhone", mContact.getData().getPhone());
                            ivPhoneNew.setVisibility(View.VISIBLE);
                        } else {
                            Utils.saveData(mContext, "savedPhone", "");
                            ivPhoneNew.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(mContact.getData().getWechat())) {
                            Utils.saveData(mContext, "savedWechat", mContact.getData().getWechat());
                            tvWxNumber.setText(mContact.getData().getWechat());
                            tvCopy.setEnabled(true);
                            tvCopy.setBackgroundResource(R.drawable.bg_jianbian_corner20);
                        } else {
                            Utils.saveData(mContext, "savedWechat", "");
                            tvWxNumber.setText("未填写");
                            tvCopy.setEnabled(false);
                            tvCopy.setBackgroundResource(R.drawable.bg_gray_deep_corner20);
                        }
                        // Only the section title and divider are toggled here; each icon's
                        // visibility was already set from its own value above.
                        if (TextUtils.isEmpty(mContact.getData().getPhone()) && TextUtils.isEmpty(mContact.getData().getQq())) {//电话和qq都为空，不显示标题
                            tvText2.setVisibility(View.GONE);
                            line.setVisibility(View.GONE);
                        } else {
                            tvText2.setVisibility(View.VISIBLE);
                            line.setVisibility(View.VISIBLE);
                        }
                        headImg_zs(mContact.getData().getWechat_head_portrait(), ivIcon);
                    }


                    // Only the cache is updated here; the card that shows this value is filled in
                    // initView on the next visit.
                    if (!TextUtils.isEmpty(mContact.getData().getUp_phone())) {
                        Utils.saveData(mContext, "savedUpPhone", mContact.getData().getUp_phone());
                    } else {
                        Utils.saveData(mContext, "savedUpPhone", "");
                    }
                    // Bottom area: a QR code shows llZxing and the ll2 block. A chat picture then
                    // overrides ll2 and llBottom. Example: both present gives llZxing and llBottom
                    // visible with ll2 gone; only the picture gives llBottom alone; neither gives
                    // ll2 alone, with llZxing, clBg and llBottom gone.
                    if (!TextUtils.isEmpty(mContact.getData().getWechat_qr_code())) {//显示底部大二维码
                        llZxing.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        ll2.setVisibility(View.VISIBLE);
                        Glide.with(ContactActivity.this).load(mContact.getData().getWechat_qr_code()).into(ivCode);
                    } else {//隐藏底部大二维码
                        llZxing.setVisibility(View.GONE);
                    }
                    // This check runs after the QR check on purpose, so a picture hides ll2 even
                    // when the QR block has just shown it.
                    if (!TextUtils.isEmpty(mContact.getData().getWechat_chat_pictures())) {//显示底部大背景图
                        ll2.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                        Glide.with(ContactActivity.this).load(mContact.getData().getWechat_chat_pictures()).into(ivBg);
                    } else {//隐藏底部大背景图
                        clBg.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        ll2.setVisibility(View.VISIBLE);
                    }
                    // With neither image URL, ll2 ends visible as the default bottom block,
                    // whatever the two blocks above set.
                    if (TextUtils.isEmpty(mContact.getData().getWechat_qr_code()) && TextUtils.isEmpty(mContact.getData().getWechat_chat_pictures())) {//显示底部默认图
                        ll2.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Non-zero codes leave the views from the cache in place and only show the
                    // server's message.
                    Utils.showToast(ContactActivity.this, mContact.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfsdf", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_contact;
    }

    /**
     * An empty URL sets the default head image directly without a request. A URL that fails to
     * load falls back to the same image, and a loaded image gets RoundedCorners(4).
     */
    private void headImg_zs(String wx_head_portrait, ImageView ivHead) {
        if (!TextUtils.isEmpty(wx_head_portrait)) {
            Glide.with(mContext).load(wx_head_portrait)
                    .error(R.mipmap.head_image)
                    .transform(new RoundedCorners(4))
                    .into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.head_image);
        }
    }

    /**
     * Single handler for all bound clicks. Paired views such as iv_phone_new and iv_phone_new_2
     * belong to the two header layouts and run the same action.
     */
    @OnClick({R.id.iv_back, R.id.tv_wx_new, R.id.tv_qq_new, R.id.iv_phone_new, R.id.tv_qq_new_2, R.id.iv_phone_new_2,
            R.id.tv_copy_team, R.id.tv_enter,R.id.tv_copy, R.id.tv_copy_zs, R.id.tv_save, R.id.tv_enter2,
            R.id.tv_contact_phone, R.id.tv_contact_qq, R.id.tv_contact_team, R.id.tv_contact_wechat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // openPhone, openQQ and the two WeChat methods prefer mContact's values and fall back
            // to the cached strings read in initView.
            case R.id.iv_phone_new:
                openPhone();
                break;
            case R.id.iv_phone_new_2:
                openPhone();
                break;
            case R.id.tv_copy:
                openZSWX();//复制导师的微信号
                break;
            case R.id.tv_copy_team:
                openTeamWX();//复制团队导师的微信号
                break;
            case R.id.tv_copy_zs:
                openZSWX();
                break;
            // Both enter buttons open the feedback screen with pos 0.
            case R.id.tv_enter:
                Intent intent = new Intent(mContext, FeedbackSecondActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.tv_enter2:
                Intent intent2 = new Intent(mContext, FeedbackSecondActivity.class);
                intent2.putExtra("pos", 0);
                startActivity(intent2);
                break;
            case R.id.tv_qq_new:
                openQQ();
                break;
            case R.id.tv_qq_new_2:
                openQQ();
                break;
            // Saving works only after a response with a QR URL has been parsed. The cached values
            // hold no QR URL, so before the response arrives the tap does nothing.
            case R.id.tv_save:
                if (mContact != null && mContact.getData() != null && !TextUtils.isEmpty(mContact.getData().getWechat_qr_code())) {
                    // Glide decodes the QR image as a Bitmap and calls onResourceReady once it is
                    // in memory; nothing is saved or shown if the load fails.
                    Glide.with(this)
                            .asBitmap()
                            .load(mContact.getData().getWechat_qr_code())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // path is the folder and fileName the full path of the same
                                    // file. The name is the MD5 of the QR URL plus ".jpg", so
                                    // saving the same URL again writes to the same file.
                                    String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                            .append(File.separator).append("sample_studio").toString();
                                    String fileName = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                            .append(File.separator).append("sample_studio").append(File.separator).append(MD5.getMd5(mContact.getData().getWechat_qr_code()) + ".jpg")
                                            .toString();
                                    try {
                                        // The folder and name passed here must match fileName,
                                        // because updateGallery scans exactly that path.
                                        PicUtil.saveFile(path, resource, MD5.getMd5(mContact.getData().getWechat_qr_code()) + ".jpg");
                                        // Runs only if saveFile returns without throwing; the
                                        // media scan makes the new file visible to gallery apps.
                                        updateGallery(fileName);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(ContactActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
            case R.id.tv_wx_new:
                openTeamWX();//复制团队导师的微信号
                break;
        }
    }

    /**
     * Opens the dial confirmation with the response phone, or with the cached phone when no
     * response has been parsed; with neither, the tap does nothing.
     */
    private void openPhone() {
        if (mContact != null && mContact.getData() != null && !TextUtils.isEmpty(mContact.getData().getPhone())) {
            showDialogDell(mContact.getData().getPhone());
        } else if (!TextUtils.isEmpty(phone)) {
            showDialogDell(phone);
        }
    }

    /**
     * Copies the QQ number to the clipboard, records it under my_copy and shows a toast,
     * preferring the response value over the cached one. The app launch below runs even when
     * nothing was copied.
     */
    private void openQQ() {
        if (mContact != null && mContact.getData() != null && !TextUtils.isEmpty(mContact.getData().getQq())) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + mContact.getData().getQq());
            Utils.saveData(this, "my_copy", "" + mContact.getData().getQq());
            Utils.showToast(this, "复制成功!", Toast.LENGTH_SHORT);
        } else if (!TextUtils.isEmpty(qq)) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + qq);
            Utils.saveData(this, "my_copy", "" + qq);
            Utils.showToast(this, "复制成功!", Toast.LENGTH_SHORT);
        }
        //拉起QQ
        Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        // getLaunchIntentForPackage returns null when that package is not installed, so the launch
        // is skipped and only the copy, if any, happened.
        if (intent != null) {
            // A fresh MAIN/LAUNCHER intent with the launcher's component starts the app at its
            // entry screen. FLAG_ACTIVITY_NEW_TASK runs it in its own task rather than on top of
            // this activity.
            Intent intent2 = new Intent(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent2.setComponent(cn);
            this.startActivity(intent2);
        }
    }

    /**
     * Same copy-then-launch flow as openQQ, using the mentor's WeChat ID from the response or from
     * the savedWechat cache.
     */
    private void openZSWX() {
        if (mContact != null && mContact.getData() != null && !TextUtils.isEmpty(mContact.getData().getWechat())) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + mContact.getData().getWechat());
            Utils.saveData(this, "my_copy", "" + mContact.getData().getWechat());
            Utils.showToast(this, "导师微信已复制粘贴版!", Toast.LENGTH_SHORT);
        } else if (!TextUtils.isEmpty(wechat)) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + wechat);
            Utils.saveData(this, "my_copy", "" + wechat);
            Utils.showToast(this, "导师微信已复制粘贴版!", Toast.LENGTH_SHORT);
        }
        //拉起微信
        Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            Intent intent2 = new Intent(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent2.setComponent(cn);
            this.startActivity(intent2);
        }
    }

    /**
     * Same flow, but the copied value is getTeam_phone from the response or the savedTeacher
     * cache; the toast and the launched package match openZSWX.
     */
    private void openTeamWX() {
        if (mContact != null && mContact.getData() != null && !TextUtils.isEmpty(mContact.getData().getTeam_phone())) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + mContact.getData().getTeam_phone());
            Utils.saveData(this, "my_copy", "" + mContact.getData().getTeam_phone());
            Utils.showToast(this, "团队导师微信已复制粘贴版!", Toast.LENGTH_SHORT);
        } else if (!TextUtils.isEmpty(teacher)) {
            cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + teacher);
            Utils.saveData(this, "my_copy", "" + teacher);
            Utils.showToast(this, "团队导师微信已复制粘贴版!", Toast.LENGTH_SHORT);
        }
        //拉起微信
        Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            Intent intent2 = new Intent(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent2.setComponent(cn);
            this.startActivity(intent2);
        }

    }

    /**
     * Asks the media scanner to index one file so gallery apps list it. The completion callback is
     * empty, so nothing here depends on when the scan finishes.
     */
    private void updateGallery(String filename)//filename是我们的文件全名，包括后缀哦
    {
        MediaScannerConnection.scanFile(mContext, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * A new view and dialog are built on each call, so the previous dialog's listeners never see a
     * newer number.
     */
    private void showDialogDell(String phone) {
        dialogView = View.inflate(this, R.layout.dialog_contact_dell, null);
        subscribeDialog = new SubscribeDialog(this, dialogView);
        // Must run after both fields are assigned and before show, since the listeners dismiss
        // subscribeDialog and are looked up on dialogView.
        initDialogView(phone);
        subscribeDialog.show();
    }

    /**
     * Shows the number and wires the three buttons: cancel and the close icon only dismiss, while
     * the call button opens the dialer and then dismisses.
     */
    private void initDialogView(String phone) {
        TextView tv_phone = dialogView.findViewById(R.id.tv_phone);
        tv_phone.setText(phone);
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_dell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                subscribeDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeDialog.dismiss();
            }
        });
    }
}
