/*
 * Declares one operation that maps a byte array to a byte array.
 */
package app.net;

/**
 * 数据编码
 */
public abstract class BaseCodec {
	public abstract byte[] passThrough(byte[] data);
}
