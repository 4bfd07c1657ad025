/*
 * Reply of the team total endpoint: how many fans the list holds and how many of them are valid
 * (code 0 on success).
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.bean;

public class NewFanSiTotalBean {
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
        private int total;
        private int valid_total;

        public int getTotal() {
            return total;
        }

        public int getValid_total() {
            return valid_total;
        }
    }
}
