/*
 * Signals a failed network request with a message and an errorCode that stays 0 unless set.
 */
package app.net;

/**
 * 网络请求异常
 */
public class NetException extends Exception {
	public int errorCode;

	public NetException(String message) {
		super(message);
	}

	public final int getErrorCode() {
		return errorCode;
	}
}
