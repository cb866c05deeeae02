/*
 * Delivers a task's result to a SuccessListener on the given executor, only when the task is
 * successful and not canceled. Failed or canceled tasks are ignored.
 */
package tasks2;

import java.util.concurrent.Executor;

import tasks.Cancellable;
import tasks.SuccessListener;
import tasks.Task;

public final class ResultListener<TResult> implements Cancellable<TResult> {

    private final Object lock = new Object();

    private SuccessListener<TResult> listener;
    private Executor executor;

    public ResultListener(Executor executor, SuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isSuccessful()) {
            if (!task.isCanceled()) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked under the same lock as cancel, so cancelling before the runnable
                        // runs drops the result. getResult is called only when delivery goes
                        // ahead.
                        synchronized (lock) {
                            if (listener != null) {
                                listener.onSuccess(task.getResult());
                            }
                        }

                    }
                });
            }
        }
    }
}
