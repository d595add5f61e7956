/*
 * Reads and writes booleans in the private app_prefs file; prefs is package-visible so other utils
 * share the same file. apply saves asynchronously.
 */
package com.draderix.chinachesstwo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small values kept in the app's one preferences file. */
public class PreferenceUtils {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
