/*
 * Installs a process-wide uncaught-exception handler and keeps it as one shared static instance in
 * CrashHandlerBase.instance. That instance routes crashes, caught throwables, log lines and
 * network errors to LogReporter. initialize checks a LogModule, creates the instance on first use,
 * and submits each newly seen module (deduplicated by hashCode) to a background task that
 * registers it with AppStateHelper. The static reporting helpers do nothing until initialize has
 * created the instance. destroy shuts down the legacy executor, restores the previous default
 * handler if this one is still installed, and clears the instance.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashHandler extends CrashHandlerBase implements Thread.UncaughtExceptionHandler {
    public Context context;
    /**
     * 缓存已注册的模块
     */
    public static Set<Integer> registeredHashes = Collections.synchronizedSet(new HashSet<>());

    /**
     * Holds the application context set by setAppContext; when it is present, notifyAppActive uses
     * it in place of the handler's own context.
     */
    public static WeakReference<Context> appContext;

    /**
     * 单线程池使用的线程工厂
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        @Override
        public final Thread newThread(final Runnable runnable) {
            // The shared counter gives successive threads the suffixes #1, #2 and so on, and the
            // run override swallows any throwable so a failing task never reaches an
            // uncaught-exception handler.
            return new Thread(runnable, "pama" + '#' + threadCounter.getAndIncrement()) {
                @Override
                public final void run() {
                    try {
                        super.run();
                    } catch (Throwable e) {
                    }
                }
            };
        }
    };
    /**
     * 线程池复用 单线程
     */
    public static ExecutorService executor;

    /**
     * 注册模块并返回全局实例
     */
    public static synchronized CrashHandler initialize(Context context, LogModule module) throws OfflineMapWriteException {
        // A null module or a null or empty name is rejected before any state changes, so its hash
        // is not recorded.
        if (module == null) {
            throw new OfflineMapWriteException("sdk info is null");
        }
        if (module.getName() == null || "".equals(module.getName())) {
            throw new OfflineMapWriteException("sdk name is invalid");
        }
        try {
            // 模块不重复
            if (!registeredHashes.add(module.hashCode())) {
                return (CrashHandler) CrashHandlerBase.instance;
            }
            if (CrashHandlerBase.instance == null) {
                CrashHandlerBase.instance = new CrashHandler(context);
            }else{
                // For a new module on an existing instance, installed is forced to false, so
                // submit registers the module without calling reportAnr; only the first module
                // carries the constructor's result.
                CrashHandlerBase.instance.installed =false;
            }
            CrashHandlerBase.instance.submit(module,CrashHandlerBase.instance.installed);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return (CrashHandler) CrashHandlerBase.instance;
    }

    /**
     * 通知app当前切前台
     */
    public static void notifyAppActive() {
        // Prefers the context from setAppContext, falls back to the instance's constructor
        // context, and does nothing if neither exists.
        if (appContext != null && appContext.get() != null) {
            AppStateHelper.onAppActive(appContext.get());
            return;
        }
        if (CrashHandlerBase.instance != null) {
            CrashHandlerBase.instance.showNotice();
        }
    }

    /**
     * 设置当前全局context 也可以不设置
     */
    public static void setAppContext(Context context) {
        if (context == null) {
            return;
        }
        try {
            // Only the application context is kept, weakly; a failure is ignored and leaves any
            // previous value in place.
            appContext = new WeakReference<Context>(context.getApplicationContext());
        } catch (Throwable e) {
        }
    }

    /**
     * 网络出现问题  单独抽取出来网络问题
     */
    public static void reportNetworkException(LogModule module, String path, OfflineMapWriteException e) {
        // e must not be null, because its getters are read outside any try block.
        reportNetworkError(module, path, e.getType(), e.getGsid(), e.getCsid(), e.getCode());
    }

    /**
     * 上报网络相关问题
     */
    public static void reportNetworkError(LogModule module, String path, String type, String gsid, String csid, String code) {
        try {
            if (CrashHandlerBase.instance != null) {
                // Builds one line, e.g. path /a, type t, gsid g, csid c and code 500 give
                // "path:/a,type:t,gsid:g,csid:c,code:500"; a null part appears as the text null.
                String info = "path:" + path + ",type:" + type + ",gsid:" + gsid + ",csid:" + csid+ ",code:" + code;
                CrashHandlerBase.instance.recordLog(module, info, "networkError");
            }
        } catch (Throwable e) {
        }
    }

    public static void logRecord(LogModule module,
                                 String msg, String classMethodName) {
        try {
            if (CrashHandlerBase.instance != null) {
                CrashHandlerBase.instance.recordLog(module, msg, classMethodName);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 直接上报，类型为 0
     */
    public static void reportDefault(Context context,
                                     LogModule module, String classMethodName,
                                     String useWhere, String errorMethod) {
        // Goes straight to LogReporter with type 0 instead of through the instance, so it works
        // before initialize or after destroy.
        LogReporter.reportDirect(context,module,classMethodName,0,useWhere,errorMethod);
    }

    /**
     * 直接上报，类型为 1
     */
    public static void reportAlternate(Context context,
                                       LogModule module, String classMethodName,
                                       String useWhere, String errorMethod) {
        LogReporter.reportDirect(context,module,classMethodName,1,useWhere,errorMethod);
    }

    /**
     * 可用于捕获特定代码段代码报错信息
     */
    public static void reportThrowable(Throwable thr, String useWhere, String classMethodName) {
        try {
            if (CrashHandlerBase.instance != null) {
                // Reports with type 1, whereas uncaughtException reports with type 0.
                CrashHandlerBase.instance.recordError(thr, 1, useWhere, classMethodName);
            }
        } catch (Throwable e) {
        }
    }


    /**
     * 关闭线程池 在不使用sdk的时候调用
     */
    public static synchronized void destroy() {
        try {
            if (executor != null) {
                // shutdown lets queued tasks finish; a later getThreadPool builds a new pool
                // because it checks isShutdown.
                executor.shutdown();
            }
            ActionBarBinding.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (CrashHandlerBase.instance != null) {
                // The previous handler is restored only while this instance is still the default,
                // so a handler installed later by other code stays in place.
                if (Thread.getDefaultUncaughtExceptionHandler() == CrashHandlerBase.instance) {
                    if (CrashHandlerBase.instance.defaultHandler != null) {
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandlerBase.instance.defaultHandler);
                    }
                }
            }
            // Cleared even if restoring fails, which turns the static helpers into no-ops until
            // initialize creates a new instance.
            CrashHandlerBase.instance = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 已废弃 使用新的线程池
     *
     * @see com.amap.api.mapcore.util.TaskExecutor#execute(Task)
     * @see com.amap.api.mapcore.util.TaskExecutor#getDefault()
     */
    @Deprecated
    public static synchronized ExecutorService getThreadPool() {
        try {
            if (executor == null || executor.isShutdown()) {
                // Uses one worker and a queue of 256; once the queue is full, the default
                // rejection policy throws RejectedExecutionException from execute.
                executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(256), threadFactory);
            }
        } catch (Throwable e) {
        }
        return executor;
    }

    public static synchronized CrashHandler getInstance (){
        // Returns null before initialize or after destroy.
        return (CrashHandler) CrashHandlerBase.instance;
    }

    public CrashHandler(Context context) {
        try {
            this.context = context;
            // Keeps the current default handler so uncaughtException can chain to it and destroy
            // can restore it.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultHandler == null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
                installed =true;
            } else {
                String uncaughtClazz = defaultHandler.toString();
                // An existing handler is kept only when its toString contains one of the two
                // listed package names and does not start with the excluded prefix; any other
                // handler is replaced and later chained through defaultHandler.
                if (!uncaughtClazz.startsWith("com.amap.apis.utils.core.dynamiccore")
                        && (uncaughtClazz.indexOf("com.amap.api") != -1
                        || uncaughtClazz.indexOf("com.loc") != -1)) {
                    // 已由其他SDK注册，不覆盖
                    installed =false;
                } else {
                    // 覆盖掉集成的系统
                    // 防止集成过多平台
                    Thread.setDefaultUncaughtExceptionHandler(this);
                    installed =true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }



    /**
     * 在任务线程中登记模块
     */
    @Override
    public final void submit(final LogModule module,final boolean notice) {
        try {
            // Registration runs on TaskExecutor's pool rather than the caller's thread; if the
            // task is rejected, it is dropped silently and the module is not registered.
            TaskExecutor.getDefault().execute(new Task() {
                @Override
                public final void runTask() {
                    try {
                        /**
                         * 记录当前模块
                         */
                        synchronized (Looper.getMainLooper()) {
                            AppStateHelper.registerModule(module);
                        }
                        /**
                         * 是否可以直接上传
                         */
                        if(notice){
                            // notice is the installed flag from initialize, which is true only for
                            // the first module and only when this handler became the default.
                            LogReporter.reportAnr(context);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (RejectedExecutionException e) {
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void recordError(Throwable thr, int type, String useWhere, String classMethodName) {
        LogReporter.reportThrowable(context, thr, type, useWhere, classMethodName);
    }

    public final void recordThrowable(Throwable e, String useWhere, String errorMethod) {
        try {
            // Wraps recordError with type 1 and swallows its failures, so a caller that is already
            // handling an error is not disturbed.
            recordError(e, 1, useWhere, errorMethod);
        } catch (Throwable ex) {
            ex.printStackTrace();
            // 捕获本逻辑的错误暂不上报
        }
    }

    @Override
    public final void recordLog(final LogModule module, final String info, final String where) {
       // saveLog takes the context second and the location before the message, which differs from
       // this method's own parameter order.
       LogReporter.saveLog(module,context,where,info);
    }
    /**
     * 前台通知
     */
    @Override
    public final void showNotice() {
        AppStateHelper.onAppActive(context);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // A null throwable is ignored entirely, without chaining to the previous handler.
        if (ex == null) {
            return;
        }
        recordError(ex, 0, null, null);
        if (defaultHandler != null) {
            try {
                // Restoring the previous handler before delegating sends later crashes straight to
                // it; with no previous handler, the method returns after recording.
                Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
            } catch (Throwable e) {
            }
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    public static Context getContext(CrashHandler crashHandler) {
        // Throws NullPointerException if crashHandler is null.
        return crashHandler.context;
    }

}
