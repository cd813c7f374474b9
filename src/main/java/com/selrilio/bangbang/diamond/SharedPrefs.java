package com.selrilio.bangbang.diamond;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static void saveString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString2(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        return prefs.getString(key, null);
    }

    public static void saveLong(Context context, String key, long l) {
        if (l == getLong2(context, key)) return;
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, l);
        editor.commit();
    }

    public static long getLong2(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        return prefs.getLong(key, 0);
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        if (value == getBoolean2(context, key))
            return;
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static Boolean getBoolean2(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", 0);
        return prefs.getBoolean(key, false);
    }
}
