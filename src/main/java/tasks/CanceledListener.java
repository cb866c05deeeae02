/*
 * Callback invoked, with no arguments, when a task is cancelled.
 */
package tasks;

/**
 * 任务取消监听者
 */
public interface CanceledListener {
    void onCanceled();
}
