/*
 * Phone numbers as lists show them: an 11-digit number with its middle four digits hidden
 * (13812345678 -> 138****5678); anything else is returned as it is.
 */
package com.zalvemex.shi_niu.utils;

public class PhoneUtils {

    public static String getPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
