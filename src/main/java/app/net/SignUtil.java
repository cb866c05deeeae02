/*
 * Builds request-signing pieces: a millisecond timestamp, an MD5 hex signature over package name,
 * timestamp and a parameter string, and platform id bytes.
 */
package app.net;

import android.content.Context;

import java.security.MessageDigest;

/**
 * 请求签名：时间戳、包名和参数串的MD5
 */
public final class SignUtil {

	public static String generateTs() {
		return String.valueOf(System.currentTimeMillis());
	}

	public static String sign(Context context, String ts, String signString) {
		try {
			// Hashes the UTF-8 bytes of "package:ts:signString".
			byte[] digest = MessageDigest.getInstance("MD5").digest(CodecUtil.encodeString(context.getPackageName() + ":" + ts + ":" + signString));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives 0 to 255, so each byte becomes two lowercase hex digits and the
				// result is 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Throwable e) {
			ErrorLogger.log(e, "su", "sg");
		}
		// An empty string when hashing fails.
		return "";
	}

	/**
	 * 平台ID：包名，导航产品加后缀";navi"
	 */
	public static byte[] buildPlatformBytes(Context context, boolean isNavi) {
		// e.g. package "p" with isNavi gives the UTF-8 bytes of "p;navi".
		return CodecUtil.encodeString(context.getPackageName() + (isNavi ? ";navi" : ""));
	}

	/**
	 * 没有随包发布的密钥，扩展区数据原样发送
	 */
	public static byte[] encodeSecret(byte[] data) {
		// Returns the very array it was given.
		return data;
	}
}
