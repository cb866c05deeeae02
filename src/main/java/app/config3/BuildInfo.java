/*
 * Compile-time constants that record the build type, the debug flag and the package identifier.
 */
package app.config3;

public final class BuildInfo {
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String packageId = "com.belvinex.recyclertablayout";
}
