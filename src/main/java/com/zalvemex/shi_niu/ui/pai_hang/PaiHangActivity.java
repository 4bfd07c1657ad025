/*
 * Shows an agent income ranking with two tabs, where the top three entries of the response fill
 * fixed podium text views and any later entries fill a RecyclerView list. initView sets up the
 * tabs, list and adapter, shows a progress dialog, then fetches with type 1. Picking a tab clears
 * the podium and list, sets type to position + 1 and fetches again. The type field is the only
 * request input and is shared between the tab listener and getPaiHangList, so it must be set
 * before each fetch runs.
 */
package com.zalvemex.shi_niu.ui.pai_hang;

import android.os.Bundle;
import android.view.View;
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
import com.zalvemex.shi_niu.bean.pai_hang.DataBean;
import com.zalvemex.shi_niu.bean.pai_hang.PaiHangBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class PaiHangActivity extends BaseActivity {
    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    private String[] tabNames;
    private View headView;
    private LinearLayoutManager linearLayoutManager;
    private PaiHangAdapter mQuickAdapter;
    /**
     * Ranking kind sent to the server: tab position 0 gives 1 and position 1 gives 2. It starts at
     * 1, the value the first fetch in initView uses.
     */
    private int type = 1;
    /**
     * Holds rows from index 3 onward of the latest response. It is emptied before each refill so
     * rows from the other tab never mix in.
     */
    private List<DataBean> mList = new ArrayList<>();
    private PaiHangBean paiHangBean;
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_pai_hang;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The dialog is started before the first fetch and stopped only in onSuccess.
        progressDialog = new ProgressDialog(this);
        progressDialog.startProgressDialog(this);
        tabNames = new String[]{"今日收入排行榜", "七日收入排行榜"};
        tab.setTabData(tabNames);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Resets the podium to blank phones and a bare currency sign, so the previous
                // tab's values are not shown while the new request is in flight.
                tvPhone1.setText("");
                tvPhone2.setText("");
                tvPhone3.setText("");
                tvMoney1.setText("¥");
                tvMoney2.setText("¥");
                tvMoney3.setText("¥");
                // Empties both the backing list and the adapter before the reload. The adapter
                // exists by now because initAdapter runs later in this same initView call, before
                // any tab event can arrive.
                mList.removeAll(mList);
                mQuickAdapter.setNewData(null);
                mQuickAdapter.notifyDataSetChanged();
                progressDialog.startProgressDialog(PaiHangActivity.this);
                // Maps tab position to the request type, e.g. position 1 gives type 2.
                type = (position + 1);
                getPaiHangList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        // The adapter must exist before getPaiHangList, because its callback writes rows into it.
        initAdapter();
        getPaiHangList();


    }


    private void initAdapter() {
        // Starts with no rows; rows arrive through addData in the fetch callback.
        mQuickAdapter = new PaiHangAdapter(null);

        rvList.setAdapter(mQuickAdapter);

    }

    /**
     * Posts type as a body parameter. On a status code of 200 with non-null data, it splits the
     * entries: 0 to 2 fill the podium and 3 and up go to the adapter. For example, 10 entries give
     * three podium slots and seven list rows; exactly 3 fill only the podium; 1 or 2 fill neither.
     * Any other status code shows a short toast.
     */
    private void getPaiHangList() {
        RequestParams params = new RequestParams("https://gwapi.example/wxapi/api/shiniu/agent_ranking");
        final int requestType = type;
        params.addBodyParameter("type", requestType + "");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String response) {
                Utils.showLog("TAG", response);
                if (requestType != type) {
                    return;
                }
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                paiHangBean = gson.fromJson(response, PaiHangBean.class);
                if (200 == paiHangBean.getStatusCode()) {
                    if (paiHangBean.getData() != null) {
                        // the first three entries fill the podium, the rest go to the list
                        if (paiHangBean.getData().size() >= 3) {
                            tvPhone1.setText("" + paiHangBean.getData().get(0).getPhone());
                            tvPhone2.setText("" + paiHangBean.getData().get(1).getPhone());
                            tvPhone3.setText("" + paiHangBean.getData().get(2).getPhone());
                            tvMoney1.setText("¥" + paiHangBean.getData().get(0).getEffect());
                            tvMoney2.setText("¥" + paiHangBean.getData().get(1).getEffect());
                            tvMoney3.setText("¥" + paiHangBean.getData().get(2).getEffect());
                        }
                        if (paiHangBean.getData().size() > 3) {
                            // Clears earlier rows so that a repeated success replaces the list
                            // rather than appending to it.
                            mList.removeAll(mList);
                            mQuickAdapter.setNewData(null);
                            mQuickAdapter.notifyDataSetChanged();
                            for (int i = 3; i < paiHangBean.getData().size(); i++) {
                                mList.add(paiHangBean.getData().get(i));
                            }
                            mQuickAdapter.addData(mList);
                            mQuickAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    Utils.showToast(PaiHangActivity.this, "暂无数据", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestType != type) {
                    return;
                }
                progressDialog.stopProgressDialog();
                Utils.showToast(PaiHangActivity.this, "加载失败", Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * The back icon closes the screen; the binding class wires it through a debounced click
     * listener.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
