/*
 * Wraps one private SharedPreferences file for string and int values; every call looks it up
 * through the application context, so any Context may be passed.
 */
package com.belrivel.smallq.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 简单封装（token、userId、手势锁、定位等）
 */
public class SPUtil {

    private static final String FILE_NAME = "smallq_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // A key stored with another type makes getInt throw ClassCastException.
        return sp(context).getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
