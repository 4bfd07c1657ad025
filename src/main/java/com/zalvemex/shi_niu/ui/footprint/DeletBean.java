/*
 * Reply of a footprint removal: status_code 200 when the footprints were removed.
 */
package com.zalvemex.shi_niu.ui.footprint;

public class DeletBean {
    private int status_code;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
