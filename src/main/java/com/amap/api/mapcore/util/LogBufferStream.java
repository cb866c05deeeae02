/*
 * Turns each written chunk into a JSON object of the form {"log":"..."} and joins the objects with
 * commas in a shared buffer. write adds an entry, and finish converts the text to bytes and resets
 * the state for the next batch.
 */
package com.amap.api.mapcore.util;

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
        // The first flag keeps a leading comma out. Two writes of "a" and "b" give
        // {"log":"a"},{"log":"b"}.
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(escape(text)).append("\"}");
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    @Override
    public final byte[] finish(byte[] bytes) {
        String result = buffer.toString();
        output = ByteUtil.toBytes(result);
        // Resetting here makes the next batch start without a leading comma.
        first = true;
        buffer.delete(0, buffer.length());
        return output;
    }
}
