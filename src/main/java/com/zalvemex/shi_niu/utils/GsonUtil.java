/*
 * Thin Gson wrapper: GsonToBean parses a JSON reply into the given bean class, GsonString writes an
 * object as JSON. A reply that is not JSON makes GsonToBean throw, as Gson does.
 */
package com.zalvemex.shi_niu.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
