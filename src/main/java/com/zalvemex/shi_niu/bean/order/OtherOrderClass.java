/*
 * Reply of /agentservice/v1/other/panel: the other platforms whose orders can be listed. code 0 is
 * success; each DataBean has the name shown in the type popup and the flag sent back as the
 * platform filter.
 */
package com.zalvemex.shi_niu.bean.order;

import java.util.List;

public class OtherOrderClass {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
        private String name;
        private String flag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
