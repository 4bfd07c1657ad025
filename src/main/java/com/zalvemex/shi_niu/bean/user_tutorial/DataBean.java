/*
 * One article of the new-user help (a tutorial category's list, or the article itself): its id and
 * title, and its HTML content when the article is asked for.
 */
package com.zalvemex.shi_niu.bean.user_tutorial;

public class DataBean {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
