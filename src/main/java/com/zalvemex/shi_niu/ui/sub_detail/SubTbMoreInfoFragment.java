/*
 * Loads one sub account's statistics once, when the view is set up, and fills twelve TextViews:
 * three values (yugu, effect, count) for each of four periods (lastMonth, thisMonth, lastDay,
 * thisDay). initView reads the "id" argument and calls getSubMoreInfo. That method posts a signed
 * request through GSHttpUtil. Its onSuccess callback parses the reply with Gson and writes every
 * view when the status is 200; any other status shows the server's message instead. The views are
 * assigned by SubTbMoreInfoFragment_ViewBinding, and this class only writes text into them.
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

public class SubTbMoreInfoFragment extends BaseFragment {

    /**
     * Twelve views, a row of three per period, assigned by SubTbMoreInfoFragment_ViewBinding and
     * written only inside onSuccess.
     */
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
     * Holds the "id" argument; it is sent as the aid body parameter.
     */
    private String subId;

    @Override
    protected void initView(View view) {
        // The arguments Bundle must carry "id". It is read before the request is built because
        // getSubMoreInfo sends it.
        subId = getArguments().getString("id");
        Utils.showLog("TAG", subId + "");
        getSubMoreInfo();
    }

    /**
     * Builds one POST with app_id, t, aid and sign, then hands it to GSHttpUtil; the listener
     * below receives the reply.
     */
    private void getSubMoreInfo() {
        // The time is read once and reused in both "t" and the signature, so the two always match;
        // calling getTime twice could give two different values.
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/effect/sub");
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("aid", subId + "");
        // The signature is the MD5 of the stored app_id followed directly by the time string; for
        // example, app_id "abc" and time "42" hash the text "abc42".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(getActivity(), "app_id", "") + time));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Only a status code of 200 counts as success; every other code falls through to
                // the toast.
                SubMoreInfoBean bean = new Gson().fromJson(result, SubMoreInfoBean.class);
                if (200 == bean.getStatusCode()) {
                    // The jiesuan views take getYugu, the fukuan views take getEffect and the
                    // order-count views take getCount, in the same pattern for each period.
                    tvLastMonthJiesuan.setText(bean.getData().getLastMonth().getYugu());
                    tvLastMonthFukuan.setText(bean.getData().getLastMonth().getEffect());
                    tvLastMonthOrderCount.setText(bean.getData().getLastMonth().getCount());
                    tvThisMonthJiesuan.setText(bean.getData().getThisMonth().getYugu());
                    tvThisMonthFukuan.setText(bean.getData().getThisMonth().getEffect());
                    tvThisMonthOrderCount.setText(bean.getData().getThisMonth().getCount());
                    // The today views read getThisDay, and the yestoday views below read
                    // getLastDay.
                    tvTodayJiesuan.setText(bean.getData().getThisDay().getYugu());
                    tvTodayFukuan.setText(bean.getData().getThisDay().getEffect());
                    tvTodayOrderCount.setText(bean.getData().getThisDay().getCount());
                    tvYestodayJiesuan.setText(bean.getData().getLastDay().getYugu());
                    tvYestodayFukuan.setText(bean.getData().getLastDay().getEffect());
                    tvYestodayOrderCount.setText(bean.getData().getLastDay().getCount());
                } else {
                    // On a non-200 status the views keep whatever text the layout gave them.
                    Utils.showToast(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // Network errors show nothing, and the views keep their layout text.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Left empty because the request is already started from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all twelve ids, because the binding class looks each one up as
        // required.
        return R.layout.fragment_sub_more_info;
    }
}
