/*
 * Stand-in for U-Share (com.umeng.socialize): told which share-board entry was tapped; media is
 * null for an entry the app added with ShareAction.addButton.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
