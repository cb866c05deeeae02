/*
 * Deprecated javax.net.ssl socket factory whose SSLContext trusts one of two sources: a
 * ContextTrustManager built from an Android Context, or a KeyStoreTrustManager built from a key
 * store stream. Every createSocket overload ends in one of two methods. Each takes a socket from
 * that context and, when the socket is an SSLSocket, hands it to SslUtils for configuring and
 * hardening. getInstance lazily keeps one shared instance built from a Context.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import secure.SslUtils;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class TrustedSocketFactory extends SSLSocketFactory {
    /**
     * Shared stateless verifiers offered to callers. The browser-compatible one accepts a wildcard
     * spanning several subdomain levels; the strict one does not.
     */
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();

    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();


    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    public volatile static TrustedSocketFactory instance = null;

    public SSLContext sslContext = null;

    public Context context;

    public TrustedSocketFactory(final Context context) throws
            IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException,
            IllegalAccessException {
        this.context = context;
        SSLContext sslContext = SslUtils.createSslContext();
        ContextTrustManager atm = new ContextTrustManager(this.context);
        // Null key managers and a null random source fall back to provider defaults, so only the
        // trust manager is chosen here.
        sslContext.init(null, new X509TrustManager[]{atm}, null);
        this.sslContext = sslContext;
    }

    @Deprecated
    public TrustedSocketFactory(final InputStream in, final String password) throws
            IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException {
        // This constructor leaves context null.
        SSLContext sslContext = SslUtils.createSslContext();
        KeyStoreTrustManager ktm = new KeyStoreTrustManager(in, password);
        sslContext.init(null, new X509TrustManager[]{ktm}, null);
        this.sslContext = sslContext;
    }

    @Deprecated
    public static TrustedSocketFactory getInstance(
            final Context context
    ) throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException,
            KeyManagementException {
        // Later calls return the first instance and ignore their context argument. The
        // synchronized re-check stops two threads from both constructing one.
        if (instance == null) {
            synchronized (TrustedSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustedSocketFactory(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Reports no cipher suites, whatever the underlying context supports. The createSocket
        // methods below never consult these lists.
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(final Socket socket, final String hostname,
                               final int port, final boolean autoClose
    ) throws IOException {
        SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket result = factory.createSocket(socket, hostname, port, autoClose);
        // A socket that is not an SSLSocket is returned unchanged, so applySecurity's cast never
        // sees it.
        if (result instanceof SSLSocket) {
            applySecurity(result);
        }
        return result;
    }

    @Override
    public Socket createSocket(final String host, final int port
    ) throws IOException, UnknownHostException {
        SSLSocketFactory factory = sslContext.getSocketFactory();
        // Connects to host and port through the context's factory, and every address-based
        // overload below funnels here.
        Socket result = factory.createSocket(host, port);
        if (result instanceof SSLSocket) {
            applySecurity(result);
        }
        return result;
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port
    ) throws IOException {
        // The InetAddress is reduced to its literal address string, so the target is that IP
        // rather than a hostname.
        return createSocket(host.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(final String host, final int port,
                               final InetAddress localHost, final int localPort
    ) throws IOException, UnknownHostException {
        // localHost and localPort are dropped, so the system chooses the local address and port.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port,
                               final InetAddress localHost, final int localPort
    ) throws IOException {
        // Same reduction to an address string, also dropping the requested local binding.
        return createSocket(host.getHostAddress(), port);
    }

    public final void applySecurity(final Socket socket) {
        // Both callers check instanceof SSLSocket first, so this cast only receives SSL sockets
        // from them.
        SSLSocket sslSocket = (SSLSocket) socket;
        SslUtils.configureSocket(sslSocket);
        SslUtils.hardenSocket(sslSocket);
    }

}
