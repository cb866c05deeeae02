/*
 * Runs the callbacks held in a PendingCallbackTask, guarded by that object's done flag and lock so
 * repeated calls do not run them again; getPoster exposes the same object as a TaskPoster.
 */
package tasks;

import tasks2.PendingCallbackTask;

/**
 * 任务通知器
 */
public class TaskNotifier {
    public PendingCallbackTask state = new PendingCallbackTask();

    /**
     * 通知监听者
     */
    public void notifyListeners() {
        PendingCallbackTask pending = state;
        // The unlocked read is a fast path, and the check is repeated under the lock so two racing
        // threads cannot both run the callbacks.
        if (!pending.done) {
            synchronized (pending.lock) {
                if (pending.done) {
                    return;
                }
                // Set before the loop, so a callback that calls notifyListeners again returns at
                // once; if a callback throws, later ones are skipped and done stays true.
                pending.done = true;
                for (Runnable callback : pending.pendingCallbacks) {
                    callback.run();
                }
            }
        }
    }

    public TaskPoster getPoster() {
        return state;
    }
}
