/*
 * Holds one log text in a public, mutable field; getContent returns whatever that field holds at
 * the time of the call.
 */
package com.amap.api.mapcore.util;

/**
 * 一条待上报的日志
 */
public final class LogEntry {
    public String content;

    public LogEntry(String content) {
        this.content = content;
    }

    public final String getContent() {
        return content;
    }
}
