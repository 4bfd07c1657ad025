/*
 * Removes six push aliases (pdd_order, ali_order, jd_order, fans, personal, free_order) for one id
 * through the push SDK, choosing the job from the "state" extra of each start intent. For "start",
 * deleteAliasAll sends all six removals at once, and the callbacks report only failures to
 * mHandler. The first failure saves the id under "oldId" and posts it to the push endpoint; a 200
 * reply clears two local flags. For "delete", deleteOldAlias counts successes in position; after
 * six it clears "oldId" and stops, while any single failure stops the service at once. isFirst and
 * position are shared by the SDK callbacks and the handler, so each batch resets them before its
 * calls go out.
 */
package com.zalvemex.shi_niu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zalvemex.shi_niu.bean.umeng.UmengSwitch;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class UmengUnService extends Service {
    /**
     * Latch for one deleteAliasAll batch. Up to six failure reports can arrive, but only the first
     * should save "oldId" and contact the server.
     */
    private boolean isFirst = true;
    /**
     * Count of successful removals in the current deleteOldAlias batch. It reaches 6 only when
     * every alias has been removed.
     */
    private int position = 0;
    /**
     * Built while the service is constructed on the main thread, so it binds to that looper and
     * the SDK callbacks' messages are handled there one at a time.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what=0 is a failure report from deleteAliasAll, and msg.obj holds the id whose
                // aliases were being removed.
                case 0:
                    // Example: if pdd_order and fans both fail, two messages arrive. The first
                    // saves and posts, and the second finds isFirst false and does nothing.
                    if (isFirst) {
                        String oldId = (String) msg.obj;
                        Utils.saveData(UmengUnService.this, "oldId", oldId);
                        getSwichState(oldId, UmengUnService.this);
                        isFirst = false;
                    }

                    break;
                // what=1 is a success report from deleteOldAlias, sent after position has already
                // been incremented.
                case 1:
                    // all six aliases removed
                    if (position == 6) {
                        // Clearing "oldId" records that no id with leftover aliases is pending. If
                        // any removal fails, this line is never reached and the stored id stays.
                        Utils.saveData(UmengUnService.this, "oldId", "");
                        // Reset so that a later "delete" batch starts counting from zero even
                        // before onStartCommand resets it again.
                        position = 0;
                        UmengUnService.this.stopSelf();
                    }
                    break;
            }
        }
    };

    public UmengUnService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a "state" that matches none of the three values, skips every branch
        // and only falls through to the default return.
        if (intent != null && "stop".equals(intent.getStringExtra("state"))) {
            stopSelf();
        } else if (intent != null && "start".equals(intent.getStringExtra("state"))) {
            isFirst = true;
            // The "app_id" extra is used as the alias value for all six alias types.
            deleteAliasAll(this, intent.getStringExtra("app_id"));
        } else if (intent != null && "delete".equals(intent.getStringExtra("state"))) {
            position = 0;
            deleteOldAlias(this, intent.getStringExtra("app_id"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getData();
    }

    /**
     * Sends six alias removals for oldId without waiting between them, so their callbacks may
     * arrive in any order. Successes are only logged; every failure posts what=0 carrying oldId.
     */
    public void deleteAliasAll(Context context, final String oldId) {
        // Resets the latch inside the method too, so a direct call (not through onStartCommand)
        // still lets its first failure be handled.
        isFirst = true;
        // The application context is passed so the SDK instance does not hold on to this service.
        PushAgent pushAgent = PushAgent.getInstance(context.getApplicationContext());
        pushAgent.deleteAlias(oldId, "pdd_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
        pushAgent.deleteAlias(oldId, "ali_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
        pushAgent.deleteAlias(oldId, "jd_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
        pushAgent.deleteAlias(oldId, "fans", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
        pushAgent.deleteAlias(oldId, "personal", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
        pushAgent.deleteAlias(oldId, "free_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAG", b + "=" + s);
                if (!b){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Sends the same six removals as deleteAliasAll, but tracks successes. Each success increments
     * position and posts what=1, and the handler stops the service after the sixth. Any failure
     * stops the service right away and leaves "oldId" as stored.
     */
    public void deleteOldAlias(Context context, final String oldId) {
        isFirst = true;
        PushAgent pushAgent = PushAgent.getInstance(context.getApplicationContext());
        pushAgent.deleteAlias(oldId, "pdd_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    // A single failed alias ends the batch, so a partial removal never clears the
                    // saved id.
                    UmengUnService.this.stopSelf();
                }
            }
        });
        pushAgent.deleteAlias(oldId, "ali_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    UmengUnService.this.stopSelf();
                }
            }
        });
        pushAgent.deleteAlias(oldId, "jd_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    UmengUnService.this.stopSelf();
                }
            }
        });
        pushAgent.deleteAlias(oldId, "fans", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    UmengUnService.this.stopSelf();
                }
            }
        });
        pushAgent.deleteAlias(oldId, "personal", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    UmengUnService.this.stopSelf();
                }
            }
        });
        pushAgent.deleteAlias(oldId, "free_order", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Utils.showLog("TAGService2", b + "=" + s);
                if (b) {
                    position++;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = oldId;
                    mHandler.sendMessage(msg);
                } else {
                    UmengUnService.this.stopSelf();
                }
            }
        });
    }


    /**
     * Posts app_id with type "all", state "0" and a timestamp to the push endpoint. The sign is
     * the MD5 of app_id followed directly by t, so app_id "abc" with t "123" signs "abc123".
     */
    private void getSwichState(final String app_id, final Context mContext) {
        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/wxapi/api/umeng/push");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("type", "all");
        params.addBodyParameter("t", t);
        params.addBodyParameter("state","0");
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
        new GSHttpUtil(true,mContext,params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Utils.showLog("dsfsdfdffff",result);
                UmengSwitch umengSwitch = gson.fromJson(result, UmengSwitch.class);
                // Only a 200 status clears the two flags. Other status codes and request errors
                // (onError is empty) leave them unchanged.
                if (200 == umengSwitch.getStatusCode()){
                    // 关闭分推送
                    Utils.saveData(mContext,"service_stateIncome", "");
                    Utils.saveData(mContext,"service_stateFans", "");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means the service can only be started with intents, never bound.
        return null;
    }
    private void getData(){

    }
}
