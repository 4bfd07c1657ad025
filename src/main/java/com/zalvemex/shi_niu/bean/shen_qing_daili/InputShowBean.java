/*
 * Reply of the agent application page settings: data.showInput "1" asks for the name and WeChat fields.
 */
package com.zalvemex.shi_niu.bean.shen_qing_daili;

/**
 * data is null when the reply has no data object, so reading showInput needs a null check on data
 * first.
 */
public class InputShowBean {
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
         * A String flag: the text "1" asks for the fields, so compare it as text rather than as a
         * number.
         */
        private String showInput;

        public String getShowInput() {
            return showInput;
        }

        public void setShowInput(String showInput) {
            this.showInput = showInput;
        }
    }
}
