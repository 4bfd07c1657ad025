/*
 * Reply of the coupon-tips endpoint: status_code 200 and the notice lines a goods page flips through
 * ("someone just took the coupon"), each with the head picture shown beside it, plus the range of
 * seconds (start, end) to wait between lines.
 */
package com.zalvemex.shi_niu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fictitious {

    @SerializedName("status_code")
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
        private String start;
        private String end;
        private List<ListBean> list;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String str;
            private String headimgurl;

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }
        }
    }
}
