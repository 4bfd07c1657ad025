/*
 * Reply of the batch link conversion for shared goods: status 200 on success, one entry per goods
 * id with its share page url and its share code.
 */
package com.zalvemex.shi_niu.bean.share_page;

import java.util.List;

public class SharePageFaQuanBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodId;
        private String url;
        private String tkl;

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }
    }
}
