/*
 * Reply of the recommend-materials endpoint asked for a wallet's bottom video spot
 * (flag=wallet_video): the same materials reply as NinePointNineBean, code 0 on success, each
 * material's content a JSON array of {"img": ...} and its event the JSON of the EventBean a tap opens.
 */
package com.zalvemex.shi_niu.bean.get_money;

import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;

public class OneWalletBanner extends NinePointNineBean {
}
