/*
 * Drives a home-screen widget with five image buttons and turns taps on them into app screens.
 * onUpdate attaches a broadcast PendingIntent to each button, aimed back at this receiver and
 * carrying the button's resource id in the intent data as "id:<number>". onReceive reads that
 * number back and starts the matching activity in a new task. The tb button first checks the
 * stored login flag and then either fires a click event through ClickUtil or opens the login
 * screen.
 */
package com.zalvemex.shi_niu.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.event_bean.ParamsBean;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

public class PoetryWidgetBroadcastReceiver extends AppWidgetProvider {
    /**
     * Action set on every button intent; onReceive dispatches on the data id, not on this action.
     */
    public static final String CLICK_ACTION = "com.zalvemex.CLICK_ACTION";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.poetry_widget_layout);
        remoteViews.setOnClickPendingIntent(R.id.iv_like, getPendingIntent(context, R.id.iv_like));
        remoteViews.setOnClickPendingIntent(R.id.iv_search, getPendingIntent(context, R.id.iv_search));
        remoteViews.setOnClickPendingIntent(R.id.iv_quan, getPendingIntent(context, R.id.iv_quan));
        remoteViews.setOnClickPendingIntent(R.id.iv_tb, getPendingIntent(context, R.id.iv_tb));
        remoteViews.setOnClickPendingIntent(R.id.iv_pdd, getPendingIntent(context, R.id.iv_pdd));
        // The same RemoteViews is applied to every widget instance id passed in.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    private PendingIntent getPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent();
        intent.setClass(context, PoetryWidgetBroadcastReceiver.class);
        intent.setAction(CLICK_ACTION);
        // Broadcast PendingIntents with the same request code are matched by intent equality,
        // which includes the data, so the distinct id URI keeps each button's PendingIntent
        // separate.
        intent.setData(Uri.parse("id:" + buttonId));
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class still handles the system widget broadcasts, such as the update that
        // reaches onUpdate.
        super.onReceive(context, intent);
        Uri data = intent.getData();
        int id = 0;
        if (null != data) {
            // For data "id:42" the scheme-specific part is "42"; broadcasts without data keep id
            // 0, which matches no case, so nothing is started.
            try {
                id = Integer.parseInt(data.getSchemeSpecificPart());
            } catch (NumberFormatException e) {
                id = 0;
            }
        }
        switch (id) {
            case R.id.iv_like:
                // The incoming intent is reused, so its action and data travel with it to the
                // started activity.
                intent.setClass(context, MainActivity.class);
                intent.putExtra("widget", "like");
                // Starting an activity from a receiver context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.iv_search:
                intent.setClass(context, SearchDataActivity.class);
                intent.putExtra("flag", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.iv_quan:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("widget", "quan");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.iv_tb:
                //已登录
                if ("yes".equals(Utils.getData(context, "is_login", ""))) {
                    EventBean eventBean = new EventBean();
                    ParamsBean paramsBean = new ParamsBean();
                    paramsBean.setType("0");
                    eventBean.setEvent_id("50048");
                    // The content address appends a fixed path to the stored base_url, falling
                    // back to a default base when none is saved.
                    eventBean.setContent(Utils.getData(context, "base_url", "https://h5.example/") + "hybrid-taobao/");
                    eventBean.setParams(paramsBean);
                    ClickUtil.clickMethodActivity(context, "push", eventBean);
                } else {
                    intent.setClass(context, LoginAndRegisterActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            case R.id.iv_pdd:
                intent.setClass(context, DuoDuoActivity.class);
                intent.putExtra("flag", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
