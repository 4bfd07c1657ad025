/*
 * Carries one text value in the field conten. The constructor supplies it and setConten replaces
 * it, with no checks on either.
 */
package com.zalvemex.shi_niu.bean;

public class EventShareContent {
   private String conten;

    public String getConten() {
        return conten;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }

    public EventShareContent(String conten) {
        this.conten = conten;
    }
}
