/*
 * Reads one API key string from the app's own manifest meta-data, returning an empty string when
 * there is no meta-data or no key, or when the lookup fails; failures are logged through
 * ErrorLogger.
 */
package app.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取清单中的高德key(com.amap.api.v2.apikey)
 */
public final class ApiKeyProvider {
	public static String getApiKey(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				return info.metaData.getString("com.amap.api.v2.apikey", "");
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "ak", "gak");
		}
		return "";
	}
}
