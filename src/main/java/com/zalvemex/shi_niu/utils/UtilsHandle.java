/*
 * Branches on the event id of the given EventBean. A null bean or id throws a
 * NullPointerException.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

public class UtilsHandle {


    public static void ClickOn(Context context,String event_name, EventBean bean) {
        String code = bean.getEvent_id();
        switch (code){
            case "060057":

                break;
        }

    }

}
