/*
 * Reply of the Miaoshuo categories (mms/getCategories): the categories in data. A failed reply has
 * no data and is read as MiaoShuoErrorBean.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_classname;

import java.util.List;

public class MiaoShuoClassNameBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
