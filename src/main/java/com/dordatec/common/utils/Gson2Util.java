/*
 * Serializes any object to JSON through one shared, reusable Gson instance.
 */
package com.dordatec.common.utils;

import com.google.gson.Gson;

public class Gson2Util {

    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
