/*
 * Lazily loaded per-package config behind the deprecated API. The reader is built on the first
 * read or route-policy query, from a stream loader if one was set and otherwise from the package's
 * assets, using double-checked locking on a volatile field. Reads check put overrides first, then
 * registered resolvers (run on each lookup), then the reader. A stream or loader only takes effect
 * if it is set before that first load.
 */
package app.impl;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.api.ConfigGetterRegistry;
import app.api.RoutePolicy;
import app.cache.ConfigStreamLoader;
import app.cache.ServiceConfigCache;

public class ServiceConfigImpl extends ServiceConfigCache {
    public final Context context;
    /**
     * Volatile so that the unlocked null checks in loadConfig and getString see a reader published
     * by another thread.
     */
    public volatile ConfigReader reader;
    public final Object readerLock = new Object();
    public final String packageName;
    /**
     * Unsynchronized map that putValue writes and getString reads first.
     */
    public final Map<String, String> overrides = new HashMap<String, String>();
    /**
     * Stays NOT_SET until it is set explicitly or derived from the reader by applyRegion.
     */
    public RoutePolicy routePolicy = RoutePolicy.NOT_SET;
    public ConfigStreamLoader streamLoader;

    public ServiceConfigImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    // Strips leading slashes and prefixes a single one
    public static String normalizePath(String path) {
        // For example, "//a/b" skips two slashes and becomes "/a/b", and "" becomes "/".
        int length = path.length();
        int index = 0;
        if (length > 0) {
            while (index < length && path.charAt(index) == '/') {
                index++;
            }
        }
        return "/".concat(path.substring(index));
    }

    public static ConfigStreamLoader createStreamLoader(Context context, InputStream stream) {
        return new ConfigStreamLoader(context) {
            @Override
            public InputStream openStream(Context context2) {
                // Ignores its argument and returns the stream captured when the loader was
                // created.
                return stream;
            }
        };
    }

    @Override
    public void setStreamLoader(ConfigStreamLoader loader) {
        this.streamLoader = loader;
    }

    @Override
    public String getConfigId() {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public boolean getBooleanValue(String key) {
        return getBoolean(key, false);
    }

    @Override
    public int getIntValue(String key) {
        return getInt(key, 0);
    }

    @Override
    public String getStringValue(String key) {
        return getString(key, null);
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        // Querying the policy triggers the load, because deriving it needs the reader; an
        // explicitly set policy skips loading.
        if (this.routePolicy == RoutePolicy.NOT_SET && this.reader == null) {
            loadConfig();
        }
        return this.routePolicy;
    }

    @Override
    public void setConfigStream(InputStream stream) {
        // Replaces any earlier loader, but has no effect once the reader is loaded.
        setStreamLoader(createStreamLoader(this.context, stream));
    }

    @Override
    public void putValue(String key, String value) {
        // Keys use ConfigUtils.normalizePath while getString uses this class's normalizePath, so
        // both must produce the same key for overrides to be found.
        this.overrides.put(ConfigUtils.normalizePath(key), value);
    }

    @Override
    public void setRoutePolicy(RoutePolicy routePolicy) {
        this.routePolicy = routePolicy;
    }

    public final void loadConfig() {
        // The first check without the lock keeps reads lock-free once the reader is loaded; the
        // second check inside the lock stops two threads from building two readers.
        if (this.reader == null) {
            synchronized (this.readerLock) {
                if (this.reader == null) {
                    if (this.streamLoader != null) {
                        this.reader = new JsonConfigReader(this.streamLoader.getStream());
                        // The stream is closed and the loader dropped, so a later setConfigStream
                        // is never applied.
                        this.streamLoader.close();
                        this.streamLoader = null;
                    } else {
                        this.reader = new AssetConfigReader(this.context, this.packageName);
                    }
                }
                // Runs under the lock even when another thread built the reader, so a policy that
                // is still NOT_SET gets derived.
                applyRegion();
            }
        }
    }

    /**
     * Unlike AppConfigImpl, results are not cached, so the resolver runs on every lookup; a key
     * registered with a null resolver gives null.
     */
    public final String resolveRegistered(String path) {
        Map<String, ConfigGetterRegistry.ValueResolver> resolvers = ConfigGetterRegistry.getResolvers();
        if (!resolvers.containsKey(path)) {
            return null;
        }
        ConfigGetterRegistry.ValueResolver getter = resolvers.get(path);
        if (getter != null) {
            return getter.resolve(this);
        }
        return null;
    }

    public final void applyRegion() {
        // An explicitly set policy is never replaced by the one derived from the config's region.
        if (this.routePolicy == RoutePolicy.NOT_SET) {
            if (this.reader != null) {
                this.routePolicy = ConfigUtils.resolveRoutePolicy(this.reader.getValue("/region", null), this.reader.getValue("/agcgw/url", null));
            } else {
                Log.w("AGConnectServiceConfig", "get route fail , config not ready");
            }
        }
    }

    @Override
    public boolean getBoolean(String path, boolean defaultValue) {
        return Boolean.parseBoolean(getString(path, String.valueOf(defaultValue)));
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getInt(String path, int fallback) {
        try {
            return Integer.parseInt(getString(path, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getString(String path, String defaultValue) {
        // A null path throws NullPointerException here, before any loading.
        Objects.requireNonNull(path, "path must not be null.");
        // Loads on the first read; both branches of loadConfig assign a reader, so the lookup
        // below has one.
        if (this.reader == null) {
            loadConfig();
        }
        // For example, "client/app_id" becomes "/client/app_id", the key used by
        // AppInstanceImpl.setAppId.
        String normalized = normalizePath(path);
        String value = this.overrides.get(normalized);
        if (value != null) {
            return value;
        }
        String registered = resolveRegistered(normalized);
        if (registered != null) {
            return registered;
        }
        // The file is consulted only when neither an override nor a resolver gives a value; the
        // caller's default applies only here.
        return this.reader.getValue(normalized, defaultValue);
    }
}
