/*
 * Deprecated lazy holder for a config input stream. The first non-null stream returned by
 * openStream is cached and reused by later getStream calls, and close hands that cached stream to
 * ConfigUtils.closeStream.
 */
package app.cache;

import android.content.Context;

import java.io.InputStream;

import app.impl.ConfigUtils;

@Deprecated
public abstract class ConfigStreamLoader {
    public InputStream cachedStream;
    public final Context context;

    public ConfigStreamLoader(Context context) {
        this.context = context;
    }

    public InputStream getStream() {
        if (this.cachedStream == null) {
            this.cachedStream = openStream(this.context);
        }
        return this.cachedStream;
    }

    /**
     * The cached stream is still null here if getStream was never called.
     */
    public final void close() {
        ConfigUtils.closeStream(this.cachedStream);
    }

    public abstract InputStream openStream(Context context);
}
