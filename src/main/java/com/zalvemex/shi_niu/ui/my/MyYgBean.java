/*
 * Reply of the simple income endpoint: the agent's estimated income of today and of this month, as
 * text (code 0 on success).
 */
package com.zalvemex.shi_niu.ui.my;

public class MyYgBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today;
        private String this_month;

        public String getToday() {
            return today;
        }

        public String getThis_month() {
            return this_month;
        }
    }
}
