/*
 * The call every login and register path makes once the account is saved: it fetches the
 * account's rates and switches (InitRateBean), stores them under the keys the screens read
 * (bili, pdd_rate, jd_rate, tb_zhuan_rate, is_team_zhuan, need_access_token ...), then hands the
 * reply text on to the listener.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.bean.init_rate.InitRateBean;

import org.xutils.http.RequestParams;

/**
 * All the work happens in the constructor; the caller only waits for the listener.
 */
public class InitLoginUtil {

    public interface InitLoginListener {
        void onSuccess(String result);

        void onError(Throwable ex, boolean isOnCallback);

        void onFinished();
    }

    public InitLoginUtil(final Context context, final InitLoginListener listener) {
        // A single time value feeds both "t" and the sign. Two calls could fall in different
        // seconds and make the sign disagree with "t".
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/shiniu/init/rate");
        params.addBodyParameter("app_id", Utils.getData(context, "app_id", ""));
        params.addBodyParameter("t", time);
        // The sign is the lower-case hex MD5 of app_id followed by t, for example app_id "A" with
        // t 1700000000 hashes "A1700000000".
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(context, "app_id", "") + time));
        // true makes this a POST that carries the stored token header.
        new GSHttpUtil(true, context, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A reply that isn't JSON throws here, out of onSuccess.
                InitRateBean bean = new Gson().fromJson(result, InitRateBean.class);
                // Nothing is saved unless the status is 200 and data is present, yet the listener
                // below still gets the raw reply either way.
                if (bean != null && 200 == bean.getStatusCode() && bean.getData() != null) {
                    saveRates(context, bean.getData());
                }
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are passed on as they come; onFinished follows both success and
                // failure.
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                listener.onFinished();
            }
        });
    }

    /**
     * Each of agent, pdd and user may be absent, and an absent section leaves its keys as they
     * were.
     */
    private static void saveRates(Context context, InitRateBean.DataBean data) {
        if (data.getAgent() != null) {
            save(context, "is_agents", data.getAgent().getIsAgent());
            // The key "bili" holds the agent's Taobao rate.
            save(context, "bili", data.getAgent().getTaobaoRate());
            save(context, "pdd_rate", data.getAgent().getPddRate());
            save(context, "jd_rate", data.getAgent().getJdRate());
            save(context, "auto_team_open", data.getAgent().getAutoTeamOpen());
        }
        if (data.getPdd() != null) {
            save(context, "is_pdd", data.getPdd().getIsPdd());
        }
        if (data.getUser() != null) {
            save(context, "tb_zhuan_rate", data.getUser().getTbZhuanRate());
            save(context, "pdd_zhuan_rate", data.getUser().getPddZhuanRate());
            save(context, "jd_zhuan_rate", data.getUser().getJdZhuanRate());
            save(context, "is_team_zhuan", data.getUser().getIsTeamZhuan());
            save(context, "need_access_token", data.getUser().getNeedAccessToken());
            save(context, "access_token_alert_info", data.getUser().getAccessTokenAlertInfo());
            save(context, "is_open_integral_shop", data.getUser().getIsOpenIntegralShop());
        }
    }

    /** A key the reply leaves out keeps its stored value. */
    public static void save(Context context, String key, String value) {
        // Only null is skipped; an empty string still overwrites the stored value.
        if (value != null) {
            Utils.saveData(context, key, value);
        }
    }
}
