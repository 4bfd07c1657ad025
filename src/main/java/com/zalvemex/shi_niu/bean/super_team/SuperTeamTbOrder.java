/*
 * Holds a parsed response with a status code, a message and a list of rows whose keys describe
 * orders, each row a DataBean bound to snake_case JSON keys through @SerializedName. Gson writes
 * the private fields directly, so the setters are not needed for parsing and only serve code that
 * builds or changes objects by hand. Nothing here checks or converts values; money amounts and
 * times stay as the strings the response carried.
 */
package com.zalvemex.shi_niu.bean.super_team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperTeamTbOrder {


    /**
     * Bound to "status_code"; as a primitive it reads 0 when the key is absent, so a real 0 cannot
     * be told apart from a missing value.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no "data" key or sends JSON null, while an empty array gives an
     * empty list, so callers check both before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data array; every field except isSupper is a String, so amounts and times
     * are kept as text and any arithmetic needs parsing by the caller.
     */
    public static class DataBean {

        /**
         * Unlike the other fields, shop_id keeps the key's spelling as its Java name and has no
         * setter, so outside code can only read it; Gson still fills it by reflection.
         */
        @SerializedName("shop_id")
        private String shop_id;

        /**
         * Kept as a String while isSupper below is an int; they come from different keys
         * ("is_supper_team" and "is_supper") and no code here links them.
         */
        @SerializedName("is_supper_team")
        private String isSupperTeam;

        @SerializedName("nickname")
        private String nickname;
        @SerializedName("team_title")
        private String teamTitle;
        @SerializedName("supper_team_title")
        private String supperTeamTitle;
        /**
         * Primitive int, so a missing "is_supper" key leaves 0 rather than null; a JSON value that
         * cannot be read as a number makes the Gson parse fail.
         */
        @SerializedName("is_supper")
        private int isSupper;
        @SerializedName("order_number")
        private String orderNumber;
        /**
         * A String, so comparing it with expected status values needs equals rather than ==.
         */
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("order_status_desc")
        private String orderStatusDesc;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_pic")
        private String goodsPic;
        /**
         * pay_money through jiesuan_income all arrive as strings and are never parsed here, so
         * their number format is whatever the server sent.
         */
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("jiesuan_time")
        private String jiesuanTime;
        @SerializedName("jiesuan_money")
        private String jiesuanMoney;
        @SerializedName("income")
        private String income;
        @SerializedName("jiesuan_income")
        private String jiesuanIncome;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("agent_phone")
        private String agentPhone;
        /**
         * The user info response has its own "hide_mode" key; the two values are held separately
         * and nothing here relates them.
         */
        @SerializedName("hide_mode")
        private String hideMode;
        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("set_time")
        private String setTime;
        /**
         * Returns the same field as getshop_id below; both are read-only since shop_id has no
         * setter.
         */
        public String shop_id() {
            return shop_id;
        }

        public String getshop_id() {
            return shop_id;
        }

        public String getIsSupperTeam() {
            return isSupperTeam;
        }

        public void setIsSupperTeam(String isSupperTeam) {
            this.isSupperTeam = isSupperTeam;
        }

        public String getSetTime() {
            return setTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getBussName() {
            return bussName;
        }

        public void setBussName(String bussName) {
            this.bussName = bussName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getJiesuanTime() {
            return jiesuanTime;
        }

        public void setJiesuanTime(String jiesuanTime) {
            this.jiesuanTime = jiesuanTime;
        }

        public String getJiesuanMoney() {
            return jiesuanMoney;
        }

        public void setJiesuanMoney(String jiesuanMoney) {
            this.jiesuanMoney = jiesuanMoney;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getJiesuanIncome() {
            return jiesuanIncome;
        }

        public void setJiesuanIncome(String jiesuanIncome) {
            this.jiesuanIncome = jiesuanIncome;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getHideMode() {
            return hideMode;
        }

        public void setHideMode(String hideMode) {
            this.hideMode = hideMode;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTeamTitle() {
            return teamTitle;
        }

        public void setTeamTitle(String teamTitle) {
            this.teamTitle = teamTitle;
        }

        public String getSupperTeamTitle() {
            return supperTeamTitle;
        }

        public void setSupperTeamTitle(String supperTeamTitle) {
            this.supperTeamTitle = supperTeamTitle;
        }

        public int getIsSupper() {
            return isSupper;
        }

        public void setIsSupper(int isSupper) {
            this.isSupper = isSupper;
        }

        /**
         * Filled from its own key and never derived from orderStatus, so a hand-built object must
         * set both to keep them consistent.
         */
        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

    }
}
