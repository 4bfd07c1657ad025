/*
 * Gson data class for a team-count response made of status_code, message and a data object. The
 * data holds paired values for each level: my, sub and sub_sub with matching count fields, plus
 * team, team leader, super team and total. All of them are strings, so callers parse any number
 * they need and treat a missing key as null.
 */
package com.zalvemex.shi_niu.bean.person_extra;

import com.google.gson.annotations.SerializedName;

public class PersonExtraBean {

    /**
     * Kept as an int, so an absent key leaves 0.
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

    /**
     * Every value here is a String; Gson stores a JSON number as its text, so it is up to callers
     * to turn it into a number and to handle null.
     */
    public static class DataBean {

        @SerializedName("my_count")
        private String myCount;
        @SerializedName("my")
        private String my;
        @SerializedName("sub_count")
        private String subCount;
        @SerializedName("sub")
        private String sub;
        @SerializedName("sub_sub_count")
        private String subSubCount;
        @SerializedName("sub_sub")
        private String subSub;
        @SerializedName("team_leader")
        private String teamLeader;
        @SerializedName("total")
        private String total;

        /**
         * The JSON key is supperteam, all lower case; the annotation keeps it apart from the
         * camelCase field name.
         */
        @SerializedName("supperteam")
        private String supperTeam;
        @SerializedName("supperteam_leader")
        private String supperTeamLeader;

        public String getSupperTeam() {
            return supperTeam;
        }

        public void setSupperTeam(String supperTeam) {
            this.supperTeam = supperTeam;
        }

        public String getSupperTeamLeader() {
            return supperTeamLeader;
        }

        public void setSupperTeamLeader(String supperTeamLeader) {
            this.supperTeamLeader = supperTeamLeader;
        }

        public String getMy() {
            return my;
        }

        public void setMy(String my) {
            this.my = my;
        }

        public String getMyCount() {
            return myCount;
        }

        public void setMyCount(String myCount) {
            this.myCount = myCount;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getSubCount() {
            return subCount;
        }

        public void setSubCount(String subCount) {
            this.subCount = subCount;
        }

        public String getSubSub() {
            return subSub;
        }

        public void setSubSub(String subSub) {
            this.subSub = subSub;
        }

        public String getSubSubCount() {
            return subSubCount;
        }

        public void setSubSubCount(String subSubCount) {
            this.subSubCount = subSubCount;
        }

        public String getTeamLeader() {
            return teamLeader;
        }

        public void setTeamLeader(String teamLeader) {
            this.teamLeader = teamLeader;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }


        /**
         * The team field this returns is declared below, after the methods; Java lets methods use
         * a field declared later.
         */
        public String getTeam() {
            return team;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        /**
         * The annotation applies to the next field despite the blank line, so this still reads the
         * team key.
         */
        @SerializedName("team")

        private String team;

    }
}
