/*
 * Gson maps a JSON response whose data key holds an object, which in turn holds TotalCount and a
 * second data array, so the records sit at data.data in the JSON. Each array element becomes a
 * DataBean filled from the keys in its @SerializedName annotations, plus one field, isEmp, that
 * has no annotation. Absent keys leave null, 0 or false.
 */
package com.zalvemex.shi_niu.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WechatListBean {

    @SerializedName("data")
    private DataBeanX data;
    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private int statusCode;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper between the outer data key and the inner array; an array sent at the outer data key
     * instead of an object makes the Gson parse fail.
     */
    public static class DataBeanX {

        @SerializedName("TotalCount")
        private int TotalCount;
        @SerializedName("data")
        private List<DataBean> data;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<DataBean> getData() {
            // Null when the inner data key is missing; returns the held list itself, not a copy.
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            @SerializedName("GroupId")
            private String GroupId;
            @SerializedName("GroupName")
            private String GroupName;
            @SerializedName("GroupLastSend")
            private String GroupLastSend;
            @SerializedName("GroupLastSendStr")
            private String GroupLastSendStr;
            /**
             * Both booleans default to false when their keys are absent, and the getters are
             * isCHECK and isIsSee after the field names.
             */
            @SerializedName("CHECK")
            private boolean CHECK;
            @SerializedName("IsSee")
            private boolean IsSee;
            @SerializedName("CreateDateTime")
            private String CreateDateTime;
            @SerializedName("CreateDateTimeStr")
            private String CreateDateTimeStr;
            /**
             * Plain int read as given; a missing RobotState1 leaves 0.
             */
            @SerializedName("RobotState1")
            private int RobotState1;
            @SerializedName("TbCellId")
            private String TbCellId;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: a string gives
             * String, any number gives Double (7 becomes 7.0), an object gives a Map, an array
             * gives a List and null stays null; callers must test the type before casting.
             */
            @SerializedName("LastWord")
            private Object LastWord;
            /**
             * Mapped from the lower-case key row, unlike the capitalised keys around it.
             */
            @SerializedName("row")
            private int row;
            private boolean isEmp;

            public boolean isEmp() {
                return isEmp;
            }

            public void setEmp(boolean emp) {
                isEmp = emp;
            }

            public int getRow() {
                return row;
            }

            public void setRow(int row) {
                this.row = row;
            }

            public String getGroupId() {
                return GroupId;
            }

            public void setGroupId(String GroupId) {
                this.GroupId = GroupId;
            }

            public String getGroupName() {
                return GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }

            public String getGroupLastSend() {
                return GroupLastSend;
            }

            public void setGroupLastSend(String GroupLastSend) {
                this.GroupLastSend = GroupLastSend;
            }

            public String getGroupLastSendStr() {
                return GroupLastSendStr;
            }

            public void setGroupLastSendStr(String GroupLastSendStr) {
                this.GroupLastSendStr = GroupLastSendStr;
            }

            public boolean isCHECK() {
                return CHECK;
            }

            public void setCHECK(boolean CHECK) {
                this.CHECK = CHECK;
            }

            public boolean isIsSee() {
                return IsSee;
            }

            public void setIsSee(boolean IsSee) {
                this.IsSee = IsSee;
            }

            public String getCreateDateTime() {
                return CreateDateTime;
            }

            public void setCreateDateTime(String CreateDateTime) {
                this.CreateDateTime = CreateDateTime;
            }

            public String getCreateDateTimeStr() {
                return CreateDateTimeStr;
            }

            public void setCreateDateTimeStr(String CreateDateTimeStr) {
                this.CreateDateTimeStr = CreateDateTimeStr;
            }

            public int getRobotState1() {
                return RobotState1;
            }

            public void setRobotState1(int RobotState1) {
                this.RobotState1 = RobotState1;
            }

            public String getTbCellId() {
                return TbCellId;
            }

            public void setTbCellId(String TbCellId) {
                this.TbCellId = TbCellId;
            }

            public Object getLastWord() {
                return LastWord;
            }

            public void setLastWord(Object LastWord) {
                this.LastWord = LastWord;
            }
        }
    }
}
