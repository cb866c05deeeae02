/*
 * Deprecated trust manager built from an Android Context. The constructor passes the context
 * unchanged to the BaseTrustManager constructor, so it throws whatever that constructor throws.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import secure.BaseTrustManager;

@Deprecated
public class ContextTrustManager extends BaseTrustManager {
    @Deprecated
    public ContextTrustManager(Context context) throws
            IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException,
            IllegalAccessException {
        super(context);
    }
}
