/*
 * Shows one detail page, chosen by an id, for a product and its materials. The JSON fetched for
 * that id fills the product card, the header and up to three related thumbnails. A tap on a
 * thumbnail stops everything and reloads the page with that thumbnail's id. Two RxJava timers then
 * run on the parsed data. One floats a purchase bubble into rlAll every 3 seconds. The other
 * appends a text, image or video row to the list every 2 seconds and scrolls to it. mSuperDetail,
 * id, the isShow flag and the two static Disposables are shared by the loader, the click handler
 * and onDestroy. The adapter must exist before a load starts.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.down.DownBean;
import com.zalvemex.shi_niu.bean.super_video.SuperDetailBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.DownLoadSuperDialog;
import com.zalvemex.shi_niu.ui.view.GlideCircleBorderTransform;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xutils.http.RequestParams;

public class SuperDetailActivity extends BaseActivity {

    /**
     * Static, so the subscriptions are shared by every instance of this activity. sDisposable
     * holds the bullet stream and sDisposableList the material-row stream. A load, a thumbnail
     * tap, the show toggle and onDestroy all reassign or dispose them.
     */
    public static Disposable sDisposable;
    public static Disposable sDisposableList;

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;

    @BindView(R.id.iv_goods)
    ImageView ivGoods;

    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_show)
    TextView tvShow;

    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;

    @BindView(R.id.rl_good)
    CardView rlGood;

    /**
     * Stays null until the first successful response; the click handlers check it before use.
     */
    private SuperDetailBean mSuperDetail;
    /**
     * Starts as the intent extra and is overwritten by thumbnail taps just before getData() runs
     * again.
     */
    private int id;

    private SuperListQuickAdapter adapter;

    /**
     * While false, makeAn adds no bubbles and the download button stays hidden.
     */
    private boolean isShow = true;

    /**
     * Kept so that a second tap does not stack another dialog on one that is still showing.
     */
    private DownLoadSuperDialog mDownLoadDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(SuperDetailActivity.this, true);
        StatusBarUtil.setTranslucentStatus(SuperDetailActivity.this);

        if (!StatusBarUtil.setStatusBarDarkTheme(SuperDetailActivity.this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(SuperDetailActivity.this, 0x55000000);

        }

        // Without the extra, id is 0 and the request goes to ".../explosives/0".
        id = getIntent().getIntExtra("id", 0);
        // Must come before getData(), because the material stream calls adapter.addData on every
        // tick.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // Uses the fixed-pace scroller, so the automatic scroll to each new row runs at a steady
        // speed.
        ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(SuperDetailActivity.this);
        rvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive one at a time from the 2-second stream.
        adapter = new SuperListQuickAdapter(null, mContext);
        adapter.openLoadAnimation();
        //自定义加载动画：从左侧滑入
        adapter.openLoadAnimation(view -> new Animator[]{
                ObjectAnimator.ofFloat(view, "translationX", -100f, 0f).setDuration(400)});
        rvList.setAdapter(adapter);

    }

    private void getData() {
        RequestParams entity = new RequestParams("https://api.shop.example/api/cs/superExplosives/explosives/" + id);
        // onError and onFinished are empty, so a failed request leaves the page as it was and
        // nothing retries.
        new GSHttpUtil(false, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result) {
                mSuperDetail = new Gson().fromJson(result, SuperDetailBean.class);
                // Only code 0 updates the page; any other code is ignored with no message.
                if (mSuperDetail.getCode() == 0) {

                    // The content field is passed as the image URL for the product card.
                    handleGoods(mSuperDetail.getData().getContent(), mSuperDetail.getData().getGoodsDetail());

                    Glide.with(mContext).load(mSuperDetail.getData().getGoodsDetail().getGoodsImg())
                            .placeholder(android.R.color.white).transform(new GlideCircleBorderTransform(1, 0xfff4d084)).into(ivPic);
                    tvTitle.setText(mSuperDetail.getData().getGoodsDetail().getGoodsName());
                    tvNum.setText(mSuperDetail.getData().getBuyingNum() + "人正在观看");

                    // Index 0 goes to iv1, index 1 to iv2 and index 2 to iv3; later entries are
                    // not shown. All three are hidden first, and only those with an entry are
                    // made visible.
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.GONE);
                    iv3.setVisibility(View.GONE);
                    for (int i = 0; i < mSuperDetail.getData().getIdList().size() && i < 3; i++) {
                        String ss = mSuperDetail.getData().getIdList().get(i).getGoodsImg();
                        ImageView iv;
                        if (i == 0) {
                            iv = iv1;
                        } else if (i == 1) {
                            iv = iv2;
                        } else {
                            iv = iv3;
                        }
                        Glide.with(mContext).load(ss)
                                .placeholder(android.R.color.white).transform(new GlideCircleBorderTransform(1, 0xfff4d084)).into(iv);
                        iv.setVisibility(View.VISIBLE);
                    }
                    // interval ticks at 3, 6, 9… seconds. zip pairs bullet n with tick n, so 4
                    // bullets appear at 3, 6, 9 and 12 s, and the stream ends with the last
                    // bullet.
                    Observable<Long> observable = Observable.interval(3, TimeUnit.SECONDS);
                    Observable<SuperDetailBean.DataBean.BulletListBean> bulletObservable = Observable.fromIterable(mSuperDetail.getData().getBulletList());

                    if (sDisposable != null) {
                        sDisposable.dispose();
                    }
                    // Clears bubbles left from the previous load before the new bullet stream
                    // starts adding to rlAll.
                    rlAll.removeAllViews();
                    // interval emits off the main thread, so observeOn moves each bullet to the
                    // main thread before makeAn touches views.
                    sDisposable = Observable.zip(bulletObservable, observable, (item, l) -> item).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(item -> {
                                makeAn(item.getStatus(), item.getNickname());
                            });
                    List<MultipleSuperListBean> multipleItemList = new ArrayList<>();


                    for (int i = 0; i < mSuperDetail.getData().getMaterialsList().size(); i++) {
                        // Type 1 maps to TEXT, 2 to IMG and 4 to VIDEO. Any other type is dropped,
                        // so this list can be shorter than getMaterialsList().
                        int type = mSuperDetail.getData().getMaterialsList().get(i).getDetail().getMaterialType();
                        switch (type) {
                            case 1:
                                multipleItemList.add(new MultipleSuperListBean(mSuperDetail.getData().getMaterialsList().get(i).getDetail().getContents(), MultipleSuperListBean.TEXT));
                                break;
                            case 2:
                                multipleItemList.add(new MultipleSuperListBean(mSuperDetail.getData().getMaterialsList().get(i).getDetail().getContents(), MultipleSuperListBean.IMG));
                                break;
                            case 4:
                                multipleItemList.add(new MultipleSuperListBean(mSuperDetail.getData().getMaterialsList().get(i).getDetail().getContents(), MultipleSuperListBean.VIDEO));
                                break;
                        }

                    }
                    // Row n is added at 2(n+1) seconds; three rows arrive at 2, 4 and 6 s.
                    Observable<Long> observable2 = Observable.interval(2, TimeUnit.SECONDS);
                    Observable<MultipleSuperListBean> bulletObservable2 = Observable.fromIterable(multipleItemList);

                    // The previous row stream is disposed before the new one is assigned.
                    if (sDisposableList != null) {
                        sDisposableList.dispose();
                    }
                    sDisposableList = Observable.zip(bulletObservable2, observable2, (item, l) -> item).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(item -> {
                                adapter.addData(item);
                                adapter.loadMoreComplete();
                                if(rvList!=null){
                                    // Scrolls only while the list is idle, so a drag or fling by
                                    // the user is not cut short. The target is the data count, one
                                    // past the last row index: after the third row it aims at
                                    // position 3.
                                    if (rvList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                        rvList.smoothScrollToPosition(adapter.getData().size());
                                    }
                                }

                            });
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fills the product card. The image is center-cropped with 15 px corners, the coupon price
     * goes in tvPrice1 and the struck-through original price in tvPrice2. The reward label is
     * shown or hidden from stored login and agent values.
     */
    private void handleGoods(String img, SuperDetailBean.DataBean.GoodsDetailBean data) {
        Glide.with(mContext).load(img).placeholder(R.mipmap.place_holder_product).transform(new CenterCrop(), new RoundedCorners(15)).into(ivGoods);
        tvPrice1.setText("¥" + data.getQuanhou());
        tvPrice2.setText("¥" + data.getGoodsPrice());
        // setFlags replaces all paint flags, leaving exactly strike-through plus anti-alias.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间加横线
        tvCoupon.setText(data.getCouponPrice() + "元券");
        // The reward shows only when is_login is "yes", is_agents is "3" and bili is neither "0"
        // nor "0.00". Every other path hides tvGive.
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                if (!"0".equals(Utils.getData(mContext, "bili", "0")) && !"0.00".equals(Utils.getData(mContext, "bili", "0"))) {
                    tvGive.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getCommission()) && !TextUtils.isEmpty(data.getQuanhou())) {
                        try {
                            String buMoney;
                            // When is_team_zhuan is "2", tb_zhuan_rate is the multiplier instead
                            // of bili, but the bili check above still decides whether this branch
                            // runs at all. For quanhou "20", commission "30" and a rate of "0.5",
                            // 20 × 0.30 × 0.5 = 3.0 is passed to Utils.round with 2.
                            if ("2".equals(Utils.getData(mContext, "is_team_zhuan", "0"))) {
                                buMoney = Utils.round(Double.parseDouble(data.getQuanhou()) * (Double.parseDouble(data.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "tb_zhuan_rate", "0")), 2) + "";
                            } else {
                                buMoney = Utils.round(Double.parseDouble(data.getQuanhou()) * (Double.parseDouble(data.getCommission()) / 100) * Double.parseDouble(Utils.getData(mContext, "bili", "0")), 2) + "";
                            }
                            // A result under 0.01 hides the label.
                            if (Double.parseDouble(buMoney) >= 0.01) {
                                tvGive.setText("奖励¥" + buMoney);
                            } else {
                                tvGive.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            tvGive.setVisibility(View.GONE);
                        }
                    } else {
                        tvGive.setVisibility(View.GONE);
                    }
                } else {
                    tvGive.setVisibility(View.GONE);
                }
            } else {
                tvGive.setVisibility(View.GONE);
            }

        } else {
            tvGive.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_super_detail;
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.tv_buy, R.id.rl_close, R.id.rl_download, R.id.rl_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each thumbnail stops both streams and clears the bubbles and rows, then reloads with
            // the id at its own index in the current idList. If that entry is missing, the page
            // stays cleared.
            case R.id.iv_1:
                if (sDisposable != null) {
                    sDisposable.dispose();
                }
                if (sDisposableList != null) {
                    sDisposableList.dispose();
                }
                rlAll.removeAllViews();
                adapter.setNewData(null);
                if (mSuperDetail != null && mSuperDetail.getData() != null && mSuperDetail.getData().getIdList() != null && mSuperDetail.getData().getIdList().size() > 0) {
                    id = mSuperDetail.getData().getIdList().get(0).getId();
                    getData();
                }
                break;
            case R.id.iv_2:
                if (sDisposable != null) {
                    sDisposable.dispose();
                }
                if (sDisposableList != null) {
                    sDisposableList.dispose();
                }
                rlAll.removeAllViews();
                adapter.setNewData(null);
                if (mSuperDetail != null && mSuperDetail.getData() != null && mSuperDetail.getData().getIdList() != null && mSuperDetail.getData().getIdList().size() > 1) {
                    id = mSuperDetail.getData().getIdList().get(1).getId();
                    getData();
                }
                break;
            case R.id.iv_3:
                if (sDisposable != null) {
                    sDisposable.dispose();
                }
                if (sDisposableList != null) {
                    sDisposableList.dispose();
                }
                rlAll.removeAllViews();
                adapter.setNewData(null);
                if (mSuperDetail != null && mSuperDetail.getData() != null && mSuperDetail.getData().getIdList() != null && mSuperDetail.getData().getIdList().size() > 2) {
                    id = mSuperDetail.getData().getIdList().get(2).getId();
                    getData();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.rl_show:
                // Hiding stops only the bullet stream and removes the bubbles; the material rows
                // keep arriving. Showing again restarts the bullets from the first entry of the
                // list.
                isShow = !isShow;
                if (!isShow) {
                    rlDownload.setVisibility(View.GONE);
                    rlAll.removeAllViews();
                    tvShow.setText("显示");
                    ivShow.setImageResource(R.mipmap.icon_super_show2);
                    if (sDisposable != null) {
                        sDisposable.dispose();
                    }
                } else {
                    tvShow.setText("隐藏");
                    rlDownload.setVisibility(View.VISIBLE);
                    ivShow.setImageResource(R.mipmap.icon_super_show);
                    if (mSuperDetail != null && mSuperDetail.getData() != null && mSuperDetail.getData().getBulletList() != null) {
                        Observable<Long> observable = Observable.interval(3, TimeUnit.SECONDS);
                        Observable<SuperDetailBean.DataBean.BulletListBean> bulletObservable = Observable.fromIterable(mSuperDetail.getData().getBulletList());
                        if (sDisposable != null) {
                            sDisposable.dispose();
                        }
                        rlAll.removeAllViews();
                        sDisposable = Observable.zip(bulletObservable, observable, (item, l) -> item).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(item -> {
                                    makeAn(item.getStatus(), item.getNickname());
                                });
                    }

                }

                break;
            case R.id.rl_download:
                //显示弹窗
                try {
                    // Builds a download list only when no dialog exists or the last one has
                    // closed.
                    if (mDownLoadDialog == null || !mDownLoadDialog.isShowing()) {
                        DownBean bean = new DownBean();
                        List<DownBean.DataBean> list = new ArrayList<>();
                        // Only images (type 2) and videos (type 4) are offered. An image is tagged
                        // "gif" if its URL ends in ".gif" and "jpg" otherwise; a video is tagged
                        // "mp4". Text entries are skipped.
                        for (int i = 0; i < mSuperDetail.getData().getMaterialsList().size(); i++) {
                            DownBean.DataBean d = new DownBean.DataBean();
                            d.setUrl(mSuperDetail.getData().getMaterialsList().get(i).getDetail().getContents());
                            int type = mSuperDetail.getData().getMaterialsList().get(i).getDetail().getMaterialType();
                            switch (type) {
                                case 2:
                                    String ss;
                                    if (mSuperDetail.getData().getMaterialsList().get(i).getDetail().getContents().endsWith(".gif")) {
                                        ss = "gif";

                                    } else {
                                        ss = "jpg";
                                    }
                                    d.setType(ss);
                                    list.add(d);
                                    break;
                                case 4:
                                    d.setType("mp4");
                                    list.add(d);
                                    break;
                            }

                        }
                        bean.setData(list);
                        mDownLoadDialog = new DownLoadSuperDialog(mContext, R.style.dialog, bean);
                        mDownLoadDialog.show();
                    }
                } catch (Exception e) {

                }

                break;
            case R.id.tv_buy:
                // Opens the product page with type "id" and the goods id.
                if (mSuperDetail != null && mSuperDetail.getData() != null && mSuperDetail.getData().getGoodsDetail().getGoodsId() != null) {
                    Intent intent = new Intent(mContext, ProductInfoActivity.class);
                    intent.putExtra("type", "id");
                    intent.putExtra("id", mSuperDetail.getData().getGoodsDetail().getGoodsId());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Adds one floating purchase bubble to rlAll, unless isShow is false or a view is missing.
     */
    private void makeAn(int status, String nickname) {
        if (isShow) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //要动画的控件
            if (rlAll != null && layoutInflater != null) {
                View view = layoutInflater.inflate(R.layout.word_anim, null);
                //字体部分
                RelativeLayout tv = view.findViewById(R.id.tv);
                TextView tv_type = view.findViewById(R.id.tv_type);
                TextView tv_who = view.findViewById(R.id.tv_who);
                // Status 1 shows "已经购买" on red; every other status shows "正在购买" on yellow.
                tv_type.setText(status == 1 ? "已经购买" : "正在购买");
                tv_type.setBackgroundResource(status == 1 ? R.drawable.bg_super_word_red : R.drawable.bg_super_word_yello);
                tv_who.setText(nickname);
                rlAll.addView(tv);

                //x轴上动畫
                ObjectAnimator tvTranslationX1 = ObjectAnimator.ofFloat(tv,
                        "TranslationX", -Utils.dp2px(mContext, 100), Utils.dp2px(mContext, 10)).setDuration(200);
                //y轴上動畫。往上升
                ObjectAnimator tvTranslationY1 = ObjectAnimator.ofFloat(tv,
                        "TranslationY", 0, -Utils.dp2px(mContext, 160)).setDuration(13000);
                //透明度變化
                ObjectAnimator tvAlphaAnimator1 = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f).setDuration(10000);
                tvAlphaAnimator1.setStartDelay(3000);

                // 匀速效果
                tvTranslationY1.setInterpolator(new LinearInterpolator());
                //组合动画, 三个动画一起执行
                AnimatorSet set = new AnimatorSet();
                set.playTogether(tvTranslationX1, tvTranslationY1, tvAlphaAnimator1);
                set.start();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sDisposable != null) {
            sDisposable.dispose();
        }
        if (sDisposableList != null) {
            sDisposableList.dispose();
        }
    }
}
