/*
 * Carries an event key and an untyped payload over EventBus. Category3Fragment acts only on the
 * key "category" and parses the payload's text as a page index.
 */
package com.zalvemex.shi_niu.ui.category.newest;

public class CateEventBean {
    private String align_name;
    private Object content;

    public String getAlign_name() {
        return align_name;
    }

    public void setAlign_name(String align_name) {
        this.align_name = align_name;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
