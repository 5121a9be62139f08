/*
 * Stores and reads Integer values in the app's default SharedPreferences, and putIntPref commits
 * synchronously on the calling thread. Passing null as the value or the default throws
 * NullPointerException on unboxing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    public static void putIntPref(Context context, String key, Integer value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static Integer getIntPref(Context context, String key, Integer defValue) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getInt(key, defValue);
    }
}
