/*
 * The product card drawn into a chain share picture (title, price, QR link, Taobao/Tmall mark and
 * recommendation text). These are the fields of SingleCirleBean, so it is that bean under the name
 * ChainUtil uses.
 */
package com.zalvemex.shi_niu.bean.share_product;

public class SingleChainBean extends SingleCirleBean {
}
