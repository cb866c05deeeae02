/*
 * Callback that receives the completed task object rather than its result.
 */
package tasks;

/**
 * 完成监听者
 */
public interface CompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
