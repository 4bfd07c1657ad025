/*
 * Reply of a gift list (giftlist, by gift_type: 4 new-user, 2 daily sign-in, 3 invitation, 1 points),
 * one page of up to 20 gifts: status_code 200. A gift tells what it costs (cash_value sign-in days,
 * invitations or points), whether it can still be exchanged (is_cash 1), its stock and total, the
 * form its exchange takes (view 1 address, 2 a note, 3 a subsidised goods with good_detail) and
 * whether sharing comes first (is_share_condition 1). Gifts are handed to the apply screens, so
 * they are Serializable.
 */
package com.zalvemex.shi_niu.bean.sign_in;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper itself is not Serializable; only the entries, DataBean and GoodDetailBean, can be
 * serialized.
 */
public class GiftsBean {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * One page of gifts in reply order. An empty list and a missing key (null) both have to be
     * handled by the caller.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean holds a GoodDetailBean, so both must be Serializable; if goodDetail were of a
     * non-serializable type, writing a gift out would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        @SerializedName("id")
        private int id;
        /**
         * title and coverImg are the gift's name and picture address, shown as sent.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("cover_img")
        private String coverImg;
        /**
         * stock and totalNum are separate counts from the reply; nothing here keeps stock at or
         * below totalNum.
         */
        @SerializedName("stock")
        private int stock;
        @SerializedName("total_num")
        private int totalNum;
        @SerializedName("type_name")
        private String typeName;
        /**
         * The unit of cashValue comes from the list's gift_type, not from the gift itself: a
         * cashValue of 7 means 7 sign-in days in the sign-in list but 7 points in the points list.
         */
        @SerializedName("cash_value")
        private int cashValue;
        /**
         * isCash, isShareCondition and view are int flags. Each reads 0 when its key is absent,
         * which matches none of the listed view values 1 to 3.
         */
        @SerializedName("is_cash")
        private int isCash;
        @SerializedName("is_share_condition")
        private int isShareCondition;
        @SerializedName("view")
        private int view;
        /**
         * Read for view 3; for other views nothing here requires it to be set, so it can be null.
         */
        @SerializedName("good_detail")
        private GoodDetailBean goodDetail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getCashValue() {
            return cashValue;
        }

        public void setCashValue(int cashValue) {
            this.cashValue = cashValue;
        }

        public int getIsCash() {
            return isCash;
        }

        public void setIsCash(int isCash) {
            this.isCash = isCash;
        }

        public int getIsShareCondition() {
            return isShareCondition;
        }

        public void setIsShareCondition(int isShareCondition) {
            this.isShareCondition = isShareCondition;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public GoodDetailBean getGoodDetail() {
            return goodDetail;
        }

        public void setGoodDetail(GoodDetailBean goodDetail) {
            this.goodDetail = goodDetail;
        }

        /**
         * Nested under a gift and serialized with it; every field is a String, the prices
         * included.
         */
        public static class GoodDetailBean implements Serializable {

            @SerializedName("taobao_id")
            private String taobaoId;
            /**
             * Both prices are Strings kept as sent, so "19.90" keeps its trailing zero; any
             * arithmetic on them needs a parse first.
             */
            @SerializedName("jh_price")
            private String jhPrice;
            @SerializedName("yhq_price")
            private String yhqPrice;
            /**
             * yhqLink is kept as sent; a gift without it leaves null.
             */
            @SerializedName("yhq_link")
            private String yhqLink;

            public String getTaobaoId() {
                return taobaoId;
            }

            public void setTaobaoId(String taobaoId) {
                this.taobaoId = taobaoId;
            }

            public String getJhPrice() {
                return jhPrice;
            }

            public void setJhPrice(String jhPrice) {
                this.jhPrice = jhPrice;
            }

            public String getYhqPrice() {
                return yhqPrice;
            }

            public void setYhqPrice(String yhqPrice) {
                this.yhqPrice = yhqPrice;
            }

            public String getYhqLink() {
                return yhqLink;
            }

            public void setYhqLink(String yhqLink) {
                this.yhqLink = yhqLink;
            }
        }
    }
}
