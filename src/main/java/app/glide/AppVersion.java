/*
 * Compile-time constants for a release build: ids, an app key, the version name and code, and a
 * channel code. Because they are static final primitives and strings, the compiler copies their
 * values into any code that reads them.
 */
package app.glide;

public final class AppVersion {

    public static final int BUILD_NUMBER = 102;
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.video";
    public static final String BUILD_TYPE = "release";
    public static final String APP_KEY = "APP_1042";
    public static final String VERSION_NAME = "1.0.2";
    public static final int VERSION_CODE = 10422;
    public static final int CHANNEL_CODE = 6;
    public static final int APP_ID = 1042;
}
