/*
 * Reads boolean settings from the app's default shared preferences; init must run first because
 * get reads the static field that init sets.
 */
package com.elletor.incoming.calllock.callsecurity.utilits;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesUtil {
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean get(String key) {
        // A key that was never written reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public static boolean getAllContact(String key) {
        return get(key);
    }
}
