/*
 * Request body (sent as JSON in "data") for turning the Pinduoduo goods of a share-material post
 * into the user's promotion links: the user's invite code, the link type and the goods ids.
 */
package com.zalvemex.shi_niu.bean.fa_quan_product;

import java.util.List;

public class FaQuanPddBean {

    private String code;
    private String type;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String tbId;

        public String getTbId() {
            return tbId;
        }

        public void setTbId(String tbId) {
            this.tbId = tbId;
        }
    }
}
