/*
 * Holds one parsed order-listing response: a status code, a message, and a list of per-order rows
 * in DataBean. The class has no annotations, so the snake_case field names are themselves the keys
 * a reflective JSON mapper matches. They are the same keys OrderNewBean binds through
 * @SerializedName. Data flows one way: a parser fills the fields and callers read them back
 * through the getters. No method computes, converts or checks anything, so every value is exactly
 * what the response carried.
 */
package com.zalvemex.shi_niu.bean.order;

import java.util.List;

public class OrderFunsBean {

    /**
     * Stored as sent; nothing here decides which codes mean success, so callers must check it
     * before relying on data.
     */
    private int code;
    private String message;
    /**
     * Stays null when the response has no data key or a JSON null, while an empty array yields an
     * empty list, so callers must handle both before iterating.
     */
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
     * Returns the stored list itself, so changes made through the returned list are seen by every
     * holder of this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Money amounts, rates and times are Strings, so the text arrives unchanged
     * with no floating-point rounding. Any arithmetic needs the caller to parse them first, and a
     * blank or non-numeric value fails at that point, not here.
     */
    public static class DataBean {

        /**
         * A String keeps any order number exactly, including ones with more digits than an int can
         * hold (about 2.1 billion).
         */
        private String order_number;
        /**
         * These int ids start at 0 in a new object and stay 0 when their key is missing, so 0
         * cannot be told apart from an absent id.
         */
        private int agent_id;
        private String goods_name;
        /**
         * pay_money, effect and rate stay as text; for example "12.50" is kept as "12.50" rather
         * than becoming 12.5.
         */
        private String pay_money;
        private String effect;
        private String rate;
        private int user_id;
        private int up_id;
        private int team_id;
        private int up_team_id;
        private int supper_team_id;
        private int first_team_id;
        private String created_time;
        private String plant_flag;
        private String plat_form;
        private String account_time;
        private String agent_phone;
        private String agent_name;
        private String agent_nickname;
        private String order_source_desc;
        private String order_status_desc;
        /**
         * order_status_raw, order_status and order_status_desc are three separate fields with no
         * link in this class; setting one never updates the others.
         */
        private int order_status_raw;
        /**
         * order_level is an int here but a String in OrderNewBean, so the same key is a number in
         * one class and text in the other.
         */
        private int order_level;
        private int role_level;
        private String team_title;
        private String up_team_title;
        private String first_team_title;
        private String supper_team_title;

        /**
         * These accessors use order_status before its declaration below; Java resolves fields
         * across the whole class, so the order of members has no effect.
         */
        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        private int order_status;

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getPlat_form() {
            return plat_form;
        }

        public void setPlat_form(String plat_form) {
            this.plat_form = plat_form;
        }

        public String getPlant_flag() {
            return plant_flag;
        }

        public void setPlant_flag(String plant_flag) {
            this.plant_flag = plant_flag;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUp_id() {
            return up_id;
        }

        public void setUp_id(int up_id) {
            this.up_id = up_id;
        }

        /**
         * first_id is declared below, apart from the other ids, but behaves like them: an int that
         * starts at 0.
         */
        public int getFirst_id() {
            return first_id;
        }

        public void setFirst_id(int first_id) {
            this.first_id = first_id;
        }

        private int first_id;

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public int getUp_team_id() {
            return up_team_id;
        }

        public void setUp_team_id(int up_team_id) {
            this.up_team_id = up_team_id;
        }

        public int getFirst_team_id() {
            return first_team_id;
        }

        public void setFirst_team_id(int first_team_id) {
            this.first_team_id = first_team_id;
        }

        public int getSupper_team_id() {
            return supper_team_id;
        }

        public void setSupper_team_id(int supper_team_id) {
            this.supper_team_id = supper_team_id;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        /**
         * yugu is text like the other amounts, and nothing in this class relates it to effect or
         * pay_money.
         */
        public String getYugu() {
            return yugu;
        }

        public void setYugu(String yugu) {
            this.yugu = yugu;
        }

        private String yugu;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * There is one rate per level (up, first, team, up_team, first_team, supper_team), each
         * paired only by name with the matching id field. The class never requires a rate to be
         * set when its id is nonzero.
         */
        public String getUp_rate() {
            return up_rate;
        }

        public void setUp_rate(String up_rate) {
            this.up_rate = up_rate;
        }

        public String getFirst_rate() {
            return first_rate;
        }

        public void setFirst_rate(String first_rate) {
            this.first_rate = first_rate;
        }

        public String getTeam_rate() {
            return team_rate;
        }

        public void setTeam_rate(String team_rate) {
            this.team_rate = team_rate;
        }

        public String getUp_team_rate() {
            return up_team_rate;
        }

        public void setUp_team_rate(String up_team_rate) {
            this.up_team_rate = up_team_rate;
        }

        public String getFirst_team_rate() {
            return first_team_rate;
        }

        public void setFirst_team_rate(String first_team_rate) {
            this.first_team_rate = first_team_rate;
        }

        public String getSupper_team_rate() {
            return supper_team_rate;
        }

        public void setSupper_team_rate(String supper_team_rate) {
            this.supper_team_rate = supper_team_rate;
        }

        private String up_rate;
        private String first_rate;
        private String team_rate;
        private String up_team_rate;
        private String first_team_rate;
        private String supper_team_rate;

        public int getOrder_status_raw() {
            return order_status_raw;
        }

        public void setOrder_status_raw(int order_status_raw) {
            this.order_status_raw = order_status_raw;
        }

        public String getAgent_award() {
            return agent_award;
        }

        public void setAgent_award(String agent_award) {
            this.agent_award = agent_award;
        }

        public String getTeam_award() {
            return team_award;
        }

        public void setTeam_award(String team_award) {
            this.team_award = team_award;
        }

        /**
         * Unlike agent_award and team_award, this award is an int, so only a whole number fits it.
         * OrderNewBean keeps the same key as a String.
         */
        public int getSupper_team_award() {
            return supper_team_award;
        }

        public void setSupper_team_award(int supper_team_award) {
            this.supper_team_award = supper_team_award;
        }

        private String agent_award;
        private String team_award;
        private int supper_team_award;

        public String getOrder_source_desc() {
            return order_source_desc;
        }

        public void setOrder_source_desc(String order_source_desc) {
            this.order_source_desc = order_source_desc;
        }

        public String getOrder_status_desc() {
            return order_status_desc;
        }

        public void setOrder_status_desc(String order_status_desc) {
            this.order_status_desc = order_status_desc;
        }

        public String getAccount_time() {
            return account_time;
        }

        public void setAccount_time(String account_time) {
            this.account_time = account_time;
        }

        public String getAgent_phone() {
            return agent_phone;
        }

        public void setAgent_phone(String agent_phone) {
            this.agent_phone = agent_phone;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_nickname() {
            return agent_nickname;
        }

        public void setAgent_nickname(String agent_nickname) {
            this.agent_nickname = agent_nickname;
        }

        public int getOrder_level() {
            return order_level;
        }

        public void setOrder_level(int order_level) {
            this.order_level = order_level;
        }

        /**
         * role_level and order_level are independent ints, and this class puts no range on either.
         */
        public int getRole_level() {
            return role_level;
        }

        public void setRole_level(int role_level) {
            this.role_level = role_level;
        }

        /**
         * Each title pairs by name with the matching team id; either one may be null or 0 without
         * the other.
         */
        public String getTeam_title() {
            return team_title;
        }

        public void setTeam_title(String team_title) {
            this.team_title = team_title;
        }

        public String getUp_team_title() {
            return up_team_title;
        }

        public void setUp_team_title(String up_team_title) {
            this.up_team_title = up_team_title;
        }

        public String getFirst_team_title() {
            return first_team_title;
        }

        public void setFirst_team_title(String first_team_title) {
            this.first_team_title = first_team_title;
        }

        public String getSupper_team_title() {
            return supper_team_title;
        }

        public void setSupper_team_title(String supper_team_title) {
            this.supper_team_title = supper_team_title;
        }
    }
}
