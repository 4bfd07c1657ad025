/*
 * Reply of the account assets endpoint shown before deregistering: two HTML panels of what the
 * account still holds and the address of the deregistration notice (code 0 on success).
 */
package com.zalvemex.shi_niu.ui.zhuxiao.bean;

public class ZhuXiaoAssertBean {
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
        private String first_panel;
        private String second_panel;
        private String remind;

        public String getFirst_panel() {
            return first_panel;
        }

        public String getSecond_panel() {
            return second_panel;
        }

        public String getRemind() {
            return remind;
        }
    }
}
