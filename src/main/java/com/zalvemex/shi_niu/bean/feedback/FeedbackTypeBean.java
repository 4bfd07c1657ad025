/*
 * One feedback type the user can pick on the feedback form: its id, sent as cid, and its name.
 */
package com.zalvemex.shi_niu.bean.feedback;

public class FeedbackTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
