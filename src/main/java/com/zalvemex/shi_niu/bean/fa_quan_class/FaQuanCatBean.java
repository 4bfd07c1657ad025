/*
 * One share-material category in the category picker popup: its title and whether it is the page
 * being shown.
 */
package com.zalvemex.shi_niu.bean.fa_quan_class;

public class FaQuanCatBean {
    private String title;
    private boolean selected;

    public FaQuanCatBean(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
