/*
 * Describes one outgoing request for subclasses to fill in: the URL, headers, params and an
 * optional body, plus transport settings such as timeouts, protocol, cache mode and degrade
 * strategy. Most of these settings are plain fields with setters that NetManager fills in before
 * sending. buildUrl adds a query string from params merged with NetworkRouter.commonParams.
 * resolveOverride finds a product name from the platinfo header or payload and records its
 * sdkversion in PlatInfoStore.
 */
package app.net;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class NetRequest {
	public enum Protocol {
		HTTP(0), HTTPS(1);
		public int code;

		Protocol(int code) {
			this.code = code;
		}
	}

	public enum CacheMode {
		NORMAL(0),
		INTERRUPT_IO(1),
		NEVER(2),
		FIX(3),
		SINGLE(4);

		public int code;

		CacheMode(int code) {
			this.code = code;
		}
	};

	public enum DegradeStrategy {
		FIRST_NONDEGRADE(0),
		NEVER_GRADE(1),
		DEGRADE_BYERROR(2),
		DEGRADE_ONLY(3),
		FIX_NONDEGRADE(4),
		FIX_DEGRADE_BYERROR(5),
		FIX_DEGRADE_ONLY(6);

		DegradeStrategy(int code) {
			this.code = code;
		}

		public int code;

		public final int getCode() {
			return code;
		}

		/**
		 * isNonDegrade covers codes 0, 1 and 4, and isDegrade covers 2, 3, 5 and 6, so each of the
		 * seven constants falls in exactly one group.
		 */
		public final boolean isNonDegrade() {
			return code == FIRST_NONDEGRADE.code || code == NEVER_GRADE.code || code == FIX_NONDEGRADE.code;
		}

		public final boolean isDegrade() {
			return code == DEGRADE_BYERROR.code || code == DEGRADE_ONLY.code || code == FIX_DEGRADE_BYERROR.code
					|| code == FIX_DEGRADE_ONLY.code;
		}

		public final boolean isDegradeByError() {
			return code == DEGRADE_BYERROR.code || code == FIX_DEGRADE_BYERROR.code;
		}

		public final boolean isNeverGrade() {
			return code == NEVER_GRADE.code;
		}
	};

	public boolean useHttps;

	public boolean forceRefresh;

	/**
	 * Both timeouts default to 20000, and retryCount shares that default until doRequest
	 * overwrites it.
	 */
	public int connectTimeout = 20_000;

	public int readTimeout = 20_000;

	public int retryCount = 20_000;

	public boolean retryEnabled = true;

	public String traceId;

	public Proxy proxy = null;

	public boolean skipCache = false;

	public CacheMode cacheMode = CacheMode.NORMAL;

	public DegradeStrategy degradeStrategy = DegradeStrategy.FIRST_NONDEGRADE;

	public NetworkRouter.ConnectionOpener cacheRule;

	public String getPostBody() {
		return "";
	}

	public String getUrl() {
		return getBaseUrl();
	}

	public final String getUrlWithParams() {
		return buildUrl(getUrl());
	}

	public final String getBaseUrlWithParams() {
		return buildUrl(getBaseUrl());
	}

	/**
	 * A query string is added only when getBodyBytes is non-empty; with the default null body, the
	 * URL comes back unchanged. Otherwise the result is baseUrl + "?" + buildQuery(params), and if
	 * there are no params and no common params, baseUrl is returned as is.
	 */
	public final String buildUrl(String baseUrl) {
		byte[] bodyBytes = getBodyBytes();
		if (bodyBytes != null && bodyBytes.length != 0) {
			Map<String, String> params = getParams();
			// putAll writes the shared common params into the map that getParams returned; when
			// that map is null, the shared map itself is used.
			if (null != NetworkRouter.commonParams) {
				if (params != null) {
					params.putAll(NetworkRouter.commonParams);
				} else {
					params = NetworkRouter.commonParams;
				}
			}
			if (params == null) {
				return baseUrl;
			}
			String paramStr = HttpExecutor.buildQuery(params);
			baseUrl = new StringBuffer().append(baseUrl).append("?").append(paramStr).toString();
		}
		return baseUrl;
	}

	public final void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public final void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public final void disableRetry() {
		this.retryEnabled = false;
	}

	public final void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public final void skipCache() {
		this.skipCache = true;
	}

	/**
	 * Only HTTPS sets useHttps; executeWithFallback calls this before each send.
	 */
	public final void setProtocol(Protocol protocol) {
		useHttps = protocol == Protocol.HTTPS;
	}

	public final void setCacheMode(CacheMode cacheMode) {
		this.cacheMode = cacheMode;
	}

	public final void setDegradeStrategy(DegradeStrategy strategy) {
		this.degradeStrategy = strategy;
	}

	public final void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public final int getConnectTimeout() {
		return connectTimeout;
	}

	public String getOverrideUrl() {
		return "";
	}

	/**
	 * An explicit override URL wins. If none is given, the product is read from the PayloadBuilder
	 * platform info when skipCache is set, or from the headers otherwise. Any error, including a
	 * failed cast, is logged and the current value of override is returned.
	 */
	public final String resolveOverride() {
		String override = "";
		try {
			override = getOverrideUrl();
			if (TextUtils.isEmpty(override)) {
				if (skipCache) {
					String body = ((PayloadBuilder) this).getPlatformInfo();
					override = parsePlatInfoValue(body);
				} else {
					Map<String, String> headers = getHeaders();
					override = parsePlatInfo(headers);
				}
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e, "ht", "pnfr");
		}
		return override;
	}

	/**
	 * Returns null, not an empty string, when headers are null or have no platinfo key.
	 */
	public static String parsePlatInfo(Map<String, String> headers) {
		if (headers == null) {
			return null;
		}
		try {
			if (headers.containsKey("platinfo")) {
				String platInfo = headers.get("platinfo");
				return parsePlatInfoValue(platInfo);
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e, "ht", "pnfh");
		}
		return null;
	}

	/**
	 * Example: "sdkversion=2&product=abc" gives "abc" and may store 2 for it.
	 * "product=abc&sdkversion=2" also gives "abc", but the loop breaks before reaching sdkversion.
	 * A value without "&" gives "".
	 */
	public static String parsePlatInfoValue(String platInfo) {
		String product = "";
		try {
			if (!TextUtils.isEmpty(platInfo)) {
				String[] platInfoArr = platInfo.split("&");

				if (platInfoArr.length > 1) {
					int len = platInfoArr.length;
					String productInfo = "";
					String sdkVerInfo = "";
					for (int i = 0; i < len; i++) {
						String item = platInfoArr[i];
						if (item.contains("sdkversion")) {
							sdkVerInfo = item;
						}
						if (item.contains("product")) {
							productInfo = item;
							break;
						}
					}
					if (TextUtils.isEmpty(productInfo)) {
						return product;
					}
					String[] productArr = productInfo.split("=");
					if (productArr.length <= 1) {
						return product;
					}
					product = productArr[1].trim();
					// A sdkversion is stored only if it comes before product and the store has no
					// entry for that product yet, so the first value recorded stays.
					if (!TextUtils.isEmpty(sdkVerInfo) && TextUtils.isEmpty(PlatInfoStore.get(product))) {
						String[] sdkversionArr = sdkVerInfo.split("=");
						if (sdkversionArr.length > 1) {
							String sdkversion = sdkversionArr[1].trim();
							PlatInfoStore.put(product, sdkversion);
						}
					}
				}
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e, "ht", "pnfp");
		}
		return product;
	}

	public final Proxy getProxy() {
		return proxy;
	}

	public boolean isRetryEnabled() {
		return this.retryEnabled;
	}

	public final boolean isForceRefresh() {
		return forceRefresh;
	}

	public final String getTraceId() {
		return traceId;
	}

	public abstract String getBaseUrl();

	public final boolean isSkipCache() {
		return skipCache;
	}

	public abstract Map<String, String> getHeaders();

	public final DegradeStrategy getDegradeStrategy() {
		return degradeStrategy;
	}

	public final int getRetryCount() {
		return retryCount;
	}

	public final boolean isHttps() {
		return useHttps;
	}

	public byte[] getBodyBytes() {
		return null;
	}

	public abstract Map<String, String> getParams();

	public final CacheMode getCacheMode() {
		return cacheMode;
	}

	public final NetworkRouter.ConnectionOpener getCacheRule() {
		return cacheRule;
	}
}
