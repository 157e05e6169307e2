/*
 * Wraps one private SharedPreferences file named "eyes" for string values. Until init receives a
 * non-null Context, puts are silently dropped and gets return the given default.
 */
package com.evreza.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {

    private static SharedPreferences sharedPreferences;

    public static synchronized void init(Context context) {
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("eyes", Context.MODE_PRIVATE);
        }
    }

    public static void putString(String name, String value) {
        if (sharedPreferences != null) {
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            sharedPreferences.edit()
                    .putString(name, value)
                    .apply();
        }
    }

    public static String getString(String key, String defaultValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }
}
