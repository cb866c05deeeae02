package app.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.RoutePolicy;

public final class ConfigUtils {

    public static void closeStream(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String normalizePath(String path) {
        return ServiceConfigImpl.normalizePath(path);
    }

    public static Map<String, String> normalizeKeys(Map<String, String> map) {
        Map<String, String> normalized = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            normalized.put(normalizePath(entry.getKey()), entry.getValue());
        }
        return normalized;
    }

    /**
     * The region code of the config file (CN, DE, RU, SG) picks the policy; the gateway url is not
     * read, so a file without a region gives UNKNOWN.
     */
    public static RoutePolicy resolveRoutePolicy(String region, String url) {
        if ("CN".equalsIgnoreCase(region)) {
            return RoutePolicy.CHINA;
        }
        if ("DE".equalsIgnoreCase(region)) {
            return RoutePolicy.GERMANY;
        }
        if ("RU".equalsIgnoreCase(region)) {
            return RoutePolicy.RUSSIA;
        }
        if ("SG".equalsIgnoreCase(region)) {
            return RoutePolicy.SINGAPORE;
        }
        return RoutePolicy.UNKNOWN;
    }
}
