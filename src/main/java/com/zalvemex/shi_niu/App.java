/*
 * The application. At start it sets up xUtils (every request goes through x.http()) and the UMeng
 * statistics and push, whose aliases the app binds and removes for the signed-in user. It gives the
 * code the application (getInstance, getContext), and copyContent, which after the start-up screen
 * offers to search text the user copied in another app.
 */
package com.zalvemex.shi_niu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.view.SearchCopyDialog;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.x;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Utils.showLog("PushAgent", "registered " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Utils.showLog("PushAgent", "not registered " + s + " " + s1);
            }
        });
    }

    /**
     * Offers to search the text on the clipboard, when the user copied it outside the app: the
     * app's own copies are saved as "my_copy", and so is the text offered, so each text is offered
     * once. The dialog shows a row per platform that the search switches leave on; a row opens
     * the search results on that platform's page.
     */
    public void copyContent(Context context, final Activity activity) {
        final String text = Utils.getCopy(context).trim();
        if (TextUtils.isEmpty(text) || text.equals(Utils.getData(context, "my_copy", ""))) {
            return;
        }
        Utils.saveData(context, "my_copy", text);
        new SearchCopyDialog(activity, R.style.dialog, text, new SearchCopyDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String type) {
                Intent intent = new Intent(activity, SearchResultActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra("kwd", text);
                intent.putExtra("chooseFlag", searchPage(type));
                activity.startActivity(intent);
            }
        }).setPddButton(Utils.getData(context, "search_pdd_switch", "1"))
                .setJdButton(Utils.getData(context, "search_jd_switch", "1"))
                .setSnButton(Utils.getData(context, "search_sn_switch", "0"))
                .setVipButton(Utils.getData(context, "search_vip_switch", "0"))
                .show();
    }

    /** SearchResultActivity's chooseFlag for a platform of SearchCopyDialog. */
    private static String searchPage(String type) {
        switch (type) {
            case "pdd":
                return "1";
            case "jd":
                return "2";
            case "sn":
                return "3";
            case "vip":
                return "4";
            default:
                return "0";
        }
    }
}
