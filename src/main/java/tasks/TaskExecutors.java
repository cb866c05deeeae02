/*
 * Process-wide singleton that supplies two executors: a shared background ExecutorService built by
 * tasks2.TaskExecutors.createBackgroundExecutor, and a direct executor that runs commands on the
 * calling thread. backgroundExecutor is the same object as executorService, so both of their
 * getters hand out one pool.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * 任务执行器
 */
public final class TaskExecutors {
    /**
     * 实例
     */
    public static final TaskExecutors INSTANCE = new TaskExecutors();
   
    /**
     * 执行服务
     */
    public final ExecutorService executorService = tasks2.TaskExecutors.createBackgroundExecutor();
    /**
     * 直接执行者
     */
    public final Executor directExecutor = new DirectExecutor();
    /**
     * 背景执行者
     */
    public final Executor backgroundExecutor = executorService;

    /**
     * @return 执行服务
     */
    public static ExecutorService getExecutorService() {
        return INSTANCE.executorService;
    }

    /**
     * @return 直接执行者
     */
    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    /**
     * Alias of getDirectExecutor that returns the same shared instance.
     */
    public static Executor directExecutor() {
        return INSTANCE.directExecutor;
    }

    /**
     * @return 背景执行者
     */
    public static Executor getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    /**
     * 直接执行者
     */
    public static final class DirectExecutor implements Executor {
        public final void execute(Runnable command) {
            // Runs synchronously before execute returns, and any exception thrown by the command
            // propagates to the caller.
            command.run();
        }
    }
}
