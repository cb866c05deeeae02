// Stand-in for the HeyTap (OPPO) Push SDK's internal background executor (com.heytap.msp:push), which no registry serves.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each task on one background thread, in order. */
public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "push-background");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
