/*
 * Exposes one fixed version string, both as a public constant and through a static getter.
 */
package app.util;

public class VersionInfo {
    public static final String version = "1.1.5.304";
    public static String getVersion() {
        return version;
    }
}
