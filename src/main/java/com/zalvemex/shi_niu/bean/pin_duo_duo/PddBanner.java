/*
 * Reply of the PDD banner endpoint: status_code 200 on success and one entry per banner picture
 * under data, each with its image address and the click event string it routes to.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PddBanner {
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("image")
        private String image;
        @SerializedName("event")
        private String event;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }
    }
}
