/*
 * Shows a sub-account's summary figures for four periods: last month, this month, today and
 * yesterday. initView takes the sub-account id from the fragment arguments and posts one signed
 * request right away. On a 200 status the response fills twelve text views, three per period. Any
 * other status shows the server's message as a toast, and nothing refreshes the figures after that
 * first load.
 */
package com.zalvemex.shi_niu.ui.sub_detail;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.sub_more_info.SubMoreInfoBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class SubJdMoreInfoFragment extends BaseFragment {
    /**
     * Set from the "id" argument in initView, before the request is built.
     */
    private String subId;
    @BindView(R.id.tv_last_month_jiesuan)
    TextView tvLastMonthJiesuan;
    @BindView(R.id.tv_last_month_fukuan)
    TextView tvLastMonthFukuan;
    @BindView(R.id.tv_last_month_order_count)
    TextView tvLastMonthOrderCount;
    @BindView(R.id.tv_this_month_jiesuan)
    TextView tvThisMonthJiesuan;
    @BindView(R.id.tv_this_month_fukuan)
    TextView tvThisMonthFukuan;
    @BindView(R.id.tv_this_month_order_count)
    TextView tvThisMonthOrderCount;
    @BindView(R.id.tv_yestoday_jiesuan)
    TextView tvYestodayJiesuan;
    @BindView(R.id.tv_yestoday_fukuan)
    TextView tvYestodayFukuan;
    @BindView(R.id.tv_yestoday_order_count)
    TextView tvYestodayOrderCount;
    @BindView(R.id.tv_today_jiesuan)
    TextView tvTodayJiesuan;
    @BindView(R.id.tv_today_fukuan)
    TextView tvTodayFukuan;
    @BindView(R.id.tv_today_order_count)
    TextView tvTodayOrderCount;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_more_info;
    }

    @Override
    protected void initView(View view) {
        // Throws if the fragment was created without arguments.
        subId = getArguments().getString("id");
        getSubMoreInfo();
    }

    @Override
    protected void initData() {

    }

    private void getSubMoreInfo() {
        // The same timestamp goes into both the t field and the signature, so both must come from
        // this one value.
        String timeStr = Utils.getTime();
        RequestParams requestParams = new RequestParams("https://api.app-backend.example/wxapi/api/shiniu/jd/effect/sub");
        requestParams.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        requestParams.addBodyParameter("t", timeStr);
        requestParams.addBodyParameter("aid", "" + subId);
        // The signature is the MD5 of the stored app_id followed by the timestamp; the sub-account
        // id is not part of it.
        String sign = MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + timeStr);

        requestParams.addBodyParameter("sign", sign);

        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson maps the whole body onto SubMoreInfoBean, and the status code decides
                // whether the data block is read at all.
                SubMoreInfoBean subMoreInfoBean = new Gson().fromJson(result, SubMoreInfoBean.class);
                if (200 == subMoreInfoBean.getStatusCode()) {
                    // Every period uses the same mapping: the jiesuan view shows yugu, the fukuan
                    // view shows effect, and the order-count view shows count.
                    tvLastMonthJiesuan.setText(subMoreInfoBean.getData().getLastMonth().getYugu());
                    tvLastMonthFukuan.setText(subMoreInfoBean.getData().getLastMonth().getEffect());
                    tvLastMonthOrderCount.setText(subMoreInfoBean.getData().getLastMonth().getCount());

                    tvThisMonthJiesuan.setText(subMoreInfoBean.getData().getThisMonth().getYugu());
                    tvThisMonthFukuan.setText(subMoreInfoBean.getData().getThisMonth().getEffect());
                    tvThisMonthOrderCount.setText(subMoreInfoBean.getData().getThisMonth().getCount());

                    // thisDay fills the today row, and lastDay fills the yestoday row.
                    tvTodayJiesuan.setText(subMoreInfoBean.getData().getThisDay().getYugu());
                    tvTodayFukuan.setText(subMoreInfoBean.getData().getThisDay().getEffect());
                    tvTodayOrderCount.setText(subMoreInfoBean.getData().getThisDay().getCount());

                    tvYestodayJiesuan.setText(subMoreInfoBean.getData().getLastDay().getYugu());
                    tvYestodayFukuan.setText(subMoreInfoBean.getData().getLastDay().getEffect());
                    tvYestodayOrderCount.setText(subMoreInfoBean.getData().getLastDay().getCount());
                } else {
                    // A non-200 response leaves the previous text in place and only toasts the
                    // server message.
                    Utils.showToast(getActivity(), subMoreInfoBean.getMessage(), Toast.LENGTH_SHORT);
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


}
