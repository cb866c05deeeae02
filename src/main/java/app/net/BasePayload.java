/*
 * Maps a request's body and parameters onto two methods subclasses supply: buildPayload becomes
 * the body bytes, getSignParams the parameters.
 */
package app.net;

import java.util.Map;

/**
 * 以数据包为请求体、签名参数为请求参数的请求
 */
public abstract class BasePayload extends NetRequest {

	public void init() {
	}

	public abstract Map<String, String> getSignParams();

	public abstract byte[] buildPayload();

	@Override
	public byte[] getBodyBytes() {
		return buildPayload();
	}

	@Override
	public Map<String, String> getParams() {
		return getSignParams();
	}
}
