/*
 * Reply of the agent application: statusCode 200 when accepted; data.status "1" means the application is under review.
 */
package com.zalvemex.shi_niu.bean.shen_qing_daili;

/**
 * Two checks are layered: statusCode 200 says the request was accepted, and data.status then tells
 * its state.
 */
public class AddAgentsBean {
    private int statusCode;
    private String message;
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
         * status is a String, so it must be compared with "1" as text. Comparing it with the
         * number 1 never matches, and an absent status is null.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
