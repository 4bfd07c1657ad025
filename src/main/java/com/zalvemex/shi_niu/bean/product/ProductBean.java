/*
 * Reply with one page of goods: status 200 on success (400 when there are none); proList holds the
 * goods and the total count.
 */
package com.zalvemex.shi_niu.bean.product;

import java.util.List;

/**
 * There are no annotations here, so Gson matches keys by exact field name: status, message and
 * proList must be spelled that way in the JSON. A missing status reads as 0, which is neither 200
 * nor 400.
 */
public class ProductBean {
    private int status;
    private String message;
    private ProListBean proList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProListBean getProList() {
        return proList;
    }

    public void setProList(ProListBean proList) {
        this.proList = proList;
    }

    /**
     * total is a separate count from data.size(), and nothing here keeps the two equal; data is
     * null when the key is absent.
     */
    public static class ProListBean {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }
}
