/*
 * MD5 digests as hex strings. getMd5 names files after their URL (and hashes the IMEI, which
 * callers lower-case), so it gives upper-case hex; getMessageMd5 signs requests (app_id + time and
 * the like) and gives the lower-case hex the server compares with. A null text counts as empty.
 */
package com.zalvemex.shi_niu.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String getMd5(String text) {
        return hex(text).toUpperCase();
    }

    public static String getMessageMd5(String message) {
        return hex(message);
    }

    private static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
