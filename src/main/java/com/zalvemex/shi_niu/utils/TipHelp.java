/*
 * Drives the device vibrator. Each Vibrate overload saves the system Vibrator in the static vib
 * field, and stop() cancels through that field. So stop() throws until some Vibrate call has run.
 */
package com.zalvemex.shi_niu.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.zalvemex.shi_niu.ui.MainActivity;

public class TipHelp {
    private static Vibrator vib;

    /**
     * @param context  上下文
     * @param vibTime  震动时间
     */
    public static void Vibrate(Context context,
                               long vibTime) {
        vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);//震动提醒
        vib.vibrate(vibTime);
    }

    /**
     * @param activity 上下文
     * @param pattern  震动时间数组
     * @param isRepeat 是否重复震动
     */
    public static void Vibrate(Activity activity,
                               long[] pattern,
                               boolean isRepeat) {
        vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A repeat index of 1 loops the pattern from its second entry, and -1 plays it once. With
        // {0, 500, 200}, it waits 0 ms and then repeats 500 ms on and 200 ms off.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }


    public static void Vibrate(MainActivity activity,
                               long[] pattern,
                               boolean isRepeat) {
        vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    public static void stop(){
        vib.cancel();
    }


    public static void virateCancle(Activity activity) {
        // Uses a fresh local Vibrator rather than the static field, so it works even when no
        // Vibrate call has run.
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }

}
