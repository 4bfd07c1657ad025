/*
 * Reply of /agentservice/v1/team/income and supperteam/income for one period: code 0 on success,
 * the leader's and the team's effect and settled amounts as text.
 */
package com.zalvemex.shi_niu.bean.team_info;

/**
 * Fields keep the reply's snake_case names, so a name-based reader fills them without annotations.
 * The getters carry the underscore too, as in getLeader_effect().
 */
public class TeamEarningsBean {
    /**
     * code stays 0 when the key is missing, the same as success.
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

    /**
     * All four amounts are text and are null when absent, so parse them before any arithmetic. The
     * leader_ pair and the team_ pair each hold one effect value and one settle value.
     */
    public static class DataBean {
        private String leader_effect;
        private String leader_settle;
        private String team_effect;
        private String team_settle;

        public String getLeader_effect() {
            return leader_effect;
        }

        public void setLeader_effect(String leader_effect) {
            this.leader_effect = leader_effect;
        }

        public String getLeader_settle() {
            return leader_settle;
        }

        public void setLeader_settle(String leader_settle) {
            this.leader_settle = leader_settle;
        }

        public String getTeam_effect() {
            return team_effect;
        }

        public void setTeam_effect(String team_effect) {
            this.team_effect = team_effect;
        }

        public String getTeam_settle() {
            return team_settle;
        }

        public void setTeam_settle(String team_settle) {
            this.team_settle = team_settle;
        }
    }
}
