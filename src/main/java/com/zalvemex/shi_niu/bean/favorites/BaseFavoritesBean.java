/*
 * One page of the user's favourites: status 200 on success (msg explains any other status), and
 * the page's goods under data.list.
 */
package com.zalvemex.shi_niu.bean.favorites;

import java.util.List;

public class BaseFavoritesBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GoodBean> list;

        public List<GoodBean> getList() {
            return list;
        }

        public void setList(List<GoodBean> list) {
            this.list = list;
        }
    }
}
