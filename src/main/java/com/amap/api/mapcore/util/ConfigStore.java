/*
 * Holds a process-wide string cache and a packed byte payload from which numbered sections are
 * cut. get and put share one ConcurrentHashMap and lock on it. put keeps only the first non-empty
 * value for each key. readSection decodes encodedConfigData through PayloadDecoder once, keeps the
 * result in decodedData, and then reads a 4-byte index entry to find the section it copies out.
 */
package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigStore {
    public static boolean loaded = false;
    public static boolean initialized;
    /**
     * Volatile so that a map created in put is seen by other threads; get and put both lock on the
     * current map object.
     */
    public static volatile ConcurrentHashMap<String, String> cache;
    public static String KEY = "9aj&#k81";
    public static String encodedConfigData = "ADgAJQBdABEAbgAJAHcAFQCMAEEAzQBFARIAIQEzADkBbAA9AakAoQJKASEDawAJA3QADQOBABFLWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZz09UVoyVjBVMlZ5ZG1salpRPT1JY0dodmJtVT1VYVhCb2IyNWxjM1ZpYVc1bWJ3PT1NWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua2tVM1IxWWc9PVFZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWc9PUdWRkpCVGxOQlExUkpUMDVmWjJWMFJHVjJhV05sU1dRPUVZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5rPUlZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOD1FSW10bGVTSTZJaVZ6SWl3aWNHeGhkR1p2Y20waU9pSmhibVJ5YjJsa0lpd2laR2wxSWpvaUpYTWlMQ0p3YTJjaU9pSWxjeUlzSW0xdlpHVnNJam9pSlhNaUxDSmhjSEJ1WVcxbElqb2lKWE1pTENKaGNIQjJaWEp6YVc5dUlqb2lKWE1pTENKemVYTjJaWEp6YVc5dUlqb2lKWE1pTEE9PUNJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklpd2liMkZwWkNJNklpVnpJaXdpWVdScGRTSTZJaVZ6SWl3aWIzTmZkbVZ5SWpvaUpYTWlJWVdsa1BRPT1NZkhObGNtbGhiRDA9UVlXNWtjbTlwWkY5cFpBPT0=";
    public static byte[] decodedData = null;
    public static String encodedUploadUrl = "IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz";
    public static final Integer LEVEL_1 = 1;
    public static final Integer LEVEL_2 = 2;
    public static final Integer LEVEL_3 = 3;
    public static final Integer LEVEL_4 = 4;
    public static final Integer LEVEL_5 = 5;

    static {
        ConfigStore.initialized = ConfigStore.loaded = false;
        ConfigStore.cache = new ConcurrentHashMap<>(8);
    }

    public ConfigStore() {
    }

    /**
     * Returns the cached value for key. A missing key, or any Throwable, yields the empty string
     * rather than null.
     */
    public static String get(final String key) {
        String v2 = "";
        try {
            synchronized (ConfigStore.cache) {
                if (ConfigStore.cache != null) {
                    if (ConfigStore.cache.containsKey(key)) {
                        v2 = ConfigStore.cache.get(key);
                    }
                }
            }
        } catch (Throwable e) {
        }
        return v2;
    }

    /**
     * Stores value only when key and value are both non-empty and key is not yet present, so the
     * first value written for a key wins and later puts are ignored; errors are swallowed.
     */
    public static void put(final String key, final String value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                if (!TextUtils.isEmpty(value)) {
                    synchronized (ConfigStore.cache) {
                        if (ConfigStore.cache == null) {
                            ConfigStore.cache = new ConcurrentHashMap<>(8);
                        }
                        if (!ConfigStore.cache.containsKey(key)) {
                            ConfigStore.cache.put(key, value);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Section number param selects the index entry at byte param*4. If that entry or its section
     * lies past the end of decodedData, System.arraycopy throws ArrayIndexOutOfBoundsException,
     * which is not caught here.
     */
    public static byte[] readSection(int param) {
        int startPos;
        int startArrPos;
        int endArrPos;
        byte[] startEndBytes;
        byte[] decryptedData;
        if (ConfigStore.decodedData == null) {
            ConfigStore.decodedData = PayloadDecoder.decode(ConfigStore.encodedConfigData);
        }
        // 每个索引项占4个字节：前2字节为数据偏移，后2字节为数据长度
        startPos = param * 4;

        startEndBytes = new byte[4];
        // 从decodedData中下标为startPos处复制4个字节到startEndBytes;
        System.arraycopy(ConfigStore.decodedData, startPos, startEndBytes, 0, 4);

        // Both fields are unsigned big-endian 16-bit values, masked with 255 to undo byte sign
        // extension. For example, if the entry for param 2 (bytes 8..11) held 0x01 0x2C 0x00 0x10,
        // the section would start at 1*256+44 = 300 and be 16 bytes long.
        startArrPos = ((255 & startEndBytes[0]) * 256) + (255 & startEndBytes[1]);
        endArrPos = ((255 & startEndBytes[2]) * 256) + (255 & startEndBytes[3]);

        // endArrPos is a length, so the copy covers decodedData[startArrPos ..
        // startArrPos+endArrPos-1].
        decryptedData = new byte[endArrPos];
        System.arraycopy(ConfigStore.decodedData, startArrPos, decryptedData, 0, endArrPos);

        return decryptedData;
    }
}
