/*
 * Shows one tab of a user's fan list: the title given to getInstance picks the fan type, and the
 * header controls and popups pick the sort field and the valid/invalid filter. The list is fetched
 * 20 rows per page with pull-to-refresh and load-more, and the fan totals are fetched once when
 * data is first loaded. Every sort or filter change updates fans_type, sort_field, fans_valid and
 * page, then calls swipeLayout.autoRefresh() to reload page 1. Adapter row clicks copy a phone
 * number or open the invite or details screens. A frame animation runs while the fragment is
 * resumed.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.FansDetailsActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.InviteDetailActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter.MyFanSiNewAdapter;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiTotalBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.ui.view.MyFansPop;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.Serializable;

import org.xutils.http.RequestParams;

public class MyFanSiFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only by getInstance and compared in initView with three fixed tab titles. An instance
     * not built through getInstance keeps the empty title, so it takes the last branch, fans_type
     * "3".
     */
    String mTitle = "";
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_num_youxiao)
    TextView tvNumYouxiao;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_null_2)
    TextView tvNull2;
    @BindView(R.id.tv_null_3)
    TextView tvNull3;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_yugu_tod)
    TextView tvYuguTod;
    @BindView(R.id.tv_fans_tod)
    TextView tvFansTod;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_null_4)
    TextView tvNull4;
    @BindView(R.id.tv_null_1)
    TextView tvNull1;
    @BindView(R.id.tv_invite_friends)
    TextView tvInviteFriends;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private ProgressDialog progressDialog;
    /**
     * myFansPop is the sort popup and myFansPop2 is the filter popup. Each is created anew on
     * every tap. initChange and initChange2 dismiss them, which works because their item listeners
     * are only attached inside those popups.
     */
    private MyFansPop myFansPop;
    private MyFansPop myFansPop2;
    private AnimationDrawable frameAnim;
    private Intent intent;
    private View emptyView;
    /**
     * Set to true once any of the first three options in the sort popup is picked, and never
     * reset. The three fixed sort headers use it to choose the arrow icon.
     */
    private boolean isClickMore = false;//是否点击了右边更多
    private MyFanSiNewAdapter mQuickAdapter;
    /**
     * Reset to 1 by the refresh listener, initText, initChange and initChange2, and increased by
     * load-more. A response for page 1 replaces the adapter data; any later page is appended.
     */
    private int page = 1;//当前页数
    private String fans_type = "0";//类型 0全部粉丝 1二当家粉丝 2三当家粉丝 3其他
    private String sort_field = "0";//排序字段（0注册时间 3本月预估 4本月粉丝 5最近下单 6团长进度 8成团时间）
    private String fans_valid = "0";//筛选 0全部 1有效 2无效
    /**
     * Starts false, so only the first getFenSiList call opens the progress dialog. Refresh and
     * load-more set it to true and nothing sets it back, so later loads rely on the refresh header
     * or load-more footer instead.
     */
    private boolean isRefresh = false;//是否是刷新

    public static MyFanSiFragment getInstance(String title) {
        MyFanSiFragment sf = new MyFanSiFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    protected void initView(View view) {
        // The first three titles map to fans_type 0, 1 and 2, keep the filter controls and the
        // valid-count view visible, and keep sort_field at "0". Any other title falls through to
        // the else branch.
        if (mTitle.equals("全部粉丝")) {
            fans_type = "0";
            tvShaixuan.setVisibility(View.VISIBLE);
            ivShaixuan.setVisibility(View.VISIBLE);
            tvNull2.setVisibility(View.VISIBLE);
            tvNull3.setVisibility(View.VISIBLE);
            tvNumYouxiao.setVisibility(View.VISIBLE);
        } else if (mTitle.equals("二当家")) {
            fans_type = "1";
            tvShaixuan.setVisibility(View.VISIBLE);
            ivShaixuan.setVisibility(View.VISIBLE);
            tvNull2.setVisibility(View.VISIBLE);
            tvNull3.setVisibility(View.VISIBLE);
            tvNumYouxiao.setVisibility(View.VISIBLE);
        } else if (mTitle.equals("三当家")) {
            fans_type = "2";
            tvShaixuan.setVisibility(View.VISIBLE);
            ivShaixuan.setVisibility(View.VISIBLE);
            tvNull2.setVisibility(View.VISIBLE);
            tvNull3.setVisibility(View.VISIBLE);
            tvNumYouxiao.setVisibility(View.VISIBLE);
        } else {
            // For fans_type "3", the filter and valid-count views are hidden, the first sort
            // header is relabelled, and the default sort becomes "8".
            fans_type = "3";
            tvShaixuan.setVisibility(View.GONE);
            ivShaixuan.setVisibility(View.GONE);
            tvNull2.setVisibility(View.GONE);
            tvNull3.setVisibility(View.GONE);
            tvNumYouxiao.setVisibility(View.GONE);
            tvRegisterTime.setText("成团时间");
            sort_field = "8";
        }
        isRefresh = false;
        progressDialog = new ProgressDialog(getActivity());
        // Frame animation set as the image background. onResume starts it through start() and
        // onPause stops it through stop().
        frameAnim = (AnimationDrawable) getResources().getDrawable(
                R.drawable.frame_header_anim);
        image.setBackground(frameAnim);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mQuickAdapter = new MyFanSiNewAdapter(R.layout.item_fan_si_new, getActivity());
        mQuickAdapter.setTitle(mTitle);
        rvList.setAdapter(mQuickAdapter);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Closes any progress dialog that is still open. Because isRefresh is then true,
                // this request will not open another one.
                progressDialog.stopProgressDialog();
                isRefresh = true;
                getFenSiList();
            }

        });

        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is increased before the request, so the request asks for the next page. For
                // example, after page 1 it asks for page_no 2.
                page++;
                isRefresh = true;
                getFenSiList();
            }
        }, rvList);

        // position indexes mQuickAdapter.getData(), so each child click acts on the bean shown in
        // that row.
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_copy:// 复制手机号
                        Utils.copy(mContext, mQuickAdapter.getData().get(position).getPhone());
                        // Stores the copied phone under the "my_copy" key as well as putting it on
                        // the clipboard.
                        Utils.saveData(mContext, "my_copy", mQuickAdapter.getData().get(position).getPhone());
                        Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                        break;
                    case R.id.tv_invite_des:// 邀请简介
                        // agent_id is concatenated with "" to send it as a String extra next to
                        // fans_type.
                        startActivity(new Intent(getActivity(), InviteDetailActivity.class).putExtra("fans_type", fans_type)
                                .putExtra("fans_id", mQuickAdapter.getData().get(position).getAgent_id()+""));
                        break;
                    case R.id.tv_more:// 更多
                        // The row bean is cast to Serializable to pass it whole. The bean class
                        // must implement it, or the cast throws ClassCastException.
                        startActivity(new Intent(getActivity(), FansDetailsActivity.class).putExtra("bean", (Serializable) mQuickAdapter.getData().get(position)));
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Both requests start independently and may finish in either order. Only getFenSiList is
        // repeated later, so the totals stay as first loaded even when the sort or filter changes.
        getFenSiList();
        getFenSiTotal();
    }

    /**
     * 获取粉丝总数
     */
    private void getFenSiTotal() {
        RequestParams entity = new RequestParams("https://api.example/agentservice/v1/myteam/total");
        // Only fans_type and a fixed fans_id of "0" are sent, so the totals do not depend on
        // sort_field or fans_valid.
        entity.addBodyParameter("fans_type", fans_type);
        entity.addBodyParameter("fans_id", "0");
        new GSHttpUtil(false, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                NewFanSiTotalBean newFanSiTotalBean = new Gson().fromJson(result, NewFanSiTotalBean.class);
                // The counts are written only when the code is 0 and data is non-null. Otherwise,
                // and on error, the views keep their previous text.
                if (newFanSiTotalBean.getCode() == 0 && newFanSiTotalBean.getData() != null) {
                    tvAllNum.setText(newFanSiTotalBean.getData().getTotal() + "");
                    tvNumYouxiao.setText(newFanSiTotalBean.getData().getValid_total() + "");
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
     * 获取粉丝列表
     */
    private void getFenSiList() {
        // The dialog opens only while isRefresh is false. See the field note.
        if (!isRefresh) {
            progressDialog.startProgressDialog(mContext);
        }
        RequestParams entity = new RequestParams("https://api.example/agentservice/v1/myteam/list");
        entity.addBodyParameter("fans_type", fans_type);
        entity.addBodyParameter("fans_id", "0");
        entity.addBodyParameter("sort_field", sort_field);
        // sort_type is always "0". Only sort_field and fans_valid vary with the user's choices.
        entity.addBodyParameter("sort_type", "0");
        entity.addBodyParameter("fans_valid", fans_valid);//筛选 0全部 1有效 2无效
        entity.addBodyParameter("page_size", "20");//每页条数
        entity.addBodyParameter("page_no", page + "");//页数

        new GSHttpUtil(false, mContext, entity, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                NewFanSiListBean myFanSiListBean = new Gson().fromJson(result, NewFanSiListBean.class);
                if (myFanSiListBean.getCode() == 0) {
                    // A non-empty page shows the list and the count header and hides the empty
                    // view.
                    if (myFanSiListBean.getData().getList() != null && myFanSiListBean.getData().getList().size() > 0) {

                        rlNum.setVisibility(View.VISIBLE);
                        swipeLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        if (page == 1) {
                            mQuickAdapter.setNewData(myFanSiListBean.getData().getList());
                        } else {
                            mQuickAdapter.addData(myFanSiListBean.getData().getList());
                        }

                        // A page shorter than page_size ends load-more. For example, with 45 fans:
                        // page 1 has 20 rows and page 2 has 20, so both call loadMoreComplete;
                        // page 3 has 5, so it calls loadMoreEnd.
                        if (myFanSiListBean.getData().getList().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page switches to the empty view only on page 1. With exactly 40
                        // fans, page 3 comes back empty, the rows already shown stay, and
                        // load-more simply ends.
                        if (page == 1) {
                            rlNum.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        mQuickAdapter.loadMoreEnd();
                    }

                } else {
                    // A non-zero code shows the server message as a toast and leaves the list as
                    // it was.
                    Utils.showToast(getActivity(), myFanSiListBean.getMessage(), Toast.LENGTH_SHORT);
                    if (page > 1)
                        page--;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Marks load-more as failed. Only a page 1 failure swaps to the empty view; a
                // later page keeps the rows shown and steps page back so a retry asks for it again.
                mQuickAdapter.loadMoreFail();
                if (page == 1) {
                    rlNum.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // onFinished runs after either success or error. It closes the dialog and the
                // refresh header on both paths.
                progressDialog.stopProgressDialog();
                swipeLayout.finishRefresh();
            }
        });

    }

    @OnClick({R.id.tv_register_time, R.id.tv_invite_friends, R.id.tv_fans_tod, R.id.tv_yugu_tod, R.id.tv_shaixuan, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shaixuan: //筛选
                // The filter popup's three items are routed to this fragment's onClick, which sets
                // fans_valid.
                View view1 = View.inflate(getActivity(), R.layout.pop_my_fan_si_2, null);
                myFansPop2 = new MyFansPop(getActivity(), view1);
                myFansPop2.showAsDropDown(tvShaixuan);
                view1.findViewById(R.id.tv_all).setOnClickListener(this);
                view1.findViewById(R.id.tv_youxiao).setOnClickListener(this);
                view1.findViewById(R.id.tv_wuxiao).setOnClickListener(this);
                break;
            case R.id.ll_more: //更多排序
                // The sort popup's four items are routed to onClick. For fans_type "3" the tv_3
                // option is hidden and tv_4 is relabelled, which matches the fans_type "3" branch
                // of onClick for tv_4.
                View view2 = View.inflate(getActivity(), R.layout.pop_my_fan_si_1, null);
                myFansPop = new MyFansPop(getActivity(), view2);
                myFansPop.showAsDropDown(tvMore);
                TextView tvPay = view2.findViewById(R.id.tv_4);
                if (fans_type.equals("3")) {
                    view2.findViewById(R.id.tv_3).setVisibility(View.GONE);
                    tvPay.setText("注册时间");
                } else {
                    view2.findViewById(R.id.tv_3).setVisibility(View.VISIBLE);
                    tvPay.setText("团长进度");
                }
                view2.findViewById(R.id.tv_1).setOnClickListener(this);
                view2.findViewById(R.id.tv_2).setOnClickListener(this);
                view2.findViewById(R.id.tv_3).setOnClickListener(this);
                view2.findViewById(R.id.tv_4).setOnClickListener(this);
                break;
            //邀请好友
            case R.id.tv_invite_friends:
                // An empty stored "share_data" value sends the user to login and register; any
                // stored value opens the share screen.
                String shareData = Utils.getData(getActivity(), "share_data", "");
                if (TextUtils.isEmpty(shareData)) {
                    intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ShareActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_register_time:
                // initText resets every header colour and the more-sort label and sets page to 1
                // before the new sort is chosen.
                initText();
                tvRegisterTime.setTextColor(getResources().getColor(R.color.main_color));
                ivArrow.setImageResource(isClickMore ? R.mipmap.shanglajiantou : R.mipmap.xialajiantou);
                // The default sort for this header differs by tab: "8" for fans_type "3" and "0"
                // for the others, matching the defaults set in initView.
                if (fans_type.equals("3")) {
                    sort_field = "8";
                } else {
                    sort_field = "0";
                }
                // The reload is driven by swipeLayout.autoRefresh() rather than a direct
                // getFenSiList call, so the list reloads through the refresh listener.
                swipeLayout.autoRefresh();
                rvList.scrollToPosition(0);
                break;
            case R.id.tv_yugu_tod:
                initText();
                tvYuguTod.setTextColor(getResources().getColor(R.color.main_color));
                ivArrow.setImageResource(isClickMore ? R.mipmap.shanglajiantou : R.mipmap.xialajiantou);
                // This header sends sort_field "1" as it stands, and the header after it sends
                // "2".
                sort_field = "1";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_fans_tod:
                initText();
                tvFansTod.setTextColor(getResources().getColor(R.color.main_color));
                ivArrow.setImageResource(isClickMore ? R.mipmap.shanglajiantou : R.mipmap.xialajiantou);
                sort_field = "2";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
        }
    }

    /**
     * 初始化文字颜色
     */
    private void initText() {
        // Restores all sort headers to the unselected colour and the more-sort text to its default
        // label. Resetting page here makes the next load start from page 1.
        tvRegisterTime.setTextColor(Color.parseColor("#333333"));
        tvYuguTod.setTextColor(Color.parseColor("#333333"));
        tvFansTod.setTextColor(Color.parseColor("#333333"));
        tvMore.setTextColor(Color.parseColor("#333333"));
        tvMore.setText("更多排序");
        page = 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                // Picking one of the first three sort options sets isClickMore for good, which
                // changes the arrow that the fixed headers show afterwards.
                isClickMore = true;
                tvMore.setText("本月预估");
                initChange();
                sort_field = "3";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_2:
                isClickMore = true;
                tvMore.setText("本月粉丝");
                initChange();
                sort_field = "4";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_3:
                isClickMore = true;
                tvMore.setText("最近下单");
                initChange();
                sort_field = "5";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_4:
                // tv_4 means different sorts per tab: "0" for fans_type "3", and "6" for the other
                // tabs. This matches the label set when the popup was opened.
                initChange();
                if (fans_type.equals("3")) {
                    tvMore.setText("注册时间");
                    sort_field = "0";
                    rvList.scrollToPosition(0);
                    swipeLayout.autoRefresh();
                } else {
                    tvMore.setText("团长进度");
                    sort_field = "6";
                    rvList.scrollToPosition(0);
                    swipeLayout.autoRefresh();
                }
                break;

            // Filter options set fans_valid to "0", "1" or "2" and reload. sort_field is kept, so
            // a sort and a filter can be combined.
            case R.id.tv_all:
                tvShaixuan.setText("全部");
                initChange2();
                fans_valid = "0";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_wuxiao:
                tvShaixuan.setText("无效");
                initChange2();
                fans_valid = "2";
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_youxiao:
                tvShaixuan.setText("有效");
                initChange2();
                fans_valid = "1";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
        }
    }

    /**
     * 初始化筛选文字
     */
    private void initChange2() {
        // Dismisses the filter popup, marks the filter control as active, and resets page so the
        // reload starts from page 1.
        myFansPop2.dismiss();
        tvShaixuan.setTextColor(getResources().getColor(R.color.main_color));
        ivShaixuan.setImageResource(R.mipmap.shaixuan_hong);
        page = 1;
    }

    /**
     * 初始化文字颜色
     */
    private void initChange() {
        // Dismisses the sort popup, highlights the more-sort header, greys out the three fixed
        // headers, and resets page to 1.
        myFansPop.dismiss();
        tvMore.setTextColor(getResources().getColor(R.color.main_color));
        ivArrow.setImageResource(R.mipmap.jiantou_xia_hong);
        tvRegisterTime.setTextColor(Color.parseColor("#333333"));
        tvYuguTod.setTextColor(Color.parseColor("#333333"));
        tvFansTod.setTextColor(Color.parseColor("#333333"));
        page = 1;
    }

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

    protected void start() {
        // The isRunning checks make repeated onResume and onPause calls harmless, and the null
        // check covers calls made before initView has set frameAnim.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseFragment. The @BindView ids above must exist in it.
        return R.layout.frg_my_fan_si;
    }

}
