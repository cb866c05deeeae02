/*
 * Checks the behaviour of Task, Tasks, TaskCompletionSource and the continuation and listener
 * types of package tasks. The tests start from tasks that are already complete, or that are
 * completed in the test itself, and read results right after chaining. Each continuation must
 * therefore have run by the time the call that added it returns. The paths covered are recovery
 * from failure, an exception thrown inside a continuation, skipping on failure, cancellation, a
 * throwing listener, and combining several tasks.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** tasks.Tasks and Task run on tasks2: continuations and failure paths. */
public class TasksTest {

    @Test
    public void continuationSeesFailureAndItsOwnExceptionFailsTheNextTask() {
        final IllegalStateException boom = new IllegalStateException("boom");
        Task<String> failed = Tasks.forException(boom);

        Task<String> recovered = failed.continueWith(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) {
                // The continuation runs for a failed task too and can turn the failure into a
                // result; getException carries the original exception.
                return task.isSuccessful() ? "ok" : "recovered " + task.getException().getMessage();
            }
        });
        assertEquals("recovered boom", recovered.getResult());

        Task<String> rethrown = Tasks.forResult("a").continueWith(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) throws Exception {
                // The exception thrown from then becomes the failure of the task continueWith
                // returned; it is not thrown to the caller.
                throw new Exception("then failed");
            }
        });
        assertFalse(rethrown.isSuccessful());
        assertEquals("then failed", rethrown.getException().getMessage());
    }

    @Test
    public void onSuccessTaskIsSkippedOnFailureAndCancelStopsContinuations() {
        final boolean[] ran = {false};
        Exception cause = new Exception("no");
        // The explicit type argument is needed because nothing else fixes forException's result
        // type.
        Task<Integer> next = Tasks.<Integer>forException(cause).onSuccessTask(new SuccessContinuation<Integer, Integer>() {
            @Override
            public Task<Integer> then(Integer value) {
                ran[0] = true;
                return Tasks.forResult(value + 1);
            }
        });
        assertFalse(ran[0]);
        // The skipped task fails with the very same exception object, checked by identity.
        assertSame(cause, next.getException());

        Task<Integer> chained = Tasks.forResult(1).onSuccessTask(new SuccessContinuation<Integer, Integer>() {
            @Override
            public Task<Integer> then(Integer value) {
                return Tasks.forResult(value + 1);
            }
        });
        // The Task returned by then is unwrapped, so chained holds 2 itself, not a Task.
        assertEquals(Integer.valueOf(2), chained.getResult());

        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // Cancelling through the task field before setResult means the late result is dropped
        // without a throw, and getResult below stays null.
        source.task.trySetCancelled();
        source.setResult("late");
        Task<String> afterCancel = source.getTask().continueWith(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) {
                return "ran";
            }
        });
        // A continuation added after cancellation yields a cancelled task, not one holding "ran".
        assertTrue(afterCancel.isCanceled());
        assertNull(source.getTask().getResult());
    }

    @Test
    public void aListenerThatThrowsStillLetsTheChainedTaskComplete() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.getTask().addOnSuccessListener(new SuccessListener<String>() {
            @Override
            public void onSuccess(String value) {
                throw new IllegalStateException("listener failed");
            }
        });
        Task<String> next = source.getTask().continueWith(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) {
                return task.getResult() + "!";
            }
        });
        // setResult may throw the listener's exception; catching it lets the test check that the
        // continuation added after the listener still completed.
        try {
            source.setResult("a");
        } catch (IllegalStateException thrownByTheListener) {
            // the listener's own failure reaches the caller that completed the task
        }
        assertTrue(next.isComplete());
        assertEquals("a!", next.getResult());
    }

    @Test
    public void whenAllFailsOnAnyFailureAndCollectsResultsOtherwise() {
        Task<Void> all = Tasks.whenAll(Tasks.forResult(1), Tasks.forException(new Exception("x")), Tasks.forResult(3));
        assertTrue(all.isComplete());
        // The failure arrives wrapped in ExecutionException, with the failing task's own exception
        // as its cause.
        assertTrue(all.getException() instanceof ExecutionException);
        assertEquals("x", all.getException().getCause().getMessage());

        Task<List<Integer>> results = Tasks.whenAllResult(Tasks.forResult(1), Tasks.forResult(2));
        assertEquals(Arrays.asList(1, 2), results.getResult());
        // An empty list of tasks gives a successful task.
        assertTrue(Tasks.whenAll(Arrays.<Task<?>>asList()).isSuccessful());
    }
}
