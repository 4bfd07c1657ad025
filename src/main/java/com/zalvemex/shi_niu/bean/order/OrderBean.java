/*
 * Reply of the sub-member order list (/wxapi/api/order/list): status_code 200 on success (600 when
 * the member has no binding), message, and one DataBean per order row. Every row value is kept as
 * the text the server sent; order_status is "0" paid, "1" settled, "2" invalid.
 */
package com.zalvemex.shi_niu.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBean {
    /**
     * Mapped from status_code; an absent key leaves 0, which is neither the success code 200 nor
     * the no-binding code 600.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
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
     * One order row; every value is text, so status checks compare Strings with equals and money
     * values must be parsed before any sum.
     */
    public static class DataBean {
        @SerializedName("order_number")
        private String orderNumber;
        /**
         * Mapped from goods_id; rows of TeamOrderBean carry no such key, so this is the only row
         * type shown that exposes the goods id.
         */
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("buss_name")
        private String bussName;
        /**
         * Held as a String, so it is compared with equals, such as "1".equals(getOrderStatus()); a
         * null or unexpected value matches none of the three states.
         */
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * Mapped from pay_money and kept as text like "39.90"; parse it before adding rows
         * together.
         */
        @SerializedName("pay_money")
        private String payMoney;
        /**
         * effect, jiesuan and yugu are stored exactly as sent, with no parsing here, so a
         * malformed amount only fails where a caller converts it.
         */
        @SerializedName("effect")
        private String effect;
        @SerializedName("jiesuan")
        private String jiesuan;
        @SerializedName("yugu")
        private String yugu;
        @SerializedName("rate")
        private String rate;
        /**
         * set_time and jiesuan_time stay Strings; no date parsing happens in this class, so their
         * format is whatever the server sends.
         */
        @SerializedName("set_time")
        private String setTime;
        @SerializedName("jiesuan_time")
        private String jiesuanTime;
        /**
         * Mapped from is_team and kept as text, so it is tested by String comparison, not as a
         * boolean.
         */
        @SerializedName("is_team")
        private String isTeam;
        /**
         * Mapped from hide_mode as text; it travels in the same row as name, nickname and phone.
         */
        @SerializedName("hide_mode")
        private String hideMode;
        @SerializedName("level")
        private String level;
        @SerializedName("name")
        private String name;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Kept as the text the server sent; nothing in this class masks or reformats it.
         */
        @SerializedName("phone")
        private String phone;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSetTime() {
            return setTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public String getJiesuanTime() {
            return jiesuanTime;
        }

        public void setJiesuanTime(String jiesuanTime) {
            this.jiesuanTime = jiesuanTime;
        }

        public String getIsTeam() {
            return isTeam;
        }

        public void setIsTeam(String isTeam) {
            this.isTeam = isTeam;
        }

        public String getHideMode() {
            return hideMode;
        }

        public void setHideMode(String hideMode) {
            this.hideMode = hideMode;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
