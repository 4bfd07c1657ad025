/*
 * Reply of the bottom-bar configuration: when switch is 1 and five entries come, they replace the
 * bottom bar items; each entry has a title and an optional web address.
 */
package com.zalvemex.shi_niu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Navigation_Bean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("switch")
        private int switchX;
        private List<ListBean> list;

        public int getSwitchX() {
            return switchX;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String modular_title;
            private String redirect_url;

            public String getModular_title() {
                return modular_title;
            }

            public void setModular_title(String modular_title) {
                this.modular_title = modular_title;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }
        }
    }
}
