/*
 * Reply of the Taobao password analysis: data.content is the goods title and data.ret the result
 * text; status_code 200 on success.
 */
package com.zalvemex.shi_niu.bean.tkl;

public class TaoCode {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;
        private String ret;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRet() {
            return ret;
        }

        public void setRet(String ret) {
            this.ret = ret;
        }
    }
}
