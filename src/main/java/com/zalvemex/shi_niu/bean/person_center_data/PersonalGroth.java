/*
 * Reply of the agent's growth progress: the upgrade progress in percent and whether to pop the
 * level-up dialog (is_popup 1); code 0 on success.
 */
package com.zalvemex.shi_niu.bean.person_center_data;

public class PersonalGroth {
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
        private int progress;
        private int is_popup;

        public int getProgress() {
            return progress;
        }

        public int getIs_popup() {
            return is_popup;
        }
    }
}
