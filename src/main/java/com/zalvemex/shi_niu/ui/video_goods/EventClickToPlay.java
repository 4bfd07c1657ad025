/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.zalvemex.shi_niu.ui.video_goods;

public class EventClickToPlay {

}
