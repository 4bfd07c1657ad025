/*
 * A list of files to save, each with its URL and its kind ("jpg", "gif" or "mp4"), handed to the
 * download dialogs either built in code or parsed from a page's JSON.
 */
package com.zalvemex.shi_niu.bean.down;

import java.util.List;

public class DownBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
