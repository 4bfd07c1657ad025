/*
 * Web page of a Suning or Vipshop goods or activity link (extra url): the shop's promotion page,
 * shown like the other outside shop pages, whose links to the shop's app open that app.
 */
package com.zalvemex.shi_niu.ui.sunin;

import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;

public class SN_WPHWebActivity extends UserWebActivity {
}
