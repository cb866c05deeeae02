/*
 * Static entry point for creating and combining tasks, mostly forwarding to tasks2.Tasks. The call
 * variants submit a Callable through a shared helper, defaulting to the TaskExecutors background
 * pool. forException and create return tasks whose exception or cancellation is already set, and
 * the whenAll family wraps varargs into lists. await blocks a non-UI thread until success or
 * failure, with an optional timeout.
 */
package tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks2.TaskImpl;

/**
 * 任务分发处理类
 */
public class Tasks {

	/**
	 * A single shared instance used by every call overload.
	 */
	public static tasks2.Tasks helper = new tasks2.Tasks();

    /**
     * Identical to callInBackground: both run on the shared pool from TaskExecutors.
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
		return helper.callInBackground(TaskExecutors.getExecutorService(),callable);
	}
	
    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
		return helper.callInBackground(TaskExecutors.getExecutorService(),callable);
	}

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
		return helper.callInBackground(executor,callable);
	}

    public static <TResult> Task<TResult> forException(Exception exception) {
        // The raw type makes the returned task an unchecked Task<TResult>, and the exception is
        // set before the caller sees the task.
        TaskCompletionSource completionSource = new TaskCompletionSource();
        completionSource.setException(exception);
        return completionSource.getTask();
    }

    public static <TResult> Task<TResult> create() {
		TaskImpl<TResult> task = new TaskImpl<TResult>();
		// Cancelled before it is returned, so callers get a task that is already cancelled, not a
		// pending one.
		task.trySetCancelled();
        return task;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
		return tasks2.Tasks.forResult(result);
	}

    public static Task<List<Task<?>>> whenAllTasks(Task<?>... tasks) {
		// Arrays.asList wraps the varargs array without copying, so the varargs overloads reach
		// the collection forms in tasks2.Tasks.
		return tasks2.Tasks.whenAllTasks(Arrays.asList(tasks));
	}

    public static Task<List<Task<?>>> whenAllTasks(Collection<? extends Task<?>> tasks) {
		return tasks2.Tasks.whenAllTasks(tasks);
	}
	
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
		return tasks2.Tasks.whenAll(tasks);
	}

    public static Task<Void> whenAll(Task<?>... tasks) {
		return tasks2.Tasks.whenAll(Arrays.asList(tasks));
	}

    public static <TResult> Task<List<TResult>> whenAllResult(Task<?>... tasks) {
		return tasks2.Tasks.whenAllResults(Arrays.asList(tasks));
	}

    public static <TResult> Task<List<TResult>> whenAllResult(Collection<? extends Task<TResult>> tasks) {
		return tasks2.Tasks.whenAllResults(tasks);
	}

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
		// The thread check comes before any wait, so a UI-thread call fails before blocking.
		tasks2.Tasks.checkNotMainThread("await must not be called on the UI thread");
		if (task.isComplete()) {
			return tasks2.Tasks.getTaskResult(task);
		}
		// 等待任务成功或失败
		tasks2.Tasks.AwaitListener listener = new tasks2.Tasks.AwaitListener<>();
		// One listener is registered for both outcomes; chaining works because each add method
		// returns a Task.
		task.addOnSuccessListener(listener).addOnFailureListener(listener);
		// Blocks until the listener releases its latch, and an interruption surfaces as
		// InterruptedException.
		listener.latch.await();
		return tasks2.Tasks.getTaskResult(task);
    }

	public static <TResult> TResult await(Task<TResult> task, long time, TimeUnit units) throws ExecutionException, InterruptedException, TimeoutException {
		tasks2.Tasks.checkNotMainThread("await must not be called on the UI thread");
		if (!task.isComplete()) {
			tasks2.Tasks.AwaitListener listener = new tasks2.Tasks.AwaitListener<>();
			task.addOnSuccessListener(listener).addOnFailureListener(listener);
			// latch.await returns false if the time elapses first; for example, with (5, SECONDS)
			// and the task still running after five seconds, TimeoutException is thrown.
			if (!listener.latch.await(time, units)) {
				throw new TimeoutException("Timed out waiting for Task");
			}
		}
		return tasks2.Tasks.getTaskResult(task);
	}
}
