/*
 * Reply of the robot name call: data.robots_name is the nickname the user gave the cloud robot.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

public class RobotName {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object. Check it and statusCode before reading robotsName.
     */
    @SerializedName("data")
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
         * Null if the reply lacks robots_name, so supply a fallback before showing it.
         */
        @SerializedName("robots_name")
        private String robotsName;

        public String getRobotsName() {
            return robotsName;
        }

        public void setRobotsName(String robotsName) {
            this.robotsName = robotsName;
        }
    }
}
