/*
 * One help question of the feedback centre's question tab (askyou): its title, and either an
 * event to follow (an "explorer+URL" link or an in-app event) or a details text shown as a page.
 */
package com.zalvemex.shi_niu.bean.feedback;

public class AskBean {
    private String title;
    private String event;
    private String details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
