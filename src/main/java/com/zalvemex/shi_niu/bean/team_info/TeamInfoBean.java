/*
 * Holds a parsed response whose data is a single object, not a list, carrying a member count and
 * two nested groups, leader and money, each with "yugu" and "effect" strings. Gson fills fields
 * directly by their @SerializedName keys; missing keys leave nested objects null and the status
 * code 0.
 */
package com.zalvemex.shi_niu.bean.team_info;

import com.google.gson.annotations.SerializedName;

public class TeamInfoBean {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * A single object here; a response whose "data" is an array makes Gson fail to parse into this
     * type.
     */
    @SerializedName("data")
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String although it holds a count, and its key is camelCase unlike "status_code" above;
         * callers parse it themselves.
         */
        @SerializedName("memberCount")
        private String memberCount;
        @SerializedName("leader")
        private LeaderBean leader;
        @SerializedName("money")
        private MoneyBean money;

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        /**
         * Null when the "leader" key is missing, so getLeader().getYugu() needs a null check
         * first.
         */
        public LeaderBean getLeader() {
            return leader;
        }

        public void setLeader(LeaderBean leader) {
            this.leader = leader;
        }

        /**
         * LeaderBean and MoneyBean have identical fields and keys but are separate types, so a
         * change to one does not carry over to the other and neither can stand in for the other.
         */
        public static class LeaderBean {

            @SerializedName("yugu")
            private String yugu;
            @SerializedName("effect")
            private String effect;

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
        }

        public static class MoneyBean {

            @SerializedName("yugu")
            private String yugu;
            @SerializedName("effect")
            private String effect;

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
        }
    }
}
