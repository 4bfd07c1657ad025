/*
 * Reply of the second (card-store) wallet's panel: the same panel as the first wallet's
 * OneWalletBean (code 0, balance, amount waiting to settle, total withdrawn, bound Alipay account
 * and help page address).
 */
package com.zalvemex.shi_niu.bean.kdf;

import com.zalvemex.shi_niu.bean.get_money.OneWalletBean;

public class TwoWalletBean extends OneWalletBean {
}
