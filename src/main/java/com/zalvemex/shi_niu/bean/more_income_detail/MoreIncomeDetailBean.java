/*
 * Models a JSON response as an envelope of status_code, message and a data object. The data object
 * holds four summaries under the keys last_30_day, last_7_day, this_day and last_day. Gson fills
 * the tree by matching each @SerializedName key. To reach a figure, a caller chains getData() and
 * one period getter before reading a field, and must check each step for null, because a missing
 * object leaves its reference null. The four period classes carry the same four String fields but
 * are separate types, so one cannot be passed where another is expected, and any change to their
 * fields must be repeated in all four.
 */
package com.zalvemex.shi_niu.bean.more_income_detail;

import com.google.gson.annotations.SerializedName;

public class MoreIncomeDetailBean {

    /**
     * statusCode is an int, so a response without status_code leaves it 0 instead of signalling
     * absence. Callers deciding success must treat 0 as a real value.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * data is the nested DataBean declared below, not the product DataBean in the
     * miao_shuo_class_product package. Both share the simple name, so the import decides which one
     * a reference means.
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
     * Only groups the four period objects. Each may be null on its own when its key is absent from
     * the JSON.
     */
    public static class DataBean {

        @SerializedName("last_30_day")
        private Last30DayBean last30Day;
        @SerializedName("last_7_day")
        private Last7DayBean last7Day;
        @SerializedName("this_day")
        private ThisDayBean thisDay;
        @SerializedName("last_day")
        private LastDayBean lastDay;

        public Last30DayBean getLast30Day() {
            return last30Day;
        }

        public void setLast30Day(Last30DayBean last30Day) {
            this.last30Day = last30Day;
        }

        public Last7DayBean getLast7Day() {
            return last7Day;
        }

        public void setLast7Day(Last7DayBean last7Day) {
            this.last7Day = last7Day;
        }

        public ThisDayBean getThisDay() {
            return thisDay;
        }

        public void setThisDay(ThisDayBean thisDay) {
            this.thisDay = thisDay;
        }

        public LastDayBean getLastDay() {
            return lastDay;
        }

        public void setLastDay(LastDayBean lastDay) {
            this.lastDay = lastDay;
        }

        /**
         * This class declares effect, count, count_pay, yugu in a different order from the other
         * three. Gson binds by key name, so declaration order has no effect on parsing.
         */
        public static class Last30DayBean {

            /**
             * effect, count, count_pay and yugu are all Strings. Summing across periods, such as
             * this_day plus last_day, requires parsing each value first, because "1" + "2" as
             * Strings gives "12", not 3.
             */
            @SerializedName("effect")
            private String effect;
            @SerializedName("count")
            private String count;
            @SerializedName("count_pay")
            private String countPay;
            @SerializedName("yugu")
            private String yugu;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }

        /**
         * Repeats the same four keys. A new key added to every period in the JSON must be added
         * here and in the other three classes, or Gson silently skips it.
         */
        public static class Last7DayBean {

            @SerializedName("effect")
            private String effect;
            @SerializedName("yugu")
            private String yugu;
            @SerializedName("count")
            private String count;
            @SerializedName("count_pay")
            private String countPay;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }

        /**
         * Holds no key naming its period. The period is known only from the this_day key of the
         * parent object under which Gson placed it.
         */
        public static class ThisDayBean {

            @SerializedName("effect")
            private String effect;
            @SerializedName("yugu")
            private String yugu;
            @SerializedName("count")
            private String count;
            @SerializedName("count_pay")
            private String countPay;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }

        /**
         * Bound to last_day. Its getters return whatever text arrived, including null for a
         * missing field, with no trimming or formatting.
         */
        public static class LastDayBean {

            @SerializedName("effect")
            private String effect;
            @SerializedName("yugu")
            private String yugu;
            @SerializedName("count")
            private String count;
            @SerializedName("count_pay")
            private String countPay;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }
    }
}
