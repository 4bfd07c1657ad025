/*
 * Event posted when every income entry is to be shown at once; it carries no values, its type alone
 * is the message.
 */
package com.zalvemex.shi_niu.bean.my_data;

public class AllClick {
}
