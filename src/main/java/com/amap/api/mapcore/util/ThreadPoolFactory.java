package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory whose settings come from a Builder. Unset options fall back to defaults, and
 * null-valued options leave threads unchanged.
 */
public final class ThreadPoolFactory implements ThreadFactory {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final int keepAliveTime;
    //保存未执行的任务
    public final BlockingQueue<Runnable> workQueue;

    /**
     * Name Pattern
     */
    public final String namePattern;
    public final Integer priority;
    public final Boolean daemon;
    /**
     * uncaught exception handler.
     */
    public final Thread.UncaughtExceptionHandler uncaughtHandler;
    public final ThreadFactory factory;

    /**
     * Thread counter.
     */
    public final AtomicLong threadCount;

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Clamped to 2..4. For example, 8 CPUs gives min(7,4)=4, and 2 CPUs gives max(2,1)=2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * For example, 8 CPUs gives 17. With 1 CPU it is 3, which still exceeds the default core size
     * of 2.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * 采用builder模式来构造 Factory 实现
     *
     * @param builder builder 实例
     */
    public ThreadPoolFactory(final Builder builder) {
        // Without a builder factory, threads come from Executors.defaultThreadFactory and are then
        // renamed below.
        if (Builder.getThreadFactory(builder) == null) {
            this.factory = Executors.defaultThreadFactory();
        } else {
            this.factory = Builder.getThreadFactory(builder);
        }
        this.corePoolSize = Builder.getCorePoolSize(builder);
        // The size set on the Builder is not read here; maxPoolSize is always the CPU-based
        // default.
        this.maxPoolSize = getDefaultMaxPoolSize();
        // Throws only when the builder's corePoolSize exceeds the CPU-based maximum, e.g. 20 cores
        // on 8 CPUs (max 17).
        if (this.maxPoolSize < this.corePoolSize) {
            throw new NullPointerException("maxPoolSize must > corePoolSize!");
        }
        this.keepAliveTime = Builder.getKeepAliveTime(builder);
        if (Builder.getWorkQueue(builder) == null) {
            // Bounded to 256 entries, so offers beyond that fail instead of growing the queue.
            this.workQueue = new LinkedBlockingQueue<Runnable>(256);
        } else {
            this.workQueue = Builder.getWorkQueue(builder);
        }
        // Null or empty patterns fall back to the default, so namePattern is never null after
        // construction.
        if (TextUtils.isEmpty(Builder.getNamePattern(builder))) {
            this.namePattern = "amap-threadpool";
        } else {
            this.namePattern = Builder.getNamePattern(builder);
        }
        this.priority = Builder.getPriority(builder);
        this.daemon = Builder.getDaemon(builder);
        this.uncaughtHandler = Builder.getUncaughtExceptionHandler(builder);
        this.threadCount = new AtomicLong();
    }

    public static int getDefaultMaxPoolSize() {
        return MAX_POOL_SIZE;
    }

    public static int getDefaultCorePoolSize() {
        return CORE_POOL_SIZE;
    }

    /**
     * Getter for property 'daemon'.
     *
     * @return Value for property 'daemon'.
     */
    public final Boolean getDaemon() {
        return daemon;
    }

    /**
     * Getter for property 'corePoolSize'.
     *
     * @return Value for property 'corePoolSize'.
     */
    public final int getCorePoolSize() {
        return corePoolSize;
    }

    /**
     * Getter for property 'maxPoolSize'.
     *
     * @return Value for property 'maxPoolSize'.
     */
    public final int getMaxPoolSize() {
        return maxPoolSize;
    }

    /**
     * Getter for property 'workQueue'.
     *
     * @return Value for property 'workQueue'.
     */
    public final BlockingQueue<Runnable> getWorkQueue() {
        return workQueue;
    }

    /**
     * Getter for property 'keepAliveTime'.
     *
     * @return Value for property 'keepAliveTime'.
     */
    public final int getKeepAliveTime() {
        return keepAliveTime;
    }

    /**
     * Getter for property 'factory'.
     *
     * @return Value for property 'factory'.
     */
    public final ThreadFactory getThreadFactory() {
        return factory;
    }

    /**
     * Getter for property 'namePattern'.
     *
     * @return Value for property 'namePattern'.
     */
    public final String getNamePattern() {
        return namePattern;
    }

    /**
     * Getter for property 'priority'.
     *
     * @return Value for property 'priority'.
     */
    public final Integer getPriority() {
        return priority;
    }

    /**
     * Getter for property 'uncaughtHandler'.
     *
     * @return Value for property 'uncaughtHandler'.
     */
    public final Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtHandler;
    }

    @Override
    public final Thread newThread(final Runnable r) {

        new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } catch (Throwable e) {

                }
            }
        };

        final Thread thread = getThreadFactory().newThread(r);
        if (getNamePattern() != null) {
            Long count = threadCount.incrementAndGet();
            // The pattern goes through String.format, so a '%' in it is parsed as a format
            // specifier. Counting starts at 1, e.g. "pattern-1", "pattern-2".
            thread.setName(String.format(getNamePattern() + "-%d", count));
        }
        if (getUncaughtExceptionHandler() != null) {
            thread.setUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }
        if (getPriority() != null) {
            // Thread.setPriority throws IllegalArgumentException outside
            // MIN_PRIORITY..MAX_PRIORITY (1..10).
            thread.setPriority(getPriority());
        }
        if (getDaemon() != null) {
            thread.setDaemon(getDaemon());
        }
        return thread;
    }

    /**
     * The type Builder.
     */
    public static final class Builder {

        /**
         * Thread factory.
         */
        public ThreadFactory threadFactory;

        /**
         * Corepool size.
         */
        public int corePoolSize = getDefaultCorePoolSize();

        public int maxPoolSize = getDefaultMaxPoolSize();

        /**
         * Keep alive time.
         */
        public int keepAliveTime = 30;

        /**
         * Naming pattern.
         */
        public String namePattern;

        public BlockingQueue<Runnable> workQueue;

        /**
         * Priority.
         */
        public Integer priority;

        /**
         * Daemon.
         */
        public Boolean daemon;

        /**
         * Uncaught handler.
         */
        public Thread.UncaughtExceptionHandler uncaughtHandler;

        /**
         * Getter for property 'corePoolSize'.
         *
         * @return Value for property 'corePoolSize'.
         */
        public static int getCorePoolSize(final Builder builder) {
            return builder.corePoolSize;
        }

        /**
         * Getter for property 'threadFactory'.
         *
         * @return Value for property 'threadFactory'.
         */
        public static ThreadFactory getThreadFactory(final Builder builder) {
            return builder.threadFactory;
        }

        /**
         * Getter for property 'keepAliveTime'.
         *
         * @return Value for property 'keepAliveTime'.
         */
        public static int getKeepAliveTime(final Builder builder) {
            return builder.keepAliveTime;
        }

        public static BlockingQueue getWorkQueue(final Builder builder) {
            return builder.workQueue;
        }

        /**
         * Getter for property 'namePattern'.
         *
         * @return Value for property 'namePattern'.
         */
        public static String getNamePattern(final Builder builder) {
            return builder.namePattern;
        }

        /**
         * Getter for property 'priority'.
         *
         * @return Value for property 'priority'.
         */
        public static Integer getPriority(final Builder builder) {
            return builder.priority;
        }

        /**
         * Getter for property 'uncaughtHandler'.
         *
         * @return Value for property 'uncaughtHandler'.
         */
        public static Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(final Builder builder) {
            return builder.uncaughtHandler;
        }

        /**
         * Getter for property 'daemon'.
         *
         * @return Value for property 'daemon'.
         */
        public static Boolean getDaemon(final Builder builder) {
            return builder.daemon;
        }

        /**
         * Reset builder.
         */
        public final void reset() {
            // corePoolSize, maxPoolSize, keepAliveTime and workQueue are not reset and carry over
            // to the next build.
            this.threadFactory = null;
            this.uncaughtHandler = null;
            this.namePattern = null;
            this.priority = null;
            this.daemon = null;
        }

        /**
         * single thread, corePoolSize = 1
         *
         * @return this
         */
        public final Builder singleThread() {
            this.corePoolSize = 1;
            return this;
        }

        /**
         * Max pool size builder.
         *
         * @param pattern the max pool size
         * @return the builder
         */
        public final Builder setMaxPoolSize(final int pattern) {
            // Requires a positive corePoolSize to be set first. The given value is stored as is.
            if (this.corePoolSize <= 0) {
                throw new NullPointerException("corePoolSize  must > 0!");
            }
            this.maxPoolSize = pattern;
            return this;
        }

        /**
         * Name pattern builder.
         *
         * @param pattern the pattern
         * @return the builder
         */
        public final Builder setNamePattern(final String pattern) {
            Objects.requireNonNull(pattern, "Naming pattern must not be null!");
            this.namePattern = pattern;
            return this;
        }

        /**
         * Work queue builder.
         *
         * @param workQueue queue
         * @return the builder
         */
        public final Builder setWorkQueue(final BlockingQueue<Runnable> workQueue) {
            this.workQueue = workQueue;
            return this;
        }

        /**
         * build factory
         *
         * @return the thread pool factory
         */
        public final ThreadPoolFactory build() {
            final ThreadPoolFactory result = new ThreadPoolFactory(this);
            // Reset runs only after the factory has copied its fields, so the returned factory
            // keeps the values that were set.
            reset();
            return result;
        }
    }


}
