/*
 * Reply with the goods classes (classList): status 200 on success (400 when there are none);
 * classlist in display order.
 */
package com.zalvemex.shi_niu.bean.class_list;

import java.util.List;

public class ClassNameBean {
    private int status;
    private String message;
    private List<ClasslistBean> classlist;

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

    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<ClasslistBean> classlist) {
        this.classlist = classlist;
    }
}
