/*
 * Reply of the recommend-materials endpoint (banner materials of a list page): code 0 on success;
 * each material's content is a JSON array of {"img": ...} objects, and its event is the JSON of
 * the EventBean a tap on the banner opens.
 */
package com.zalvemex.shi_niu.bean.addBanner;

import java.util.List;

public class NinePointNineBean {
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
        private String content;
        private String event;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }
    }
}
