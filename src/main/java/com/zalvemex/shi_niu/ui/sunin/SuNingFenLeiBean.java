/*
 * Suning goods categories (suning/goods/category) with the two header pictures (baokuan, tuijian).
 */
package com.zalvemex.shi_niu.ui.sunin;

import java.util.List;

/**
 * Models the Suning category response. The top level has a status code, a message and a data
 * object. data holds two header picture strings and the category list, where each entry has an id
 * and a name from the server plus a selection flag that the screen sets locally. The class only
 * stores values through getters and setters.
 */
public class SuNingFenLeiBean {
    private int code;
    private String message;
    /**
     * Stays null until it is set; check it before reading the pictures or the list.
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
         * baokuan and tuijian are plain strings and are not validated; they may be null when they
         * are absent.
         */
        private String baokuan;
        private String tuijian;
        private List<ListBean> list;

        public String getBaokuan() {
            return baokuan;
        }

        public void setBaokuan(String baokuan) {
            this.baokuan = baokuan;
        }

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The id is kept as a string, so compare it with equals and not with ==.
             */
            private String id;
            private String name;

            /**
             * Whether this category is the selected one; set by the screen, not sent by the server.
             */
            private boolean XZ;

            /**
             * The accessor is getXZ and not isXZ, so code that looks for boolean accessors by the
             * "is" prefix will not find it.
             */
            public boolean getXZ() {
                return XZ;
            }

            public void setXZ(boolean XZ) {
                this.XZ = XZ;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
