/*
 * Offers recharge amounts as a three-column grid filled from the rechargeInfo endpoint. It then
 * pays for the chosen amount through the Alipay SDK. The index positon ties these steps together:
 * loading sets it to the default entry, a tap moves it, and paying sends that entry's id to the
 * userRecharge endpoint. The order string that endpoint returns goes to PayTask on a worker
 * thread. The result comes back through mHandler on the main thread, and a success status posts a
 * sticky CloudPayResult on EventBus. Paying is refused until the amount list has loaded
 * successfully.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.CloudPayResult;
import com.zalvemex.shi_niu.bean.cloud.AliShoppingBean;
import com.zalvemex.shi_niu.bean.cloud.MoneyInfo;
import com.zalvemex.shi_niu.bean.cloud.PayMoneyNumBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class CloudpayActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_cloudpay;
    }
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_record)
    TextView tvPayRecord;

    private GridLayoutManager gridProductManager;
    private CloudPayNumAdapter mQuickAdapter;
    /**
     * Holds the beans given to the adapter, in the same order as the money entries, so a grid
     * position, an index here and an index into getMoney() all refer to the same amount.
     */
    private ArrayList<PayMoneyNumBean> listData;
    /**
     * Set by getMoneyDetail; getShoppingDetail reads the money id from it, so it must stay the
     * response that filled the grid.
     */
    private MoneyInfo mMoneyInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);

        // 设置状态栏字体、图标颜色，true为黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The success callback of this request writes into listData and mQuickAdapter, which
        // initAdapter creates. That callback therefore must not run before initAdapter returns.
        getMoneyDetail();
        initAdapter();
    }

    private void initAdapter() {
        gridProductManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(gridProductManager);
        listData = new ArrayList<>();
        // The adapter starts empty; the amounts arrive later through addData in getMoneyDetail.
        mQuickAdapter = new CloudPayNumAdapter(R.layout.item_pay_num, null, this);
        recycler.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one bean ends up selected, and positon is moved to the tapped index for
                // the next payment request.
                for (int i = 0; i < listData.size(); i++) {
                    if (i == position) {
                        listData.get(i).setSelect(true);
                        positon = i;
                    } else {
                        listData.get(i).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The large amount text follows the tapped entry's num string.
                tvMoneyNum.setText(listData.get(position).getNum());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_pay_money, R.id.tv_pay_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_money:
                getShoppingDetail();
                break;
            case R.id.tv_pay_record:
                startActivity(new Intent(mContext, CloudRecordsActivity.class));
                break;
        }
    }
    /**
     * Kept in a field because the worker runnable reads the order string from it after onSuccess
     * has returned.
     */
    private AliShoppingBean mAliShoppingBean;
    /**
     * Tags pay results so handleMessage can tell them apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Index into both listData and the money list. It starts at 0 and is replaced by the server's
     * default index once loading succeeds.
     */
    private int positon = 0;
    private void getShoppingDetail() {
        // Without a successful rechargeInfo response there is no money id to send, so only a toast
        // is shown.
        if (mMoneyInfo == null || 200 != mMoneyInfo.getStatusCode() || mMoneyInfo.getData() == null) {
            Utils.showToast(mContext, "请求出现异常", 1);
            return;
        }
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/yunfadan/userRecharge");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        // The sign is the MD5 of the stored app_id followed by the same time string that is sent
        // as t, so both must come from the single time value.
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("t", time);
        // The entry's id is sent, not its displayed amount.
        params.addBodyParameter("money", "" + mMoneyInfo.getData().getMoney().get(positon).getId());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                mAliShoppingBean = gson.fromJson(result, AliShoppingBean.class);
                if (200 == mAliShoppingBean.getStatusCode()) {
                    // payV2 blocks until the payment flow ends, so it runs on a new thread. Its
                    // result map is handed to mHandler instead of touching views here.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CloudpayActivity.this);
                            Map<String, String> result = alipay.payV2(mAliShoppingBean.getData().getAlipay(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Utils.showToast(mContext, mAliShoppingBean.getMessage(), 1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("qwer1234555", ex.toString());
                Utils.showToast(mContext, "请求出现异常", 1);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Built with the no-argument constructor on the activity's thread, so handleMessage runs on
     * the main thread, where toasts and EventBus posting happen.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The unchecked cast relies on SDK_PAY_FLAG messages only ever carrying the
                    // map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Utils.showToast(mContext, "充值成功", 1);
                        CloudPayResult cloudPayResult = new CloudPayResult(true);
                        // Posting as sticky lets a subscriber that registers after this point
                        // still receive the result.
                        EventBus.getDefault().postSticky(cloudPayResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getMoneyDetail() {
        RequestParams params = new RequestParams("https://api.example/wxapi/api/yunfadan/rechargeInfo");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                mMoneyInfo = gson.fromJson(result, MoneyInfo.class);
                // On any other status the grid stays empty and no toast is shown.
                if (200 == mMoneyInfo.getStatusCode()) {
                    tvNotice.setText(mMoneyInfo.getData().getRecharge());
                    for(int i = 0; i < mMoneyInfo.getData().getMoney().size(); i++){
                        PayMoneyNumBean bean = new PayMoneyNumBean();
                        bean.setNum("" + mMoneyInfo.getData().getMoney().get(i).getMoney());
                        // The entry whose index equals the server's default becomes preselected.
                        // Its amount is shown and positon points at it; if the default index is
                        // out of range, nothing is selected and positon keeps its value.
                        if(i == mMoneyInfo.getData().getDefaultX()){
                            bean.setSelect(true);
                            tvMoneyNum.setText("" + mMoneyInfo.getData().getMoney().get(i).getMoney());
                            positon = i;
                        }else {
                            bean.setSelect(false);
                        }
                        listData.add(bean);
                    }
                    // The loop adds every amount to listData, and the whole list is then handed to
                    // the adapter in one call.
                    mQuickAdapter.addData(listData);
                    mQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("qwer1234555", ex.toString());
                Utils.showToast(mContext, "请求出现异常", 1);
            }

            @Override
            public void onFinished() {

            }
        });
    }

}
