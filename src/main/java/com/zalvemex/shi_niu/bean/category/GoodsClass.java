/*
 * Reply with the shop classes (getGoodsClass): status 200 on success; data.goods lists each
 * class's id and name, one shop tab each.
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

/**
 * A three-level reply: status, then data, then the goods list. Success is status 200, and a
 * missing status reads as 0, so it fails that check.
 */
public class GoodsClass {
    private int status;
    private String message;
    /**
     * This is null when the reply has no data object. An empty goods list leaves no shop tabs to
     * build.
     */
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
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {
            /**
             * This id is an int, unlike the string ids in CateBean and FuLIBean. A missing id
             * reads as 0, and a non-numeric value in the JSON makes parsing fail instead of being
             * kept as text.
             */
            private int id;
            /**
             * The class name is shown as-is and paired with id. Nothing here checks that names are
             * unique.
             */
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
