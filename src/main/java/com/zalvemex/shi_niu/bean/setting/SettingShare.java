/*
 * Reply to switching the share-income display of the share settings: status_code 200 and the new
 * value of the switch ("1" shown), else a message.
 */
package com.zalvemex.shi_niu.bean.setting;

import com.google.gson.annotations.SerializedName;

public class SettingShare {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("show_share_income")
        private String showShareincome;

        public String getShowShareincome() {
            return showShareincome;
        }
    }
}
