/*
 * Adapts a tasks.FailureListener to task completion. When a task finishes neither successfully nor
 * canceled, onComplete schedules the failure callback, with the task's exception, on the given
 * executor.
 */
package tasks2;

import java.util.concurrent.Executor;

import tasks.Cancellable;
import tasks.Task;

public final class FailureListener<TResult> implements Cancellable<TResult> {

    private final Object lock = new Object();

    private tasks.FailureListener listener;
    private Executor executor;

    public FailureListener(Executor executor, tasks.FailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        // Shares lock with the queued runnable. Once cancel returns, no pending or later callback
        // reaches the listener, while a callback already running finishes first.
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (!task.isSuccessful()) {
            if (!task.isCanceled()) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (lock) {
                            if (listener != null) {
                                listener.onFailure(task.getException());
                            }
                        }

                    }
                });
            }
        }
    }
}
