/*
 * EventBus message asking MainActivity to load its bottom bar from the server again.
 */
package com.zalvemex.shi_niu.bean.main_event;

public class MainBottomBarBean {
}
