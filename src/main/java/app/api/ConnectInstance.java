/*
 * Abstract entry point for per-config service containers. Every static method hands off to
 * ServiceManager, which creates and holds the instances, while subclasses expose the context, the
 * config and a service lookup keyed by class.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import connect.ServiceManager;

public abstract class ConnectInstance {
    public abstract Context getContext();

    public abstract AppConfig getConfig();

    /**
     * Looks up a service by class; the result is returned as the caller's type T, and any
     * supertype class of T is accepted as the key.
     */
    public abstract <T> T getService(Class<? super T> cls);

    public abstract String getPackageName();

    public static ConnectInstance getInstanceWithConfig(AppConfig config) {
        return ServiceManager.getInstanceForConfig(config);
    }

    public static ConnectInstance getInstance() {
        return ServiceManager.getDefaultInstance();
    }

    public static ConnectInstance getInstanceByName(String packageName) {
        return ServiceManager.getInstanceByName(packageName);
    }

    /**
     * Both initializers are synchronized on the class, so concurrent initialization calls run one
     * at a time.
     */
    public static synchronized void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        ServiceManager.initialize(context);
    }

    public static synchronized void initializeWithOptions(Context context, OptionsBuilder options) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize with options");
        ServiceManager.initializeWithOptions(context, options);
    }
}
