/*
 * EventBus message posted when a search finds nothing, asking the result screen to turn to another
 * source.
 */
package com.zalvemex.shi_niu.bean;

public class SearchTurn {
    private String message;

    public SearchTurn(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
