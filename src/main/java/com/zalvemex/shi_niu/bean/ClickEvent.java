/*
 * EventBus message posted when a floating radio button is tapped: a message and the page tag of
 * the view that sent it, so each screen reacts only to its own page.
 */
package com.zalvemex.shi_niu.bean;

public class ClickEvent {
    private String message;
    private String page;

    public ClickEvent(String message, String page) {
        this.message = message;
        this.page = page;
    }

    public String getMessage() {
        return message;
    }

    public String getPage() {
        return page;
    }
}
