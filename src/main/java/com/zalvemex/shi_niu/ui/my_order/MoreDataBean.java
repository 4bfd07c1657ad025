/*
 * Holds the parsed reply of the income request: a status code, a message and a nested data block.
 * The data block carries the member's team counts and, for four periods, two money amounts and an
 * order count. Gson fills it by matching JSON keys to field names, so every field must keep the
 * exact key spelling, underscores included. The activity only reads the getters, and nothing here
 * checks or derives values.
 */
package com.zalvemex.shi_niu.ui.my_order;

public class MoreDataBean {

    /**
     * The activity treats 0 as success, and because a missing key leaves the int at its default, a
     * reply without a code also counts as success.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Gson writes fields directly by reflection, so parsing never goes through these setters.
     */
    public void setCode(int code) {
        this.code = code;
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
     * Static so Gson can create it without an enclosing MoreDataBean instance.
     */
    public static class DataBean {

        private String name;
        private String nickname;
        /**
         * Each sub count pairs with its _valid count and is shown as valid over total, e.g.
         * agent_sub_valid 4 with agent_sub 9 reads 4/9, while member is a single count.
         */
        private int agent_sub;
        private int agent_sub_valid;
        private int agent_sub2;
        private int agent_sub2_valid;
        private int member;
        /**
         * The yugu, jiesuan and order_number trio repeats for today, yesterday, this month and
         * last month. A missing amount stays 0.0 and is displayed as "¥0.00".
         */
        private double today_yugu;
        private double today_jiesuan;
        /**
         * Count fields are int, so a fractional value such as 3.5 in the reply makes Gson throw
         * JsonSyntaxException rather than truncate it.
         */
        private int today_order_number;
        private double yesterday_yugu;
        private double yesterday_jiesuan;
        private int yesterday_order_number;
        private double this_month_yugu;
        private double this_month_jiesuan;
        private int this_month_order_number;
        private double last_month_yugu;
        private double last_month_jiesuan;
        private int last_month_order_number;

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

        public int getAgent_sub() {
            return agent_sub;
        }

        public void setAgent_sub(int agent_sub) {
            this.agent_sub = agent_sub;
        }

        public int getAgent_sub_valid() {
            return agent_sub_valid;
        }

        public void setAgent_sub_valid(int agent_sub_valid) {
            this.agent_sub_valid = agent_sub_valid;
        }

        public int getAgent_sub2() {
            return agent_sub2;
        }

        public void setAgent_sub2(int agent_sub2) {
            this.agent_sub2 = agent_sub2;
        }

        public int getAgent_sub2_valid() {
            return agent_sub2_valid;
        }

        public void setAgent_sub2_valid(int agent_sub2_valid) {
            this.agent_sub2_valid = agent_sub2_valid;
        }

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public double getToday_yugu() {
            return today_yugu;
        }

        public void setToday_yugu(double today_yugu) {
            this.today_yugu = today_yugu;
        }

        public double getToday_jiesuan() {
            return today_jiesuan;
        }

        public void setToday_jiesuan(double today_jiesuan) {
            this.today_jiesuan = today_jiesuan;
        }

        public int getToday_order_number() {
            return today_order_number;
        }

        public void setToday_order_number(int today_order_number) {
            this.today_order_number = today_order_number;
        }

        public double getYesterday_yugu() {
            return yesterday_yugu;
        }

        public void setYesterday_yugu(double yesterday_yugu) {
            this.yesterday_yugu = yesterday_yugu;
        }

        public double getYesterday_jiesuan() {
            return yesterday_jiesuan;
        }

        public void setYesterday_jiesuan(double yesterday_jiesuan) {
            this.yesterday_jiesuan = yesterday_jiesuan;
        }

        public int getYesterday_order_number() {
            return yesterday_order_number;
        }

        public void setYesterday_order_number(int yesterday_order_number) {
            this.yesterday_order_number = yesterday_order_number;
        }

        public double getThis_month_yugu() {
            return this_month_yugu;
        }

        public void setThis_month_yugu(double this_month_yugu) {
            this.this_month_yugu = this_month_yugu;
        }

        public double getThis_month_jiesuan() {
            return this_month_jiesuan;
        }

        public void setThis_month_jiesuan(double this_month_jiesuan) {
            this.this_month_jiesuan = this_month_jiesuan;
        }

        public int getThis_month_order_number() {
            return this_month_order_number;
        }

        public void setThis_month_order_number(int this_month_order_number) {
            this.this_month_order_number = this_month_order_number;
        }

        /**
         * Read by the activity for the second money cell of the last-month row.
         */
        public double getLast_month_yugu() {
            return last_month_yugu;
        }

        public void setLast_month_yugu(double last_month_yugu) {
            this.last_month_yugu = last_month_yugu;
        }

        public double getLast_month_jiesuan() {
            return last_month_jiesuan;
        }

        public void setLast_month_jiesuan(double last_month_jiesuan) {
            this.last_month_jiesuan = last_month_jiesuan;
        }

        /**
         * Read by the activity for the last cell of the grid, printed as a plain integer.
         */
        public int getLast_month_order_number() {
            return last_month_order_number;
        }

        public void setLast_month_order_number(int last_month_order_number) {
            this.last_month_order_number = last_month_order_number;
        }
    }
}
