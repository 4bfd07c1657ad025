/*
 * The backend's reply to a forwarded Tmall review page: statusCode 200 on success, and under
 * data.rateDetail.rateList one entry per review with its nick, text, date, SKU and pictures.
 */
package com.zalvemex.shi_niu.bean.all_comment;

import java.util.List;

public class AllCommenNew {

    /**
     * This is a primitive int, so a reply without this key reads as 0 rather than 200. A check for
     * 200 therefore treats a missing status as a failure.
     */
    private int statusCode;
    private String message;
    /**
     * This is null when the reply carries no data object. A caller reaching rateList must
     * null-check data, then rateDetail, then rateList in turn, because any of the three levels can
     * be missing on its own.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private RateDetailBean rateDetail;

        public RateDetailBean getRateDetail() {
            return rateDetail;
        }

        public void setRateDetail(RateDetailBean rateDetail) {
            this.rateDetail = rateDetail;
        }

        public static class RateDetailBean {
            private List<RateListBean> rateList;

            /**
             * Returns the stored list itself, not a copy, so a caller that sorts or trims it
             * changes what every other holder of this object sees.
             */
            public List<RateListBean> getRateList() {
                return rateList;
            }

            public void setRateList(List<RateListBean> rateList) {
                this.rateList = rateList;
            }

            public static class RateListBean {
                private String auctionSku;
                private String displayUserNick;
                private String rateContent;
                /**
                 * Kept as the raw text of the reply and never parsed here. Sorting reviews by it
                 * compares characters, not dates.
                 */
                private String rateDate;
                /**
                 * Picture addresses are plain strings in the order the reply lists them. A review
                 * without the key leaves this null rather than empty.
                 */
                private List<String> pics;

                public String getAuctionSku() {
                    return auctionSku;
                }

                public void setAuctionSku(String auctionSku) {
                    this.auctionSku = auctionSku;
                }

                public String getDisplayUserNick() {
                    return displayUserNick;
                }

                public void setDisplayUserNick(String displayUserNick) {
                    this.displayUserNick = displayUserNick;
                }

                public String getRateContent() {
                    return rateContent;
                }

                public void setRateContent(String rateContent) {
                    this.rateContent = rateContent;
                }

                public String getRateDate() {
                    return rateDate;
                }

                public void setRateDate(String rateDate) {
                    this.rateDate = rateDate;
                }

                public List<String> getPics() {
                    return pics;
                }

                public void setPics(List<String> pics) {
                    this.pics = pics;
                }
            }
        }
    }
}
