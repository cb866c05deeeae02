/*
 * Fluent builder that collects config overrides, a config stream, a package name, a route policy
 * and route interceptors, then turns them into an AppConfigImpl. The client setters store values
 * under fixed paths in the same customConfig map that putConfig writes, so the last write for a
 * path wins. Route providers and callbacks are wrapped as service bindings in routeInterceptors.
 * createConfig and createConfigForPackage differ only in the last constructor argument, which
 * AppConfigImpl uses as the config id.
 */
package app.api;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.impl.AppConfigImpl;
import app.services.ServiceBinding;
import auth.session.SessionClient;
import auth.session.SignInListener;
import auth.session.UserInfo;
import auth.session.UserProvider;
import tasks.Task;

public final class OptionsBuilder {
    /**
     * Fixed paths used by the client setters; a putConfig call with the same path overwrites the
     * same entry.
     */
    public static final String apiKeyPath = "/client/api_key";
    public static final String appIdPath = "/client/app_id";
    public static final String clientIdPath = "/client/client_id";
    public static final String clientSecretPath = "/client/client_secret";
    public static final String cpIdPath = "/client/cp_id";
    public static final String productIdPath = "/client/product_id";
    /**
     * When null, AppConfigImpl reads from the package's assets instead; a non-null stream is
     * closed while the config is being constructed.
     */
    public InputStream configStream;
    /**
     * A null package name falls back to the context's package name in AppConfigImpl.
     */
    public String packageName;
    /**
     * NOT_SET lets AppConfigImpl derive the policy from the config's region and gateway url.
     */
    public RoutePolicy routePolicy = RoutePolicy.NOT_SET;
    public final Map<String, String> customConfig = new HashMap<>();
    public final List<ServiceBinding> routeInterceptors = new ArrayList<>();

    public OptionsBuilder setApiKey(String apiKey) {
        this.customConfig.put(apiKeyPath, apiKey);
        return this;
    }

    public OptionsBuilder setAppId(String appId) {
        this.customConfig.put(appIdPath, appId);
        return this;
    }

    public OptionsBuilder setClientId(String clientId) {
        this.customConfig.put(clientIdPath, clientId);
        return this;
    }

    public OptionsBuilder setCpId(String cpId) {
        this.customConfig.put(cpIdPath, cpId);
        return this;
    }

    public OptionsBuilder setClientSecret(String clientSecret) {
        this.customConfig.put(clientSecretPath, clientSecret);
        return this;
    }

    public OptionsBuilder setConfigStream(InputStream stream) {
        this.configStream = stream;
        return this;
    }

    public OptionsBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public OptionsBuilder setRoutePolicy(RoutePolicy routePolicy) {
        this.routePolicy = routePolicy;
        return this;
    }

    public OptionsBuilder setProductId(String productId) {
        this.customConfig.put(productIdPath, productId);
        return this;
    }

    public OptionsBuilder addRouteProvider(final RoutePolicyProvider provider) {
        // A null provider is ignored rather than registered.
        if (provider != null) {
            // Adapts the provider to UserProvider: fetchToken forwards the refresh flag, while
            // fetchUser always asks without forcing a refresh.
            this.routeInterceptors.add(ServiceBinding.forInstance(UserProvider.class, new UserProvider() {
                @Override
                public Task<UserInfo> fetchToken(boolean forceRefresh) {
                    return provider.getRouteTask(forceRefresh);
                }

                @Override
                public Task<UserInfo> fetchUser() {
                    return provider.getRouteTask(false);
                }
            }).build());
        }
        return this;
    }

    public OptionsBuilder putConfig(String path, String value) {
        this.customConfig.put(path, value);
        return this;
    }

    public OptionsBuilder addRoutePolicyCallback(final RoutePolicyCallback callback) {
        if (callback != null) {
            // Adapts the callback to SessionClient; only the token and user fetches delegate to
            // it, the user id is an empty string and listener registration does nothing.
            this.routeInterceptors.add(ServiceBinding.forInstance(SessionClient.class, new SessionClient() {
                @Override
                public String getUserId() {
                    return "";
                }

                @Override
                public void addListener(SignInListener listener) {
                }

                @Override
                public void removeListener(SignInListener listener) {
                }

                @Override
                public Task<UserInfo> fetchToken(boolean forceRefresh) {
                    return callback.getRouteTask(forceRefresh);
                }

                @Override
                public Task<UserInfo> fetchUser() {
                    return callback.getRouteTask(false);
                }
            }).build());
        }
        return this;
    }

    public AppConfig createConfig(Context context) {
        // AppConfigImpl stores routeInterceptors as is, so bindings added to this builder later
        // also show up in a config already created; a null config id makes AppConfigImpl compute
        // one.
        return new AppConfigImpl(context, this.packageName, this.routePolicy, this.configStream, this.customConfig, this.routeInterceptors, null);
    }

    public AppConfig createConfigForPackage(Context context, String packageName) {
        // The packageName argument becomes the config id; the config's package name still comes
        // from setPackageName or the context.
        return new AppConfigImpl(context, this.packageName, this.routePolicy, this.configStream, this.customConfig, this.routeInterceptors, packageName);
    }
}
