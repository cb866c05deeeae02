/*
 * Compile-time constants for a debug build: a debug flag, the package id, the build type, and the
 * version code and name.
 */
package app.config;

public final class BuildInfo {

    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.example.app";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
