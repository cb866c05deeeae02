/*
 * Decides whether an upload may proceed by comparing bytes already written against maxSize and
 * requiring a ten-minute gap between approved checks. A forced mode skips the enabled flag and the
 * interval. The next cache is passed to the ConfigCache parent.
 */
package com.amap.api.mapcore.util;

public final class TimedUploadLimiter extends ConfigCache {
    public long bytesWritten;
    /**
     * Starts at 0, so the first shouldUpload call on an enabled limiter passes the interval test.
     */
    public long lastCheckTime;
    public int intervalMillis;
    public boolean enabled;
    public boolean forced;
    public int maxSize;
    public static int DEFAULT_MAX_SIZE = 10000000; // 10M

    public TimedUploadLimiter(boolean enabled, ConfigCache next, long bytesWritten, int maxSize) {
        super(next);
        this.enabled = false;
        this.forced = false;
        this.maxSize = DEFAULT_MAX_SIZE;
        this.bytesWritten = 0;
        this.enabled = enabled;
        this.intervalMillis = 600000; // 10 minutes
        this.bytesWritten = bytesWritten;
        this.maxSize = maxSize;
    }

    @Override
    public final int getLimit() {
        return 320000;
    }

    @Override
    public final boolean shouldUpload() {
        // Forced mode still allows bytesWritten equal to maxSize, whereas the normal path below
        // stops once bytesWritten reaches maxSize. Forced approvals leave lastCheckTime unchanged.
        if (forced && bytesWritten <= maxSize) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        if (bytesWritten >= maxSize) {
            return false;
        }
        long now = System.currentTimeMillis();
        // For example, a check approved at time T stores T, so calls before T+600000 ms return
        // false. The first call at or after that returns true and restarts the window.
        if (now - lastCheckTime < intervalMillis) {
            return false;
        }
        lastCheckTime = now;
        return true;
    }

    /**
     * Zero or negative lengths are ignored, so the counter shouldUpload compares with maxSize only
     * grows.
     */
    public final void addBytes(int len) {
        if (len <= 0) {
            return;
        }
        bytesWritten += len;
    }

    public final void setForced(boolean value) {
        forced = value;
    }

    public final long getBytesWritten() {
        return bytesWritten;
    }
}
