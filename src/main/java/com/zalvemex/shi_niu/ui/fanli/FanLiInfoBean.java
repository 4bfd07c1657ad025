/*
 * Reply of the Duomai shop info request (adsInfo): the shop introduction, other notes (qtsm) and the commission rate of each category.
 */
package com.zalvemex.shi_niu.ui.fanli;

import java.util.List;

/**
 * Fields stay at their defaults (0 and null) until set, so a reply object without data leaves
 * getData returning null; callers check it before reading.
 */
public class FanLiInfoBean {
    private int code;
    private String message;
    private DataBean data;

    /**
     * Status code of the reply; nothing here checks it, so callers compare it themselves before
     * trusting data.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String info;
        private String qtsm;
        /**
         * The list is stored and returned as given, with no copy, so changes made through the
         * getter show up in this bean; it is null when never set.
         */
        private List<CommissionsBean> commissions;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getQtsm() {
            return qtsm;
        }

        public void setQtsm(String qtsm) {
            this.qtsm = qtsm;
        }

        public List<CommissionsBean> getCommissions() {
            return commissions;
        }

        public void setCommissions(List<CommissionsBean> commissions) {
            this.commissions = commissions;
        }

        /**
         * Both fields are strings, so a rate is kept as text exactly as received and must be
         * parsed before any arithmetic.
         */
        public static class CommissionsBean {
            private String cate;
            private String commission;

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }
        }
    }
}
