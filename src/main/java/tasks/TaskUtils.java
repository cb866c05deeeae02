package tasks;

/**
 * 任务工具
 */
public final class TaskUtils {
}
