package tasks2;

import java.util.concurrent.ExecutionException;

import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * Counts the outcomes of the tasks given to whenAll; the last one completes the task: failed if any
 * failed, else cancelled if any was cancelled, else successful with a null result.
 */
public final class CountDownListener implements CanceledListener, FailureListener, SuccessListener {

    private final Object lock = new Object();

    private final int count;
    private final TaskImpl<Void> task;
    private int done;
    private int failed;
    private int cancelled;
    private Exception exception;

    public CountDownListener(int count, TaskImpl<Void> task) {
        this.count = count;
        this.task = task;
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancelled++;
            countDown();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failed++;
            exception = e;
            countDown();
        }
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            countDown();
        }
    }

    private void countDown() {
        if (++done < count) {
            return;
        }
        if (exception != null) {
            task.setException(new ExecutionException(failed + " out of " + count + " underlying tasks failed", exception));
        } else if (cancelled > 0) {
            task.trySetCancelled();
        } else {
            task.setResult(null);
        }
    }
}
