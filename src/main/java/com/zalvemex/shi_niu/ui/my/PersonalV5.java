/*
 * The special-guide part of the personal-centre settings: status "0" shows the notice card on the
 * "me" tab with this text, which opens the privacy settings.
 */
package com.zalvemex.shi_niu.ui.my;

public class PersonalV5 {
    private String status;
    private String text;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
