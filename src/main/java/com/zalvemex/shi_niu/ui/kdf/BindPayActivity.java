/*
 * Binds or changes the Alipay account the card-store wallet pays withdrawals to (from its wallet
 * and its withdraw screen): the account's one Alipay binding, the same screen as the settings'
 * AlipayBindingActivity.
 */
package com.zalvemex.shi_niu.ui.kdf;

import com.zalvemex.shi_niu.ui.setting.AlipayBindingActivity;

public class BindPayActivity extends AlipayBindingActivity {
}
