package com.selrilio.bangbang.diamond;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static void saveString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    public static void saveLong(Context context, String key, long value) {
        if (value == getLong(context, key)) return;
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        if (value == getBoolean(context, key))
            return;
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
}
