package app.api;

/**
 * Where the service's requests are routed; NOT_SET means derive it from the config file's region.
 */
public enum RoutePolicy {
    NOT_SET,
    UNKNOWN,
    CHINA,
    GERMANY,
    RUSSIA,
    SINGAPORE
}
