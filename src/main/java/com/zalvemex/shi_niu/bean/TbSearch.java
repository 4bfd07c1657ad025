/*
 * EventBus message that starts a Taobao search: message is the typed text, realSearch the text to
 * query instead when set, word the short keyword, and showHeader 1 to show the activity header.
 */
package com.zalvemex.shi_niu.bean;

public class TbSearch {
    private String message;
    private String realSearch;
    private String word;
    private int showHeader;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRealSearch() {
        return realSearch;
    }

    public void setRealSearch(String realSearch) {
        this.realSearch = realSearch;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getShowHeader() {
        return showHeader;
    }

    public void setShowHeader(int showHeader) {
        this.showHeader = showHeader;
    }
}
