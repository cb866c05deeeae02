/*
 * Config built from OptionsBuilder settings. The constructor picks a reader (JSON from the given
 * stream, otherwise the package's assets), then derives the route policy and a config id.
 * getString resolves a path in this order: custom overrides, registered resolvers (cached per
 * instance), then the reader with the caller's default. The boolean and int getters parse that
 * string.
 */
package app.impl;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.api.AppConfig;
import app.api.ConfigGetterRegistry;
import app.api.RoutePolicy;
import app.services.ServiceBinding;

public class AppConfigImpl implements AppConfig {
    public final String configId;
    public final Map<String, String> customConfig;
    public final Context context;
    public final String packageName;
    public final ConfigReader reader;
    public final RoutePolicy routePolicy;
    public final List<ServiceBinding> routeInterceptors;
    public final Map<String, String> resolvedValues = new HashMap<>();

    public AppConfigImpl(Context context, String packageName, RoutePolicy routePolicy, InputStream configStream, Map<String, String> customConfig, List<ServiceBinding> routeInterceptors, String configId) {
        this.context = context;
        // A null package name falls back to the context's own package name.
        this.packageName = packageName == null ? context.getPackageName() : packageName;
        if (configStream != null) {
            this.reader = new JsonConfigReader(configStream);
            // The stream is closed right after the reader is built from it, so the caller cannot
            // reuse it.
            ConfigUtils.closeStream(configStream);
        } else {
            this.reader = new AssetConfigReader(context, this.packageName);
        }
        // This only logs an error when the file reports version "1.0"; construction carries on.
        if ("1.0".equals(this.reader.getValue("/configuration_version", null))) {
            Log.e("AGConnectOptionsImpl", "The file version does not match, please download the latest agconnect-services.json from the AGC website.");
        }
        // An unset policy is derived from the region and gateway url of the config file
        this.routePolicy = routePolicy == RoutePolicy.NOT_SET ? ConfigUtils.resolveRoutePolicy(this.reader.getValue("/region", null), this.reader.getValue("/agcgw/url", null)) : routePolicy;
        // Keys go through ConfigUtils.normalizeKeys, while getString looks them up after
        // ConfigUtils.normalizePath, so both must yield the same form for overrides to be found.
        this.customConfig = ConfigUtils.normalizeKeys(customConfig);
        this.routeInterceptors = routeInterceptors;
        // This comes last because computeConfigId reads packageName, routePolicy, reader and
        // customConfig, all assigned above.
        this.configId = configId == null ? computeConfigId() : configId;
    }

    @Override
    public String getConfigId() {
        return this.configId;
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

    /**
     * Only paths registered in ConfigGetterRegistry are resolved. The first result, including
     * null, is cached in resolvedValues, so each resolver runs at most once per path for this
     * instance. A key registered with a null resolver yields null and is not cached.
     */
    public final String getCustomValue(String path) {
        Map<String, ConfigGetterRegistry.ValueResolver> resolvers = ConfigGetterRegistry.getResolvers();
        if (!resolvers.containsKey(path)) {
            return null;
        }
        if (this.resolvedValues.containsKey(path)) {
            return this.resolvedValues.get(path);
        }
        ConfigGetterRegistry.ValueResolver getter = resolvers.get(path);
        if (getter == null) {
            return null;
        }
        String value = getter.resolve(this);
        this.resolvedValues.put(path, value);
        return value;
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        return this.routePolicy;
    }

    public List<ServiceBinding> getRouteInterceptors() {
        return this.routeInterceptors;
    }

    /**
     * Hashes a string built from the package, the policy, and hashes of the reader's toString and
     * of the overrides as JSON. Configs with equal inputs get the same id only if those toString
     * values also match, and as a 32-bit hash, distinct inputs can still collide.
     */
    public final String computeConfigId() {
        JSONObject customJson = new JSONObject(this.customConfig);
        return String.valueOf(("{packageName='" + this.packageName + "', routePolicy=" + this.routePolicy + ", reader=" + this.reader.toString().hashCode() + ", customConfigMap=" + customJson.toString().hashCode() + "}").hashCode());
    }

    @Override
    public boolean getBoolean(String path, boolean defaultValue) {
        // Any value other than "true" (ignoring case) gives false, even when the default was true.
        // The default only applies when the path is missing.
        return Boolean.parseBoolean(getString(path, String.valueOf(defaultValue)));
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getInt(String path, int fallback) {
        try {
            // A missing path yields the fallback through its string form; a present but
            // non-numeric value also falls back through the catch. For example, fallback 5 with a
            // stored "abc" returns 5.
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
        // A null path goes straight to the default, before normalization.
        if (path == null) {
            return defaultValue;
        }
        String path2 = ConfigUtils.normalizePath(path);
        String value = this.customConfig.get(path2);
        if (value != null) {
            return value;
        }
        String value2 = getCustomValue(path2);
        if (value2 != null) {
            return value2;
        }
        return this.reader.getValue(path2, defaultValue);
    }
}
