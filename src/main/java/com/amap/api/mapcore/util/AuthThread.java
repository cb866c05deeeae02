/*
 * Runs a delayed, bounded check of whether the map key may use pro custom-texture features. run
 * posts maxRetryCount + 1 messages to a main-looper handler, spaced retryIntervalMs apart. Each
 * message, until checking is done, hands one shared AuthForProTask to AuthCacheManager. When the
 * loader's result is invalid or attempts run out, the task turns pro auth off on the map's event
 * queue. The done flag and counter are static, so all instances share them; the constructor and
 * interrupt reset them.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.lang.ref.WeakReference;

public final class AuthThread extends Thread {
    public IAMapDelegate mapDelegate = null;
    public WeakReference<Context> contextRef = null;
    public AuthForProTask authTask = null;

    /**
     * Attempts allowed before the task gives up; one more message than this is scheduled.
     */
    public static int maxRetryCount = 3;
    public static int callCount = 0;
    /**
     * Spacing between scheduled messages; message i fires after (i + 1) * 30000 ms.
     */
    public static long retryIntervalMs = 30000L;
    public static boolean authDone = false;

    /**
     * Bound to the main looper, so handleMessage runs on the main thread whatever thread posted.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isAuthDone()) {
                return;
            }
            // Created on the first message and reused afterwards, so its AuthLoader persists
            // across attempts.
            if (authTask == null) {
                authTask = new AuthForProTask(mapDelegate, contextRef == null ? null : contextRef.get());
            }
            AuthCacheManager.getInstance().register(authTask);
        }
    };


    public AuthThread(Context context, IAMapDelegate delegate) {
        if (context != null) {
            this.contextRef = new WeakReference<>(context);
        }
        this.mapDelegate = delegate;
        // Resets the shared static state, so a new thread starts with a fresh attempt budget even
        // if an earlier check finished.
        resetState();
    }

    @Override
    public final void interrupt() {
        this.mapDelegate = null;
        this.contextRef = null;
        if (this.handler != null) {
            // Drops pending retry messages so none fire after teardown.
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        this.authTask = null;
        resetState();
        super.interrupt();
    }

    @Override
    public final void run() {
        try {
            scheduleRetries();
        } catch (Throwable t) {
            CrashHandler.reportThrowable(t,"AMapDelegateImpGLSurfaceView","mVerfy");
            t.printStackTrace();
            LogUtil.log(LogLevel.ERROR, "auth pro exception " + t.getMessage());
        }
    }

    public final void scheduleRetries() {
        if (isAuthDone()) {
            return;
        }
        // With maxRetryCount 3 this posts four messages, at 30, 60, 90 and 120 seconds; the loop
        // only posts them, so run returns at once.
        for (int i = 0; i <= maxRetryCount; i++) {
            handler.sendEmptyMessageDelayed(0, (i + 1) * retryIntervalMs);
        }
    }

    /**
     * Holds delegate and context weakly so a pending retry does not keep them alive.
     */
    public static final class AuthForProTask extends Task {

        public WeakReference<IAMapDelegate> delegateRef = null;
        public WeakReference<Context> contextRef = null;
        public AuthLoader authLoader;

        public AuthForProTask(IAMapDelegate delegate, Context context) {
            delegateRef = new WeakReference<>(delegate);
            if (context != null) {
                contextRef = new WeakReference<>(context);
            }
        }

        @Override
        public final void runTask() {
            try {
                if (isAuthDone()) {
                    return;
                }
                // The loader is only built once a live context exists; without one, a run only
                // counts an attempt.
                if (authLoader == null && contextRef != null && contextRef.get() != null) {
                    authLoader = new AuthLoader(contextRef.get(),"");
                }
                // The counter rises before the check, so with maxRetryCount 3 the fourth run sees
                // 4 > 3 and takes the failure path.
                incrementCallCount();
                if (getCallCount() > getMaxRetryCount()) {
                    markAuthDone();
                    applyProAuthFailure();
                    return;
                }
                AuthLoader.AuthResult result;
                // A null result leaves the done flag unset so a later message retries; a non-null
                // result ends checking, valid or not.
                if (authLoader != null && (result = (AuthLoader.AuthResult) authLoader.getResult()) != null) {
                    if (!result.valid) {
                        applyProAuthFailure();
                    }
                    markAuthDone();
                }
            } catch (Throwable t) {
                CrashHandler.reportThrowable(t, "authForPro", "loadConfigData_uploadException");
                LogUtil.log(LogLevel.ERROR, "auth exception get data " + t.getMessage());
            }
        }

        public final void applyProAuthFailure() {
            if (delegateRef == null || delegateRef.get() == null) {
                return;
            }
            IAMapDelegate mapDelegate = delegateRef.get();
            if (mapDelegate == null || mapDelegate.getMapConfig() == null) {
                return;
            }
            // The change runs later on the delegate's event queue, so the config is checked again
            // inside.
            mapDelegate.queueEvent(new Runnable() {
                @Override
                public final void run() {
                    if (mapDelegate == null || mapDelegate.getMapConfig() == null) {
                        return;
                    }
                    MapConfig mapConfig = mapDelegate.getMapConfig();
                    mapConfig.setProFunctionAuthEnable(false);
                    // Only maps already using pro features get their custom style reapplied and
                    // the failure toast; others just lose the auth flag.
                    if (mapConfig.isUseProFunction()) {
                        mapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                        mapDelegate.reloadMapCustomStyle();
                        ToastUtil.show(
                                contextRef == null ? null : contextRef.get(),
                                "鉴权失败，当前key没有自定义纹理的使用权限，自定义纹理相关内容，将不会呈现！"
                        );
                    }
                }
            });
        }
    }

    public static boolean markAuthDone() {
        authDone = true;
        return authDone;
    }

    public static int getCallCount() {
        return callCount;
    }

    public static int incrementCallCount() {
        // Post-increment: returns the count before adding one.
        return callCount++;
    }

    public static boolean isAuthDone() {
        return authDone;
    }

    public static void resetState() {
        callCount = 0;
        authDone = false;
    }

    public static int getMaxRetryCount() {
        return maxRetryCount;
    }
}
