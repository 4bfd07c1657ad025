/*
 * Balance response model laid out for Gson, where every field carries @SerializedName. The Java
 * name and the JSON key are therefore decoupled: a Java field can be renamed without touching the
 * wire format, while editing an annotation string changes which key is read. The outer object
 * holds an int status code, a message and a nested DataBean whose values are all Strings, with no
 * conversion or checks. Accessors only store and return, so an absent key leaves its field at the
 * Java default, which is 0 for statusCode and null otherwise.
 */
package com.zalvemex.shi_niu.bean.get_money;

import com.google.gson.annotations.SerializedName;

public class ShowBalanceBean {

    /**
     * Read from "status_code", not "code" as in OneWalletBean, so the two envelopes are not
     * interchangeable.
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

    public static class DataBean {

        @SerializedName("balance")
        private String balance;
        /**
         * "alipay" and "alipay_ori" are two separate keys filling two independent fields, and
         * nothing here derives one from the other.
         */
        @SerializedName("alipay")
        private String alipay;
        @SerializedName("alipay_ori")
        private String alipayOri;
        @SerializedName("min_amount")
        private String minAmount;
        /**
         * Kept as text like every other amount here, so a value such as "12.50" must be parsed by
         * the caller and a null must be handled.
         */
        @SerializedName("unliquidated_amount")
        private String unliquidatedAmount;
        @SerializedName("total_tixian")
        private String totalTixian;
        /**
         * The Java name says left while the key says last_month. The annotation wins, so this
         * field holds whatever arrives under "money_last_month".
         */
        @SerializedName("money_last_month")
        private String moneyLeftMonth;
        @SerializedName("help_url")
        private String helpUrl;
        @SerializedName("tixian_refuse")
        private String tixianRefuse;
        @SerializedName("tixian_info")
        private String tixianInfo;
        @SerializedName("tixian_status")
        private String tixianStatus;

        public String getMoneyLeftMonth() {
            return moneyLeftMonth;
        }

        public void setMoneyLeftMonth(String moneyLeftMonth) {
            this.moneyLeftMonth = moneyLeftMonth;
        }

        public String getTotalTixian() {
            return totalTixian;
        }

        public void setTotalTixian(String totalTixian) {
            this.totalTixian = totalTixian;
        }

        public String getUnliquidatedAmount() {
            return unliquidatedAmount;
        }

        public void setUnliquidatedAmount(String unliquidatedAmount) {
            this.unliquidatedAmount = unliquidatedAmount;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public String getTixianRefuse() {
            return tixianRefuse;
        }

        public void setTixianRefuse(String tixianRefuse) {
            this.tixianRefuse = tixianRefuse;
        }

        public String getTixianInfo() {
            return tixianInfo;
        }

        public void setTixianInfo(String tixianInfo) {
            this.tixianInfo = tixianInfo;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getAlipayOri() {
            return alipayOri;
        }

        public void setAlipayOri(String alipayOri) {
            this.alipayOri = alipayOri;
        }

        public String getTixianStatus() {
            return tixianStatus;
        }

        public void setTixianStatus(String tixianStatus) {
            this.tixianStatus = tixianStatus;
        }
    }
}
