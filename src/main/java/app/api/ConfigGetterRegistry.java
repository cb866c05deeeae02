/*
 * Global, unsynchronized map from a config path to a resolver that computes a value from a config;
 * the config implementations consult it when a path has no explicit override.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

public final class ConfigGetterRegistry {
    public static final Map<String, ValueResolver> resolvers = new HashMap<>();

    public interface ValueResolver {
        String resolve(AppConfig appConfig);
    }

    public static Map<String, ValueResolver> getResolvers() {
        return resolvers;
    }

    /**
     * A later registration for the same key replaces the earlier one.
     */
    public static void registerResolver(String key, ValueResolver getter) {
        resolvers.put(key, getter);
    }
}
