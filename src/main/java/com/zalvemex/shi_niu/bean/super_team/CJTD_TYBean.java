/*
 * Reply of /agentservice/v1/supperteam/member: code 0 on success and one page of super-team
 * members, each with its team title, phone, agent title and income text.
 */
package com.zalvemex.shi_niu.bean.super_team;

import java.util.List;

/**
 * Fields match JSON keys by name. code 0 is success, and the members arrive directly as the data
 * array.
 */
public class CJTD_TYBean {
    private int code;
    private String message;
    /**
     * A list straight under data, with no total or wrapper. It is null when the key is missing.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The member's team title, in snake_case to match its key.
         */
        private String team_title;
        /**
         * The phone is kept as text so leading zeros or a plus sign survive.
         */
        private String phone;
        private String agent_title;
        /**
         * The income text exactly as sent. It is not summed here.
         */
        private String income;

        public String getTeam_title() {
            return team_title;
        }

        public void setTeam_title(String team_title) {
            this.team_title = team_title;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAgent_title() {
            return agent_title;
        }

        public void setAgent_title(String agent_title) {
            this.agent_title = agent_title;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
