/*
 * Static helpers for building and combining Task objects. whenAll joins a collection into one
 * Task<Void> through a single CountDownListener registered for success, failure and cancellation
 * on each task. whenAllTasks and whenAllResults chain a continuation onto that joined task. The
 * remaining helpers wrap a fixed value, run a Callable on an executor, unwrap a finished task or
 * check the current thread.
 */
package tasks2;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.CanceledListener;
import tasks.Continuation;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

/**
 * 任务工具类
 */
public final class Tasks {

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        // An empty collection yields an already successful task with a null result. All elements
        // are null-checked before any listener is attached, so a null element throws without
        // registering anything.
        if (tasks.isEmpty()) {
            return forResult(null);
        }
        for (Task<?> task : tasks) {
            Objects.requireNonNull(task, "task can not is null");
        }
        final TaskImpl<Void> taskImpl;
        CountDownListener allTaskListener;
        taskImpl = new TaskImpl<>();
        // One listener is sized to tasks.size() and settles taskImpl. It is registered for all
        // three outcomes on each task, so every task reports to it whatever way it finishes.
        allTaskListener = new CountDownListener(tasks.size(), taskImpl);
        for (Task<?> task : tasks) {
            task.addOnSuccessListener(TaskExecutors.getDirectExecutor(), allTaskListener);
            task.addOnFailureListener(TaskExecutors.getDirectExecutor(), allTaskListener);
            task.addOnCanceledListener(TaskExecutors.getDirectExecutor(), allTaskListener);
        }
        return taskImpl;
    }

    public static Task<List<Task<?>>> whenAllTasks(final Collection<? extends Task<?>> tasks) {
        // The continuation ignores the joined outcome and returns a new list holding the original
        // tasks in the collection's iteration order.
        return whenAll(tasks).continueWith(new Continuation<Void, List<Task<?>>>() {
            @Override
            public List<Task<?>> then(Task<Void> task) throws Exception {
                List<Task<?>> results;
                results = new ArrayList<>(tasks.size());
                results.addAll(tasks);
                return results;
            }
        });
    }

    public static <TResult> Task<List<TResult>> whenAllResults(Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new Continuation<Void, List<TResult>>() {
            @Override
            public List<TResult> then(Task<Void> task) throws Exception {
                List<TResult> results = new ArrayList<>();
                // The unchecked cast lets each result be read as TResult. If getResult throws for
                // any task, the list is abandoned and that exception fails the returned task.
                for (Task<TResult> t : (Collection<Task<TResult>>) tasks) {
                    results.add(t.getResult());
                }
                return results;
            }
        });
    }

    public static <TResult> TResult getTaskResult(Task<TResult> task) throws ExecutionException {
        // Not successful covers failure, cancellation and a task still running. For a TaskImpl,
        // the last two give an ExecutionException with a null cause.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> completionSource = new TaskCompletionSource<>();
        completionSource.setResult(result);
        return completionSource.getTask();
    }

    public static void checkNotMainThread(String msg) {
        // Compares the calling thread's Looper with the main Looper, throwing with the given
        // message when they match.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(msg);
        }
    }

    public final <TResult> Task<TResult> callInBackground(Executor executor,
            final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> completionSource;
        completionSource = new TaskCompletionSource<>();
        try {
            // If execute itself throws, for instance by rejecting the runnable, the returned task
            // fails instead of the exception reaching the caller.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from call becomes the task's failure; otherwise its return
                        // value, even null, is the result.
                        completionSource.setResult(callable.call());
                    } catch (Exception e) {
                        completionSource.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            completionSource.setException(e);
        }
        return completionSource.getTask();
    }

    /**
     * A latch of one, counted down by any of the three outcomes, so a thread awaiting it is
     * released however the task finishes. Extra count-downs have no effect.
     */
    public static final class AwaitListener<TResult>
            implements CanceledListener, FailureListener, SuccessListener<TResult> {

        public final CountDownLatch latch;

        public AwaitListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public void onCanceled() {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public void onSuccess(TResult result) {
            latch.countDown();
        }
    }
}
