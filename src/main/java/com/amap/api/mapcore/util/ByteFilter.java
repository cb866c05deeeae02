/*
 * Links byte processors into a chain. finish stores this link's takeBytes result in output and
 * hands it to next, so the first call returns the last link's result. Both hooks leave bytes
 * unchanged unless a subclass overrides them.
 */
package com.amap.api.mapcore.util;

/**
 * 字节流处理链的一环：写入数据，结束时取出本环的结果并交给下一环
 */
public abstract class ByteFilter {
    public ByteFilter next;
    public byte[] output;

    public ByteFilter() {
    }

    public ByteFilter(ByteFilter next) {
        this.next = next;
    }

    public void write(byte[] bytes) {
        writeBytes(bytes);
    }

    public byte[] finish(byte[] bytes) {
        output = takeBytes(bytes);
        return next == null ? output : next.finish(output);
    }

    public void writeBytes(byte[] bytes) {
    }

    public byte[] takeBytes(byte[] bytes) {
        return bytes;
    }
}
