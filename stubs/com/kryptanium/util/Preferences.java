// Replacement for the SDK maker's preferences helper, over one SharedPreferences file.
package com.kryptanium.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps strings in one private SharedPreferences file; putting null removes the key.
 */
public class Preferences {
    public static SharedPreferences get(Context context) { return context.getSharedPreferences("kt_preferences", Context.MODE_PRIVATE); }
    public static SharedPreferences.Editor edit(Context context) { return get(context).edit(); }
    public static void commit(SharedPreferences.Editor editor) { editor.commit(); }
    public static void put(Context context, String key, String value) {
        SharedPreferences.Editor editor = edit(context);
        commit(value == null ? editor.remove(key) : editor.putString(key, value));
    }
}
