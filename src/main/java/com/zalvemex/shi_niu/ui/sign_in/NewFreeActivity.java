/*
 * Shows a list of gifts for new members and handles redeeming one of them. initBase reads a
 * WelfareBean.DataBean and a ShareDataBean.DataBean from the intent, then builds the paged list,
 * whose pages initData fetches as gift_type 4. Tapping an item's redeem button checks the member
 * flags locally, and then getCondition asks the server. Depending on the gift's share flag and
 * view type, the next step opens the share panel, starts ApplyActivity or ApplyFicActivity, or
 * calls getSubChainData to open a coupon link. An EventBus NEW_FREE message updates the redeemed
 * flag and reloads the list from page one.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.sign_in.ChangeConditionBean;
import com.zalvemex.shi_niu.bean.sign_in.GiftsBean;
import com.zalvemex.shi_niu.bean.sign_in.ShareDataBean;
import com.zalvemex.shi_niu.bean.sign_in.SubChain;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.RuleDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.AliJumpUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 新人专享
 */

public class NewFreeActivity extends BaseActivity {
    @BindView(R.id.tv_exchange_status)
    TextView tvExchangeStatus;
    @BindView(R.id.rv_new_free)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image)
    ImageView imageHeader;
    /**
     * Page number sent to the server. Refresh and NEW_FREE events reset it to 1, load-more
     * increments it, and a failed request on a later page rolls it back by one.
     */
    private int page = 1;
    private NewFreeAdapter adapter;
    private WelfareBean.DataBean welfareDateBean;
    private AnimationDrawable frameAnim;
    /**
     * emptyView holds the no-gifts message. emptyViewTemp is a blank placeholder shown while a
     * request runs, so the real message only appears once onFinished fires.
     */
    private View emptyView, emptyViewTemp;
    private ProgressDialog progressDialog;
    /**
     * While this is true, gifts that require sharing show the share prompt instead of going on.
     * umShareListener clears it when a share starts or succeeds and sets it back to true on error
     * or cancel.
     */
    private boolean isShare = true;
    /**
     * Supplies the web URL, title, description and icon for the share prompt in getCondition.
     */
    private ShareDataBean.DataBean shareData;
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this,true)){
            //如果不支持设置深色风格为了适配一般采用默认的黑色半透明
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        progressDialog = new ProgressDialog(mContext);
        initBase();

    }


    /**
     * Both intent extras are required. If either is missing, the screen shows a toast and finishes
     * before the list, listeners or EventBus registration are set up, so the code below can assume
     * both are non-null.
     */
    private void initBase() {
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        shareData = (ShareDataBean.DataBean) getIntent().getSerializableExtra("shareData");
        if (welfareDateBean == null || shareData == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        getStatus();
        swipeRefreshLayout.autoRefresh();
        // The header background is a frame animation. onResume and onPause start and stop it
        // through start and stop.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before loading because initData only appends data, so page 1
                // replaces the old items instead of adding to them.
                page = 1;//设置页面为第一页
                adapter.setNewData(null);
                initData();

            }
        });

        //recyclerView开始
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewFreeAdapter(mContext, welfareDateBean, 0);
        recyclerView.setAdapter(adapter);
        // Load-more increments page before requesting. onError undoes the increment, so a retry
        // asks for the same page again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the redeem button reacts. A dialog is shown if the user is not a new
                // member, has already redeemed, or taps a gift whose isCash is not 1. The server
                // check in getCondition runs only when isNewMember is 1, isNewCash is 0 and isCash
                // is 1.
                if (view.getId() == R.id.tv_new_change_status) {
                    final GiftsBean.DataBean dataBean = (GiftsBean.DataBean) adapter.getItem(position);
                    if (dataBean != null) {
                        if (welfareDateBean.getIsNewMember() == 1) {
                            if (welfareDateBean.getIsNewCash() == 0) {//如果没兑换
                                if (dataBean.getIsCash() == 1) {
                                    getCondition(dataBean);
                                }else {
                                    new RuleDialog(mContext, R.style.dialog, "此商品兑完，试试别的商品吧~", new RuleDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }, "温馨提示").show();
                                }

                            } else {
                                new RuleDialog(mContext, R.style.dialog, "您已兑换，不能重复兑换", new RuleDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, "温馨提示").show();
                            }
                        } else {
                            new RuleDialog(mContext, R.style.dialog, "您不满足兑换条件", new RuleDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }, "温馨提示").show();
                        }
                    }

                }


            }
        });

        //绑定event
        EventBus.getDefault().register(this);
        //空的尽头footerView
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_sign_tips,null);
        // A footer with a welcome line sits below the list items.
        TextView tvTips = footView.findViewById(R.id.tv_tips);
        tvTips.setText("欢迎您来到更省,送您个小礼物");
        adapter.addFooterView(footView);
        // All three load-more states return the same view id, so loading, failure and end all show
        // the same view.
        LoadMoreView loadMoreView = new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_empty_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.tv_load_empty;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_load_empty;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.tv_load_empty;
            }
        };
        adapter.setLoadMoreView(loadMoreView);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_title);
        tvEmpty.setText("没有可兑换商品，快去联系导师添加");
        emptyViewTemp = getLayoutInflater().inflate(R.layout.layout_transpant_empty,null);

    }

    /**
     * The label reads 已兑换 only for a new member whose isNewCash is non-zero; every other case
     * shows 未兑换.
     */
    private void getStatus() {
        if (welfareDateBean.getIsNewMember() == 1) {
            if (welfareDateBean.getIsNewCash() == 0) {
                tvExchangeStatus.setText("未兑换");
            } else {
                tvExchangeStatus.setText("已兑换");
            }
        } else {
            tvExchangeStatus.setText("未兑换");
        }
    }

    /**
     * Each request sends app_id, a timestamp t, a sign computed as MD5 of app_id followed by t,
     * the page number, and gift_type 4.
     */
    private void initData() {
        // Swaps in the blank placeholder so the no-gifts message does not flash while the page
        // loads.
        adapter.setEmptyView(emptyViewTemp);
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/activity/integral/giftlist");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("gift_type", 4 + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    GiftsBean giftsBean = GsonUtil.GsonToBean(result, GiftsBean.class);
                    if (giftsBean != null) {
                        // A page with fewer than 20 items is treated as the last one. For example,
                        // 20 items are appended and load-more stays on, while 7 items are appended
                        // and load-more ends. A null list, a non-200 status, an unparsable body or
                        // a null result all end load-more without adding items.
                        if (giftsBean.getStatusCode() == 200) {
                            if (giftsBean.getData() == null) {
                                adapter.loadMoreEnd();
                                adapter.notifyDataSetChanged();
                            } else if (giftsBean.getData().size() < 20) {
                                adapter.addData(giftsBean.getData());
                                adapter.loadMoreEnd();//最后一页

                            } else {
                                adapter.addData(giftsBean.getData());
                                adapter.loadMoreComplete();
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreEnd();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreEnd();
                    }

                } else {
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the load-more increment. Page 1 is never decremented, so a failed refresh
                // stays on page 1.
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Runs after either success or error. It stops the refresh spinner and puts back
                // the real empty view, which shows if no items were added.
                swipeRefreshLayout.finishRefresh();
                adapter.setEmptyView(emptyView);

            }
        });
    }

    /**
     * Back closes the screen. The rule link shows the rule text carried in welfareDateBean.
     */
    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                clickRule();
                break;
            default:
                break;
        }
    }

    private void clickRule() {
        new RuleDialog(mContext, R.style.dialog, welfareDateBean.getCashRegisterNew(), new RuleDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Pausing and resuming the screen stop and restart the header animation.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }
    @Override
    public void onResume() {
        super.onResume();
        start();
    }
    /**
     * Both helpers check that frameAnim is non-null and check its running state, so a repeated
     * call does nothing extra.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
    /**
     * Delivered on the main thread. A NEW_FREE message carries the new isNewCash value. The label
     * is updated and the list is reloaded from page 1 so the items reflect the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ok(EventMsg eventMsg) {
        if (eventMsg.getEventEnum() == EventEnum.NEW_FREE) {
            welfareDateBean.setIsNewCash(eventMsg.getIsNewCash());
            getStatus();
            page = 1;
            adapter.setNewData(null);
            initData();
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_new_free;
    }

    /**
     * Unregisters this activity from EventBus, matching the registration in initBase.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Server-side check for one gift, using the same signing as initData plus gift_id. A 200
     * status goes on to the share or view-type step, and any other status shows the server message
     * in a dialog. onFinished closes the progress dialog after either success or error.
     */
    private void getCondition(final GiftsBean.DataBean dataBean) {
        progressDialog.startProgressDialog(mContext);
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/activity/integral/checkcashcondition");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        params.addBodyParameter("gift_id", dataBean.getId() + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ChangeConditionBean changeConditionBean = GsonUtil.GsonToBean(result, ChangeConditionBean.class);
                    if (changeConditionBean != null) {
                        if (changeConditionBean.getStatusCode() == 200) {
                            // A gift with isShareCondition 1 requires a share first while isShare
                            // is true. Once a share has started or succeeded, the next tap goes on
                            // to the view-type branch.
                            if (isShare&&dataBean.getIsShareCondition()==1){//分享判断
                                new RuleDialog(mContext, R.style.dialog, "好消息要分享给好朋友，分享后可兑换", new RuleDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                        // The stored share_data value is appended to the web URL
                                        // as a code query parameter, and the result is then
                                        // encoded.
                                        String jiamicode = Utils.getData(mContext, "share_data", "");
                                        String webUrl = shareData.getWebUrl() + "?code=" + jiamicode;
                                        UMWeb web = new UMWeb(encodeUrl(webUrl));
                                        // An empty title, description or icon falls back to fixed
                                        // text or a bundled image.
                                        if (TextUtils.isEmpty(shareData.getTitle())) {
                                            web.setTitle("更省");
                                        } else {
                                            web.setTitle(shareData.getTitle());
                                        }
                                        if (TextUtils.isEmpty(shareData.getDesc())) {
                                            web.setDescription("用更省，才更省");
                                        } else {
                                            web.setDescription(shareData.getDesc());
                                        }
                                        if (TextUtils.isEmpty(shareData.getIcon())) {
                                            web.setThumb(new UMImage(mContext, R.mipmap.icon_sign_share));
                                        } else {
                                            web.setThumb(new UMImage(mContext, shareData.getIcon()));
                                        }
                                        // Opens the share panel with the two SHARE_MEDIA targets.
                                        // The outcome comes back through umShareListener, which
                                        // updates isShare.
                                        new ShareAction(NewFreeActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).open();
                                    }
                                }, "温馨提示","去分享").show();
                            }else {
                                // The gift's view value picks the next step. A value of 1 opens
                                // ApplyActivity and 2 opens ApplyFicActivity, both with index 0
                                // and the gift. A value of 3 fetches a link only when the stored
                                // is_agents value equals "3", and any other value does nothing.
                                if (dataBean.getView() == 1) {
                                    Intent intent = new Intent(mContext, ApplyActivity.class);
                                    intent.putExtra("index", 0);
                                    intent.putExtra("bean", dataBean);
                                    startActivity(intent);
                                } else if (dataBean.getView() == 2) {
                                    Intent intent = new Intent(mContext, ApplyFicActivity.class);
                                    intent.putExtra("index", 0);
                                    intent.putExtra("bean", dataBean);
                                    startActivity(intent);
                                }else if (dataBean.getView() == 3){
                                    if ("3".equals(Utils.getData(mContext,"is_agents",""))){
                                        getSubChainData(dataBean);
                                    }else {
                                        Utils.showToast(mContext,"您还不是合伙人哦~",Toast.LENGTH_SHORT);
                                    }

                                }
                            }

                        } else {
                            new RuleDialog(mContext, R.style.dialog, changeConditionBean.getMessage(), new RuleDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }

                            }, "温馨提示").show();
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }
    /**
     * Requests a coupon link for the gift's goods and needs getGoodDetail to be non-null. It sends
     * the goods id, the coupon URL only when it is non-empty, and gift_id. A non-empty couponLike
     * in the response is passed to AliJumpUtil.jumpToTb.
     */
    private void getSubChainData(GiftsBean.DataBean dataBean) {
        if (dataBean.getGoodDetail()==null){
            Utils.showToast(mContext, "数据错误", Toast.LENGTH_SHORT);
            return;
        }
        // This local progress dialog is separate from the field of the same name and is closed by
        // this request's onFinished.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        String t = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/activity/integral/speedurl");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        params.addBodyParameter("goods_id",dataBean.getGoodDetail().getTaobaoId());
        if (!TextUtils.isEmpty(dataBean.getGoodDetail().getYhqLink())) {
            params.addBodyParameter("couponUrl",dataBean.getGoodDetail().getYhqLink());
        }
        params.addBodyParameter("gift_id",dataBean.getId()+"");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null parse result or null data shows nothing. A non-200 status shows the
                // server message as a toast.
                SubChain s = GsonUtil.GsonToBean(result, SubChain.class);
                if (s != null) {
                    if (s.getStatusCode() == 200) {
                        if (s.getData() != null) {
                            if (!TextUtils.isEmpty(s.getData().getCouponLike()))
                                AliJumpUtil.jumpToTb(NewFreeActivity.this, s.getData().getCouponLike());
                            else {
                                Utils.showToast(mContext, "数据丢失!", Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        Utils.showToast(mContext, s.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Keeps isShare in step with the share outcome. Start and success set it to false so the share
     * is not asked for again, while error and cancel set it back to true so the prompt returns on
     * the next tap.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            isShare = false;
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Utils.showToast(mContext, "分享成功!", Toast.LENGTH_SHORT);
            isShare = false;
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            // The not-installed case is recognised by comparing the throwable's full string form.
            if ("java.lang.Throwable: weixin not install".equals(t.toString())) {
                Utils.showToast(mContext, "您未安装微信", Toast.LENGTH_SHORT);
            } else {
                Utils.showToast(mContext, "分享失败!", Toast.LENGTH_SHORT);
            }
            if (t != null) {
                Utils.showLog("TAG", "throw====" + t.getMessage());
            }
            isShare = true;
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Utils.showToast(mContext, "分享取消!", Toast.LENGTH_SHORT);
            isShare = true;
        }
    };
    /**
     * 分享前对链接进行URL编码，保留指定的字符不编码
     *
     * @param url
     * @return
     */
    private String encodeUrl(String url) {
        // The characters listed in the second argument stay as they are, so the scheme, slashes,
        // query separators and existing percent escapes survive; every other character is
        // percent-encoded.
        return Uri.encode(url, "-![.:/,%?&=]");
    }
}
