package app.util;

import android.os.Looper;

/**
 * Utility functions for working with threads and Runnables.
 */
public class ThreadUtils {

    /**
     * Determine whether or not we are currently in the main thread
     *
     * @return true if currently in main thread, false else
     */
    public static boolean isMainThread() {
        // Threads that never prepared a Looper get null here, so they report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
