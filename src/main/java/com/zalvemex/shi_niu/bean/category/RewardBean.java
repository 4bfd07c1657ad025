/*
 * Reply of the quick-category (reward) page (getReward): status 200 on success; data.list holds
 * titled sections, each with its entries (picture, name, second line, link a tap opens).
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

/**
 * The reply is read as data, then list (titled sections), then detail (entries). Success is status
 * 200, and a missing status reads 0, so it fails that check. Each level can be null independently
 * and must be checked before descending.
 */
public class RewardBean {
    private int status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            /**
             * This is null when a section has no detail key. A section with an empty array still
             * has a title but no entries to show.
             */
            private List<DetailBean> detail;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            /**
             * GoodsCateShop's CatesBean extends this class, so adding, renaming or removing a
             * field here also changes how the shop reply is parsed. It has to stay non-final, with
             * its implicit no-arg constructor, for that subclass to keep working.
             */
            public static class DetailBean {
                private String name;
                private String image;
                private String bottomWord;
                /**
                 * The link is stored as raw text and never checked here. A missing key leaves null
                 * for whatever handles the tap, in this reply and in the shop reply that inherits
                 * the field.
                 */
                private String actionLink;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getBottomWord() {
                    return bottomWord;
                }

                public void setBottomWord(String bottomWord) {
                    this.bottomWord = bottomWord;
                }

                public String getActionLink() {
                    return actionLink;
                }

                public void setActionLink(String actionLink) {
                    this.actionLink = actionLink;
                }
            }
        }
    }
}
