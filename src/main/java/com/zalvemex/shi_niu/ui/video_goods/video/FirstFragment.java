/*
 * Shows one product card beside a video, built from a serialized bean passed in the arguments, and
 * handles its actions: opening product details, the video-download and text dialogs, toggling a
 * favorite, and downloading the video to share it. Login and agent settings come from
 * Utils.getData and decide whether share and self-buy reward amounts are shown. The favorite state
 * is fetched by showMyFavorites into showFavoriteBean; the save button reads that cached state to
 * choose between adding and removing, and a successful add or remove flips it locally.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.favorites.AddFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.BaseRemoveBean;
import com.zalvemex.shi_niu.bean.favorites.ShowFavoriteBean;
import com.zalvemex.shi_niu.bean.favorites.TransBean;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.video_goods.EventClickToPlay;
import com.zalvemex.shi_niu.ui.view.CenterAlignImageSpan;
import com.zalvemex.shi_niu.ui.view.DownLoadVideoDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.ui.view.WordsSuperDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.IntentUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class FirstFragment extends BaseFragment {

    /**
     * Spinner shown while the video downloads for sharing; created in initView, so the share click
     * does nothing before that.
     */
    protected ProgressDialog baseProgressDialog;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_quanhou)
    TextView tvQuanhou;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.iv_pic)
    SquareImageView ivPic;
    @BindView(R.id.tv_log1)
    TextView tvLog1;
    @BindView(R.id.tv_log2)
    TextView tvLog2;
    @BindView(R.id.tv_share1)
    TextView tvShare1;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.tv_buy1)
    TextView tvBuy1;
    @BindView(R.id.tv_buy2)
    TextView tvBuy2;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_words)
    LinearLayout llWords;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_share_data)
    LinearLayout llShareData;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    /**
     * Product this card shows, read from the "bean" argument in initView; every click handler and
     * request below reads it.
     */
    private SuperVideoBean.DataBean.ListBean bean;
    /**
     * Kept so a second tap while a dialog is still showing returns instead of stacking another
     * dialog.
     */
    private DownLoadVideoDialog mDownLoadDialog;
    private WordsSuperDialog mWordsDialog;
    /**
     * Last favorite-state response from the server; null until showMyFavorites succeeds, and its
     * isCollection flag is set to 1 or 0 after a successful add or remove.
     */
    private ShowFavoriteBean showFavoriteBean;

    /**
     * Fills every view from bean in one pass and chooses which reward views to show from the
     * stored login and agent settings.
     */
    @Override
    protected void initView(View view) {
        // Formats money with exactly two decimals and at least one integer digit, e.g. 1.5 becomes
        // "1.50" and 0.456 becomes "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        Bundle bundle = getArguments();
        if (bundle != null)
            bean = (SuperVideoBean.DataBean.ListBean) bundle.getSerializable("bean");
        baseProgressDialog = new ProgressDialog(mContext);
        Glide.with(mContext).load(bean.getGoodsImg()).placeholder(R.mipmap.place_holder_product).
                transform(new CenterCrop(), new RoundedCorners(15)).into(ivPic);
        // Favorite state is only requested for logged-in users, because the request is signed with
        // the stored app_id.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            showMyFavorites();
        }

        // The first character is replaced by the shop icon (Taobao or Tmall)
        SpannableString ss = new SpannableString("更 " + bean.getGoodsName());
        // Both icons are scaled to three quarters of their natural size so they fit the title's
        // line height.
        Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_tb);
        Drawable dry = mContext.getResources().getDrawable(R.mipmap.icon_tmall2);
        d.setBounds(0, 0, d.getMinimumWidth() * 3 / 4, d.getMinimumHeight() * 3 / 4);
        dry.setBounds(0, 0, dry.getMinimumWidth() * 3 / 4, dry.getMinimumHeight() * 3 / 4);
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(dry);
        // A tmall value of 1 picks the second icon; any other value picks the first. The span
        // covers only index 0, the placeholder character before the space.
        if (1 == bean.getTmall()) {
            ss.setSpan(span1, 0, 1, 1);
        } else {
            ss.setSpan(span, 0, 1, 1);
        }
        tvTitle.setText(ss);
        tvPrice.setText("¥" + bean.getGoodsPrice());
        // The list price gets a strike-through so it reads as the old price next to the
        // after-coupon price set below.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvQuanhou.setText("¥" + bean.getQuanhou());
        tvQuan.setText(bean.getCouponPrice() + "元券");
        tvGuide.setText(bean.getTitle());
        // A tags value of exactly "1" shows the second label; any other value, including null,
        // shows the first.
        if ("1".equals(bean.getTags())) {
            tvLog1.setVisibility(View.GONE);
            tvLog2.setVisibility(View.VISIBLE);
        } else {
            tvLog2.setVisibility(View.GONE);
            tvLog1.setVisibility(View.VISIBLE);
        }
        // Reward amounts appear only when the user is logged in, is_agents is "3", bili is not
        // exactly "0.00" and tb_zhuan_rate is not exactly "0"; every other path falls through to
        // the same plain share/self-buy layout.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0.00".equals(Utils.getData(mContext, "bili", "0")) && !"0".equals(Utils.getData(mContext, "tb_zhuan_rate", "0"))) {
                    llShareData.setVisibility(View.VISIBLE);
                    tvShare2.setVisibility(View.VISIBLE);
                    tvBuy2.setVisibility(View.VISIBLE);

                    String reward;
                    // Reward is after-coupon price times commission percent times a rate;
                    // is_team_zhuan "2" uses tb_zhuan_rate, anything else uses bili. Example:
                    // quanhou 20, commission 10, rate 0.5 gives 20 × 10 / 100 × 0.5 = "1.00".
                    if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                        reward = df.format((Double.parseDouble(bean.getQuanhou())
                                * Double.parseDouble(bean.getCommission())) / 100 * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0.00")));

                    } else {
                        reward = df.format((Double.parseDouble(bean.getQuanhou())
                                * Double.parseDouble(bean.getCommission())) / 100 * Double.parseDouble(Utils.getData(mContext, "bili", "0.00")));

                    }
                    tvShare2.setText("¥" + reward);
                    // Self-buy amount is the reward plus the coupon value; with reward "1.00" and
                    // a 5 coupon it shows "¥6.00". Parsing reward again works because df always
                    // writes a plain decimal string.
                    tvBuy2.setText("¥" + df.format(Double.parseDouble(reward) + Double.parseDouble(bean.getCouponPrice())));

                } else {
                    // Hidden as INVISIBLE rather than GONE, so these views keep their space and
                    // the buttons keep their layout.
                    tvShare2.setVisibility(View.INVISIBLE);
                    tvBuy2.setVisibility(View.INVISIBLE);
                    tvShare1.setText("分享");
                    tvBuy1.setText("自买");
                    llShareData.setVisibility(View.GONE);
                }

            } else {
                tvShare2.setVisibility(View.INVISIBLE);
                tvBuy2.setVisibility(View.INVISIBLE);
                tvShare1.setText("分享");
                tvBuy1.setText("自买");
                llShareData.setVisibility(View.GONE);

            }
        } else {
            tvShare2.setVisibility(View.INVISIBLE);
            tvBuy2.setVisibility(View.INVISIBLE);
            tvShare1.setText("分享");
            tvBuy1.setText("自买");
            llShareData.setVisibility(View.GONE);

        }


    }

    @Override

    protected int getLayoutId() {
        return R.layout.fragment_left;
    }

    @Override
    protected void initData() {
    }


    /**
     * Tapping the picture only posts an event on the default EventBus; whichever subscriber is
     * registered starts playback.
     */
    @OnClick(R.id.iv_pic)
    public void onViewClicked() {
        EventBus.getDefault().post(new EventClickToPlay());
    }

    /**
     * Single ButterKnife handler for the card and the four action rows, dispatched by view id.
     */
    @OnClick({R.id.cv, R.id.ll_download, R.id.ll_words, R.id.ll_save, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv:
                // Opens details only with a host activity and a non-empty goods id, passing "type"
                // = "id" so the next screen looks the product up by id.
                if (getActivity() != null && bean != null && !TextUtils.isEmpty(bean.getGoodsId())) {
                    Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                    intent.putExtra("type", "id");
                    intent.putExtra("id", bean.getGoodsId());
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_download:
                if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                    return;
                } else {
                    // Uses videoUrl when it is non-empty and falls back to videoLink otherwise;
                    // downVideoAndShare makes the same choice.
                    mDownLoadDialog = new DownLoadVideoDialog(mContext, R.style.dialog, TextUtils.isEmpty(bean.getVideoUrl()) ? bean.getVideoLink() : bean.getVideoUrl());
                    mDownLoadDialog.show();
                }
                break;
            case R.id.ll_words:
                // With an empty subtitle the tap does nothing, since the dialog would have no text
                // to show.
                if (!TextUtils.isEmpty(bean.getSubtitle())) {
                    if (mWordsDialog != null && mWordsDialog.isShowing()) {
                        return;
                    } else {
                        mWordsDialog = new WordsSuperDialog(mContext, R.style.dialog, bean.getSubtitle());
                        mWordsDialog.show();
                    }
                }

                break;
            case R.id.ll_save:
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {

                    // Before the favorite state is known, a tap only fetches it; a second tap then
                    // adds or removes. An isCollection of 1 means favorited, so the tap removes
                    // it.
                    if (showFavoriteBean == null || showFavoriteBean.getData() == null) {
                        showMyFavorites();
                    } else if (1 == showFavoriteBean.getData().getIsCollection()) {
                        removeMyFavorites();
                    } else {
                        addMyFavorites();
                    }
                } else {
                    // Logged-out users are sent to the login screen instead of saving.
                    Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ll_share:
                // Spinner starts first; it is stopped in both the success and the error callback
                // of the download.
                if (baseProgressDialog != null) {
                    baseProgressDialog.startProgressDialog(mContext);
                    downVideoAndShare();


                }
                break;
        }
    }

    /**
     * Downloads the video with OkGo into a file named after the MD5 of its URL plus ".mp4", so the
     * same video always maps to the same file name, then hands the file to the system share sheet.
     */
    private void downVideoAndShare() {
        OkGo.<File>get(TextUtils.isEmpty(bean.getVideoUrl()) ? bean.getVideoLink() : bean.getVideoUrl())
                .tag(this).execute(new FileCallback(MD5.getMd5(TextUtils.isEmpty(bean.getVideoUrl()) ? bean.getVideoLink() : bean.getVideoUrl()) + ".mp4") {

            @Override
            public void onSuccess(Response<File> response) {
                // Skips all UI work when the bound card view is null, so a download finishing with
                // no views bound touches nothing.
                if (cv == null || baseProgressDialog == null) {
                    return;
                }
                baseProgressDialog.stopProgressDialog();
                // The file is offered to any app accepting a video MIME type, under the chooser
                // title "分享视频".
                IntentUtils.shareFile(mContext, response.body(), "video/*", "分享视频");
                // Share text is copied to the clipboard and also stored under "my_copy", then a
                // toast tells the user it was copied; with empty text only the file is shared.
                if (!TextUtils.isEmpty(bean.getShareText())) {
                    Utils.copy(mContext, bean.getShareText());
                    Utils.saveData(mContext, "my_copy", bean.getShareText());
                    Utils.showToast(mContext, "视频文案已复制", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Response<File> response) {
                if (cv == null || baseProgressDialog == null) {
                    return;
                }
                // Failure stops the spinner and shows a "download failed" toast; no retry is
                // attempted.
                baseProgressDialog.stopProgressDialog();
                Utils.showToast(mContext, "下载失败", Toast.LENGTH_LONG);

            }


            @Override
            public void onStart(Request<File, ? extends Request> request) {

            }

            @Override
            public void downloadProgress(Progress progress) {

            }
        });
    }

    /**
     * Asks the server whether this goods id is a favorite and stores the answer in
     * showFavoriteBean, updating the heart icon and label.
     */
    private void showMyFavorites() {
        String timestamp = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shiniu.example/wxapi/api/shiniu/findUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", timestamp);
        // Each request is signed with the MD5 of app_id followed by the same timestamp sent as
        // "t"; addMyFavorites and removeMyFavorites build the same three fields.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + timestamp));
        params.addBodyParameter("goods_id", bean.getGoodsId());
        params.addBodyParameter("type", "0");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String string) {
                Utils.showLog("show_favorite", string);
                Gson gson = new Gson();
                showFavoriteBean = gson.fromJson(string, ShowFavoriteBean.class);
                // With null data the icon is left unchanged; only isCollection 1 or 0 changes it,
                // and any other value changes nothing.
                if (showFavoriteBean.getData() != null) {
                    if (1 == showFavoriteBean.getData().getIsCollection()) {
                        ivLike.setImageResource(R.mipmap.icon_video_like);
                        tvLike.setText("已收藏");
                    } else if (showFavoriteBean.getData().getIsCollection() == 0) {
                        ivLike.setImageResource(R.mipmap.icon_video_unlike);
                        tvLike.setText("收藏");
                    }

                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("show_favorite", throwable.toString());
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Sends the product's name, image, prices, coupon, sales and commission with type "0" to add
     * it as a favorite.
     */
    private void addMyFavorites() {
        String timestamp = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shiniu.example/wxapi/api/shiniu/setUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", timestamp);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + timestamp));
        params.addBodyParameter("type", "0");
        params.addBodyParameter("goods_name", bean.getGoodsName());
        params.addBodyParameter("goods_id", bean.getGoodsId());
        params.addBodyParameter("goods_image", bean.getGoodsImg());
        params.addBodyParameter("goods_price", bean.getGoodsPrice());
        params.addBodyParameter("youhuiquan_price", bean.getCouponPrice());
        params.addBodyParameter("youhuiquan_link", bean.getCouponLink());
        params.addBodyParameter("tmall", bean.getTmall() + "");
        params.addBodyParameter("goods_sales", bean.getSales());
        params.addBodyParameter("goods_commission_rate", bean.getCommission());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String string) {
                Utils.showLog("add_favorite", string);
                Gson gson = new Gson();
                AddFavoriteBean addFavoriteBean = gson.fromJson(string, AddFavoriteBean.class);
                // Only statusCode 200 marks the item favorited, in the views and in the cached
                // state, so the next save tap removes it; the server message is toasted either
                // way.
                if (200 == addFavoriteBean.getStatusCode()) {
                    ivLike.setImageResource(R.mipmap.icon_video_like);
                    tvLike.setText("已收藏");
                    showFavoriteBean.getData().setIsCollection(1);
                }
                Utils.showToast(mContext, addFavoriteBean.getMessage() + "", Toast.LENGTH_SHORT);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("add_favorite", throwable.toString());
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Removes this product from favorites by sending a one-element JSON list of goods id and type
     * "0" as the "info" parameter.
     */
    private void removeMyFavorites() {
        List<TransBean> mList = new ArrayList<>();
        // This local variable hides the field of the same name, so the product is read through
        // this.bean.
        TransBean bean = new TransBean();
        bean.setGoods_id(this.bean.getGoodsId());
        bean.setType("0");
        mList.add(bean);
        String timestamp = Utils.getTime();
        RequestParams params = new RequestParams("https://api.shiniu.example/wxapi/api/shiniu/delUcCollection");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", timestamp);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + timestamp));
        params.addBodyParameter("info", new Gson().toJson(mList));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String string) {
                Utils.showLog("remove_favorite", string);
                BaseRemoveBean baseRemoveBean = GsonUtil.GsonToBean(string, BaseRemoveBean.class);
                if (baseRemoveBean != null) {
                    // Only status_code 200 resets the icon and the cached flag to not favorited; a
                    // null parse result shows no toast at all.
                    if (200 == (baseRemoveBean.getStatus_code())) {
                        ivLike.setImageResource(R.mipmap.icon_video_unlike);
                        tvLike.setText("收藏");
                        showFavoriteBean.getData().setIsCollection(0);
                    }
                    Utils.showToast(mContext, baseRemoveBean.getMessage() + "", Toast.LENGTH_SHORT);


                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Utils.showLog("remove_favorite", throwable.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the favorite state again each time the fragment resumes, so a change made on another
     * screen shows here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            showMyFavorites();
        }
    }
}
