/*
 * Converts between strings and UTF-8 bytes. A null input becomes an empty array or an empty string
 * instead of throwing.
 */
package com.amap.api.mapcore.util;

import java.nio.charset.Charset;

/**
 * 字符串与UTF-8字节互转
 */
public final class ByteUtil {
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(Charset.forName("UTF-8"));
    }

    public static String toText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, Charset.forName("UTF-8"));
    }
}
