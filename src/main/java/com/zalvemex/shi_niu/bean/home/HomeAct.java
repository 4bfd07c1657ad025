/*
 * Reply of the home activity blocks: each block has a header image with its click action and the
 * material id and platform its product strip is loaded with; code 0 on success.
 */
package com.zalvemex.shi_niu.bean.home;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class HomeAct {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String material_id;
        private int platform;
        private String material_img;
        private EventBean event;

        public String getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getMaterial_img() {
            return material_img;
        }

        public void setMaterial_img(String material_img) {
            this.material_img = material_img;
        }

        public EventBean getEvent() {
            return event;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }
    }
}
