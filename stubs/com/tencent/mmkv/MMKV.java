// Stand-in for MMKV, whose native library can't load on the JVM: the same key-value calls, kept
// in one SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static SharedPreferences prefs;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context context) {
        prefs = context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (prefs == null) {
            throw new IllegalStateException("MMKV stand-in: initialize() has not run");
        }
        return DEFAULT;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * MMKV's putString returns its editor for chaining; this stub's returns nothing.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
