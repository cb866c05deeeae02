package com.amap.api.mapcore.util;

/**
 * 存放两个字符串 Key
 */
public final class StringConfig {
    /**
     * 由 setStoredKey 写入
     */
    public static String cachedKey;
    /**
     * 由 getCachedKey 读取
     */
    public static String storedKey;

    /**
     * setStoredKey does not change what this returns.
     */
    public static String getCachedKey() {
        return storedKey;
    }


    /**
     * @param cipherText 写入 cachedKey 的数据
     */
    public static void setStoredKey(String cipherText) {
        cachedKey = cipherText;
    }
}
