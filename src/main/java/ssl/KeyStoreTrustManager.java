/*
 * Deprecated trust manager built from a key store stream and its password. The constructor passes
 * both unchanged to the BaseTrustManager constructor and adds no behaviour of its own.
 */
package ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import secure.BaseTrustManager;

@Deprecated
public class KeyStoreTrustManager extends BaseTrustManager {

    @Deprecated
    public KeyStoreTrustManager(final InputStream in, final String password) throws
            CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException {
        super(in, password);
    }
}
