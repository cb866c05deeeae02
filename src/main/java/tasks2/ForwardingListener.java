/*
 * Relays every task completion, whatever its outcome, to a CompleteListener by running the call on
 * the given executor. onComplete thus returns before the listener runs unless the executor runs
 * tasks inline.
 */
package tasks2;

import java.util.concurrent.Executor;

import tasks.Cancellable;
import tasks.CompleteListener;
import tasks.Task;

public final class ForwardingListener<TResult> implements Cancellable<TResult> {

    private final Object lock = new Object();

    private CompleteListener<TResult> listener;
    private Executor executor;

    public ForwardingListener(Executor executor, CompleteListener<TResult> listener) {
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
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The listener is read under lock when the runnable runs, so a cancel made after
                // scheduling still suppresses the call.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }

            }
        });
    }
}
