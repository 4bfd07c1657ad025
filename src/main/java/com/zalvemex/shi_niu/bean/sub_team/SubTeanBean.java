/*
 * Reply of /agentservice/v1/team/sub: the sub teams of one level, code 0 on success, data with the
 * total count and one page of ListBean rows (team id, title, creation time, member count).
 */
package com.zalvemex.shi_niu.bean.sub_team;

import java.util.List;

/**
 * With no annotations, a Gson parse matches JSON keys to field names. That is why fields such as
 * created_at and member_total are in snake_case, and renaming them would stop them being filled.
 */
public class SubTeanBean {
    /**
     * 0 means success here, unlike the 200 of the sign-in replies. An absent key also gives 0, so
     * data can still be null.
     */
    private int code;
    private String message;
    /**
     * This is null when data is absent, so check it before reading total or list.
     */
    private DataBean data;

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
        /**
         * This counts every sub team of the level, while list holds one page. For example, a total
         * of 45 with pages of 20 means three requests.
         */
        private int total;
        /**
         * This is null when the key is absent. An empty page arrives as an empty list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The team id arrives as text here, while SuperSub reads its id as an int.
             */
            private String id;
            private String title;
            /**
             * Named in snake_case so it matches the created_at key without an annotation. It is
             * text and never parsed.
             */
            private String created_at;
            /**
             * An absent key reads as 0 members.
             */
            private int member_total;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getMember_total() {
                return member_total;
            }

            public void setMember_total(int member_total) {
                this.member_total = member_total;
            }
        }
    }
}
