/*
 * Header data of the home feed. The feed keeps a field of this type but fills its header from the
 * other home beans, so it has no fields of its own.
 */
package com.zalvemex.shi_niu.bean.home_img;

public class HomeImgBean {
}
