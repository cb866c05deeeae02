package com.amap.api.mapcore.util;

/**
 * Collects written chunks into a comma-separated sequence of {"log":...} objects.
 */
public final class LogBufferStream extends ByteFilter {
    public boolean first = true;
    public StringBuilder buffer = new StringBuilder();

    public LogBufferStream(ByteFilter sink) {
        super(sink);
    }

    public LogBufferStream() {
    }

    @Override
    public final void write(byte[] bytes) {
        String text = ByteUtil.toText(bytes);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(text).append("\"}");
    }

    /**
     * Returns the batch and resets the state, so the next batch starts without a leading comma.
     */
    @Override
    public final byte[] finish(byte[] bytes) {
        String result = buffer.toString();
        output = ByteUtil.toBytes(result);
        first = true;
        buffer.delete(0, buffer.length());
        return output;
    }
}
