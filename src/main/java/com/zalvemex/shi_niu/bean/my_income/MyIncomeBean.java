/*
 * Holds a JSON response decoded by Gson: a top-level status code and message wrapping a DataBean,
 * which nests one object per period key (this_month, last_month, this_day, last_day) next to flat
 * string fields. Each @SerializedName string must match the server key exactly, so Java fields can
 * be renamed freely but the annotation strings cannot. Nothing here validates or converts values;
 * every amount stays the raw string the server sent, and callers parse it themselves.
 */
package com.zalvemex.shi_niu.bean.my_income;

import com.google.gson.annotations.SerializedName;

public class MyIncomeBean  {

    /**
     * An int, so a response without status_code leaves it at 0 rather than null, and callers
     * cannot tell a missing code from a literal 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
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
     * Static nested, so Gson can build it through its implicit no-argument constructor without an
     * enclosing MyIncomeBean instance.
     */
    public static class DataBean {

        @SerializedName("info")
        private String info;
        @SerializedName("balance")
        private String balance;
        @SerializedName("this_month")
        private ThisMonthBean thisMonth;
        @SerializedName("last_month")
        private LastMonthBean lastMonth;
        @SerializedName("this_day")
        private ThisDayBean thisDay;
        @SerializedName("last_day")
        private LastDayBean lastDay;
        @SerializedName("shouyi_count")
        private String shouyiCount;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public ThisMonthBean getThisMonth() {
            return thisMonth;
        }

        public void setThisMonth(ThisMonthBean thisMonth) {
            this.thisMonth = thisMonth;
        }

        public LastMonthBean getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(LastMonthBean lastMonth) {
            this.lastMonth = lastMonth;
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

        public String getShouyiCount() {
            return shouyiCount;
        }

        public void setShouyiCount(String shouyiCount) {
            this.shouyiCount = shouyiCount;
        }

        /**
         * Month objects carry only yugu, while the day objects below add effect and count_pay, so
         * code switching between month and day views cannot treat them as one type.
         */
        public static class ThisMonthBean {

            @SerializedName("yugu")
            private String yugu;

            public String getYugu() {
                return yugu;
            }

            public void setYugu(String yugu) {
                this.yugu = yugu;
            }
        }

        public static class LastMonthBean {

            @SerializedName("yugu")
            private String yugu;

            public String getYugu() {
                return yugu;
            }

            public void setYugu(String yugu) {
                this.yugu = yugu;
            }
        }

        /**
         * Same three keys as LastDayBean but a separate class, so a helper written for one does
         * not accept the other without an overload or a conversion.
         */
        public static class ThisDayBean {

            @SerializedName("effect")
            private String effect;
            @SerializedName("yugu")
            private String yugu;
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

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }

        public static class LastDayBean {

            @SerializedName("effect")
            private String effect;
            @SerializedName("yugu")
            private String yugu;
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

            public String getCountPay() {
                return countPay;
            }

            public void setCountPay(String countPay) {
                this.countPay = countPay;
            }
        }
    }
}
