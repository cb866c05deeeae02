/*
 * Maps a successful result to a further task, and may throw.
 */
package tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult tResult) throws Exception;
}
