/*
 * Reply of the Miaoshuo article list (mms/getMMArticleList), one page: the articles in data, and
 * meta.pagination.total, how many match in all.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_article_list;

import java.util.List;

/**
 * Holds one page and the overall count. Comparing the rows loaded so far with the total tells
 * whether more pages remain: with 20 per page and a total of 45, a third page holds the last 5.
 */
public class MiaoShuoArticleListBean {
    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * meta, or its pagination, is null when the reply omits it, so check before reading the total.
     */
    public static class MetaBean {
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public static class PaginationBean {
            /**
             * A missing key gives 0, which reads the same as a genuine empty result.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
