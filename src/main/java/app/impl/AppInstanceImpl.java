/*
 * Keeps one AppInstanceImpl per package name in a static map guarded by a lock, each backed by the
 * ServiceConfigCache of the same package. resolveInstance records the context's package as the
 * default, so findDefaultInstance only succeeds after it has run; the find methods throw instead
 * of creating. Setters write into the shared config cache under fixed client paths, and the
 * route-policy hooks forward to the default ConnectInstance cast to ServiceManager.
 */
package app.impl;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.api.AppInstance;
import app.api.ConnectInstance;
import app.api.RoutePolicyCallback;
import app.api.RoutePolicyProvider;
import app.cache.ServiceConfigCache;
import connect.ServiceManager;

public class AppInstanceImpl extends AppInstance {
    /**
     * Each resolveInstance call sets this, so the latest context-based lookup decides the default;
     * it is null until the first call.
     */
    public static String defaultPackageName;
    public static final Object lock;
    public static final Map<String, AppInstance> instances;

    public ServiceConfigCache configCache;

    static {
        Map<String, AppInstance> map = new HashMap<String, AppInstance>();
        instances = map;
        lock = new Object();
    }


    public AppInstanceImpl(Context context, String packageName) {
        // Instances for the same package share one config cache, because the cache is also keyed
        // by package.
        this.configCache = ServiceConfigCache.getInstanceForPackage(context, packageName);
    }

    public static AppInstance findDefaultInstance() {
        // Before any resolveInstance call the key is null, which is never stored, so this throws
        // IllegalStateException.
        return findInstanceByPackage(defaultPackageName);
    }

    public static AppInstance resolveInstance(Context context) {
        Context context2 = context.getApplicationContext();
        if (context2 != null) {
            context = context2;
        }
        String packageName = context.getPackageName();
        defaultPackageName = packageName;
        return resolveInstanceForPackage(context, packageName);
    }

    public static AppInstance resolveInstanceForPackage(Context context, String packageName) {
        // Null or empty package names are rejected before locking, so the map never holds such a
        // key.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }
        // Lookup and insertion happen under one lock, so concurrent callers for the same package
        // get the same instance.
        synchronized (lock) {
            AppInstance value = instances.get(packageName);
            if (value == null) {
                value = new AppInstanceImpl(context, packageName);
                instances.put(packageName, value);
            }
            return value;
        }
    }

    /**
     * Never creates an instance; an unknown package throws IllegalStateException.
     */
    public static AppInstance findInstanceByPackage(String packageName) {
        AppInstance value;
        synchronized (lock) {
            value = instances.get(packageName);
            if (value == null) {
                throw new IllegalStateException("you should call AGConnectApp.initialize first");
            }
        }
        return value;
    }

    @Override
    public void setCpId(String cpId) {
        // Writes go to the per-package cache, so every reader of that package's ServiceConfigCache
        // sees them on its next lookup.
        this.configCache.putValue("/client/cp_id", cpId);
    }

    @Override
    public void setAppId(String appId) {
        this.configCache.putValue("/client/app_id", appId);
    }

    @Override
    public void setApiKey(String apiKey) {
        this.configCache.putValue("/client/api_key", apiKey);
    }

    @Override
    public void setClientId(String clientId) {
        this.configCache.putValue("/client/client_id", clientId);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        this.configCache.putValue("/client/client_secret", clientSecret);
    }

    /**
     * Registers with the default ConnectInstance whatever this instance's package is; the cast
     * throws ClassCastException if that instance is not a ServiceManager.
     */
    @Override
    public void addRoutePolicyCallback(RoutePolicyCallback callback) {
        ((ServiceManager) ConnectInstance.getInstance()).addRoutePolicyCallback(callback);
    }

    @Override
    public void addRoutePolicyProvider(RoutePolicyProvider provider) {
        ((ServiceManager) ConnectInstance.getInstance()).addRoutePolicyProvider(provider);
    }

    @Override
    public void putConfig(String path, String value) {
        // Empty or null paths are rejected; other paths are normalized by the cache's putValue.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path can not be empty");
        }
        this.configCache.putValue(path, value);
    }

    @Override
    public void setProductId(String productId) {
        this.configCache.putValue("/client/product_id", productId);
    }
}
