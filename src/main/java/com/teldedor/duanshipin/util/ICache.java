/*
 * A string-keyed cache contract for storing, reading, checking, removing and clearing untyped
 * values.
 */
package com.teldedor.duanshipin.util;

/**
 * 缓存的接口
 */
public interface ICache {
    boolean contains(String cacheKey);

    void remove(String cacheKey);

    void clear();

    void put(String cacheKey, Object object);

    Object get(String cacheKey);
}
