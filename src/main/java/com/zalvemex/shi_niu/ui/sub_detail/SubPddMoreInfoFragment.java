/*
 * Shows earnings summaries for one sub account over last month, this month, yesterday and today.
 * initView reads the id from the fragment's arguments and posts a signed request through
 * GSHttpUtil right away. On success, Gson parses the JSON into SubMoreInfoBean and the values go
 * into the twelve bound TextViews; otherwise the server's message is shown in a toast. The views
 * must already be bound when the callback runs, because it writes to them directly.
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

public class SubPddMoreInfoFragment extends BaseFragment {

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
    /**
     * Taken from the "id" argument and sent as the aid body parameter.
     */
    private String subId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_more_info;
    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null and hold an "id" entry set by whoever creates this
        // fragment; a missing bundle throws here.
        subId = getArguments().getString("id");

        getSubMoreInfo();
    }

    private void getSubMoreInfo() {
        // The same timestamp goes into both the t parameter and the signature, so both must come
        // from this one call.
        String t = Utils.getTime();
        RequestParams request = new RequestParams("https://api.example/wxapi/api/shiniu/pdd/effect/sub");
        request.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        request.addBodyParameter("t", t);
        request.addBodyParameter("aid", "" + subId);
        // The signature is the MD5 of the stored app_id followed by t; for example, app_id "abc"
        // with t "123" hashes "abc123".
        request.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + t));

        new GSHttpUtil(true, mContext,request,new GSHttpUtil.GSHttpListener(){
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                SubMoreInfoBean bean = gson.fromJson(result, SubMoreInfoBean.class);
                // Any status other than 200 shows getMessage in a toast and leaves the views as
                // they were.
                if (200 == bean.getStatusCode()) {
                    // For every period, the Jiesuan view shows getYugu, the Fukuan view shows
                    // getEffect and the OrderCount view shows getCount.
                    tvLastMonthJiesuan.setText(bean.getData().getLastMonth().getYugu());
                    tvLastMonthFukuan.setText(bean.getData().getLastMonth().getEffect());
                    tvLastMonthOrderCount.setText(bean.getData().getLastMonth().getCount());

                    tvThisMonthJiesuan.setText(bean.getData().getThisMonth().getYugu());
                    tvThisMonthFukuan.setText(bean.getData().getThisMonth().getEffect());
                    tvThisMonthOrderCount.setText(bean.getData().getThisMonth().getCount());

                    tvTodayJiesuan.setText(bean.getData().getThisDay().getYugu());
                    tvTodayFukuan.setText(bean.getData().getThisDay().getEffect());
                    tvTodayOrderCount.setText(bean.getData().getThisDay().getCount());

                    tvYestodayJiesuan.setText(bean.getData().getLastDay().getYugu());
                    tvYestodayFukuan.setText(bean.getData().getLastDay().getEffect());
                    tvYestodayOrderCount.setText(bean.getData().getLastDay().getCount());
                } else {
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
