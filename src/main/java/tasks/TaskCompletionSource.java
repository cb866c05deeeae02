/*
 * Producer side of a task: it owns one TaskImpl, exposes it as a Task through getTask, and
 * completes it through setResult or setException. The TaskPoster constructor instead posts a
 * callback that tries to cancel that task.
 */
package tasks;

import tasks2.TaskImpl;

public class TaskCompletionSource<TResult> {
  public final TaskImpl<TResult> task = new TaskImpl();

  public TaskCompletionSource() {
  }

  public TaskCompletionSource(TaskPoster taskPoster) {
    taskPoster.post(new Runnable() {
      public void run() {
        TaskCompletionSource.getTaskImpl(TaskCompletionSource.this).trySetCancelled();
      }
    });
  }

  public static TaskImpl getTaskImpl(TaskCompletionSource taskCompletionSource) {
    return taskCompletionSource.task;
  }

  public Task<TResult> getTask() {
    return this.task;
  }

  public void setException(Exception e) {
    this.task.setException(e);
  }

  public void setResult(TResult result) {
    this.task.setResult(result);
  }
}
