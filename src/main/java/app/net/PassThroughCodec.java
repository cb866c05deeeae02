/*
 * Codec whose passThrough returns the same input array unchanged.
 */
package app.net;

/**
 * 直通:什么都不做
 * 
 */
public final class PassThroughCodec extends BaseCodec {
	@Override
	public final byte[] passThrough(byte[] data) {
		return data;
	}
}
