/*
 * Deprecated config base class that also serves as a registry. A static map keyed by package name
 * holds one ServiceConfigImpl per package, created lazily under a shared lock, and getInstance
 * resolves the application context's package first, so all components of one app share one cache.
 * Subclasses accept overrides, a config stream or loader, and a route policy.
 */
package app.cache;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.AppConfig;
import app.api.RoutePolicy;
import app.impl.ServiceConfigImpl;

@Deprecated
public abstract class ServiceConfigCache implements AppConfig {
    public static final Object lock;
    public static final Map<String, ServiceConfigCache> instances;

    public abstract void setStreamLoader(ConfigStreamLoader loader);

    public abstract void putValue(String key, String value);

    public abstract void setConfigStream(InputStream stream);

    public abstract void setRoutePolicy(RoutePolicy policy);

    static {
        Map<String, ServiceConfigCache> map = new HashMap<>();
        instances = map;
        lock = new Object();
    }


    public static ServiceConfigCache getInstance(Context context) {
        // The application context is preferred because the new instance stores the context it is
        // given; a null application context falls back to the one passed in.
        Context context2 = context.getApplicationContext();
        if (context2 != null) {
            context = context2;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    public static ServiceConfigCache getInstanceForPackage(Context context, String packageName) {
        synchronized (lock) {
            ServiceConfigCache value = instances.get(packageName);
            if (value == null) {
                // Only the first caller's context is stored; later callers with other contexts get
                // the same object.
                value = new ServiceConfigImpl(context, packageName);
                instances.put(packageName, value);
            }
            return value;
        }
    }
}
