/*
 * Subclasses supply getLimit and shouldUpload. next only stores another ConfigCache, and nothing
 * in this class reads it.
 */
package com.amap.api.mapcore.util;

/**
 * 上报限制：一次上报的字节上限和此刻是否可上报，可串联下一条限制
 */
public abstract class ConfigCache {
    public ConfigCache next;

    public ConfigCache(ConfigCache next) {
        this.next = next;
    }

    public abstract int getLimit();

    public abstract boolean shouldUpload();
}
