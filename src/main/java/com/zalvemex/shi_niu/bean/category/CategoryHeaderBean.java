/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.zalvemex.shi_niu.bean.category;

public class CategoryHeaderBean {
}
