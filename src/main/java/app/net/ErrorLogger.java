/*
 * Logs a throwable under one tag with a short class and method marker; logError is the same call.
 */
package app.net;

import android.util.Log;

/**
 * 记录错误：类标记和方法标记
 */
public final class ErrorLogger {
	public static void log(Throwable e, String cls, String method) {
		Log.e("NetError", cls + "." + method, e);
	}

	public static void logError(Throwable e, String cls, String method) {
		log(e, cls, method);
	}
}
