/*
 * Passes errors straight on to ErrorLogger, which logs them.
 */
package app.net;

/**
 * 上报错误：这里只记录
 */
public final class ErrorReporter {
	public static void report(Throwable e, String cls, String method) {
		ErrorLogger.log(e, cls, method);
	}
}
