/*
 * Reply of a category's recommended products (mms/getCategoryRecommends/{id}): the products shown
 * as cards above the articles, in data.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_class_product;

import java.util.List;

public class MiaoShuoClassProductBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
