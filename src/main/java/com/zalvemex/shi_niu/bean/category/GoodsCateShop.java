/*
 * Reply with the shops of one shop class (getGoodsCate): status 200 on success; data.cates lists
 * each shop's picture, name, second line and the link a tap opens.
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

public class GoodsCateShop {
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
        private List<CatesBean> cates;

        public List<CatesBean> getCates() {
            return cates;
        }

        public void setCates(List<CatesBean> cates) {
            this.cates = cates;
        }

        /**
         * A shop has the same shape as an entry of the reward page.
         */
        public static class CatesBean extends RewardBean.DataBean.ListBean.DetailBean {
        }
    }
}
