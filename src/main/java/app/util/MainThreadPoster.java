package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Utility class to enqueue runnables to the android main UI thread.
 */
public class MainThreadPoster {
    /**
     * Bound explicitly to the main looper, so posting works from any thread, including threads
     * without a Looper.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Enqueues a runnable to the main UI thread
     *
     * @param runnable the command to run in the main thread, ignored if null.
     */
    public static void post(Runnable runnable) {
        if (runnable == null) return;

        mainHandler.post(runnable);
    }
}
