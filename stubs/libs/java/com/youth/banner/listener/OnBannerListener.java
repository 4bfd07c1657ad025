/*
 * Stand-in for banner 1.4 (com.youth.banner): told which image (0-based, in setImages order) was
 * tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
