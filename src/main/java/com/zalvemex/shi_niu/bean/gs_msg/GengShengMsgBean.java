/*
 * Reply with the notice bar of a detail or order screen: status_code 200 on success; data tells
 * whether to show it (isShow 1), its text and click action, and the time it was last changed,
 * which the caller stores and sends back next time.
 */
package com.zalvemex.shi_niu.bean.gs_msg;

import com.google.gson.annotations.SerializedName;

public class GengShengMsgBean {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBeanX data;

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

    public static class DataBeanX {
        private int isShow;
        private long lastTime;
        private DataBean data;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String content;
            private String action;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }
        }
    }
}
