/*
 * Sends NetRequests, optionally in two attempts. executeWithFallback sets the protocol, makes a
 * first request when the host is allowed, and on failure or an empty body makes a second request
 * with the degrade policy. doRequest stamps a strategy and an int onto the request and sends it
 * through a new HttpExecutor. An instance also holds a Handler that is created lazily as a
 * singleton.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class NetManager extends NetworkRouter {
	public Handler handler;
	public static NetManager instance2;

	@Deprecated
	public static NetResponse executeWithFallback(NetRequest request, boolean httpsFlag) throws NetException {
		checkRequest(request);
		request.setProtocol(httpsFlag
				? NetRequest.Protocol.HTTPS
				: NetRequest.Protocol.HTTP);
		NetResponse response = null;
		boolean hostAllowed = isHostAllowed(request);
		boolean shouldFallback = false;
		boolean degraded = false;
		
		long startTimestamp = 0;
		// If the host is not allowed, the first attempt is skipped, degraded stays false, and
		// startTimestamp stays 0 for computeTimeout.
		if (hostAllowed) {
			shouldFallback = shouldFallback(request);
			try {				
				startTimestamp = SystemClock.elapsedRealtime();
				response = doRequest(request,
						resolveGradePolicy(request, shouldFallback),
						resolveTimeout(request, shouldFallback));
			} catch (NetException ex) {
				// Error 21 on an INTERRUPT_IO request is always rethrown, as is any error when no
				// fallback applies; otherwise degraded marks the second attempt as following a
				// failure.
				if (ex.getErrorCode() == 21
						&& request.getCacheMode() == NetRequest.CacheMode.INTERRUPT_IO) {
					throw ex;
				}
				if (!shouldFallback) {
					throw ex;
				}
				degraded = true;
			}
		}

		// A response with missing or empty data counts as no response and leads to the second
		// request.
		if (response != null && response.data != null && response.data.length > 0) {
			return response;
		}

		try {
			return doRequest(request,
					resolveDegradePolicy(request, degraded),
					computeTimeout(request, startTimestamp));
		} catch (NetException ex) {
			throw ex;
		}
	}

	public static NetResponse doRequest(NetRequest request, NetRequest.DegradeStrategy strategy,
			int retryCount) throws NetException {
		try {
			checkRequest(request);
			request.setDegradeStrategy(strategy);
			request.setRetryCount(retryCount);
			HttpExecutor executor = new HttpExecutor();
			NetResponse response = executor.send(request);
			return response;
		} catch (NetException ex) {
			throw ex;
		} catch (Throwable e) {
			e.printStackTrace();
			throw new NetException("未知的错误");
		}
	}

	public static NetManager getSharedInstance() {
		return getInstance2();
	}

	public NetManager() {
		try {
			// Handler() needs a Looper on the calling thread, so a thread without one binds the
			// handler to the main looper instead.
			if (Looper.myLooper() == null) {
				handler = new MessageHandler(Looper.getMainLooper());
			} else {
				handler = new MessageHandler();
			}
		} catch (Throwable e) {
			ErrorReporter.report(e, "NetManger", "NetManger1");
			e.printStackTrace();
		}
	}

	public static final class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		public MessageHandler() {

		}

		@Override
		public final void handleMessage(Message message) {
			try {
				int what = message.what;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public static NetResponse execute(NetRequest request) throws NetException {
		return executeWithFallback(request, request.isHttps());
	}

	/**
	 * Synchronized lazy creation gives concurrent callers one shared instance; if construction
	 * throws, the error is printed and null is returned.
	 */
	public static synchronized NetManager getInstance2() {
		try {
			if (instance2 == null) {
				instance2 = new NetManager();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return instance2;
	}
}
