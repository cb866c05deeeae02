/*
 * Reacts only to canceled tasks. onComplete schedules CanceledListener.onCanceled on the given
 * executor when the task is canceled and ignores every other outcome.
 */
package tasks2;

import java.util.concurrent.Executor;

import tasks.Cancellable;
import tasks.CanceledListener;
import tasks.Task;

public final class SuccessOnlyListener<TResult> implements Cancellable<TResult> {

    private final Object lock = new Object();

    private CanceledListener listener;
    private Executor executor;

    public SuccessOnlyListener(Executor executor, CanceledListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override public final void cancel() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override public final void onComplete(final Task<TResult> task) {
        if (task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override public final void run() {
                    // Sharing lock with cancel means a cancel made before this runnable runs
                    // suppresses onCanceled, and one made while it runs waits for it to finish.
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }

                }
            });
        }
    }
}
