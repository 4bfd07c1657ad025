/*
 * Holds two strings, del_success and del_fail, with no key annotations, so any mapping uses the
 * field names exactly as they are.
 */
package com.zalvemex.shi_niu.bean.favorites;

public class RemoveBean {
    private String del_success;
    private String del_fail;

    public String getDel_success() {
        return del_success;
    }

    public void setDel_success(String del_success) {
        this.del_success = del_success;
    }

    public String getDel_fail() {
        return del_fail;
    }

    public void setDel_fail(String del_fail) {
        this.del_fail = del_fail;
    }
}
