/*
 * Shows a paged, sortable and filterable list of fans records for the fans_type and fans_id passed
 * in the launching Intent, plus total and valid counts above it. initView wires the list,
 * pull-to-refresh and load-more listeners, then requests the totals once and page 1 of the list.
 * The sort tabs, the "more" sort popup and the filter popup only change the shared page,
 * sort_field and fans_valid fields and then trigger a refresh. getFenSiList reads those fields at
 * call time, so each request reflects the latest choice. A frame animation in the header runs only
 * while the screen is resumed.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.adapter.MyFanSiNewAdapter;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiListBean;
import com.zalvemex.shi_niu.ui.fen_si.new_fans.bean.NewFanSiTotalBean;
import com.zalvemex.shi_niu.ui.view.MyFansPop;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class InviteDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bangzhu)
    ImageView ivBangzhu;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.rb_yugu_day)
    TextView rbYuguDay;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rb_yugu_month)
    TextView rbYuguMonth;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rb_reg_time)
    TextView rbRegTime;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rb_fans_day)
    TextView rbFansDay;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.tv_num_youxiao)
    TextView tvNumYouxiao;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    /**
     * 1-based page number sent as page_no. It is reset to 1 by a refresh or by initNewText, and
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Both popups are kept in fields so that onClick, which handles their buttons, can dismiss
     * them through initChange and initChange2.
     */
    private MyFansPop myFansPop;
    private MyFansPop myFansPop2;
    private View emptyView;
    private RelativeLayout ll_empty;
    private MyFanSiNewAdapter mQuickAdapter;
    private String fans_type = "";
    /**
     * Validity filter code sent with every list request. The filter popup sets it to "0", "1" or
     * "2", and "0" goes with the "全部" option.
     */
    private String fans_valid = "0";
    private String fans_id = "";
    /**
     * Sort code sent as sort_field. The default "1" matches the rb_yugu_day tab, which is the one
     * the tabs set to "1".
     */
    private String sort_field = "1";
    /**
     * Starts false so the blocking progress dialog appears for the first load. Refresh and
     * load-more set it to true and nothing sets it back, so later loads show no dialog.
     */
    private boolean isRefresh = false;
    private ProgressDialog progressDialog;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //状态栏颜色修改
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme reports false when it cannot switch the status bar to dark icons,
        // and only then is a fixed status bar color applied instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true))
            StatusBarUtil.setStatusBarColor(this, 0x55000000);

        // These extras are passed unchanged as body parameters to both the total and the list
        // requests.
        fans_type = getIntent().getStringExtra("fans_type");
        fans_id = getIntent().getStringExtra("fans_id");
        isRefresh = false;
        progressDialog = new ProgressDialog(this);
        // The empty layout is inflated against the list's parent only for its layout params and is
        // not attached here. It is handed to the adapter later, when a first page comes back empty
        // or fails.
        emptyView = getLayoutInflater().inflate(R.layout.empty_my_fans, (ViewGroup) rvList.getParent(), false);
        ll_empty = emptyView.findViewById(R.id.ll_empty);
        emptyView.findViewById(R.id.tv_2).setVisibility(View.GONE);//加入拼团按钮隐藏
        emptyView.findViewById(R.id.tv_invite_friends).setVisibility(View.GONE);//邀请微信好友按钮隐藏
        // The animation is only prepared here. onResume starts it, and onResume runs after
        // initView in the activity lifecycle.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        image.setBackground(frameAnim);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mQuickAdapter = new MyFanSiNewAdapter(R.layout.item_fan_si_new, this);
        rvList.setAdapter(mQuickAdapter);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always reloads from the first page, so the onSuccess branch
                // for page 1 replaces the adapter data instead of appending to it.
                page = 1;
                // The refresh layout shows its own indicator, so any dialog still open from the
                // initial load is closed first.
                progressDialog.stopProgressDialog();
                isRefresh = true;
                getFenSiList();
            }
        });

        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy:
                        // Copies the row's phone to the clipboard and also saves it under the
                        // "my_copy" key in local data.
                        Utils.copy(mContext, mQuickAdapter.getData().get(position).getPhone());
                        Utils.saveData(mContext, "my_copy", mQuickAdapter.getData().get(position).getPhone());
                        Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                        break;
                    case R.id.tv_more:
                        // The row bean is handed to FansDetailsActivity as an Intent extra, so
                        // putExtra requires it to be Serializable or Parcelable.
                        startActivity(new Intent(InviteDetailActivity.this, FansDetailsActivity.class).putExtra("bean", mQuickAdapter.getData().get(position)));
                        break;
                }
            }
        });

        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If that request fails, the value is
                // stepped back and loadMoreFail is reported to the adapter.
                page++;
                isRefresh = true;
                getFenSiList();
            }
        }, rvList);

        // The totals are requested only here, so changing the sort or filter refreshes the list
        // but leaves the counts as they were.
        getFenSiTotal();
        getFenSiList();
    }


    /**
     * Fills tvAllNum and tvNumYouxiao from the response's total and valid_total when code is 0 and
     * data is present. Errors and other codes leave the views untouched.
     */
    private void getFenSiTotal() {
        RequestParams params = new RequestParams("https://gateway.app.example/agentservice/v1/myteam/total");
        params.addBodyParameter("fans_type", fans_type);
        params.addBodyParameter("fans_id", fans_id);

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onSuccess(String result) {
                NewFanSiTotalBean fanSiTotalBean = new Gson().fromJson(result, NewFanSiTotalBean.class);
                if (fanSiTotalBean.getCode() == 0) {
                    if (fanSiTotalBean.getData() != null) {
                        tvAllNum.setText(fanSiTotalBean.getData().getTotal() + "");
                        tvNumYouxiao.setText(fanSiTotalBean.getData().getValid_total() + "");
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Loads one page of 20 records using the current page, sort_field and fans_valid. Page 1
     * replaces the adapter data, and later pages are appended.
     */
    private void getFenSiList() {
        if (!isRefresh)
            progressDialog.startProgressDialog(mContext);
        RequestParams params = new RequestParams("https://gateway.app.example/agentservice/v1/myteam/list");
        params.addBodyParameter("fans_type", fans_type);
        params.addBodyParameter("fans_id", fans_id);
        params.addBodyParameter("sort_field", sort_field);
        params.addBodyParameter("sort_type", "0");
        params.addBodyParameter("fans_valid", fans_valid);
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("page_no", page + "");

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure the refresh spinner is stopped, load-more is marked failed, and the
                // empty view replaces the list with the count row hidden.
                if (swipeLayout != null)
                    swipeLayout.finishRefresh();
                mQuickAdapter.loadMoreFail();
                if (page > 1)
                    page--;
                mQuickAdapter.setEmptyView(emptyView);
                ll_empty.setVisibility(View.VISIBLE);
                rlNum.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String result) {
                NewFanSiListBean listBean = new Gson().fromJson(result, NewFanSiListBean.class);
                if (listBean.getCode() == 0) {
                    if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        rlNum.setVisibility(View.VISIBLE);
                        // For example, with 45 records: page 1 sets 20 rows, page 2 appends 20,
                        // and page 3 appends 5.
                        if (page == 1) {
                            mQuickAdapter.setNewData(listBean.getData().getList());
                        } else {
                            mQuickAdapter.addData(listBean.getData().getList());
                        }

                        // A page shorter than page_size means there is nothing more, so load-more
                        // is ended. In the example above, page 3 returns 5 rows and ends it.
                        if (listBean.getData().getList().size() < 20) {
                            mQuickAdapter.loadMoreEnd();
                        } else {
                            mQuickAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page 1 clears the list and shows the empty view. An empty later
                        // page, for example page 3 when exactly 40 records exist, only ends
                        // load-more.
                        if (page == 1) {
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.setEmptyView(emptyView);
                            ll_empty.setVisibility(View.VISIBLE);
                            rlNum.setVisibility(View.GONE);
                        }
                        mQuickAdapter.loadMoreEnd();
                    }
                } else {
                    if (page > 1)
                        page--;
                    mQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinished() {
                // onFinished runs after both success and error, so the dialog and the refresh
                // indicator are always closed here.
                progressDialog.stopProgressDialog();
                swipeLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_more, R.id.rb_yugu_day, R.id.rb_yugu_month, R.id.rb_reg_time, R.id.rb_fans_day, R.id.tv_shaixuan, R.id.iv_bangzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bangzhu:
                // The help page address is built from the stored base_url value, with a default
                // used when none is stored, plus a fixed article path. It is prefixed with
                // "activity+" before being handed to Utils.clickMethodActivity.
                Utils.clickMethodActivity(mContext, "fans", "activity+" + Utils.getData(mContext, "base_url", "https://pages.app.example/") + "GS-article/index.html?alias=wdtd");//我的团队-帮助
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, MyFansSearchActivity.class));
                break;
            case R.id.ll_more:
                // A new popup and view are built on every tap. Its visible buttons report back to
                // this activity's onClick.
                View more = View.inflate(this, R.layout.pop_my_fan_si_1, null);
                myFansPop = new MyFansPop(this, more);
                myFansPop.showAsDropDown(tvMore);
                more.findViewById(R.id.tv_1).setVisibility(View.GONE);//更多排序第一个按钮隐藏
                more.findViewById(R.id.tv_2).setOnClickListener(this);
                more.findViewById(R.id.tv_3).setVisibility(View.GONE);//更多排序中间一个按钮隐藏
                more.findViewById(R.id.tv_3).setOnClickListener(this);
                more.findViewById(R.id.tv_4).setOnClickListener(this);
                more.findViewById(R.id.tv_5).setVisibility(View.GONE);//更多排序最后一个按钮隐藏
                break;
            case R.id.rb_yugu_day:
                // The first call resets every tab to the unselected style. The second highlights
                // only the tapped tab and also resets page to 1.
                initNewText(false, false, false, false, false);
                initNewText(true, false, false, false, false);
                sort_field = "1";
                rvList.scrollToPosition(0);
                // autoRefresh starts the refresh layout's refresh, whose registered listener
                // resets page and calls getFenSiList with the new sort_field.
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_yugu_month:
                initNewText(false, false, false, false, false);
                initNewText(false, true, false, false, false);
                sort_field = "3";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_reg_time:
                initNewText(false, false, false, false, false);
                initNewText(false, false, true, false, false);
                sort_field = "0";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.rb_fans_day:
                initNewText(false, false, false, false, false);
                initNewText(false, false, false, true, false);
                sort_field = "2";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_shaixuan:
                // The filter popup's three options are also routed to onClick, which sets
                // fans_valid and refreshes.
                View shaixuan = View.inflate(this, R.layout.pop_my_fan_si_2, null);
                myFansPop2 = new MyFansPop(this, shaixuan);
                myFansPop2.showAsDropDown(tvShaixuan);
                shaixuan.findViewById(R.id.tv_all).setOnClickListener(this);
                shaixuan.findViewById(R.id.tv_youxiao).setOnClickListener(this);
                shaixuan.findViewById(R.id.tv_wuxiao).setOnClickListener(this);
                break;
        }
    }

    /**
     * Applies one selection state across the four tabs and the "more" entry. Each flag picks the
     * highlight or the normal text color, and the first four also show or hide the tab's underline
     * view. The "more" label always goes back to its default text, so callers that need another
     * label must set it afterwards.
     */
    private void initNewText(boolean yuguDay, boolean yuguMonth, boolean regTime, boolean fansDay, boolean more) {
        rbYuguDay.setTextColor(yuguDay ? Color.parseColor("#FF4C22") : Color.parseColor("#333333"));
        rbYuguMonth.setTextColor(yuguMonth ? Color.parseColor("#FF4C22") : Color.parseColor("#333333"));
        rbRegTime.setTextColor(regTime ? Color.parseColor("#FF4C22") : Color.parseColor("#333333"));
        rbFansDay.setTextColor(fansDay ? Color.parseColor("#FF4C22") : Color.parseColor("#333333"));
        tvMore.setTextColor(more ? Color.parseColor("#FF4C22") : Color.parseColor("#333333"));//更多排序
        tvMore.setText("更多排序");//点击更多排序恢复初始值
        ivArrow.setImageResource(more ? R.mipmap.jiantou_xia_hong : R.mipmap.xialajiantou);//更多排序小箭头
        view1.setVisibility(yuguDay ? View.VISIBLE : View.GONE);
        view2.setVisibility(yuguMonth ? View.VISIBLE : View.GONE);
        view3.setVisibility(regTime ? View.VISIBLE : View.GONE);
        view4.setVisibility(fansDay ? View.VISIBLE : View.GONE);
        // Any change of tab restarts paging so the next request asks for page 1.
        page = 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_2:
                initChange();
                // The label is set after initChange because initChange runs initNewText, which
                // resets tvMore to its default text.
                tvMore.setText("本月粉丝");
                sort_field = "4";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_3:
                initChange();
                tvMore.setText("最近下单");
                sort_field = "5";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_4:
                initChange();
                tvMore.setText("团长进度");
                sort_field = "6";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_all:
                tvShaixuan.setText("全部");
                // initChange2 only dismisses the filter popup and recolors the filter entry. It
                // leaves the tab styling and sort_field unchanged, so the filter combines with the
                // current sort.
                initChange2();
                fans_valid = "0";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_youxiao:
                tvShaixuan.setText("有效");
                initChange2();
                fans_valid = "1";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
            case R.id.tv_wuxiao:
                tvShaixuan.setText("无效");
                initChange2();
                fans_valid = "2";
                rvList.scrollToPosition(0);
                swipeLayout.autoRefresh();
                break;
        }
    }

    private void initChange2() {
        // Only reachable from buttons inside myFansPop2, so the popup has already been created
        // when this runs.
        myFansPop2.dismiss();
        tvShaixuan.setTextColor(Color.parseColor("#FF4C22"));
        ivShaixuan.setImageResource(R.mipmap.shaixuan_hong);
    }

    /**
     * Dismisses the sort popup and marks the "more" entry as the active sort, clearing all four
     * tab highlights and resetting page to 1.
     */
    private void initChange() {
        myFansPop.dismiss();
        initNewText(false, false, false, false, false);
        initNewText(false, false, false, false, true);
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_invite_detail;
    }

    /**
     * Remains null until initView assigns it, which is why start and stop check for null.
     */
    private AnimationDrawable frameAnim;
    @BindView(R.id.image)
    ImageView image;

    @Override
    public void onPause() {
        // Stopping the animation while paused and restarting it in onResume keeps it running only
        // while the screen is visible.
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    protected void start() {
        // The isRunning checks make start and stop safe to call repeatedly across pause and resume
        // cycles.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
}
