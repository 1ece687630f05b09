/*
 * Reads and writes single values in one private SharedPreferences file; writers return whether the
 * change was committed, and readers fall back to the given default when the key is absent.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
    public static SharedPreferences getPreferences(Context context) {
        String prefsFile = "com.fenlatec.medicaldictionary";
        // MODE_PRIVATE limits the file to this app; every helper here goes through this method, so
        // all keys share the file.
        return context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value);
        // commit writes synchronously and returns false when the write fails, unlike apply.
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor =
                getPreferences(context).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }
}
