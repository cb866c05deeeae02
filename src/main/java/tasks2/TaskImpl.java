/*
 * Holds one asynchronous outcome: a value, an exception or a cancellation. Callbacks registered
 * before that outcome are queued and run once it is set. Every add* overload wraps its callback
 * with an executor in a Cancellable and passes it to addListener. addListener queues the callback,
 * or calls it at once if the task is already complete. setResult, setException and trySetCancelled
 * share the lock: whichever runs first sets completed, wakes waiters and drains the queue, and
 * later calls change nothing. The continuation methods return a new TaskImpl that a listener on
 * this task completes.
 */
package tasks2;

import android.app.Activity;

import com.huawei.hmf.tasks.a.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.CanceledListener;
import tasks.Cancellable;
import tasks.CompleteListener;
import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutors;

public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, result, exception and the listener list. The completing methods also call
     * notifyAll on it, so threads waiting on this object wake when the task finishes.
     */
    public final Object lock = new Object();

    /**
     * Holds callbacks waiting for completion. notifyListeners sets it to null, and after that
     * addListener never touches it because isComplete already reports true.
     */
    public List<Cancellable<TResult>> listeners = new ArrayList<>();

    /**
     * Set by whichever completing method runs first. Each of them returns early once it is true,
     * so the first outcome is the one kept.
     */
    public boolean completed;

    /**
     * Volatile, so isCanceled can read it without taking the lock while the completing methods
     * write it under the lock.
     */
    public volatile boolean cancelled;

    public TResult result;

    public Exception exception;

    @Override
    public final Task<TResult> addOnCanceledListener(CanceledListener canceledListener) {
        return addOnCanceledListener(TaskExecutors.directExecutor(), canceledListener);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity,
            CanceledListener canceledListener) {
        SuccessOnlyListener<TResult> successOnlyListener;
        // The Activity overloads always use the direct executor, hand the wrapped callback and the
        // activity to g.a, and only then register it.
        successOnlyListener = new SuccessOnlyListener<TResult>(TaskExecutors.directExecutor(),
                canceledListener);
        g.a(activity, successOnlyListener);
        return addListener(successOnlyListener);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor,
            CanceledListener canceledListener) {
        return addListener(new SuccessOnlyListener<>(executor, canceledListener));
    }

    @Override
    public final Task<TResult> addOnCompleteListener(
            CompleteListener<TResult> completeListener) {
        return addOnCompleteListener(TaskExecutors.directExecutor(), completeListener);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(
            Activity activity, CompleteListener<TResult> completeListener) {
        ForwardingListener<TResult> forwardingListener;
        forwardingListener = new ForwardingListener<TResult>(TaskExecutors.directExecutor(),
                completeListener);
        g.a(activity, forwardingListener);
        return addListener(forwardingListener);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor,
            CompleteListener<TResult> completeListener) {
        return addListener(new ForwardingListener<>(executor, completeListener));
    }

    @Override
    public final Task<TResult> addOnFailureListener(tasks.FailureListener failureListener) {
        return addOnFailureListener(TaskExecutors.directExecutor(), failureListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity,
            tasks.FailureListener failureListener) {
        FailureListener<TResult> failureTaskListener = new FailureListener<TResult>(
                TaskExecutors.directExecutor(), failureListener);
        g.a(activity, failureTaskListener);
        return addListener(failureTaskListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor,
            tasks.FailureListener failureListener) {
        return addListener(new FailureListener<>(executor, failureListener));
    }

    @Override
    public final Task<TResult> addOnSuccessListener(SuccessListener<TResult> successListener) {
        return addOnSuccessListener(TaskExecutors.directExecutor(), successListener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity,
            SuccessListener<TResult> successListener) {
        ResultListener<TResult> resultTaskListener = new ResultListener<TResult>(
                TaskExecutors.directExecutor(), successListener);
        g.a(activity, resultTaskListener);
        return addListener(resultTaskListener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor,
            SuccessListener<TResult> successListener) {
        return addListener(new ResultListener<>(executor, successListener));
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.directExecutor(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, final Continuation<TResult, TContinuationResult> continuation) {
        // The task handed back to the caller; it stays incomplete until this task completes and
        // the listener below settles it.
        final TaskImpl<TContinuationResult> TaskImpl = new TaskImpl<>();
        addOnCompleteListener(executor, new CompleteListener<TResult>() {
            @Override
            public final void onComplete(Task<TResult> task) {
                // A cancelled source cancels the continuation task without calling the
                // continuation, so then never receives a cancelled task.
                if (task.isCanceled()) {
                    TaskImpl.trySetCancelled();
                    return;
                }
                // Failed sources still reach then. If then throws, the exception becomes the
                // continuation task's outcome instead of a result.
                try {
                    TContinuationResult continuationResult = continuation.then(task);
                    TaskImpl.setResult(continuationResult);
                } catch (Exception e) {
                    TaskImpl.setException(e);
                }
            }
        });
        return TaskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.directExecutor(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            final Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Completes only when the task returned by the continuation completes, and copies that
        // task's outcome.
        final TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();
        addOnCompleteListener(executor, new CompleteListener<TResult>() {
            @Override
            public final void onComplete(Task<TResult> task) {
                Task<TContinuationResult> next;
                try {
                    // Unlike continueWith, the continuation is called for every outcome of this
                    // task, including cancellation.
                    next = continuation.then(task);
                } catch (Exception e) {
                    resultTask.setException(e);
                    return;
                }
                // A null task has nothing to follow, so it is turned into a NullPointerException
                // outcome rather than leaving resultTask incomplete forever.
                if (next == null) {
                    resultTask.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Registered with the default direct executor, so the outcome is copied on
                // whatever thread completes the inner task.
                next.addOnCompleteListener(new CompleteListener<TContinuationResult>() {
                    @Override
                    public final void onComplete(Task<TContinuationResult> task) {
                        // Success is checked first, then cancellation; anything else is a failure,
                        // whose exception is copied over.
                        if (task.isSuccessful()) {
                            resultTask.setResult(task.getResult());
                            return;
                        }
                        if (task.isCanceled()) {
                            resultTask.trySetCancelled();
                            return;
                        }
                        resultTask.setException(task.getException());
                    }
                });
            }
        });
        return resultTask;
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // An exception outcome is wrapped in RuntimeException. An incomplete or cancelled task
            // returns the result field, which stays null unless setResult ran.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <E extends Throwable> TResult getResult(Class<E> cls) throws E {
        synchronized (lock) {
            // Example: with cls IOException.class and a stored IOException, that exception is
            // thrown as is. A stored IllegalStateException falls through and is wrapped in
            // RuntimeException. A null cls always wraps.
            if (cls != null && cls.isInstance(exception)) {
                throw cls.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // setResult(null) still counts as success; only completion without cancellation and
            // without an exception matters.
            return completed && !isCanceled() && exception == null;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.directExecutor(), successContinuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor,
            final SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        // The success callback runs on the given executor, while the failure and cancel forwarders
        // below use the direct executor.
        final TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();
        addOnSuccessListener(executor, new SuccessListener<TResult>() {
                    @Override
                    public final void onSuccess(TResult value) {
                        Task<TContinuationResult> next;
                        try {
                            // Reached only on success, with the unwrapped value. A throwing or
                            // null-returning continuation fails resultTask, as in
                            // continueWithTask.
                            next = successContinuation.then(value);
                        } catch (Exception e) {
                            resultTask.setException(e);
                            return;
                        }
                        if (next == null) {
                            resultTask.setException(new NullPointerException("SuccessContinuation returned null"));
                            return;
                        }
                        next.addOnCompleteListener(new CompleteListener<TContinuationResult>() {
                            @Override
                            public final void onComplete(Task<TContinuationResult> task) {
                                if (task.isSuccessful()) {
                                    resultTask.setResult(task.getResult());
                                    return;
                                }
                                if (task.isCanceled()) {
                                    resultTask.trySetCancelled();
                                    return;
                                }
                                resultTask.setException(
                                        task.getException());
                            }
                        });
                    }
                });
        // A failed source skips the continuation entirely; its exception is copied straight to the
        // returned task.
        addOnFailureListener(new tasks.FailureListener() {
            @Override
            public final void onFailure(Exception e) {
                resultTask.setException(e);
            }
        });
        // A cancelled source likewise skips the continuation and cancels the returned task.
        addOnCanceledListener(new CanceledListener() {
            @Override
            public final void onCanceled() {
                resultTask.trySetCancelled();
            }
        });
        return resultTask;
    }

    public final void setException(Exception exc) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            // completed is set before the outcome is stored, and both happen before listeners run,
            // so every callback sees the final state.
            completed = true;
            exception = exc;
            // Wakes threads waiting on the lock. The listeners then run on this thread while the
            // lock is still held.
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * The completion check and the queueing share one locked block, so a listener cannot slip in
     * after notifyListeners has drained the list. A listener added after completion runs on the
     * calling thread, outside the lock.
     */
    public final Task<TResult> addListener(Cancellable<TResult> taskListener) {
        boolean alreadyComplete;
        synchronized (lock) {
            alreadyComplete = isComplete();
            if (!alreadyComplete) {
                listeners.add(taskListener);
            }
        }
        if (alreadyComplete) {
            taskListener.onComplete(this);
        }
        return this;
    }

    public final void setResult(TResult value) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            result = value;
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * Calls every queued listener even when some throw, keeping only the first failure and
     * wrapping a non-runtime exception. Example: with three listeners where the second throws
     * IllegalStateException and the third throws IllegalArgumentException, all three run. The
     * IllegalStateException then reaches the caller of the completing method, whose state change
     * has already been made.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            RuntimeException failure = null;
            Iterator<Cancellable<TResult>> it = listeners.iterator();
            while (it.hasNext()) {
                try {
                    it.next().onComplete(this);
                } catch (RuntimeException e) {
                    if (failure == null) {
                        failure = e;
                    }
                } catch (Exception e) {
                    if (failure == null) {
                        failure = new RuntimeException(e);
                    }
                }
            }
            // Releases the queued listeners. This runs at most once through the completing
            // methods, because each returns early once completed is true.
            listeners = null;
            if (failure != null) {
                throw failure;
            }
        }
    }

    /**
     * Returns false and changes nothing if the task already has an outcome. Otherwise it marks the
     * task completed and cancelled, leaving result and exception null.
     */
    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }
}
