/*
 * One subcategory of a top-level category: its title, icon and the keyword a tap searches for.
 */
package com.zalvemex.shi_niu.bean.category;

public class CateBean {
    private String id;
    private String title;
    private String icon;
    private String keyword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
