/*
 * Reply of /agentservice/v1/team/member: code 0 on success and one page of team members, each with
 * agent id, name, phone, income text and is_leader ("1" for the team leader).
 */
package com.zalvemex.shi_niu.bean.team_num;

import java.util.List;

/**
 * Fields are filled by name from the reply, so the snake_case spellings such as agent_id must stay
 * as they are.
 */
public class MemberBean {
    /**
     * code reads as 0 when the key is missing, matching the success value.
     */
    private int code;
    private String message;
    /**
     * data is the list itself, not wrapped in an object. It is null rather than empty when the key
     * is absent.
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
        private String agent_id;
        private String name;
        private String phone;
        /**
         * income is text, so parse it before summing or comparing members.
         */
        private String income;
        /**
         * is_leader is a String, so compare it with "1".equals(getIs_leader()) rather than ==,
         * which compares references. Written that way, a null value reads as not leader instead of
         * throwing.
         */
        private String is_leader;

        public String getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(String agent_id) {
            this.agent_id = agent_id;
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

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIs_leader() {
            return is_leader;
        }

        public void setIs_leader(String is_leader) {
            this.is_leader = is_leader;
        }
    }
}
