/*
 * Shop and review block of a Taobao item: data.seller (shop name, shop link and the shop's
 * scores) and data.rate (the number of reviews and the latest ones).
 */
package com.zalvemex.shi_niu.bean.product_info_ali;

import java.util.List;

/**
 * Only data is kept at the top level. The shop and review parts are reached through getData() and
 * are null wherever the reply leaves them out.
 */
public class ProductInfoAliNewBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Seller and rate are independent siblings, so a reply can carry one without the other.
         */
        private SellerBean seller;
        private RateBean rate;

        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        public RateBean getRate() {
            return rate;
        }

        public void setRate(RateBean rate) {
            this.rate = rate;
        }

        public static class SellerBean {
            private String shopName;
            /**
             * Link to the shop, kept as the raw string from the reply.
             */
            private String taoShopUrl;
            /**
             * The shop's scores as a list, each entry holding a title and its score.
             */
            private List<EvaluatesBean> evaluates;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getTaoShopUrl() {
                return taoShopUrl;
            }

            public void setTaoShopUrl(String taoShopUrl) {
                this.taoShopUrl = taoShopUrl;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            public static class EvaluatesBean {
                private String title;
                /**
                 * The score stays a String, so any arithmetic or comparison needs an explicit
                 * parse, which can fail on an empty or non-numeric value.
                 */
                private String score;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }

        public static class RateBean {
            /**
             * The review count is also a String, not a number. It can be shown as is, but counting
             * with it needs a parse first.
             */
            private String totalCount;
            /**
             * Holds the latest reviews only, so its size says nothing about totalCount.
             */
            private List<RateListBean> rateList;

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public List<RateListBean> getRateList() {
                return rateList;
            }

            public void setRateList(List<RateListBean> rateList) {
                this.rateList = rateList;
            }

            /**
             * One review: who wrote it, their picture and what they wrote.
             */
            public static class RateListBean {
                private String userName;
                /**
                 * Address of the reviewer's avatar image; content is the review text itself.
                 */
                private String headPic;
                private String content;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
