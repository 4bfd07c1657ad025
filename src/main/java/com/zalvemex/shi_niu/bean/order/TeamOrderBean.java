/*
 * One team order row list, as drawn by the team order adapters: each DataBean is one order with
 * its goods, amounts, times, the buyer (name, nickname, phone, hide_mode) and the team it came
 * through (team_name, is_team, is_supper_team). Values stay as the text the server sent.
 */
package com.zalvemex.shi_niu.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamOrderBean {
    /**
     * Mapped from status_code; an absent key leaves 0, so success must be told by comparing with
     * the exact code, not by a non-zero check.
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
     * One team order row; all values are Strings, so money needs parsing and every flag is
     * compared as text with equals.
     */
    public static class DataBean {
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("buss_name")
        private String bussName;
        /**
         * Held as a String; compare it with equals, since a null or unknown value matches no
         * state.
         */
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * Mapped from pay_money and kept as text; parse it before summing rows.
         */
        @SerializedName("pay_money")
        private String payMoney;
        /**
         * effect, jiesuan and yugu are stored exactly as sent, with no parsing here, so a bad
         * amount only fails where a caller converts it.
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
         * set_time and jiesuan_time stay unparsed Strings in whatever format the server sends.
         */
        @SerializedName("set_time")
        private String setTime;
        @SerializedName("jiesuan_time")
        private String jiesuanTime;
        /**
         * is_team and is_supper_team are both text flags, tested by String comparison rather than
         * as booleans.
         */
        @SerializedName("is_team")
        private String isTeam;
        /**
         * The field follows the JSON key's spelling is_supper_team exactly; the annotation is what
         * ties the two together, so changing the key string breaks the mapping.
         */
        @SerializedName("is_supper_team")
        private String isSupperTeam;
        /**
         * Mapped from team_name; stays null on rows whose JSON has no such key.
         */
        @SerializedName("team_name")
        private String teamName;
        /**
         * Mapped from hide_mode and kept as text; it sits in the same row as the buyer's name,
         * nickname and phone.
         */
        @SerializedName("hide_mode")
        private String hideMode;
        @SerializedName("name")
        private String name;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Kept as the text the server sent; this class neither masks nor reformats it.
         */
        @SerializedName("phone")
        private String phone;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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

        public String getIsSupperTeam() {
            return isSupperTeam;
        }

        public void setIsSupperTeam(String isSupperTeam) {
            this.isSupperTeam = isSupperTeam;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getHideMode() {
            return hideMode;
        }

        public void setHideMode(String hideMode) {
            this.hideMode = hideMode;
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
