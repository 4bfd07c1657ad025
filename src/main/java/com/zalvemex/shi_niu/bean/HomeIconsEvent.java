/*
 * EventBus message for the home header: message is the link of a tapped home icon and page names
 * the screen it came from.
 */
package com.zalvemex.shi_niu.bean;

public class HomeIconsEvent {
    private String message;
    private String page;

    public HomeIconsEvent(String message, String page) {
        this.message = message;
        this.page = page;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
