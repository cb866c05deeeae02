/*
 * Builds a binary request packet. buildPayload writes, in order, the fixed header, the body
 * section, one zero byte and the extra section. The body draws on SdkInfo and the context, and
 * subclasses supply the extra-section data through getSecretData. getSignParams builds the signing
 * map apart from the packet. Each section builder logs failures through ErrorLogger and returns
 * fallback bytes, while buildPayload returns null if any write throws.
 */
package app.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 构建请求数据包
 * 
 */
public abstract class PayloadBuilder extends BasePayload {

	public Context context;
	public SdkInfo config;

	public PayloadBuilder(Context context, SdkInfo config) {
		// A null context leaves the field null. init() runs before any subclass constructor body.
		if (context != null) {
			this.context = context.getApplicationContext();
		}
		this.config = config;
		init();
	}

	/**
	 * 构建请求数据包头部
	 * 
	 * <pre>
	 * PANDORA$		:固定字符串
	 * 0x01				:版本号
	 * 0x00				:压缩类型
	 * </pre>
	 */
	public static byte[] buildHeader() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] header = null;
		try {
			// The header is the encoded "PANDORA$" text, a version byte and a compression byte. On
			// failure it is null, which makes buildPayload fail and return null.
			baos.write(CodecUtil.encodeString("PANDORA$")); // 包头
			baos.write(new byte[] { 1 }); // 版本号
			baos.write(new byte[] { 0 }); // 压缩类型
			header = baos.toByteArray();
		} catch (Throwable e) {
			ErrorLogger.log(e, "bre", "gbh");
		} finally {
			try {
				baos.close();
			} catch (Throwable e) {
				ErrorLogger.log(e, "bre", "gbh");
			}
		}
		return header;
	}

	/**
	 * <pre>
	 * 构造一个0字节
	 * </pre>
	 */
	public static byte[] buildZeroPayload() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] zero = null;
		try {
			baos.write(new byte[] { 0 });
			zero = baos.toByteArray();
		} catch (Throwable e) {
			ErrorLogger.log(e, "bre", "grrd");
			// The result is one 0 byte either way.
			zero = new byte[] { 0 };
		} finally {
			try {
				baos.close();
			} catch (Throwable e) {
				ErrorLogger.log(e, "bre", "grrd");
			}
		}

		return zero;
	}

	/**
	 * 构建数据包体(Body)部分
	 * 
	 * <pre>
	 * 0x03				:包体类型
	 * 平台数据		:长度头 + 数据
	 * sdk版本			:长度头 + 数据，为空时写0x00 0x00
	 * 平台信息		:长度头 + 数据，为空时写0x00 0x00
	 * </pre>
	 * 
	 * @return 包体数据
	 */
	public final byte[] buildBodySection() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] body = null;
		try {
			baos.write(new byte[] { 3 });
			final byte[] platformType;
			boolean isNavi = false;
			// A null config gives isNavi false, but getPlatformInfo then throws, so the body falls
			// back to a single 0 byte.
			if (config != null) {
				isNavi = "navi".equals(config.getProduct());
			}
			platformType = SignUtil.buildPlatformBytes(context, isNavi); // 平台ID
			baos.write(buildLengthHeader(platformType));
			baos.write(platformType);

			// SDK版本
			byte[] EncodeSdkversion = CodecUtil.encodeString(getSdkVersion());
			// An empty or null encoding gets two zero bytes in place of a length header and data.
			if (EncodeSdkversion != null && EncodeSdkversion.length > 0) {
				baos.write(buildLengthHeader(EncodeSdkversion));
				baos.write(EncodeSdkversion);
			} else {
				baos.write(new byte[] { 0, 0 });
			}

			// 平台信息
			byte[] encodePlatform = CodecUtil
					.encodeString(getPlatformInfo());
			if (encodePlatform != null && encodePlatform.length > 0) {
				baos.write(buildLengthHeader(encodePlatform));
				baos.write(encodePlatform);
			} else {
				baos.write(new byte[] { 0, 0 });
			}

			
			body = baos.toByteArray();
		} catch (Throwable e) {
			ErrorLogger.log(e, "bre", "gpd");
			// Any failure reduces the whole body to a single 0 byte.
			body = new byte[] { 0 };
		} finally {
			try {
				baos.close();
			} catch (Throwable e) {
				ErrorLogger.log(e, "bre", "gred");
			}
		}
		return body;
	}

	public final byte[] buildExtraSection() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] authCode = null;
		try {
			byte[] secretBs = getSecretData();
			// With data, the section is flag 1, a length header and the encoded secret. Without
			// data, or on error, it is flag 0 alone.
			if (secretBs != null && secretBs.length != 0) {
				// 有数据：标记1 + 长度头 + 数据
				baos.write(new byte[] { 1 });
				byte[] secretBody = SignUtil.encodeSecret(secretBs);
				baos.write(buildLengthHeader(secretBody));
				baos.write(secretBody);
				authCode = baos.toByteArray();
			} else {
				// 无数据：标记0
				baos.write(new byte[] { 0 });
				authCode = baos.toByteArray();
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "bre", "gred");
			authCode = new byte[] { 0 };
		} finally {
			try {
				baos.close();
			} catch (Throwable e) {
				ErrorLogger.log(e, "bre", "gred");
			}
		}
		return authCode;
	}

	/**
	 * 按数据长度构造长度头
	 */
	public static byte[] buildLengthHeader(byte[] body) {
		// The length is that of the array passed in; a null array throws.
		return CodecUtil.encodeLength(body.length);
	}

	/**
	 * 需发送的平台及sdk版本信息，格式
	 * "platform=Android&sdkversion=<sdkversion>&product=<product>"
	 * 
	 */
	public final String getPlatformInfo() {
		return String.format("platform=Android&sdkversion=%s&product=%s",
				config.getVersion(), config.getProduct());
	}

	@Override
	public final Map<String, String> getSignParams() {
		// The signature covers ts and the text "key=" plus the API key. The map returned has ts,
		// key and scode.
		final String apiKey = ApiKeyProvider.getApiKey(context);
		String ts = SignUtil.generateTs();
		String signString = "key=" + apiKey;
		String scode = SignUtil.sign(context, ts, signString);
		Map<String, String> params = new HashMap<String, String>();
		params.put("ts", ts);
		params.put("key", apiKey);
		params.put("scode", scode);
		return params;
	}

	@Override
	public final byte[] buildPayload() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The sections are written in a fixed order; the receiver parses them in sequence.
			byte[] header = buildHeader();
			baos.write(header);
			byte[] bodySection = buildBodySection();
			baos.write(bodySection);
			byte[] zeroPayload = buildZeroPayload();
			baos.write(zeroPayload);
			// 扩展区
			byte[] extraSection = buildExtraSection();
			baos.write(extraSection);
			byte[] payload = baos.toByteArray();
			return payload;
		} catch (Throwable e) {
			ErrorLogger.log(e, "bre", "geb");
		} finally {
			try {
				baos.close();
			} catch (Throwable e) {
				ErrorLogger.log(e, "bre", "geb");
			}
		}
		return null;
	}

	/**
	 * sdk版本
	 * 
	 * @return 版本号
	 */
	public String getSdkVersion() {
		// Default version text, which subclasses may override.
		return "2.1";
	}

	/**
	 * 扩展区需携带的数据，可为空
	 * 
	 * @return 扩展区数据
	 */
	public abstract byte[] getSecretData();
}
