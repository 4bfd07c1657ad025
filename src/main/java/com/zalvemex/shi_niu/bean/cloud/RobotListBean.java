/*
 * Gson maps a JSON response into message, status_code and a data array, each element becoming a
 * DataBean whose fields are read from the keys named in @SerializedName. Missing keys leave the
 * strings null and RobotState 0.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RobotListBean {

    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("CreateDateTime")
        private String CreateDateTime;
        @SerializedName("CreateDtStr")
        private String CreateDtStr;
        @SerializedName("WxId")
        private String WxId;
        @SerializedName("RobotState")
        private int RobotState;
        @SerializedName("ClientWxNo")
        private String ClientWxNo;
        @SerializedName("WxNo")
        private String WxNo;
        @SerializedName("Url")
        private String Url;

        public String getWxNo() {
            return WxNo;
        }

        /**
         * Parameter and field differ only in case, so the assignment reaches the field without
         * this.; the setters further down share the field's name and need it.
         */
        public void setWxNo(String wxNo) {
            WxNo = wxNo;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getCreateDateTime() {
            return CreateDateTime;
        }

        public void setCreateDateTime(String CreateDateTime) {
            this.CreateDateTime = CreateDateTime;
        }

        public String getCreateDtStr() {
            return CreateDtStr;
        }

        public void setCreateDtStr(String CreateDtStr) {
            this.CreateDtStr = CreateDtStr;
        }

        public String getWxId() {
            return WxId;
        }

        public void setWxId(String WxId) {
            this.WxId = WxId;
        }

        public int getRobotState() {
            return RobotState;
        }

        public void setRobotState(int RobotState) {
            this.RobotState = RobotState;
        }

        public String getClientWxNo() {
            return ClientWxNo;
        }

        public void setClientWxNo(String ClientWxNo) {
            this.ClientWxNo = ClientWxNo;
        }
    }
}
