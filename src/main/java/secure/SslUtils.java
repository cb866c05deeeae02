/*
 * Static helpers that create a TLS SSLContext and narrow an SSLSocket's enabled protocols and
 * cipher suites.
 */
package secure;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class SslUtils {

    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        // The context is returned uninitialized, and init must be called before it creates sockets
        // or factories.
        return SSLContext.getInstance("TLS");
    }

    /**
     * Leaves only TLS 1.2 and later enabled, when the socket supports them.
     */
    public static void configureSocket(SSLSocket socket) {
        List<String> protocols = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if ("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) {
                protocols.add(protocol);
            }
        }
        // If neither TLSv1.2 nor TLSv1.3 is supported, the socket keeps its existing protocols;
        // for example, a list of TLSv1, TLSv1.1 and TLSv1.2 becomes just TLSv1.2.
        if (!protocols.isEmpty()) {
            socket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
    }

    /**
     * Drops the enabled cipher suites that are broken (RC4, DES, MD5, NULL, export, anonymous).
     */
    public static void hardenSocket(SSLSocket socket) {
        List<String> suites = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            // Uppercasing makes the substring checks ignore case; if every suite is filtered out,
            // an empty array is set.
            String upper = suite.toUpperCase();
            if (!upper.contains("RC4") && !upper.contains("DES") && !upper.contains("MD5") && !upper.contains("NULL") && !upper.contains("EXPORT") && !upper.contains("ANON")) {
                suites.add(suite);
            }
        }
        socket.setEnabledCipherSuites(suites.toArray(new String[0]));
    }
}
