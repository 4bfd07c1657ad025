/*
 * Bridge object whose annotated methods JavaScript in a WebView can call. startNavigate picks a
 * route: the Amap app if it is installed, otherwise the Baidu app, otherwise a web navigation URL.
 * That URL is posted on the default EventBus as a GotoNav event for a subscriber to open.
 * setExtraInfoHead stores a key/value pair that native code later reads through the getters.
 */
package com.zalvemex.shi_niu.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.zalvemex.shi_niu.bean.GotoNav;

import org.greenrobot.eventbus.EventBus;

public class CustomNavigationJsObject {
    /**
     * These hold the last pair set from JavaScript. Both stay null until setExtraInfoHead is
     * called, and each call overwrites the previous pair.
     */
    private String key;
    private String value;
    private Context activity;

    public CustomNavigationJsObject(Context activity) {
        this.activity = activity;
    }

    /**
     * js调用原生方法
     *
     * @param endLatitude
     * @param endLongitude
     */
    @JavascriptInterface
    public void startNavigate(final String startLatitude, final String startLongitude, final String endLatitude, final String endLongitude) {
        if (!TextUtils.isEmpty(startLatitude) && !TextUtils.isEmpty(startLongitude) && !TextUtils.isEmpty(endLatitude) && !TextUtils.isEmpty(endLongitude)) {
            // Amap is checked again inside, so it wins when both apps are installed.
            if (Utils.isAmapClientAvailable(activity) || Utils.isBaiClientAvailable(activity)){
                if(Utils.isAmapClientAvailable(activity))
                    Utils.openGaoDeNavi(activity, startLatitude, startLongitude, endLatitude, endLongitude);
                else {
                    // Only this Baidu path parses the strings, so non-numeric coordinates throw
                    // NumberFormatException here. The other paths pass them on as text.
                    Utils.openBaiDuNavi(activity, Double.parseDouble(startLatitude), Double.parseDouble(startLongitude), Double.parseDouble(endLatitude), Double.parseDouble(endLongitude));
                }
            }else{
                String url = Utils.openGaoDeWebNavi(activity, startLatitude, startLongitude, endLatitude, endLongitude);
                EventBus.getDefault().post(new GotoNav(url));
            }


        } else {
            // Reached when any of the four coordinates is null or empty.
            Toast.makeText(activity, "地理位置信息错误", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 添加js请求头
     *
     * @param key
     * @param value
     */
    @JavascriptInterface
    public void setExtraInfoHead(final String key, final String value) {
        setKey(key);
        setValue(value);
        Log.e("添加头信息", key + "," + value);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
