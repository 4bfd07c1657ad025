/*
 * One entry of the short-URL service's reply array (url_short, url_long, type). It has the shape
 * of UrlsBean, the entry of the newer reply's "urls" list, so it is that bean under this name.
 */
package com.zalvemex.shi_niu.bean.short_url;

public class ShortUrlBean extends UrlsBean {
}
