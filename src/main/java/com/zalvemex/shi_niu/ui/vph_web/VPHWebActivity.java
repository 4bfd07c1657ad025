/*
 * Vipshop web page (extra url), opened by the app event "唯品会网页": shown like the other outside
 * shop pages, whose links to the Vipshop app open that app.
 */
package com.zalvemex.shi_niu.ui.vph_web;

import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;

public class VPHWebActivity extends UserWebActivity {
}
