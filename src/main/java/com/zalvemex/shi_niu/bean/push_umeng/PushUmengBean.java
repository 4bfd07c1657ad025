/*
 * A push message's JSON as the push service hands it over: its body, whose custom field is the
 * event the app runs when the notification is tapped.
 */
package com.zalvemex.shi_niu.bean.push_umeng;

public class PushUmengBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String custom;

        public String getCustom() {
            return custom;
        }
    }
}
