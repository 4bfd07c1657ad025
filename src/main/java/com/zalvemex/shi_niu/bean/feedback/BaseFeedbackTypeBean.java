/*
 * Reply of the feedback types (feedback/categories): statusCode 200 with the types in data.
 */
package com.zalvemex.shi_niu.bean.feedback;

import java.util.List;

public class BaseFeedbackTypeBean {
    private int statusCode;
    private List<FeedbackTypeBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<FeedbackTypeBean> getData() {
        return data;
    }

    public void setData(List<FeedbackTypeBean> data) {
        this.data = data;
    }
}
