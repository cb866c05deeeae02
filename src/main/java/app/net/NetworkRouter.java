/*
 * Routes a NetRequest through up to two attempts. executeWithFallback sets the protocol, and only
 * when the URL's host passes the whitelist does it make a first attempt, using resolveGradePolicy
 * and resolveTimeout. A response with non-empty data is returned at once. Otherwise a second
 * attempt runs with resolveDegradePolicy and computeTimeout, which takes off the time the first
 * attempt used. Each helper is static and calls checkRequest first, except the two policy
 * resolvers; getInstance builds one shared instance whose constructor runs NetConfig.init.
 */
package app.net;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import app.net.NetRequest.CacheMode;
import app.net.NetRequest.DegradeStrategy;

/**
 * 调用路由：主机通过白名单校验后按降级策略发起请求，
 * 失败或无数据时再按降级策略重新请求。
 */
public class NetworkRouter {
	public static String lastMessage = "";
	public static NetworkRouter instance;
	public static int timeout;

	public static HashMap<String, String> headerCache;
	public static HashMap<String, String> attrCache;
	public static HashMap<String, String> urlCache;
	public static HashMap<String, String> commonParams;

	public NetworkRouter() {
		NetConfig.init();
	}

	/**
	 * 返回调用路由对象实例
	 */
	public static NetworkRouter getInstance() {
		// Created on first call only, so NetConfig.init runs once per created instance.
		if (instance == null) {
			instance = new NetworkRouter();
		}
		return instance;
	}

	/**
	 * Null requests and null or empty base URLs fail here, so the helpers after it can dereference
	 * the request and its base URL.
	 */
	public static void checkRequest(NetRequest request) throws NetException {
		if (request == null) {
			throw new NetException("requeust is null");
		}
		if (request.getBaseUrl() == null || "".equals(request.getBaseUrl())) {
			throw new NetException("request url is empty");
		}
	}

	/**
	 * 根据request分析返回是否降级
	 * 
	 * @param request
	 * @return
	 * @throws NetException
	 */
	public static boolean shouldFallback(NetRequest request)
			throws NetException {
		checkRequest(request);
		// Starts at true so that any Throwable inside the try leaves the answer as "fall back".
		boolean result = true;
		try {
			// 主机名未通过白名单校验时按降级处理
			if (!isHostAllowed(request)) {
				return true;
			}

			String url = request.getUrl();
			// The result is true only when the full URL differs from the base URL, the mode is not
			// SINGLE and NetConfig.globalPolicy is on.
			if (request.getBaseUrl().equals(url)) {
				result = false;
			} else {
				if (request.getCacheMode() == CacheMode.SINGLE) {
					result = false;
				} else {
					if (!NetConfig.globalPolicy) {
						result = false;
					}
				}
			}
		} catch (Throwable e) {
			// 出错时按降级处理
		}
		return result;
	}

	/**
	 * 根据缓存模式和是否降级计算首次请求的超时时间
	 * 
	 * @param request
	 * @param fallBack
	 */
	public static int resolveTimeout(NetRequest request, boolean fallBack) {
		// 5000 ms is returned when checkRequest fails or anything else throws.
		int retCode = 5000;
		try {
			checkRequest(request);
			int reqconnTimeout = request.getConnectTimeout();
			final int defaultConnectTimeout = NetConfig.defaultTimeout;
			retCode = reqconnTimeout;
			// FIX and SINGLE keep the request's own timeout. For other modes a timeout at or above
			// the default is cut to the default only when falling back: with a request of 8000, a
			// default of 3000 and fallBack true, this gives 3000, and 8000 otherwise.
			if (request.getCacheMode() != CacheMode.FIX
					&& request.getCacheMode() != CacheMode.SINGLE) {
				if (reqconnTimeout < defaultConnectTimeout) {
					retCode = reqconnTimeout;
				} else {
					if (fallBack) {
						retCode = defaultConnectTimeout;
					}
				}
			}
		} catch (Throwable e) {
			retCode = 5000;
		}
		return retCode;
	}

	/**
	 * 根据缓存模式选择首次请求的降级策略
	 * 
	 * @param request
	 */
	public static DegradeStrategy resolveGradePolicy(NetRequest request,
			boolean fallBack) {
		DegradeStrategy degradeStgy;
		boolean single = request.getCacheMode() == CacheMode.SINGLE ? true
				: false;

		// FIX gives FIX_NONDEGRADE and SINGLE gives NEVER_GRADE; other modes get FIRST_NONDEGRADE
		// only when falling back. A null request throws here, since there is no checkRequest.
		if (request.getCacheMode() == CacheMode.FIX) {
			degradeStgy = DegradeStrategy.FIX_NONDEGRADE;
		} else {
			if (single) {
				degradeStgy = DegradeStrategy.NEVER_GRADE;
			} else {
				if (fallBack) {
					degradeStgy = DegradeStrategy.FIRST_NONDEGRADE;
				} else {
					degradeStgy = DegradeStrategy.NEVER_GRADE;
				}
			}
		}
		return degradeStgy;
	}

	/**
	 * 根据缓存模式和首次请求是否出错选择再次请求的降级策略
	 * 
	 * @param request
	 */
	public static DegradeStrategy resolveDegradePolicy(NetRequest request,
			boolean fallBack) {
		DegradeStrategy degradeStgy;
		if (request.getCacheMode() == CacheMode.FIX) {
			// fallBack here means the first attempt failed and fallback was allowed, so the second
			// attempt degrades because of an error rather than only by policy.
			if (fallBack) {
				degradeStgy = DegradeStrategy.FIX_DEGRADE_BYERROR;
			} else {
				degradeStgy = DegradeStrategy.FIX_DEGRADE_ONLY;
			}
		} else
			// 其他CACHE模式
			if (fallBack) {
				degradeStgy = DegradeStrategy.DEGRADE_BYERROR;
			} else {
				degradeStgy = DegradeStrategy.DEGRADE_ONLY;
			}
		return degradeStgy;
	}

	/**
	 * 扣除首次请求已耗时间，计算再次请求的超时时间
	 * 
	 * @param request
	 */
	public static int computeTimeout(NetRequest request, long requestStartTime) {
		int timeoutNew = 5000;
		try {
			checkRequest(request);
			long diff = 0;
			// A start time of 0 means no first attempt ran, so nothing is deducted.
			if (requestStartTime != 0) {
				// 系统启动至今的毫秒数
				long requestEndTime = SystemClock.elapsedRealtime();
				diff = requestEndTime - requestStartTime;
			}
			int reqTimeout = request.getConnectTimeout();
			if (request.getCacheMode() == CacheMode.FIX
					|| request.getCacheMode() == CacheMode.SINGLE) {

				timeoutNew = reqTimeout;
			} else {
				// With a 5000 timeout: 3500 used leaves 1500; 4500 used leaves 500, which is under
				// 1000, so 1000 is used; 6000 used also gives 1000. A timeout below 1000, such as
				// 800, is its own floor.
				if (diff >= reqTimeout) {
					timeoutNew = Math.min(1000, request.getConnectTimeout());
				} else {
					long tempTimeout = reqTimeout - diff;
					if (tempTimeout >= 1000) {
						timeoutNew = (int) tempTimeout;
					} else {
						timeoutNew = Math.min(1000, request.getConnectTimeout());
					}
				}
			}
		} catch (Throwable e) {
			timeoutNew = 5000;
		}
		return timeoutNew;
	}

	/**
	 * 设置降级策略和超时后，交给HttpExecutor执行请求
	 * 
	 * @param request
	 * @param degradeStgy
	 * @param reqTimeout
	 * @throws NetException
	 */
	public static NetResponse doRequest(NetRequest request,
			DegradeStrategy degradeStgy, int reqTimeout)
			throws NetException {
		try {
			checkRequest(request);
			// Both values are stored on the request, which carries them into HttpExecutor.
			request.setDegradeStrategy(degradeStgy);
			request.setRetryCount(reqTimeout);
			HttpExecutor executer = new HttpExecutor();
			return executer.execute(request);
		} catch (NetException e) {
			throw e;
		} catch (Throwable e) {
			e.printStackTrace();
			throw new NetException("未知的错误");
		}
	}

	/**
	 * 判断主机名是否在白名单中
	 *
	 */
	public static boolean isHostAllowed(NetRequest request)
			throws NetException {
		checkRequest(request);
		try {
			String url = request.getUrl();
			// An empty URL, a malformed URL or an empty host all count as not allowed.
			if (TextUtils.isEmpty(url)) {
				return false;
			}
			URL url1 = new URL(url);
			String host = url1.getHost();
			if (TextUtils.isEmpty(host)) {
				return false;
			}

			boolean allowed = NetConfig.isHostInWhitelist(host);
			return allowed;
		} catch (Throwable e) {
			return false;
		}
	}

	@Deprecated
	public static NetResponse executeWithFallback(NetRequest request,
			boolean isHttps) throws NetException {
		// With a host that is not allowed no first attempt runs: response stays null,
		// shouldFallBack stays false, and the one request made uses DEGRADE_ONLY or
		// FIX_DEGRADE_ONLY with the full timeout.
		checkRequest(request);
		NetResponse response = null;
		long requestStartTime = 0l;
		boolean shouldFallBack = false;
		NetRequest.Protocol protocol = isHttps ? NetRequest.Protocol.HTTPS
				: NetRequest.Protocol.HTTP;
		request.setProtocol(protocol);

		// 是否在白名单中
		boolean fallBack;
		boolean allowed = isHostAllowed(request);
		if (allowed) {
			fallBack = shouldFallback(request);
			try { // 按照降级策略进行请求，请求前记录时间
				requestStartTime = SystemClock.elapsedRealtime();
				DegradeStrategy degradeStgy = resolveGradePolicy(request,
							fallBack);
				int reqTimeout;
				reqTimeout = resolveTimeout(request, (fallBack));
				response = doRequest(request, degradeStgy, reqTimeout);
			} catch (NetException e) {
				// Error code 21 in INTERRUPT_IO mode aborts with no retry. Other errors retry only
				// when fallback was allowed.
				if (e.getErrorCode() == 21
						&& request.getCacheMode() == CacheMode.INTERRUPT_IO) {
					throw e;
				}
				if (fallBack) {
					shouldFallBack = true;
				} else {
					throw e;
				}
			}

		}

		// 有数据直接返回，否则按降级策略再次请求
		if (response != null && response.data != null && response.data.length > 0) {
			return response;
		} else {
			// This branch also runs when the first attempt succeeded but returned null or empty
			// data.
			try {
				DegradeStrategy degradeStgy = resolveDegradePolicy(request, shouldFallBack);
				int reqTimeout = computeTimeout(request, requestStartTime);
				return doRequest(request, degradeStgy, reqTimeout);
			} catch (NetException e) {
				throw e;
			}
		}
	}

	/**
	 * 按请求自身的协议执行请求
	 * 
	 * @param request
	 * @throws NetException
	 */
	public static NetResponse request(NetRequest request) throws NetException {
		// The protocol comes from the request's own isHttps flag.
		return executeWithFallback(request, request.isHttps());
	}

	/**
	 * 提供网络连接
	 */
	public interface ConnectionOpener {
		/**
		 * 打开网络链接
		 */
		URLConnection openConnection();
	}


}
