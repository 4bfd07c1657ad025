/*
 * Reply of the message centre's categories (notice/index): code 0 with data.list, one row per
 * category with its alias (which picks the screen), cate_id, name, icon, the newest title and the
 * unread number; else message tells why.
 */
package com.zalvemex.shi_niu.ui.message.bean;

import java.util.List;

/**
 * Plain holder with no checks of its own: code, message and data keep the Java defaults 0, null
 * and null until their setters run. So a code of 0 read from an instance never filled looks the
 * same as a success code.
 */
public class MessageBeanNew {
    private int code;
    private String message;
    /**
     * Null until setData runs, and getData hands that null back. A DataBean whose list was never
     * set also returns null from getList, so a reader checks both levels before iterating.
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One category row. The ints cate_id and number read 0 when never set, and for number that
         * is the same as no unread messages.
         */
        public static class ListBean {
            private int cate_id;
            /**
             * Kept exactly as given; nothing here matches it against known screens, so an unknown
             * alias passes through unchanged.
             */
            private String alias;
            private String name;
            private String title;
            private String icon;
            private int number;

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
