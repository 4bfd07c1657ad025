/*
 * Pictures a web page asks the app to save or share: each entry has a type ("goodsImage" entries carry a GoodsBean as JSON in url) and a url.
 */
package com.zalvemex.shi_niu.bean.gs_activity;

import java.util.List;

public class GetImg {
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
