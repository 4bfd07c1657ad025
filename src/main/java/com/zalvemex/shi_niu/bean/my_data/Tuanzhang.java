/*
 * Holds a JSON response of status_code, message and a data object of seven String values. Like
 * MoneyInfo, it has no @SerializedName, so Gson binds keys by exact field name. The accessors pass
 * those Strings straight through.
 */
package com.zalvemex.shi_niu.bean.my_data;

/**
 * 这里获取的团长的一些收益信息的代码
 */
public class Tuanzhang {

    /**
     * status_code must be spelled exactly as the key. A missing key leaves 0.
     */
    private int status_code;
    private String message;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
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
         * All seven values are Strings, so joining "5" and "3" with + gives "53". Parse each one
         * first, and expect null for any key the response omits.
         */
        private String month_income;
        private String curmonth_leader_income;
        /**
         * lastmont_leader_income must match the JSON key letter for letter. Gson ignores unmatched
         * keys, so any other spelling would leave the field null without any error.
         */
        private String lastmont_leader_income;
        private String curmonth_team_income;
        private String lastmonth_team_income;
        /**
         * todaymonth_team_income and yesterday_team_income are independent values, and nothing
         * here derives either one from the monthly totals.
         */
        private String todaymonth_team_income;
        private String yesterday_team_income;

        public String getMonth_income() {
            return month_income;
        }

        public void setMonth_income(String month_income) {
            this.month_income = month_income;
        }

        public String getCurmonth_leader_income() {
            return curmonth_leader_income;
        }

        public void setCurmonth_leader_income(String curmonth_leader_income) {
            this.curmonth_leader_income = curmonth_leader_income;
        }

        public String getLastmont_leader_income() {
            return lastmont_leader_income;
        }

        public void setLastmont_leader_income(String lastmont_leader_income) {
            this.lastmont_leader_income = lastmont_leader_income;
        }

        public String getCurmonth_team_income() {
            return curmonth_team_income;
        }

        public void setCurmonth_team_income(String curmonth_team_income) {
            this.curmonth_team_income = curmonth_team_income;
        }

        public String getLastmonth_team_income() {
            return lastmonth_team_income;
        }

        public void setLastmonth_team_income(String lastmonth_team_income) {
            this.lastmonth_team_income = lastmonth_team_income;
        }

        public String getTodaymonth_team_income() {
            return todaymonth_team_income;
        }

        public void setTodaymonth_team_income(String todaymonth_team_income) {
            this.todaymonth_team_income = todaymonth_team_income;
        }

        public String getYesterday_team_income() {
            return yesterday_team_income;
        }

        public void setYesterday_team_income(String yesterday_team_income) {
            this.yesterday_team_income = yesterday_team_income;
        }
    }
}
