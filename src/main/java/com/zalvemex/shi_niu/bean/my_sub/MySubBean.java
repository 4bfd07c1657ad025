/*
 * Reply of the sub-member lists (二当家/三当家) per platform: status_code 200 on success, message,
 * and data with the total reward text and one AgentsBean per sub member (its id opens the sub
 * detail screens).
 */
package com.zalvemex.shi_niu.bean.my_sub;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySubBean {
    /**
     * Mapped from status_code; a reply without that key leaves 0, so success is told only by
     * comparing with 200, never by the field being non-zero.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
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
        @SerializedName("total")
        private String total;
        @SerializedName("agents")
        private List<AgentsBean> agents;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<AgentsBean> getAgents() {
            return agents;
        }

        public void setAgents(List<AgentsBean> agents) {
            this.agents = agents;
        }

        /**
         * Every value of a sub member is a String, so counts such as "12" and rewards such as
         * "3.50" pass through unformatted and must be parsed before any arithmetic.
         */
        public static class AgentsBean {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("order_count")
            private String orderCount;
            @SerializedName("reward")
            private String reward;
            @SerializedName("sub_agent_count")
            private String subAgentCount;
            @SerializedName("member_count")
            private String memberCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getSubAgentCount() {
                return subAgentCount;
            }

            public void setSubAgentCount(String subAgentCount) {
                this.subAgentCount = subAgentCount;
            }

            public String getMemberCount() {
                return memberCount;
            }

            public void setMemberCount(String memberCount) {
                this.memberCount = memberCount;
            }
        }
    }
}
