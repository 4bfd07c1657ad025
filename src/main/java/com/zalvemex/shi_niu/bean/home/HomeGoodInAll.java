/*
 * Reply of one activity block's product strip; code 0 on success.
 */
package com.zalvemex.shi_niu.bean.home;

import java.util.List;

public class HomeGoodInAll {
    private int code;
    private List<HomeListBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<HomeListBean> getData() {
        return data;
    }

    public void setData(List<HomeListBean> data) {
        this.data = data;
    }
}
