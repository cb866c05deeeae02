/*
 * Collects every byte array given to writeBytes in an in-memory buffer, and takeBytes hands back
 * everything written since the previous take.
 */
package com.amap.api.mapcore.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 字节流处理
 */
public final class ByteCollector extends ByteFilter {

    public ByteArrayOutputStream bos = new ByteArrayOutputStream();

    public ByteCollector() {
    }

    public ByteCollector(ByteFilter filter) {
        super(filter);
    }

    /**
     * 取出已写入的字节并重置缓冲区
     *
     * @param next 未使用
     * @return 已写入的字节
     */

    @Override
    public final byte[] takeBytes(byte[] next) {
        byte[] result;
        result = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A fresh stream replaces the old one, so writing 3 and then 2 bytes and taking returns 5
        // bytes, and a second take with no writes returns an empty array.
        bos = new ByteArrayOutputStream();
        return result;
    }


    /**
     * 写入数据
     *
     * @param bytes 原始数据
     */
    @Override
    public final void writeBytes(byte[] bytes) {
        try {
            // A null array or any other failure is printed and ignored rather than thrown to the
            // caller.
            bos.write(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
