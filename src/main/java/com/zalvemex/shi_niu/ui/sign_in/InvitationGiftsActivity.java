/*
 * Shows a paged list of gifts that can be exchanged for invited friends, using a welfare bean and
 * share data passed in the starting Intent. initBase checks those extras, sets up the
 * pull-to-refresh layout and the adapter, and registers for EventBus. Refresh, load-more and
 * INVITATION events all lead into initData, which posts the page number and fills the adapter.
 * Tapping an item's exchange button first checks the local invite count, then getCondition asks
 * the server; on success it asks for a share first (gated by the isShare flag that umShareListener
 * toggles), opens an apply screen, or fetches a coupon link through getSubChainData. The header
 * frame animation is started in onResume and stopped in onPause.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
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

public class InvitationGiftsActivity extends BaseActivity {
    @BindView(R.id.rv_invitation)
    RecyclerView rv;

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.image)
    ImageView imageHeader;

    @BindView(R.id.tv_change_persons)
    TextView tvChangePerson;
    @BindView(R.id.tv_to_invitation)
    TextView tvInvitation;

    /**
     * Header frame animation loaded from frame_header_anim. It stays null until initBase sets it,
     * which is why start and stop test for null.
     */
    private AnimationDrawable frameAnim;
    private NewFreeAdapter adapter;
    private View emptyView;
    /**
     * Transparent placeholder shown as the empty view while a request is in flight, so the real
     * emptyView message does not appear before data arrives.
     */
    private View emptyViewTemp;
    /**
     * 1-based page number sent to the gift list. It is reset to 1 on refresh and on INVITATION
     * events, incremented on load-more, and stepped back after a failed request.
     */
    private int page = 1;
    private ProgressDialog progressDialog;

    /**
     * Holds the invite count and rule text for this screen. Item taps compare against its invite
     * count, and ok keeps that count current.
     */
    private WelfareBean.DataBean welfareDateBean;
    private ShareDataBean.DataBean shareData;


    /**
     * True while the share step is still owed: getCondition shows the share prompt only while this
     * is true and the gift requires sharing. Starting or finishing a share clears it; an error or
     * a cancel sets it back.
     */
    private boolean isShare = true;

    @Override
    public int getLayoutID() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a translucent dark status-bar colour is
        // set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        progressDialog = new ProgressDialog(mContext);
        initBase();

    }

    private void initBase() {
        // Both extras are required. Without either one, the screen shows a toast and finishes
        // before any view, adapter or listener is set up, including the EventBus registration.
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        shareData = (ShareDataBean.DataBean) getIntent().getSerializableExtra("shareData");
        if (welfareDateBean == null || shareData == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        tvChangePerson.setText(welfareDateBean.getInviteNumCash() + "");
        // Adds the underline flag to the invite link's text and keeps anti-aliasing, since
        // setFlags replaces the whole previous flag set.
        tvInvitation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        swipeRefreshLayout.autoRefresh();


        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh discards loaded pages: the page is reset and the adapter emptied
                // before initData asks for page 1, so addData in the response starts from a clean
                // list.
                page = 1;
                adapter.setNewData(null);
                initData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Built with the same welfareDateBean instance that ok later updates.
        adapter = new NewFreeAdapter(mContext, welfareDateBean, 2);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances the page before fetching; onError in initData steps it back,
                // so the failed page is requested again next time.
                page++;
                initData();
            }
        }, rv);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_new_change_status:
                        GiftsBean.DataBean dataBean = (GiftsBean.DataBean) adapter.getItem(position);
                        if (dataBean != null) {

                            // An item is exchangeable only when isCash is 1 and the local invite
                            // count reaches its cashValue. For example, 3 invites against a
                            // cashValue of 5 shows the not-eligible dialog and never calls the
                            // server, while 5 or more goes on to getCondition.
                            if (dataBean.getIsCash() == 1) {
                                if (welfareDateBean.getInviteNumCash() >= dataBean.getCashValue()) {

                                    getCondition(dataBean);
                                } else {

                                    new RuleDialog(mContext, R.style.dialog, "您还不满足兑换条件，快去做任务吧！", new RuleDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }, "温馨提示").show();
                                }
                            } else {

                                // Any isCash other than 1 gets this dialog, whatever the invite
                                // count.
                                new RuleDialog(mContext, R.style.dialog, "此商品兑完，试试别的商品吧~", new RuleDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();

                                    }
                                }, "温馨提示").show();

                            }
                        }


                        break;
                    default:
                        break;
                }
            }
        });
        // Registered only after the extras check passes; from then on, ok receives events on the
        // main thread until onDestroy unregisters.
        EventBus.getDefault().register(this);

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_sign_tips, null);
        TextView tvTips = footerView.findViewById(R.id.tv_tips);
        tvTips.setText("邀请好朋友，大家有奖励~");
        adapter.addFooterView(footerView);
        // All three load-more states point at the same tv_load_empty view, so loading, failure and
        // end look alike at the bottom of the list.
        adapter.setLoadMoreView(new LoadMoreView() {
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
        });

        // emptyView carries the no-gifts message and is only swapped in by initData's onFinished,
        // after a request completes.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_empty_title);
        tvTitle.setText("没有可兑换商品，快去联系导师添加");
        emptyViewTemp = getLayoutInflater().inflate(R.layout.layout_transpant_empty, null);

    }

    /**
     * Fetches the current page of gifts and appends it to the adapter. The request is signed with
     * the MD5 of app_id concatenated with the timestamp t, and gift_type is fixed at 3.
     */
    private void initData() {

        // Switched to the transparent view first, so an empty list does not show the no-gifts text
        // while waiting; onFinished restores emptyView.
        adapter.setEmptyView(emptyViewTemp);
        String time = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/giftlist");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("gift_type", "3");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {

                if (response != null) {
                    GiftsBean giftsBean = GsonUtil.GsonToBean(response, GiftsBean.class);
                    if (giftsBean != null) {
                        if (giftsBean.getStatusCode() == 200) {
                            // A 200 with no data list ends paging. notifyDataSetChanged makes the
                            // adapter redraw, which shows the empty view if nothing was loaded.
                            if (giftsBean.getData() == null) {
                                adapter.loadMoreEnd();
                                adapter.notifyDataSetChanged();
                            } else {

                                // A page of fewer than 20 items is treated as the last one: 15
                                // items call loadMoreEnd, while exactly 20 call loadMoreComplete
                                // so another load-more can fire. The load-more state is set before
                                // addData appends the items.
                                if (giftsBean.getData().size() < 20) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                adapter.addData(giftsBean.getData());

                            }

                        } else {
                            // A non-200 status, an unparsable body and a null response are all
                            // treated as the end of the list rather than as a failure, so no retry
                            // is offered.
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
                // Only pages past the first are stepped back, which keeps page at 1 or more;
                // loadMoreFail leaves the loaded list as it was.
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, ending the refresh spinner and putting the
                // real empty view back.
                swipeRefreshLayout.finishRefresh();
                adapter.setEmptyView(emptyView);
            }
        });

    }

    /**
     * Handles clicks on the three views that the view binding wires to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_to_invitation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                clickRule();
                break;
            case R.id.tv_to_invitation:
                // Opens the poster screen with the same welfare bean; nothing is read back from it
                // here.
                Intent intent = new Intent(mContext, InvitationPosterActivity.class);
                intent.putExtra("welfareDateBean", welfareDateBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps the header animation from running while
        // the screen is not in front.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // The isRunning checks make start and stop harmless when lifecycle calls repeat.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ok(EventMsg msg) {
        if (msg.getEventEnum() == EventEnum.INVITATION) {
            welfareDateBean.setInviteNumCash(msg.getInviteNumCash());
            tvChangePerson.setText(msg.getInviteNumCash() + "");
            page = 1;
            adapter.setNewData(null);
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initBase.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 點擊規則
     */
    private void clickRule() {
        // Shows the rule text supplied by the welfare bean in the shared RuleDialog.
        new RuleDialog(mContext, R.style.dialog, welfareDateBean.getCashInvite(), new RuleDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 查看兌換條件
     *
     * @param dataBean
     */

    private void getCondition(GiftsBean.DataBean dataBean) {
        // Asks the server whether the gift can be exchanged now, with a progress dialog shown
        // until onFinished. A 200 leads to the share prompt or to one of the next steps chosen by
        // the item's view value. Any other status shows the server's message, and an empty or
        // unparsable body does nothing beyond closing the progress dialog.
        progressDialog.startProgressDialog(mContext);
        String time = Utils.getTime();
        String appid = Utils.getData(mContext, "app_id", "");

        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/checkcashcondition");
        params.addBodyParameter("app_id", appid);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appid + time));
        params.addBodyParameter("gift_id", dataBean.getId() + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    ChangeConditionBean changeConditionBean = GsonUtil.GsonToBean(response, ChangeConditionBean.class);
                    if (changeConditionBean != null) {

                        if (changeConditionBean.getStatusCode() == 200) {

                            // The share prompt wins only while isShare is true and the gift asks
                            // for sharing. Once a share has started, isShare is false, so the next
                            // tap on the item goes to the view branch instead.
                            if (isShare && dataBean.getIsShareCondition() == 1) {
                                new RuleDialog(mContext, R.style.dialog, "好消息要分享给好朋友，分享后可兑换", new RuleDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                        /**
                                         * 进行分享
                                         */

                                        UMWeb web = null;
                                        // The share link is the configured web URL plus a code
                                        // taken from the stored share_data value, passed through
                                        // encodeUrl before UMWeb receives it.
                                        String invite = Utils.getData(mContext, "share_data", "");
                                        String url = shareData.getWebUrl() + "?code=" + invite;
                                        String encodeUrl = encodeUrl(url);
                                        web = new UMWeb(encodeUrl);
                                        // An empty title, description or icon in the share data
                                        // falls back to fixed text or a bundled icon, so the card
                                        // has all three.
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
                                        // Offers WeChat friends and Moments as targets;
                                        // umShareListener updates isShare from the outcome.
                                        new ShareAction(InvitationGiftsActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).open();
                                    }
                                }, "温馨提示", "去分享").show();
                            } else {
                                // view picks the next step: 1 and 2 open the two apply screens
                                // with the gift, index 2 and the welfare bean; 3 goes to the
                                // coupon link; any other value does nothing.
                                if (dataBean.getView() == 1) {
                                    Intent intent = new Intent(mContext, ApplyActivity.class);
                                    intent.putExtra("bean", dataBean);
                                    intent.putExtra("index", 2);
                                    intent.putExtra("welfareDateBean", welfareDateBean);
                                    startActivity(intent);
                                } else if (dataBean.getView() == 2) {
                                    Intent intent = new Intent(mContext, ApplyFicActivity.class);
                                    intent.putExtra("bean", dataBean);
                                    intent.putExtra("index", 2);
                                    intent.putExtra("welfareDateBean", welfareDateBean);
                                    startActivity(intent);
                                } else if (dataBean.getView() == 3) {
                                    /**
                                     * 区分是否是合伙人，是直接跳转下一环（跳转），
                                     * 不是提示
                                     */
                                    String isAgenst = Utils.getData(mContext, "is_agents", "");
                                    // Only a stored is_agents value of "3" may fetch the coupon
                                    // link; any other value, including the empty default, gets a
                                    // toast.
                                    if ("3".equals(isAgenst)) {
                                        getSubChainData(dataBean);
                                    } else {
                                        Utils.showToast(mContext, "您还不是合伙人哦~", Toast.LENGTH_SHORT);
                                    }
                                }
                            }

                        } else {

                            // A non-200 check shows the server's message in a dialog, with no
                            // further step.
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
            public void onFinished() {
                // Closes the progress dialog whether the check succeeded or failed.
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * 处理分享链接中含有特殊参数的情况
     *
     * @param url
     * @return
     */
    private String encodeUrl(String url) {
        // Uri.encode leaves the listed characters as they are and percent-encodes the rest. The
        // URL's scheme, path, query separators and existing escapes survive, while a space in the
        // code, for example, becomes %20.
        return Uri.encode(url, "-![.:/,%?&=]");
    }

    /**
     * 获取淘宝链接
     */

    private void getSubChainData(GiftsBean.DataBean dataBean) {
        // Requests a coupon link for the gift's goods and passes it to AliJumpUtil.jumpToTb. A
        // gift without goods detail is rejected with a toast before any request is made.
        if (dataBean.getGoodDetail() == null) {
            Utils.showToast(mContext, "数据错误", Toast.LENGTH_SHORT);
            return;
        }


        // A separate progress dialog is created for this request and closed in its own onFinished.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);

        final String time = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/speedurl");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("goods_id", dataBean.getGoodDetail().getTaobaoId());
        // couponUrl is sent only when the goods detail has a non-empty coupon link.
        if (!TextUtils.isEmpty(dataBean.getGoodDetail().getYhqLink())) {
            params.addBodyParameter("couponUrl", dataBean.getGoodDetail().getYhqLink());
        }
        params.addBodyParameter("gift_id", dataBean.getId() + "");

        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {

                // A 200 with a link opens it; a 200 with an empty link shows a toast; a 200
                // without data does nothing; other statuses show the server's message.
                SubChain subChain = GsonUtil.GsonToBean(response, SubChain.class);
                if (subChain != null) {
                    if (subChain.getStatusCode() == 200) {
                        if (subChain.getData() != null) {
                            if (!TextUtils.isEmpty(subChain.getData().getCouponLike())) {
                                /**
                                 *
                                 * 前往领券，调起淘宝
                                 */
                                //跳转淘宝
                                AliJumpUtil.jumpToTb(InvitationGiftsActivity.this, subChain.getData().getCouponLike());
                            } else {
                                Utils.showToast(mContext, "数据丢失!", Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        Utils.showToast(mContext, subChain.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFinished() {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Tracks the share outcome in isShare: starting or finishing a share marks the step as done,
     * while an error or a cancel brings the prompt back for the next tap.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            isShare = false;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast(mContext, "分享成功!", Toast.LENGTH_SHORT);
            isShare = false;
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A missing WeChat client is recognised by comparing the error's full toString text.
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
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast(mContext, "分享取消!", Toast.LENGTH_SHORT);
            isShare = true;
        }
    };

}
