/*
 * Sends one request over HttpURLConnection and returns the whole response body with its content
 * type, headers and message. The request supplies the URL with parameters, an optional proxy,
 * headers, a body and the value used for both timeouts. execute and send are the same call. A
 * status other than 200 and any other failure surface as NetException, and the connection is
 * disconnected in every case.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 用HttpURLConnection执行请求：有请求体时POST，否则GET；超时取请求当前的重试时限
 */
public final class HttpExecutor {

	/**
	 * Joins params as key=value pairs with "&", e.g. {a: "x y"} gives "a=x+y"; only values are
	 * URL-encoded, and a null value becomes empty.
	 */
	public static String buildQuery(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append("&");
				}
				sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
		} catch (Throwable e) {
			// On failure the pairs joined so far are returned.
			ErrorLogger.log(e, "ht", "bq");
		}
		return sb.toString();
	}

	public final NetResponse execute(NetRequest request) throws NetException {
		return send(request);
	}

	public final NetResponse send(NetRequest request) throws NetException {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(request.getUrlWithParams());
			conn = (HttpURLConnection) (request.getProxy() == null ? url.openConnection() : url.openConnection(request.getProxy()));
			// The getRetryCount value serves as milliseconds for both the connect and the read
			// timeout.
			conn.setConnectTimeout(request.getRetryCount());
			conn.setReadTimeout(request.getRetryCount());
			Map<String, String> headers = request.getHeaders();
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					conn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			byte[] body = request.getBodyBytes();
			// A null or empty body leaves the default GET.
			if (body != null && body.length > 0) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			// Only 200 counts as success; e.g. 204 also throws.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new NetException("http状态码 " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			NetResponse response = new NetResponse();
			response.data = bytes.toByteArray();
			response.contentType = conn.getContentType();
			response.headers = conn.getHeaderFields();
			response.message = conn.getResponseMessage();
			return response;
		} catch (NetException e) {
			// Rethrown as is so the status message is not replaced by the generic one below.
			throw e;
		} catch (Throwable e) {
			ErrorLogger.log(e, "ht", "mPt");
			// Every other failure, I/O or not, is logged and wrapped in one generic NetException.
			throw new NetException("IO 操作异常 - IOException");
		} finally {
			// Runs after success and failure alike.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
