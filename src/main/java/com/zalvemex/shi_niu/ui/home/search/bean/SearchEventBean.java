/*
 * EventBus message from the search result screen: a new search text (content) for the result
 * pages; flag names the sender ("searchResult").
 */
package com.zalvemex.shi_niu.ui.home.search.bean;

public class SearchEventBean {
    private String content;
    private String flag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
