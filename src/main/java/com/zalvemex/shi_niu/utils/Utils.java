/*
 * The app's static helpers: the saved settings (getData/saveData, one preferences file
 * "share_data", which utils.Store reads too), toasts and logs, times, money rounding, the
 * clipboard, installed apps, network state, picture files, UMeng events and push aliases, WeChat
 * mini-program shares, map navigation, and clickMethodActivity, which turns an action string
 * ("activity+<url>", "msg+<text>" ...) or an event's JSON into a screen.
 */
package com.zalvemex.shi_niu.utils;

import android.app.Activity;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.service.UmengUnService;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengshengNoTokenActivity;
import com.zalvemex.shi_niu.ui.activity_web.TbWebUrlActivity;
import com.zalvemex.shi_niu.ui.view.WenDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Utils {

    private static final String SP_NAME = "share_data";

    /** The push aliases bound to the signed-in user's app_id (UmengUnService removes the same six). */
    private static final String[] ALIAS_TYPES = {"pdd_order", "ali_order", "jd_order", "fans", "personal", "free_order"};

    // ---- saved settings, toasts, logs ----

    public static String getData(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static Context getAppContext() {
        return App.getContext();
    }

    // ---- times and numbers ----

    /** Now, in seconds since 1970, as the requests' "t" and signatures take it. */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in milliseconds; 0 when it can't be read. */
    public static long getTime(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A time stamp in seconds as a date in the given format ("yyyy.MM.dd" when none). */
    public static String timeStamp2Date(long seconds, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy.MM.dd";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, N分钟前, N小时前, N天前, or its date. */
    public static String getTimeFormatText(String date) {
        long time = getTime(date);
        if (time == 0) {
            return date;
        }
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** v rounded half up to scale decimals. */
    public static double round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** A new random identifier (a reader's id for the article likes). */
    public static String getRandomBiaoShi() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxF(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // ---- clipboard ----

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's text, "" when it holds none. */
    public static String getCopy(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    // ---- the router for action strings ----

    /**
     * Opens what an action string names. tag says where it comes from ("push" for a tapped
     * notification, which hands the app's own push texts on to MainActivity).
     * - "activity+<url>": the web page in GengShengActivity; "activity2+<url>": in
     *   GengshengNoTokenActivity, which passes no login token to the page;
     * - "msg+<text>": a notice dialog;
     * - "shopWebUrl+<hosts>+<id names>+<url>": a shop page in TbWebUrlActivity, which watches it for
     *   the goods links (hosts and id names as ClickUtil's shop event gives them);
     * - "creditCardCenter", "creditCardOrder", "activityWallet": ClickUtil's card store, card orders
     *   and wallet events;
     * - an event's JSON ({"event_id": ...}): ClickUtil.
     */
    public static void clickMethodActivity(Context context, String tag, String action) {
        showLog("clickMethodActivity", tag + " " + action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        int plus = action.indexOf('+');
        String kind = plus < 0 ? action : action.substring(0, plus);
        String rest = plus < 0 ? "" : action.substring(plus + 1);
        switch (kind) {
            case "activity":
                openWeb(context, GengShengActivity.class, rest);
                break;
            case "activity2":
                openWeb(context, GengshengNoTokenActivity.class, rest);
                break;
            case "msg":
                new WenDialog(context, R.style.dialog, "温馨提示", rest).setNegativeButton("确定").show();
                break;
            case "shopWebUrl": {
                String[] parts = rest.split("\\+", 3);
                Intent intent = new Intent(context, TbWebUrlActivity.class);
                intent.putExtra("type1", parts[0]);
                intent.putExtra("type2", parts.length > 1 ? parts[1] : "");
                intent.putExtra("url", parts.length > 2 ? parts[2] : "");
                start(context, intent);
                break;
            }
            case "creditCardCenter":
                clickEvent(context, tag, "20029");
                break;
            case "creditCardOrder":
                clickEvent(context, tag, "20030");
                break;
            case "activityWallet":
                clickEvent(context, tag, "20077");
                break;
            default:
                if (action.trim().startsWith("{")) {
                    ClickUtil.clickMethodActivity(context, tag, new Gson().fromJson(action, EventBean.class));
                } else if ("push".equals(tag)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("push", action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
                break;
        }
    }

    private static void openWeb(Context context, Class<?> activity, String url) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("url", url);
        intent.putExtra("flag", 0);
        intent.putExtra("tabBar", 1);
        start(context, intent);
    }

    private static void clickEvent(Context context, String tag, String eventId) {
        EventBean bean = new EventBean();
        bean.setEvent_id(eventId);
        ClickUtil.clickMethodActivity(context, tag, bean);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- installed apps, system settings ----

    /** The version code of an installed app, 0 when it isn't installed. */
    public static int getAppVersion(String packageName, Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static boolean isClientAvailable(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTaoBaoClientAvailable(Context context) {
        return isInstalled(context, "com.taobao.taobao");
    }

    public static boolean isPddClientAvailable(Context context) {
        return isInstalled(context, "com.xunmeng.pinduoduo");
    }

    public static boolean isAmapClientAvailable(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    public static boolean isBaiClientAvailable(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }

    /** Whether this app's accessibility service (the auto-share) is switched on. */
    public static boolean checkAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : services) {
            if (info.getId().contains(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkSysNotificationStatus(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether to ask the user to switch notifications on: they are off, and the user hasn't closed
     * the request ("notification_time") within the last day.
     */
    public static boolean checkNotificationAndTimes(Context context) {
        if (checkSysNotificationStatus(context)) {
            return false;
        }
        String closed = getData(context, "notification_time", "");
        return TextUtils.isEmpty(closed) || System.currentTimeMillis() - Long.parseLong(closed) > 24 * 60 * 60 * 1000L;
    }

    /** This app's notification settings page. */
    public static void gotoNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        start(context, intent);
    }

    // ---- network ----

    public static boolean getHttpConnected() {
        NetworkInfo info = activeNetwork(getAppContext());
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** "wifi", "mobile" or "none", as the recommendation requests send it. */
    public static String getNetWorkState(Context context) {
        return isWifi(context) ? "wifi" : isMobile(context) ? "mobile" : "none";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** scheme://host of an address, the part cookies are set for. */
    public static String getDomain(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return url;
        }
        return uri.getScheme() + "://" + uri.getHost();
    }

    // ---- pictures and files ----

    /** The folder the app saves its pictures in. */
    public static String getFileDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gengsheng";
    }

    /** Where the picture from this address is saved (named by the MD5 of the address). */
    public static String getPath(String url) {
        return getFileDir() + File.separator + MD5.getMd5(url) + ".jpg";
    }

    /** Lets the galleries see a saved file. */
    public static void updateMediaStore(Context context, String path) {
        new SingleMediaScanner(context.getApplicationContext(), path);
    }

    /**
     * Saves a picture in the app's folder under this name and shows it in the galleries; false when
     * it could not be written.
     */
    public static boolean saveImg(Context context, Bitmap bitmap, String name) {
        FileUtils.createDirFile(getFileDir());
        try {
            PicUtil.saveFile(getFileDir(), bitmap, name);
        } catch (IOException e) {
            showLog("saveImg", e.toString());
            return false;
        }
        updateMediaStore(context, getFileDir() + File.separator + name);
        return true;
    }

    /** Saves a picture in the app's folder under a new name and shows it in the galleries. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (saveImg(context, bitmap, System.currentTimeMillis() + ".jpg")) {
            showToast(context, "保存成功 请到系统相册查看", Toast.LENGTH_SHORT);
        } else {
            showToast(context, "保存失败", Toast.LENGTH_SHORT);
        }
    }

    /** Writes a picture (JPEG) to the cache folder as name.jpg, e.g. for an upload. */
    public static File saveBitmapFileSigle(Bitmap bitmap, String name) {
        File file = new File(getAppContext().getCacheDir(), name + ".jpg");
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showLog("saveBitmapFileSigle", e.toString());
        }
        return file;
    }

    /** A saved picture, null when there is none. */
    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** A picture the user chose, scaled down and compressed to at most maxKb kilobytes. */
    public static Bitmap getBitmapFormUri(Context context, Uri uri, int maxKb) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        byte[] bytes = compress(bitmap, maxKb * 1024);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** A picture downloaded from the address, null when it can't be had. Not on the main thread. */
    public static Bitmap getBitmapFromNetWork(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            showLog("getBitmapFromNetWork", e.toString());
            return null;
        }
    }

    /** A JPEG of the picture small enough for a WeChat card's thumbnail (128 KB). */
    public static byte[] compressImage(Bitmap bitmap) {
        return compress(bitmap, 128 * 1024);
    }

    private static byte[] compress(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** The picture with its corners rounded by radius pixels. */
    public static Bitmap bimapRound(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** An address for a picture of the app's own (e.g. for the banner, which loads addresses). */
    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** show: the picture at url becomes the section's background; otherwise it has none. */
    public static void setRlBg(boolean show, Context context, String url, final View view) {
        if (!show) {
            view.setBackground(null);
            return;
        }
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }
        });
    }

    /** Where a view's centre lies inside the animation layer whose screen position is aniViewPos. */
    public static int[] getListPos(View view, Context context, int[] aniViewPos) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[]{location[0] - aniViewPos[0] + view.getWidth() / 2,
                location[1] - aniViewPos[1] + view.getHeight() / 2};
    }

    /** An article's HTML with its pictures fitted to the screen's width. */
    public static String getNewContent(Context context, String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }

    public static void setTvColor(TextView textView, SpannableString text) {
        textView.setText(text);
    }

    // ---- the reward labels (平台奖励) ----

    /** Shows a goods' reward on its label: "平台奖励¥" and the amount to two decimals. */
    public static void getPinTaiJianLI(TextView textView, Context context, double money) {
        textView.setVisibility(View.VISIBLE);
        textView.setText("平台奖励¥" + round(money, 2));
    }

    /** Shows the reward on the detail page's share and buy buttons: "¥" and the amount. */
    public static void getPinTaiJianLI_FXGM(TextView textView, Context context, double money) {
        textView.setText("¥" + round(money, 2));
    }

    /** Shows the reward in the detail page's reward bar. */
    public static void getPinTaiJianLINew(TextView textView, Context context, double money) {
        getPinTaiJianLI(textView, context, money);
    }

    // ---- WeChat, maps ----

    /**
     * Shares a goods as the WeChat mini-program's card: its page for this type ("tb", "jd", "pdd")
     * and goods id, with its title and picture.
     */
    public static void shareWXMiniProgram(final Context context, final String type, final String id, final String title, String imgUrl) {
        Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = getData(context, "base_url", "https://h5.app.example/") + "GS-article/index.html?alias=wechat404";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObj.userName = getData(context, "mini_original_id", "YOUR_MINI_PROGRAM_ID");
                miniProgramObj.path = "pages/detail/detail?type=" + type + "&id=" + id + "&login_appid=" + getData(context, "app_id", "");
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.thumbData = compressImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** Navigation in the Amap app. */
    public static void openGaoDeNavi(Context context, String startLat, String startLng, String endLat, String endLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + startLat + "&slon=" + startLng + "&dlat=" + endLat + "&dlon=" + endLng + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        start(context, intent);
    }

    /** Navigation in the Baidu map app. */
    public static void openBaiDuNavi(Context context, double startLat, double startLng, double endLat, double endLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=" + startLat + "," + startLng
                + "&destination=" + endLat + "," + endLng + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName()));
        intent.setPackage("com.baidu.BaiduMap");
        start(context, intent);
    }

    /** The Amap web page of the route, for phones without a map app. */
    public static String openGaoDeWebNavi(Context context, String startLat, String startLng, String endLat, String endLng) {
        return "https://uri.amap.com/navigation?from=" + startLng + "," + startLat + "&to=" + endLng + "," + endLat
                + "&mode=car&src=" + context.getPackageName() + "&callnative=0";
    }

    // ---- push aliases, card store ----

    /** After sign-in: binds the user's push aliases (the six kinds) to the app_id. */
    public static void initUmengAll(Context context) {
        final String appId = getData(context, "app_id", "");
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        PushAgent pushAgent = PushAgent.getInstance(context.getApplicationContext());
        for (final String type : ALIAS_TYPES) {
            pushAgent.setAlias(appId, type, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean success, String message) {
                    showLog("initUmengAll", type + " " + success + " " + message);
                }
            });
        }
    }

    /** At sign-out: UmengUnService removes the aliases of this app_id. */
    public static void deleteAliasAllService(Context context, String appId) {
        startAliasService(context, "start", appId);
    }

    /** After signing in as another user: UmengUnService removes the old user's aliases. */
    public static void deleteOldAliasAll(Context context, String oldId) {
        startAliasService(context, "delete", oldId);
    }

    private static void startAliasService(Context context, String state, String appId) {
        Intent intent = new Intent(context, UmengUnService.class);
        intent.putExtra("state", state);
        intent.putExtra("app_id", appId);
        context.startService(intent);
    }

    /**
     * At sign-out: signs the user out of the card store. The card store is a stand-in that never
     * has anyone signed in (KDFInterface), so there is nothing to sign out of.
     */
    public static void deleteKDF(Context context) {
    }

    // ---- UMeng events ----

    private static void sendEventToUm(Context context, String eventId, String value) {
        MobclickAgent.onEvent(context, eventId, value);
    }

    public static void sendEventToUmMarketingBit(Context context, String value) {
        sendEventToUm(context, "marketing_bit", value);
    }

    public static void sendEventToUmPersonal(Context context, String value) {
        sendEventToUm(context, "personal", value);
    }

    public static void sendEventToUmTabBar(Context context, String value) {
        sendEventToUm(context, "tab_bar", value);
    }

    public static void sendEventToUmBanner(Context context, String value) {
        sendEventToUm(context, "home_banner", value);
    }

    public static void sendEventToUmNavigation(Context context, String value) {
        sendEventToUm(context, "home_navigation", value);
    }

    public static void sendEventToUmHomeOther(Context context, String value) {
        sendEventToUm(context, "home_other", value);
    }

    public static void sendEventToUmHomeCatItem(Context context, String value) {
        sendEventToUm(context, "home_cat_item", value);
    }

    public static void sendEventToUmHomeActivitys(Context context, String value) {
        sendEventToUm(context, "home_activitys", value);
    }

    public static void sendEventToUmCatTitle(Context context, String value) {
        sendEventToUm(context, "cat_title", value);
    }

    public static void sendEventToUmCatItem(Context context, String value) {
        sendEventToUm(context, "cat_item", value);
    }

    public static void sendEventToUmCatBanner(Context context, String value) {
        sendEventToUm(context, "cat_banner", value);
    }

    public static void sendEventToUmProductInfoTb(Context context, String value) {
        sendEventToUm(context, "product_info_tb", value);
    }

    public static void sendEventToUmProductInfoJd(Context context, String value) {
        sendEventToUm(context, "product_info_jd", value);
    }

    public static void sendEventToUmProductInfoPdd(Context context, String value) {
        sendEventToUm(context, "product_info_pdd", value);
    }

    public static void sendEventToUmProductInfoWph(Context context, String value) {
        sendEventToUm(context, "product_info_wph", value);
    }

    public static void sendEventToUmProductInfoSn(Context context, String value) {
        sendEventToUm(context, "product_info_sn", value);
    }

    public static void sendEventToUmSearchJd(Context context, String value) {
        sendEventToUm(context, "search_jd", value);
    }

    public static void sendEventToUmSearchPdd(Context context, String value) {
        sendEventToUm(context, "search_pdd", value);
    }

    public static void sendEventToUmSearchWph(Context context, String value) {
        sendEventToUm(context, "search_wph", value);
    }

    public static void sendEventToUmSearchSn(Context context, String value) {
        sendEventToUm(context, "search_sn", value);
    }

    public static void sendEventToShare(Context context, String value) {
        sendEventToUm(context, "share", value);
    }

    /** Counts a keyword searched in the app (the first page of each search). */
    public static void AppTklSearch(Context context, String keyword) {
        sendEventToUm(context, "app_search", keyword);
    }
}
