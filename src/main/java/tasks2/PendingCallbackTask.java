/*
 * Task poster that runs a posted callback at once if done is set, or else queues it in
 * pendingCallbacks.
 */
package tasks2;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskPoster;

public final class PendingCallbackTask extends TaskPoster {

    public final List<Runnable> pendingCallbacks = new ArrayList<>();

    public final Object lock = new Object();

    public boolean done = false;

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final TaskPoster post(Runnable callback) {
        synchronized (lock) {
            if (done) {
                // The callback runs on the posting thread while lock is still held, so a slow
                // callback delays other posts.
                callback.run();
            } else {
                pendingCallbacks.add(callback);
            }
            return this;
        }
    }
}
