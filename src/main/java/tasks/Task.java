/*
 * Abstract base for an asynchronous result. Subclasses report state through the isCanceled,
 * isSuccessful, isComplete, getResult and getException queries, and must implement success and
 * failure listener registration. The completion and cancellation listener methods and all
 * continuation methods have defaults that throw UnsupportedOperationException, so they work only
 * on subclasses that override them. Each registration method returns a Task, which lets calls
 * chain as Tasks.await does.
 */
package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**抽象任务类
 * @param <TResult> 结果类型
 */
public abstract class Task<TResult> {
    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract boolean isComplete();

    public abstract TResult getResult();
    
    /**
     * The generic throws clause lets an implementation rethrow a failure as the caller-chosen type
     * E, which the caller must then handle.
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;
    
    public abstract Exception getException();

    /**
     * The default rejects the call, so a subclass must override this and its two overloads before
     * complete listeners can be used.
     */
    public Task<TResult> addOnCompleteListener(CompleteListener<TResult> completeListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public Task<TResult> addOnCompleteListener(Executor executor, final CompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public Task<TResult> addOnCompleteListener(Activity activity, CompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }


    public abstract Task<TResult> addOnSuccessListener(SuccessListener<TResult> successListener);


    public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> successListener);


    /**
     * The Activity variant hands the listener together with an Android Activity, and any lifecycle
     * handling is left to the implementation.
     */
    public abstract Task<TResult> addOnSuccessListener(Activity activity, SuccessListener<TResult> successListener);


    public abstract Task<TResult> addOnFailureListener(FailureListener failureListener);


    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener failureListener);


    public abstract Task<TResult> addOnFailureListener(Activity activity, FailureListener failureListener);


    /**
     * Like the complete-listener defaults, all three cancel-listener overloads throw unless
     * overridden.
     */
    public Task<TResult> addOnCanceledListener(CanceledListener canceledListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public Task<TResult> addOnCanceledListener(Executor executor, CanceledListener canceledListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public Task<TResult> addOnCanceledListener(Activity activity, CanceledListener canceledListener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * The continuation receives this task, and its return value types the new task; the default
     * throws.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }
    
    /**
     * Unlike continueWith, the continuation returns a Task rather than a plain value; the default
     * throws.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * SuccessContinuation receives the result value instead of the task and yields a Task; the
     * default throws.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }


}
