package com.Sellaza.brandoutlet.utils;

import android.content.Context;

/**
 * The app's one preferences file: the signed-in user's "id" and "password", and the view ids a
 * screen keeps while the camera or gallery app is open.
 */
public class SharedPreference {

    private static final String PREFS_NAME = "brandoutlet";

    public static void setStringValue(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
