/*
 * X509TrustManager that forwards every check to a platform trust manager from TrustManagerFactory,
 * built either over the default trust store or over a key store read from a stream.
 */
package secure;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts what the given key store trusts; the Context form uses the system's trusted certificates.
 */
public class BaseTrustManager implements X509TrustManager {
    /**
     * Set by both constructors; all three interface methods forward to it.
     */
    public X509TrustManager delegate;

    public BaseTrustManager(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        // A null key store makes the factory use the platform's default trusted certificates; the
        // context is not read.
        this.delegate = findTrustManager(null);
    }

    public BaseTrustManager(InputStream in, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // A null password loads the store without an integrity check; the stream is closed in
            // finally even when loading throws.
            keyStore.load(in, password == null ? null : password.toCharArray());
        } finally {
            in.close();
        }
        this.delegate = findTrustManager(keyStore);
    }

    public static X509TrustManager findTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Returns the first X509 manager the factory offers, and throws KeyStoreException if it
        // offers none.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Exceptions from the delegate propagate unchanged, so a rejected chain fails the
        // handshake.
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
