/*
 * Turns strings and lengths into bytes for request payloads.
 */
package app.net;

import java.nio.charset.Charset;

public final class CodecUtil {
	/**
	 * UTF-8编码，null得到空数组
	 */
	public static byte[] encodeString(String s) {
		return s == null ? new byte[0] : s.getBytes(Charset.forName("UTF-8"));
	}

	/**
	 * 两字节长度头，高位在前
	 */
	public static byte[] encodeLength(int len) {
		// Only the low 16 bits are kept; e.g. 300 gives {1, 44}.
		return new byte[] { (byte) (len >> 8), (byte) len };
	}
}
