/*
 * Reply of the wallet summary the "me" tab shows: balance, total withdrawn and total saved, as
 * text (code 0 on success).
 */
package com.zalvemex.shi_niu.bean.person_center_data;

public class PersonWalletBean {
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
        private String balance;
        private String withdraw_total;
        private String save_total;

        public String getBalance() {
            return balance;
        }

        public String getWithdraw_total() {
            return withdraw_total;
        }

        public String getSave_total() {
            return save_total;
        }
    }
}
