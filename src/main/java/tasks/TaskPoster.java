/*
 * Abstract target for posted Runnables with a done flag; post returns a TaskPoster so calls can
 * chain.
 */
package tasks;

/**
 * 任务发布者
 */
public abstract class TaskPoster {
    public abstract TaskPoster post(Runnable operation);

    public abstract boolean isDone();
}
