/*
 * Callback that receives a successful task's typed result value.
 */
package tasks;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
