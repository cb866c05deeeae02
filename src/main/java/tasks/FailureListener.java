/*
 * Callback that receives the Exception a failed task ended with.
 */
package tasks;

/**
 * 异常监听者
 */
public interface FailureListener {
    void onFailure(Exception e);
}
