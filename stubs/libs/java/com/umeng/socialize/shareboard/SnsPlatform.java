/*
 * Stand-in for U-Share (com.umeng.socialize): one entry of the share board; mKeyword names an
 * entry the app added with ShareAction.addButton.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
}
