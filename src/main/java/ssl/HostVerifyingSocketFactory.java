/*
 * Deprecated Apache HttpClient socket factory that builds its own SSLContext and creates sockets
 * from it rather than from the parent's. Trust comes from one of three sources: a key store
 * stream, an Android Context, or a KeyStore through the default TrustManagerFactory. Each socket
 * it creates goes through applySecurity, which hands it to SslUtils for configuring and hardening.
 * getInstance keeps one shared instance built by the Context constructor.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import secure.SslUtils;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class HostVerifyingSocketFactory extends SSLSocketFactory {
    /**
     * Shared stateless verifiers. The browser-compatible one accepts a wildcard spanning several
     * subdomain levels, which the strict one rejects.
     */
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();

    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();


    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object to other threads.
     */
    public volatile static HostVerifyingSocketFactory instance = null;

    public Context context;

    /**
     * Set by every constructor, and both createSocket overrides take their socket factory from it.
     * Trust for those sockets therefore comes from this context, not from the store given to
     * super.
     */
    public SSLContext sslContext;

    @Deprecated
    public HostVerifyingSocketFactory(final KeyStore trustStore, final InputStream in, final String password) throws
            NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException {
        super(trustStore);
        SSLContext sslContext = SslUtils.createSslContext();
        KeyStoreTrustManager ktm = new KeyStoreTrustManager(in, password);
        // Null key managers and a null random source make SSLContext fall back to provider
        // defaults, so only the trust side is customised.
        sslContext.init(null, new X509TrustManager[]{ktm}, null);
        this.sslContext = sslContext;
    }

    public HostVerifyingSocketFactory(final KeyStore keystore, final Context context) throws
            NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException,
            IllegalAccessException {
        super(keystore);
        // Only this constructor stores context; the other two leave it null.
        this.context = context;
        SSLContext sslContext = SslUtils.createSslContext();
        ContextTrustManager atm = new ContextTrustManager(this.context);
        sslContext.init(null, new X509TrustManager[]{atm}, null);
        this.sslContext = sslContext;
    }

    public HostVerifyingSocketFactory(final KeyStore keystore) throws
            NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(keystore);
        // Unlike the other constructors, trust here uses the platform's default algorithm
        // initialised with the given keystore. The context also comes from
        // SSLContext.getInstance("TLS") rather than from SslUtils.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keystore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
        this.sslContext = sslContext;
    }

    @Deprecated
    public static HostVerifyingSocketFactory getInstance(
            final KeyStore keystore, final Context context) throws
            NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException,
            IllegalAccessException {

        // The unsynchronised check skips the lock once the instance exists. Later calls return
        // that first instance and ignore their keystore and context arguments.
        if (instance == null) {
            synchronized (HostVerifyingSocketFactory.class) {
                if (instance == null) {
                    instance = new HostVerifyingSocketFactory(keystore, context);
                }
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket() throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        Socket result = factory.createSocket();
        applySecurity(result);
        return result;
    }

    @Override
    public Socket createSocket(final Socket socket, final String hostname,
                               final int port, final boolean autoClose
    ) throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        // Layers TLS over an already connected socket; autoClose decides whether closing the
        // result also closes the underlying socket.
        Socket result = factory.createSocket(socket, hostname, port, autoClose);
        applySecurity(result);
        return result;
    }

    public final void applySecurity(final Socket socket) {
        // Expects an SSLSocket. Both callers pass sockets from the SSL context's factory, and any
        // other socket makes the cast throw ClassCastException.
        SSLSocket sslSocket = (SSLSocket) socket;
        SslUtils.configureSocket(sslSocket);
        SslUtils.hardenSocket(sslSocket);
    }

}
