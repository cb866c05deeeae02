/*
 * Prepares one OkHttp call per request. getRequest moves the target onto the configured base
 * server and attaches the encoded device headers, and request wraps that request in a freshly
 * built client. The returned Call is not started, so the caller must execute or enqueue it.
 */
package com.belvinex.jiaoyou.net.base;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.config2.ApiUrls;

public class MyOkHttp {
  private static Request getRequest(String url, RequestBody body) {
    Request.Builder builder = new Request.Builder();
    // Whatever host url names, the call goes to the server jiaoyou.server sets; the path stays.
    HttpUrl base = HttpUrl.get(ApiUrls.base());
    // Only scheme, host and port come from the base, so the path and query of url survive. For
    // example, a url on another host with /user/info?id=3 is sent to the base host as
    // /user/info?id=3. An unparsable url makes HttpUrl.get throw out of this method.
    builder.url(HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
    builder.headers(HeadersBase.getHeaders());
    // With no body the builder keeps its default GET; any non-null body turns the request into a
    // POST.
    if (body != null) {
      builder.post(body);
    }
    return builder.build();
  }

  public static Call request(String url, RequestBody body) {
    // Each call builds its own client, so these timeouts and proxy settings hold for that call
    // only.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(10L, TimeUnit.SECONDS);
    builder.writeTimeout(10L, TimeUnit.SECONDS);
    builder.retryOnConnectionFailure(true);
    // Always connect directly, bypassing any system proxy
    builder.proxy(Proxy.NO_PROXY);
    // The selector returns the same single direct entry for every URI.
    builder.proxySelector(new ProxySelector() {
      @Override
      public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
      }

      @Override
      public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        ToastUtils.showLong(R.string.network_request_error);
      }
    });
    return builder.build().newCall(getRequest(url, body));
  }
}
