/*
 * Maps product names to SDK version strings in one static map, with get and put synchronized on
 * the class.
 */
package app.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 各产品的sdk版本
 */
public final class PlatInfoStore {
	public static final Map<String, String> versions = new HashMap<String, String>();

	public static synchronized String get(String product) {
		return versions.get(product);
	}

	public static synchronized void put(String product, String sdkVersion) {
		versions.put(product, sdkVersion);
	}
}
