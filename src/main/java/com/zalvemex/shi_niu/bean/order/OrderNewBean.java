/*
 * Binds the same order-listing keys as OrderFunsBean, but through Gson. Each field carries
 * @SerializedName, so the JSON key comes from the annotation and the Java field can use camelCase.
 * Gson reads and writes the fields directly by reflection, so the getters and setters serve only
 * callers and play no part in parsing. The outer class holds code, message and the list of
 * DataBean rows. Each row is a flat set of order, amount, party and team values with no logic
 * between them.
 */
package com.zalvemex.shi_niu.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderNewBean {

    /**
     * The annotation fixes the key, so renaming this field does not affect parsing, while editing
     * the quoted string changes which JSON key fills it.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Gson builds an ArrayList of DataBean from the array. A missing or null data key leaves this
     * null, and an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. As a static nested class with only the default constructor, Gson can create
     * it without an outer instance and then set each annotated field.
     */
    public static class DataBean {
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("created_time")
        private String createdTime;
        /**
         * For int fields, Gson accepts a JSON number or a numeric string such as "3". A value like
         * "1.5" or "abc" makes parsing fail with JsonSyntaxException, and a missing or null key
         * leaves 0.
         */
        @SerializedName("role_level")
        private int roleLevel;
        /**
         * String fields take JSON strings and also numbers, which Gson keeps as their text; for
         * example 12.5 becomes "12.5".
         */
        @SerializedName("yugu")
        private String yugu;
        @SerializedName("effect")
        private String effect;
        @SerializedName("buss_name")
        private String bussName;
        @SerializedName("order_status")
        private int orderStatus;
        /**
         * Kept as an int, not a boolean, so whatever number the response sends is stored as given;
         * this class never checks that it is 0 or 1.
         */
        @SerializedName("is_weiquan")
        private int isWeiquan;
        @SerializedName("order_rate")
        private String orderRate;
        @SerializedName("set_time")
        private String setTime;
        @SerializedName("jiesuan_time")
        private String jiesuanTime;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("agent_id")
        private int agentId;
        @SerializedName("rate")
        private String rate;
        @SerializedName("up_id")
        private int upId;
        @SerializedName("up_rate")
        private String upRate;
        @SerializedName("first_id")
        private int firstId;
        @SerializedName("first_rate")
        private String firstRate;
        @SerializedName("team_id")
        private int teamId;
        @SerializedName("team_rate")
        private String teamRate;
        @SerializedName("up_team_id")
        private int upTeamId;
        @SerializedName("up_team_rate")
        private String upTeamRate;
        @SerializedName("first_team_id")
        private int firstTeamId;
        @SerializedName("first_team_rate")
        private String firstTeamRate;
        @SerializedName("supper_team_id")
        private int supperTeamId;
        @SerializedName("supper_team_rate")
        private String supperTeamRate;
        @SerializedName("order_platform")
        private String orderPlatform;
        @SerializedName("agent_award")
        private String agentAward;
        @SerializedName("team_award")
        private String teamAward;
        /**
         * A String here, whereas OrderFunsBean holds the same key as an int, so this field also
         * accepts a decimal such as 0.5.
         */
        @SerializedName("supper_team_award")
        private String supperTeamAward;
        @SerializedName("order_status_desc")
        private String orderStatusDesc;
        @SerializedName("order_source_desc")
        private String orderSourceDesc;
        @SerializedName("agent_phone")
        private String agentPhone;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("agent_nickname")
        private String agentNickname;
        /**
         * An int that this class applies no meaning to; agentPhone, agentName and agentNickname
         * are returned unchanged whatever its value.
         */
        @SerializedName("agent_hide_mode")
        private int agentHideMode;
        @SerializedName("account_time")
        private String accountTime;
        /**
         * Keeps a snake_case field name but is still bound through the annotation. It has two
         * getters and no setter, so in practice only Gson fills it, by reflection.
         */
        @SerializedName("shop_id")
        private String shop_id;
        @SerializedName("team_title")
        private String teamTitle;
        @SerializedName("up_team_title")
        private String upTeamTitle;
        /**
         * Bound to first_team_title despite the shorter field name, because the annotation, not
         * the name, decides the key.
         */
        @SerializedName("first_team_title")
        private String firstTTitle;
        @SerializedName("supper_team_title")
        private String supperTeamTitle;

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public int getRoleLevel() {
            return roleLevel;
        }

        public void setRoleLevel(int roleLevel) {
            this.roleLevel = roleLevel;
        }

        public String getPlantFlag() {
            return plantFlag;
        }

        public void setPlantFlag(String plantFlag) {
            this.plantFlag = plantFlag;
        }

        /**
         * Declared between accessors; Gson looks at fields, not their position, so this one is
         * bound like the rest.
         */
        @SerializedName("plant_flag")
        private String plantFlag;

        public String getAccountTime() {
            return accountTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        /**
         * This and getshop_id return the same field, so callers may use either.
         */
        public String shop_id() {
            return shop_id;
        }

        public String getshop_id() {
            return shop_id;
        }

        public String getTeamTitle() {
            return teamTitle;
        }

        public void setTeamTitle(String teamTitle) {
            this.teamTitle = teamTitle;
        }

        public String getUpTeamTitle() {
            return upTeamTitle;
        }

        public void setUpTeamTitle(String upTeamTitle) {
            this.upTeamTitle = upTeamTitle;
        }

        public String getFirstTTitle() {
            return firstTTitle;
        }

        public void setFirstTTitle(String firstTTitle) {
            this.firstTTitle = firstTTitle;
        }

        public String getSupperTeamTitle() {
            return supperTeamTitle;
        }

        public void setSupperTeamTitle(String supperTeamTitle) {
            this.supperTeamTitle = supperTeamTitle;
        }

        public String getOrderLevel() {
            return orderLevel;
        }

        public void setOrderLevel(String orderLevel) {
            this.orderLevel = orderLevel;
        }

        /**
         * A String here, while OrderFunsBean reads order_level as an int. A numeric JSON value
         * still fits, because Gson keeps numbers as text for String fields.
         */
        @SerializedName("order_level")
        private String orderLevel;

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

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getIsWeiquan() {
            return isWeiquan;
        }

        public void setIsWeiquan(int isWeiquan) {
            this.isWeiquan = isWeiquan;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getJiesuanMoney() {
            return jiesuanMoney;
        }

        public void setJiesuanMoney(String jiesuanMoney) {
            this.jiesuanMoney = jiesuanMoney;
        }

        /**
         * Declared after its accessors; like the other amounts it stays text, so callers must
         * parse it before doing arithmetic.
         */
        @SerializedName("jiesuan_money")
        private String jiesuanMoney;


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

        /**
         * orderRate (order_rate) and rate are different keys; setting one never touches the other.
         */
        public String getOrderRate() {
            return orderRate;
        }

        public void setOrderRate(String orderRate) {
            this.orderRate = orderRate;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * Each party id (up, first, team, up team, first team, supper team) pairs by name with a
         * rate String. A 0 id from a missing key leaves the matching rate as whatever the response
         * sent.
         */
        public int getUpId() {
            return upId;
        }

        public void setUpId(int upId) {
            this.upId = upId;
        }

        public String getUpRate() {
            return upRate;
        }

        public void setUpRate(String upRate) {
            this.upRate = upRate;
        }

        public int getFirstId() {
            return firstId;
        }

        public void setFirstId(int firstId) {
            this.firstId = firstId;
        }

        public String getFirstRate() {
            return firstRate;
        }

        public void setFirstRate(String firstRate) {
            this.firstRate = firstRate;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getTeamRate() {
            return teamRate;
        }

        public void setTeamRate(String teamRate) {
            this.teamRate = teamRate;
        }

        public int getUpTeamId() {
            return upTeamId;
        }

        public void setUpTeamId(int upTeamId) {
            this.upTeamId = upTeamId;
        }

        public String getUpTeamRate() {
            return upTeamRate;
        }

        public void setUpTeamRate(String upTeamRate) {
            this.upTeamRate = upTeamRate;
        }

        public int getFirstTeamId() {
            return firstTeamId;
        }

        public void setFirstTeamId(int firstTeamId) {
            this.firstTeamId = firstTeamId;
        }

        public String getFirstTeamRate() {
            return firstTeamRate;
        }

        public void setFirstTeamRate(String firstTeamRate) {
            this.firstTeamRate = firstTeamRate;
        }

        public int getSupperTeamId() {
            return supperTeamId;
        }

        public void setSupperTeamId(int supperTeamId) {
            this.supperTeamId = supperTeamId;
        }

        public String getSupperTeamRate() {
            return supperTeamRate;
        }

        public void setSupperTeamRate(String supperTeamRate) {
            this.supperTeamRate = supperTeamRate;
        }

        /**
         * orderPlatform (order_platform) and plantFlag (plant_flag) are separate keys.
         * OrderFunsBean reads a plat_form key, which this class does not bind.
         */
        public String getOrderPlatform() {
            return orderPlatform;
        }

        public void setOrderPlatform(String orderPlatform) {
            this.orderPlatform = orderPlatform;
        }

        public String getAgentAward() {
            return agentAward;
        }

        public void setAgentAward(String agentAward) {
            this.agentAward = agentAward;
        }

        public String getTeamAward() {
            return teamAward;
        }

        public void setTeamAward(String teamAward) {
            this.teamAward = teamAward;
        }

        public String getSupperTeamAward() {
            return supperTeamAward;
        }

        public void setSupperTeamAward(String supperTeamAward) {
            this.supperTeamAward = supperTeamAward;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getOrderSourceDesc() {
            return orderSourceDesc;
        }

        public void setOrderSourceDesc(String orderSourceDesc) {
            this.orderSourceDesc = orderSourceDesc;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNickname() {
            return agentNickname;
        }

        public void setAgentNickname(String agentNickname) {
            this.agentNickname = agentNickname;
        }

        /**
         * Returns the stored int as parsed, with 0 when the key was missing or null.
         */
        public int getAgentHideMode() {
            return agentHideMode;
        }

        public void setAgentHideMode(int agentHideMode) {
            this.agentHideMode = agentHideMode;
        }
    }
}
