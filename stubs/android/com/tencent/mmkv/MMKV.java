package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV: the served MMKV holds only Android native libraries, which a JVM test
 * run cannot load. It keeps the members the app calls and stores the values in the application's
 * SharedPreferences file named after the MMKV id.
 */
public class MMKV {

    private static Context sContext;

    private final String mId;

    private MMKV(String id) {
        mId = id;
    }

    /**
     * Looked up on each call, so the store follows the context that initialize last gave.
     */
    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
    }

    /**
     * Must run before mmkvWithID. Returns the root folder name the real MMKV would use.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Gives an instance even before initialize and throws NullPointerException only on first use,
     * where MMKV's mmkvWithID throws IllegalStateException at once.
     */
    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    public void removeValuesForKeys(String[] arrKeys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : arrKeys) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Empty, not null, when nothing is stored.
     */
    public String[] allKeys() {
        return prefs().getAll().keySet().toArray(new String[0]);
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
