/*
 * Deprecated per-package facade. Its static lookups hand off to AppInstanceImpl, which keeps one
 * instance per package name. The abstract setters write client values and arbitrary config paths,
 * and the route-policy hooks register callbacks for the default connect instance.
 */
package app.api;

import android.content.Context;

import app.impl.AppInstanceImpl;

@Deprecated
public abstract class AppInstance {
    public abstract void addRoutePolicyCallback(RoutePolicyCallback routePolicyCallback);

    public abstract void addRoutePolicyProvider(RoutePolicyProvider routePolicyProvider);

    /**
     * Returns the instance for the package last recorded by getInstance(Context); throws if none
     * was created for it.
     */
    public static AppInstance getDefaultInstance() {
        return AppInstanceImpl.findDefaultInstance();
    }

    public static AppInstance getInstanceByPackage(String packageName) {
        return AppInstanceImpl.findInstanceByPackage(packageName);
    }

    /**
     * Creates or returns the instance for the context's package, and also makes that package the
     * default one.
     */
    public static AppInstance getInstance(Context context) {
        return AppInstanceImpl.resolveInstance(context);
    }

    public static AppInstance getInstanceForPackage(Context context, String packageName) {
        return AppInstanceImpl.resolveInstanceForPackage(context, packageName);
    }

    public abstract void putConfig(String key, String value);

    public abstract void setApiKey(String apiKey);

    public abstract void setAppId(String appId);

    public abstract void setClientId(String clientId);

    public abstract void setClientSecret(String clientSecret);

    public abstract void setCpId(String cpId);

    public abstract void setProductId(String productId);
}
