/*
 * Failed reply of the Miaoshuo API: error holds its message and status code.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_classname;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from the reply's "error" object, so it stays null on a reply without one;
 * callers must check getError() for null before reading its message or code.
 */
public class MiaoShuoErrorBean {
    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public static class ErrorBean {
        private String message;
        /**
         * Mapped from the JSON key status_code; if the key is absent Gson leaves the int at 0,
         * which is not a real status.
         */
        @SerializedName("status_code")
        private int statusCode;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
