/*
 * The application under Robolectric (which uses a class named Test<AppClass> beside it for tests and
 * the start runner): App, with the host's settings for the U-Meng push SDK that App starts.
 * - The SDK binds its own services (com.taobao.accs.ChannelService,
 *   com.umeng.message.UmengIntentService), which only its library manifest declares; that manifest
 *   is not merged here, so a device would refuse the binds. Robolectric instead connects any bind
 *   with a null ComponentName, which the SDK's connection dereferences: it is told to refuse them,
 *   and the binds it makes later connect with a name.
 * - ButterKnife turns clicks off for a moment after each tap, and a test that ends right after a
 *   tap takes the runnable that turns them on again with its looper: each start has them on.
 * - PushAgent.register sets fixed IP addresses for the SDK's dispatch server; the setting points
 *   them at this machine (the server stand-in), as the hosts file does for the names.
 */
package com.zalvemex.shi_niu;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import anet.channel.strategy.dispatch.DispatchConstants;

public class TestApp extends App {

    @Override
    public void onCreate() {
        shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.taobao.accs.ChannelService"));
        shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.umeng.message.UmengIntentService"));
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the SDK also hands messages to services it names at run time (MsgDistributeService ...), later
        // and from its own threads: any other bind connects with a name (and no binder), which it survives
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, "com.taobao.accs.data.MsgDistributeService"), null);
        super.onCreate();
        DispatchConstants.setAmdcServerFixIp(new String[][]{{"127.0.0.1"}, null, null});
    }
}
