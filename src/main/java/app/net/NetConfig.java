/*
 * Holds process-wide routing settings in static fields: a policy switch, a default timeout of 5000
 * and a host whitelist.
 */
package app.net;

import java.util.HashSet;
import java.util.Set;

/**
 * 路由全局配置：降级开关、默认超时和主机白名单
 */
public final class NetConfig {
	public static boolean globalPolicy = true;
	public static int defaultTimeout = 5000;
	public static final Set<String> hostWhitelist = new HashSet<String>();

	public static void init() {
	}

	public static boolean isHostInWhitelist(String host) {
		// HashSet is not thread-safe, so code that adds hosts needs this same lock.
		synchronized (hostWhitelist) {
			return hostWhitelist.contains(host);
		}
	}
}
