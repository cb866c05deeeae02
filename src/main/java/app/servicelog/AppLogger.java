/*
 * Sends error, warning and info messages either through the shared ServiceVerifyLogAdaptor or
 * through android.util.Log. Each AppLogger instance chooses once, based on whether the AppGallery
 * LogAdaptor class can be loaded.
 */
package app.servicelog;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public class AppLogger {
    /**
     * Set once in the constructor and read by every log method; because it is public, writing to
     * it switches the output path.
     */
    public boolean logAdaptorAvailable;
    public static final AppLogger instance = new AppLogger();

    public AppLogger() {
        // Fall back to android.util.Log when the AppGallery log library is not on the classpath
        try {
            // Class.forName loads and initializes the class, and only ClassNotFoundException is
            // caught here.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAdaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            logAdaptorAvailable = false;
        }
    }

    public void logError(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLogAdaptor.instance).e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void logErrorWithThrowable(String tag, String msg, Throwable throwable) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLogAdaptor.instance).e(tag, msg, throwable);
        } else {
            Log.e(tag, msg, throwable);
        }
    }

    public void logInfo(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLogAdaptor.instance).i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public void logWarn(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLogAdaptor.instance).w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
