/*
 * Reply to saving the contact details of the first-contact dialog: code 0 on success, else a
 * message to show.
 */
package com.zalvemex.shi_niu.bean.is_show_phone_register;

public class ShowRegister {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
