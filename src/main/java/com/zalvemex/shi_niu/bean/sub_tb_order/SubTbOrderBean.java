/*
 * Gson fills this class from a response whose data key holds an array of order records. It reads
 * status_code, message and data by the names given in @SerializedName and builds one DataBean per
 * array element; callers then read each record through its getters. Every record value is kept as
 * the JSON text it arrived as, so any sum, comparison or sort on money, rate or time must parse it
 * first. Nothing here checks the status code, validates a record or copies data, and every getter
 * returns the stored reference.
 */
package com.zalvemex.shi_niu.bean.sub_tb_order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubTbOrderBean {

    /**
     * This is a primitive int, so a response without status_code leaves it at 0 rather than null,
     * and callers cannot tell a missing code from a sent 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * This is null when the key is absent or set to JSON null, and an empty array gives an empty
     * list. The list keeps the array order and does no deduplication, so two records with the same
     * order_number both appear.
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

    /**
     * Returns the held list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Every field is a String that stays null when its key is missing, so any
     * getter may return null, and display or parsing code must guard for that.
     */
    public static class DataBean {

        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Held as text such as "12.50". Parse it, for example with new BigDecimal(getPayMoney()),
         * before doing arithmetic; a null value throws NullPointerException there, and an empty
         * string throws NumberFormatException.
         */
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("phone")
        private String phone;
        @SerializedName("effect")
        private String effect;
        /**
         * Like the other amount fields, this is stored exactly as received; nothing here rounds it
         * or checks it against pay_money.
         */
        @SerializedName("reward")
        private String reward;
        @SerializedName("jiesuan")
        private String jiesuan;
        @SerializedName("yugu")
        private String yugu;
        /**
         * Kept as text, so sorting records by it compares strings. That matches time order only
         * when every value uses the same fixed-width format.
         */
        @SerializedName("set_time")
        private String setTime;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("commission_rate")
        private String commissionRate;
        @SerializedName("name")
        private String name;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("thumb")
        private String thumb;
        /**
         * No uniqueness or format is enforced here; it is whatever string the response carried.
         */
        @SerializedName("order_number")
        private String orderNumber;
        /**
         * This key is separate from effect, and yuguWithRate is separate from yugu. The class
         * derives neither value from the other, so each pair is only as consistent as the response
         * that supplied it.
         */
        @SerializedName("effect_with_rate")
        private String effectWithRate;
        @SerializedName("yugu_with_rate")
        private String yuguWithRate;

        /**
         * The getters and setters below only read or replace one field each. They run no
         * conversion, and Gson sets the fields directly, not through these setters.
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getEffectWithRate() {
            return effectWithRate;
        }

        public void setEffectWithRate(String effectWithRate) {
            this.effectWithRate = effectWithRate;
        }

        public String getYuguWithRate() {
            return yuguWithRate;
        }

        public void setYuguWithRate(String yuguWithRate) {
            this.yuguWithRate = yuguWithRate;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getBussName() {
            return bussName;
        }

        public void setBussName(String bussName) {
            this.bussName = bussName;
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

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getJiesuan() {
            return jiesuan;
        }

        public void setJiesuan(String jiesuan) {
            this.jiesuan = jiesuan;
        }

        public String getYugu() {
            return yugu;
        }

        public void setYugu(String yugu) {
            this.yugu = yugu;
        }

        public String getSetTime() {
            return setTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * May return null, like every getter here, when the record had no reward key.
         */
        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
