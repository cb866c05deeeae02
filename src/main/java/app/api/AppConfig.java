/*
 * Read-only view of one app's configuration: typed lookups by path, with or without a default,
 * plus the context, package name, route policy and a config identifier.
 */
package app.api;

import android.content.Context;

public interface AppConfig {
    boolean getBoolean(String str, boolean z);

    boolean getBooleanValue(String str);

    String getConfigId();

    Context getContext();

    int getInt(String str, int i);

    int getIntValue(String str);

    String getPackageName();

    RoutePolicy getRoutePolicy();

    String getString(String str, String str2);

    String getStringValue(String str);
}
