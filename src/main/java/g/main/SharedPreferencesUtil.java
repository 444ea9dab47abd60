/*
 * Stores and reads strings in one private SharedPreferences file, opened through the given Context
 * on every call.
 */
package g.main;

import android.content.Context;

/**
 * sdk key-value storage, kept in the sdk's own SharedPreferences file
 */
public class SharedPreferencesUtil {
    private static final String SP_NAME = "gsdk_config";

    public static void putString(String key, String value, Context context) {
        // apply() writes to disk in the background but updates memory at once, so getString sees
        // the value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
