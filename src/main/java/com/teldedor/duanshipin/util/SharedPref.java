/*
 * Keeps app settings as key/value pairs in one MMKV store with the ID "config", reached through a
 * single shared instance. Typed put and get pairs pass straight to MMKV encode and decode calls,
 * and each getter takes the default to return for a missing key. Data can be removed by one key,
 * all at once, or all except a given set of kept keys.
 */
package com.teldedor.duanshipin.util;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * SharedPreferences工具类（基于MMKV）
 **/
public class SharedPref implements ICache{

    private static final String CACHE_SP_NAME = "config";

    private final MMKV mKv;

    private SharedPref() {
        // MMKV has to be initialized before the first getInstance call, because this constructor
        // runs at that moment.
        mKv = MMKV.mmkvWithID(CACHE_SP_NAME);
    }


    public static SharedPref getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, which builds exactly
     * one instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final SharedPref instance = new SharedPref();
    }

    @Override
    public Object get(String key) {
        return null;
    }

    @Override
    public void remove(String key) {
        // A null key is ignored.
        if (key != null){
            mKv.removeValueForKey(key);
        }
    }

    /**
     * 删除除指定key以外的全部数据
     */
    public void clearAllExcludeKey(String... excludeKeys) {
        // The keys are copied into an ArrayList because Arrays.asList is fixed-size and its
        // iterator.remove would throw.
        List<String> keys = new ArrayList<>(Arrays.asList(mKv.allKeys()));
        // With no exclude list, every key is removed.
        if (excludeKeys != null){
            for (Iterator<String> iterator = keys.iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                for (String s : excludeKeys) {
                    // Null entries in the exclude list never match. For example, keys a, b, c with
                    // exclude "b" leave b and remove a and c.
                    if (s != null && s.equals(key)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        mKv.removeValuesForKeys(keys.toArray(new String[0]));
    }


    @Override
    public boolean contains(String key) {
        return mKv.contains(key);
    }

    @Override
    public void put(String key, Object value) {

    }

    /**
     * 清除所有缓存
     */
    @Override
    public void clear() {
        mKv.clearAll();
    }


    public void putInt(String key, int value){
        mKv.encode(key,value);
    }

    public int getInt(String key, int defaultValue){
        return mKv.decodeInt(key, defaultValue);
    }

    /**
     * The int default is widened to float.
     */
    public float getFloat(String key, int defaultValue){
        return mKv.decodeFloat(key, defaultValue);
    }

    public void putFloat(String key, float value){
        mKv.encode(key,value);
    }

    public void putLong(String key, Long value){
            mKv.encode(key,value);
    }

    public long getLong(String key, long defaultValue){
        return mKv.decodeLong(key, defaultValue);
    }


    public void putBoolean(String key,Boolean value){
        mKv.encode(key,value);
    }


    public boolean getBoolean(String key,boolean defaultValue){
        return mKv.decodeBool(key, defaultValue);
    }


    public void putString(String key,String value){
            mKv.encode(key,value);
    }


    public String getString(String key,String defaultValue){
            return mKv.getString(key, defaultValue);

    }



}
