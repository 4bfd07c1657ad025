/*
 * Reply of /agentservice/v1/supperteam/panel: code 0 on success, last month's income text and the
 * number of team members.
 */
package com.zalvemex.shi_niu.bean.super_team;

/**
 * There are no annotations, so fields match JSON keys by name. That keeps team_member_total in
 * snake_case.
 */
public class CJTD_TBean {
    /**
     * 0 means success. A missing key also reads as 0, so data needs its own null check.
     */
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Last month's income, kept as text exactly as sent. Parse it before doing arithmetic.
         */
        private String income;
        /**
         * An int matched by its snake_case name. It is 0 when absent.
         */
        private int team_member_total;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public int getTeam_member_total() {
            return team_member_total;
        }

        public void setTeam_member_total(int team_member_total) {
            this.team_member_total = team_member_total;
        }
    }
}
