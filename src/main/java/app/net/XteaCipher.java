package app.net;

public final class XteaCipher {
	public static int paddingBlock = 4;

	/**
	 * xxtea加密
	 * 
	 * @param data
	 *            待加密的数据
	 * @param key
	 *            密钥
	 * @return 加密后的数据
	 */
	public static byte[] xteaEncrypt(byte[] data, byte[] key) {
		// Empty input returns the same array, neither padded nor encrypted.
		if (data.length == 0) {
			return data;
		}
		// 填充 防止明文长度不足一个分组
		int num = paddingBlock - data.length % paddingBlock;
		// The rounds need two words at least, so input under one block gets a second block of
		// padding.
		if (data.length < paddingBlock) {
			num += paddingBlock;
		}
		// Pads with 1 to 4 bytes (5 to 7 under one block), each holding the count: 5 bytes get
		// three 3s, 8 bytes get four 4s and 3 bytes get five 5s.
		byte[] buf = new byte[data.length + num];
		System.arraycopy(data, 0, buf, 0, data.length);
		for (int i = data.length; i < buf.length; i++) {
			buf[i] = (byte) num;
		}
		int[] value = toIntArray(buf);
		int[] k = toIntArray(key);
		int n = value.length - 1;
		if (n > 0) {
			if (k.length < 4) {
				int[] tmp = new int[4];
				System.arraycopy(k, 0, tmp, 0, k.length);
				k = tmp;
			}
			// 加密
			int z = value[n], y, sum, e, p, q;
			final int DELTA = 0x9e3779b9;
			q = 6 + 52 / (n + 1);
			sum = 0;
			while (q-- > 0) {
				sum += DELTA;
				e = sum >>> 2 & 0x3;
				for (p = 0; p < n; p++) {
					y = value[p + 1];
					z = value[p] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 0x3 ^ e] ^ z);
				}
				y = value[0];
				z = value[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 0x3 ^ e] ^ z);
			}
		}
		byte[] result = new byte[value.length << 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) (value[i >>> 2] >>> ((i & 3) << 3) & 0xFF);
		}
		return result;
	}

	/** 字节数组按小端序转为int数组 */
	public static int[] toIntArray(byte[] data) {
		// Length must be a multiple of 4; otherwise trailing bytes index past the array and throw.
		int[] n = new int[data.length >>> 2];
		for (int i = 0, len = data.length; i < len; i++) {
			n[i >>> 2] |= (data[i] & 0xFF) << ((i & 3) << 3);
		}
		return n;
	}
}
