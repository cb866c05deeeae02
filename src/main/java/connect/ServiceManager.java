/*
 * Keeps a static registry of ServiceManager objects, each wrapping one AppConfig and a list of
 * ServiceBinding entries. initializeWithOptions registers the default manager under its package
 * name, and getInstanceForConfig registers managers by config id. getService scans the bindings to
 * find a service by interface type.
 */
package connect;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.AppConfig;
import app.api.ConnectInstance;
import app.api.OptionsBuilder;
import app.api.RoutePolicyCallback;
import app.api.RoutePolicyProvider;
import app.impl.AppConfigImpl;
import app.services.ServiceBinding;

/**
 * The ConnectInstance behind app.api: one per config, holding the service bindings of its options.
 */
public class ServiceManager extends ConnectInstance {
    /**
     * Keys are config ids from getInstanceForConfig and package names from initializeWithOptions,
     * so both lookups share this one map.
     */
    public static final Map<String, ServiceManager> instances = new HashMap<>();
    /**
     * Null until initializeWithOptions runs, so getDefaultInstance returns null before that.
     */
    public static String defaultName;

    public final AppConfig config;
    public final List<ServiceBinding> bindings = new ArrayList<>();

    public ServiceManager(AppConfig config) {
        this.config = config;
        // Only an AppConfigImpl supplies starting bindings; any other config begins with none.
        if (config instanceof AppConfigImpl) {
            bindings.addAll(((AppConfigImpl) config).getRouteInterceptors());
        }
    }

    public static synchronized ConnectInstance getInstanceForConfig(AppConfig config) {
        ServiceManager manager = instances.get(config.getConfigId());
        if (manager == null) {
            manager = new ServiceManager(config);
            instances.put(config.getConfigId(), manager);
        }
        return manager;
    }

    public static synchronized ConnectInstance getDefaultInstance() {
        return instances.get(defaultName);
    }

    public static synchronized ConnectInstance getInstanceByName(String packageName) {
        return instances.get(packageName);
    }

    public static void initialize(Context context) {
        initializeWithOptions(context, new OptionsBuilder());
    }

    public static synchronized void initializeWithOptions(Context context, OptionsBuilder options) {
        AppConfig config = options.createConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        defaultName = config.getPackageName();
        // A repeat call with the same package name keeps the first manager and its bindings,
        // although defaultName is still reassigned.
        if (!instances.containsKey(defaultName)) {
            instances.put(defaultName, new ServiceManager(config));
        }
    }

    public void addRoutePolicyCallback(RoutePolicyCallback callback) {
        // A throwaway OptionsBuilder converts the callback into bindings, which are appended after
        // the existing ones.
        bindings.addAll(new OptionsBuilder().addRoutePolicyCallback(callback).routeInterceptors);
    }

    public void addRoutePolicyProvider(RoutePolicyProvider provider) {
        bindings.addAll(new OptionsBuilder().addRouteProvider(provider).routeInterceptors);
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    @Override
    public AppConfig getConfig() {
        return config;
    }

    @Override
    public <T> T getService(Class<? super T> cls) {
        for (ServiceBinding binding : bindings) {
            // Matches the exact class by identity, so a binding registered for a subtype is not
            // found; the first matching binding with a non-null instance wins, and null means no
            // match.
            if (binding.getInterfaceType() == cls && binding.getInstance() != null) {
                return (T) binding.getInstance();
            }
        }
        return null;
    }

    @Override
    public String getPackageName() {
        return config.getPackageName();
    }
}
