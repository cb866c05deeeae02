/*
 * Cancel hook paired with a completion callback that receives the finished task.
 */
package tasks;

/**
 * 可取消
 */
public interface Cancellable<TResult> {
    void cancel();

    void onComplete(Task<TResult> task);
}
