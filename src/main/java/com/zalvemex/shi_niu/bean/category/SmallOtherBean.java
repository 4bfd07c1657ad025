/*
 * One brand entry of a category: a subcategory entry (title, icon, keyword) with a second line of
 * text, bottom_word.
 */
package com.zalvemex.shi_niu.bean.category;

public class SmallOtherBean extends CateBean {
    private String bottom_word;

    public String getBottom_word() {
        return bottom_word;
    }

    public void setBottom_word(String bottom_word) {
        this.bottom_word = bottom_word;
    }
}
