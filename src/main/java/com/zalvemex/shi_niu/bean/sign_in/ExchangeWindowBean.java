/*
 * One entry of the rewards screen's grid: which page it opens (imageIndex 0 new-user, 1 sign-in,
 * 2 invitation, 3 points, 4 my gifts, which also picks its icon), its name and line of description.
 */
package com.zalvemex.shi_niu.bean.sign_in;

public class ExchangeWindowBean {

    private int imageIndex;
    private String name;
    private String description;

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
