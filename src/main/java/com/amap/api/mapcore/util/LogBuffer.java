/*
 * Collects log entries in a Vector and keeps a running total of their content size in bytes.
 * Callers can ask wouldExceed whether one more message would pass the count cap or MAX_BYTES.
 * clear resets the list and the total together.
 */
package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.util.Vector;

public final class LogBuffer {
    public Vector<LogEntry> entries;
    public int totalBytes;
    public int maxCount;
    public static int DEFAULT_MAX_COUNT = 100;
    public static int MAX_BYTES = 10000;

    public LogBuffer() {
        this.maxCount = DEFAULT_MAX_COUNT;
        this.totalBytes = 0;
        // The net effect of this constructor is a cap of 10 entries, replacing the default of 100
        // assigned above.
        this.maxCount = 10;
        this.entries = new Vector<>();
    }

    public final Vector<LogEntry> getEntries() {
        return this.entries;
    }

    /**
     * Drops null entries and entries with empty content but does not check the caps itself. Size
     * is measured with getBytes() in the platform default charset, the same measure wouldExceed
     * uses.
     */
    public final synchronized void add(LogEntry entry) {
        if (entry == null) {
            return;
        }
        if (TextUtils.isEmpty(entry.getContent())) {
            return;
        }
        this.entries.add(entry);
        this.totalBytes += entry.getContent().getBytes().length;
    }

    /**
     * For example, with 5 entries, maxCount 10 and totalBytes 9990, a 20-byte msg gives 10010 >
     * 10000 and returns true; a null msg returns false.
     */
    public final boolean wouldExceed(String msg) {
        synchronized (this) {
            if (msg == null) {
                return false;
            }
            if (this.entries.size() >= this.maxCount) {
                return true;
            }
            return (this.totalBytes + msg.getBytes().length) > MAX_BYTES;
        }
    }

    public final synchronized void clear() {
        this.entries.clear();
        this.totalBytes = 0;
    }

    // Keeps the default max count instead of the smaller one set by the no-arg constructor
    public LogBuffer(byte flag) {
        this.maxCount = DEFAULT_MAX_COUNT;
        this.totalBytes = 0;
        this.entries = new Vector<>();
    }
}
