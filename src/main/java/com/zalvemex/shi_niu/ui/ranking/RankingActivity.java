/*
 * Shows a team income ranking with two tabs and fetches the list from the rank endpoint with
 * time_type 0 or 1. The reply is split between a header and a list: the first entry fills
 * tvPhone1, tvMoney1 and tvNickName. Later entries get rank numbers starting at 2 and pass through
 * mList into a RankAdapter. initView builds the adapter before the first request. Each tab switch
 * clears the header and list, shows the progress dialog and requests again with the new type, and
 * the dialog closes when the request succeeds or fails.
 */
package com.zalvemex.shi_niu.ui.ranking;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.team_ranking.RanKingBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class RankingActivity extends BaseActivity {

    @BindView(R.id.tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String[] tabNames;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent as time_type and set from the selected tab position: 0 for the first tab, 1 for the
     * second.
     */
    private int type = 0;
    private RankAdapter mQuickAdapter;
    /**
     * Staging list for ranked rows; it is emptied and refilled on each reply with two or more
     * entries before rows go to the adapter.
     */
    private List<RanKingBean.DataBean> mList = new ArrayList<>();
    private RanKingBean ranKingBean;
    private ProgressDialog progressDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(this);
        // Covers the first request made at the end of initView; onSuccess or onError closes it.
        progressDialog.startProgressDialog(this);

        tabNames = new String[]{"今日收入排行榜", "七日收入排行榜"};
        tab.setTabData(tabNames);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {


                // Resets the header to placeholders so the previous tab's leader does not stay
                // visible while the new request runs.
                tvPhone1.setText("-");
                tvMoney1.setText("¥" + "0.00");
                tvNickName.setText("-");

                mList.removeAll(mList);
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();

                progressDialog.startProgressDialog(RankingActivity.this);
                // The two tab names give only positions 0 and 1; any other position would keep the
                // previous type.
                if (position == 0) {
                    type = 0;
                } else if (1 == position) {
                    type = 1;
                }
                getPeiHang();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getPeiHang, because the success callback and tab switching
        // both call into mQuickAdapter.
        initAdapter();
        getPeiHang();
    }

    private void initAdapter() {
        mQuickAdapter = new RankAdapter(null);
        rvList.setAdapter(mQuickAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getPeiHang() {
        RequestParams expRequest = new RequestParams("https://api.example/agentservice/v1/team/rank");
        expRequest.addBodyParameter("time_type", type + "");
        new GSHttpUtil(false, mContext, expRequest, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                ranKingBean = gson.fromJson(result, RanKingBean.class);

                // A nonzero code shows the server message as a toast and leaves the header and
                // list unchanged.
                if (0 == ranKingBean.getCode()) {
                    if (null != ranKingBean.getData()) {

                        // the first entry is shown in the header
                        if (ranKingBean.getData().size() >= 1) {

                            tvPhone1.setText(ranKingBean.getData().get(0).getPhone() + "");
                            tvMoney1.setText("¥" + ranKingBean.getData().get(0).getMoney());
                            tvNickName.setText(ranKingBean.getData().get(0).getName());
                        }

                        //适配器
                        if (ranKingBean.getData().size() > 1) {

                            // This clearing only happens with at least two entries; with exactly
                            // one entry only the header is updated.
                            mList.removeAll(mList);
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.notifyDataSetChanged();

                            // Starts at index 1 because entry 0 is the header. Index i becomes
                            // rank i + 1, so entries 1, 2 and 3 get ranks 2, 3 and 4, and
                            // RankAdapter shows badges for the first two.
                            for (int i = 1; i < ranKingBean.getData().size(); i++) {
                                ranKingBean.getData().get(i).setRank(i + 1);
                                mList.add(ranKingBean.getData().get(i));
                            }

                            // With 10 or more ranked rows only the first 9 are added. For example,
                            // a reply of 12 entries gives 11 rows, of which ranks 2 to 10 are
                            // shown. Fewer rows are all added.
                            if (mList.size() >= 10) {

                                List<RanKingBean.DataBean> mList2 = new ArrayList<>();

                                for (int i = 0; i < 9; i++) {
                                    mList2.add(mList.get(i));
                                }
                                mQuickAdapter.addData(mList2);

                            } else {
                                mQuickAdapter.addData(mList);
                            }

                            // Tells the adapter that the current load has ended.
                            mQuickAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    Utils.showToast(RankingActivity.this, ranKingBean.getMessage() + "", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.stopProgressDialog();
                // A null exception message appears as the text "null", because of the string
                // concatenation.
                Utils.showToast(RankingActivity.this, ex.getMessage() + "", Toast.LENGTH_SHORT);

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_ranking;
    }
}
