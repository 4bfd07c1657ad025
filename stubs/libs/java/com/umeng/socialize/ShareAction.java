/*
 * Stand-in for U-Share (com.umeng.socialize): a share to a platform (share()) or through the share
 * board (open()). No platform SDK or share app is there, so a share to any platform reports
 * onError to the UMShareListener ("weixin not install", "qq not install" ...). The board therefore
 * lists only the entries the app added itself (addButton: the names of its string and image), which
 * go to its ShareBoardlistener; with none, open() reports the same error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        button.mIcon = icon;
        button.mGrayIcon = grayIcon;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /** Shares to the platform set: reported as an error, as no share app is installed. */
    public void share() {
        reportNotInstalled(platform);
    }

    /** Shows the board of the app's own entries, or reports that no share app is installed. */
    public void open() {
        if (buttons.isEmpty() || boardListener == null || activity.isFinishing()) {
            reportNotInstalled(displayList.length > 0 ? displayList[0] : platform);
            return;
        }
        // an entry shows the app's string and image of the names it was added with
        final Resources res = activity.getResources();
        ArrayAdapter<SnsPlatform> entries = new ArrayAdapter<SnsPlatform>(activity, android.R.layout.select_dialog_item, android.R.id.text1, buttons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView entry = (TextView) super.getView(position, convertView, parent);
                SnsPlatform button = getItem(position);
                int word = res.getIdentifier(button.mShowWord, "string", activity.getPackageName());
                entry.setText(word == 0 ? button.mShowWord : res.getString(word));
                entry.setCompoundDrawablesWithIntrinsicBounds(res.getIdentifier(button.mIcon, "drawable", activity.getPackageName()), 0, 0, 0);
                return entry;
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle("分享（未安装可分享的应用）")
                .setAdapter(entries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boardListener.onclick(buttons.get(which), null);
                    }
                })
                .show();
    }

    private void reportNotInstalled(final SHARE_MEDIA target) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(target);
                // in the words the app's listeners compare ("weixin not install", "qq not install")
                String name = target == null ? "share" : target == SHARE_MEDIA.WEIXIN || target == SHARE_MEDIA.WEIXIN_CIRCLE ? "weixin"
                        : target == SHARE_MEDIA.QQ || target == SHARE_MEDIA.QZONE ? "qq" : "sina";
                callback.onError(target, new Throwable(name + " not install"));
            }
        });
    }
}
