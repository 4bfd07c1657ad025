/*
 * Reply with the top-level categories (getSuperClass): status 200 on success, classlist in display
 * order.
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

/**
 * Success here is status 200, not the 0 used by the banner replies. Because status is an int, a
 * reply without the key reads 0 and fails that check.
 */
public class BigCategoryBean {
    private int status;
    private String message;
    /**
     * This is null when the key is absent. The getter returns the stored list rather than a copy,
     * so reordering it affects every holder of this object.
     */
    private List<CategoryBean> classlist;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CategoryBean> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<CategoryBean> classlist) {
        this.classlist = classlist;
    }
}
