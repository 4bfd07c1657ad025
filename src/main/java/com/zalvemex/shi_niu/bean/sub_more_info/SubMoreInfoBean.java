/*
 * Reply of the sub-member earnings summary (effect/sub endpoints): status_code 200 on success and,
 * for today, yesterday, this month and last month, the order count, effect and estimated income
 * (yugu) as text.
 */
package com.zalvemex.shi_niu.bean.sub_more_info;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the keys through the annotations. status_code 200 marks success, and any other value,
 * including 0 from a missing key, does not.
 */
public class SubMoreInfoBean {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when data is absent, so check it before reading any period.
     */
    @SerializedName("data")
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Four periods share the same PeriodBean shape, so one binding routine can serve all of them.
     */
    public static class DataBean {
        /**
         * Today's figures.
         */
        @SerializedName("this_day")
        private PeriodBean thisDay;
        /**
         * last_day is yesterday, paired with thisDay for day-on-day display.
         */
        @SerializedName("last_day")
        private PeriodBean lastDay;
        /**
         * The month-to-date figures.
         */
        @SerializedName("this_month")
        private PeriodBean thisMonth;
        /**
         * The previous calendar month.
         */
        @SerializedName("last_month")
        private PeriodBean lastMonth;

        public PeriodBean getThisDay() {
            return thisDay;
        }

        public void setThisDay(PeriodBean thisDay) {
            this.thisDay = thisDay;
        }

        public PeriodBean getLastDay() {
            return lastDay;
        }

        public void setLastDay(PeriodBean lastDay) {
            this.lastDay = lastDay;
        }

        public PeriodBean getThisMonth() {
            return thisMonth;
        }

        public void setThisMonth(PeriodBean thisMonth) {
            this.thisMonth = thisMonth;
        }

        public PeriodBean getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(PeriodBean lastMonth) {
            this.lastMonth = lastMonth;
        }

        /**
         * Every figure is a String exactly as sent, so amounts keep the server's formatting. Parse
         * them before any arithmetic.
         */
        public static class PeriodBean {
            /**
             * The order count comes as text, so compare it numerically only after parsing.
             */
            @SerializedName("count")
            private String count;
            @SerializedName("effect")
            private String effect;
            /**
             * The estimated income as text. It is null if the key is absent.
             */
            @SerializedName("yugu")
            private String yugu;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getYugu() {
                return yugu;
            }

            public void setYugu(String yugu) {
                this.yugu = yugu;
            }
        }
    }
}
