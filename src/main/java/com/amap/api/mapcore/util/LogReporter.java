/*
 * Collects crash, ANR and key-event logs for SDK modules and posts them, mostly from TaskExecutor
 * tasks. The report methods pick a LogModule by matching package names in a stack or ANR trace and
 * check that it is enabled. They then call sendLog, which builds the report through ReportBuilder,
 * maps the numeric type to a config key and posts it. Config-driven uploads in sendWithConfig and
 * initAndSend hold the class lock while they lazily build a request's buffered transport.
 * readAnrTraces fills static ring-buffer fields that buildAnrStack then reads, so they must run in
 * that order.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LogReporter {
    /**
     * Weak references let the caches be reclaimed; each report call rebuilds its cache when the
     * reference is null or cleared.
     */
    public static WeakReference<ConfigCache> gConfigRef;
    public static WeakReference<ConfigCache> hConfigRef;
    public static WeakReference<LogRequest> requestRef;
    public static LogModule anrModule;
    // ring buffer holding the last lines read from the ANR trace
    public static String[] anrLines = new String[10];
    /**
     * The index of the next slot to write in anrLines. It wraps to 0 once it passes 9, so after a
     * wrap it points at the oldest line.
     */
    public static int anrCursor;
    /**
     * The number of lines read after the line that matched a module.
     */
    public static int anrLineCount;
    public static boolean anrFound;
    /**
     * Only the first reportExit call gets true; every later call in the process gets false.
     */
    public static boolean exitLogEnabled = true;

    /**
     * The loader is created with 3600000 ms (one hour) under the "gKey" name, and the loading work
     * is queued through sendWithConfig.
     */
    public static void reportGKeyEvent(Context ctx) {
        if (gConfigRef == null || gConfigRef.get() == null) {
            gConfigRef = new WeakReference<ConfigCache>(
                    new ConfigLoader(ctx, 3600000, "gKey", new ConfigFetcher(ctx, false)));
        }
        sendWithConfig(ctx, gConfigRef.get(), AppStateHelper.gKeyType);
    }

    public static void reportHKeyEvent(Context ctx) {
        if (hConfigRef == null || hConfigRef.get() == null) {
            hConfigRef = new WeakReference<ConfigCache>(
                    new ConfigLoader(ctx, 3600000, "hKey", new ConfigFetcher(ctx, false)));
        }
        sendWithConfig(ctx, hConfigRef.get(), AppStateHelper.hKeyType);
    }

    /**
     * The current flag is captured before it is cleared, so the first exit report carries true and
     * later ones carry false.
     */
    public static void reportExit(Context ctx) {
        CrashConfig config = new CrashConfig(exitLogEnabled);
        exitLogEnabled = false;
        sendWithConfig(ctx, config, AppStateHelper.exitType);
    }

    /**
     * Nothing is read when no modules are registered. anrModule is set as a side effect of
     * readAnrTraces, so it is checked only after that call.
     */
    public static void reportAnr(final Context ctx) {
        final List<LogModule> modules = AppStateHelper.getModules();
        if (modules == null || modules.size() == 0) {
            return;
        }
        String anrLog = readAnrTraces(modules);
        if (anrLog != null && !"".equals(anrLog) && anrModule != null) {
            sendLog(ctx, anrModule, 2, "ANR", anrLog);
        }
    }

    /**
     * The module is found by scanning the stack-trace text, and the tag is throwable.toString().
     * With class "A" and method "m", the body starts "class:A method:m$<br/>" and the stack
     * follows with its newlines turned into <br/>.
     */
    public static void reportThrowable(Context ctx, Throwable throwable, int type, String className, String methodName) {
        String stackTrace = ByteUtil.getStackTrace(throwable);
        LogModule module = findModuleForPackage(stackTrace);
        if (!isModuleEnabled(module)) {
            return;
        }
        String stack = stackTrace.replaceAll("\n", "<br/>");
        String msg = throwable.toString();
        if (msg == null || "".equals(msg)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (className != null) {
            sb.append("class:").append(className);
        }
        if (methodName != null) {
            sb.append(" method:").append(methodName).append("$<br/>");
        }
        sb.append(stack);
        String line = sb.toString();
        sendLog(ctx, module, type, msg, line);
    }

    /**
     * Reports are dropped when the class name is null or empty. The class name doubles as the tag,
     * and the stack is appended as given.
     */
    public static void reportClassMethod(Context ctx, LogModule module, String stack, int type, String className, String methodName) {
        if (className == null || "".equals(className)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("class:").append(className);
        if (methodName != null) {
            sb.append(" method:").append(methodName).append("$<br/>");
        }
        sb.append(stack);
        sendLog(ctx, module, type, className, sb.toString());
    }

    /**
     * These reports always use type 1, which sendLog maps to the gKey config. An empty or null tag
     * drops the report.
     */
    public static void reportIfEnabled(LogModule module, Context ctx, String tag, String message) {
        if (!isModuleEnabled(module)) {
            return;
        }
        if (tag == null || "".equals(tag)) {
            return;
        }
        sendLog(ctx, module, 1, tag, message);
    }

    public static boolean isModuleEnabled(LogModule module) {
        if (module == null) {
            return false;
        }
        return module.isEnabled();
    }

    /**
     * The first registered module whose package matches the trace wins. If none matches, fixed
     * package substrings select a core or location module. If creating that module throws, the
     * next check runs or null is returned.
     */
    public static LogModule findModuleForPackage(String stackTrace) {
        List<LogModule> modules = AppStateHelper.getModules();
        if (modules == null) {
            // A null module list is replaced with an empty one, so the loop below runs zero times.
            modules = new ArrayList<LogModule>();
        }
        if (stackTrace == null || "".equals(stackTrace)) {
            return null;
        }
        for (LogModule module : modules) {
            if (AppStateHelper.matchPackage(module.getPackageName(), stackTrace)) {
                return module;
            }
        }
        if (stackTrace.contains("com.amap.api.col")) {
            try {
                return ByteUtil.createCoreModule();
            } catch (OfflineMapWriteException e) {
                e.printStackTrace();
            }
        }
        if (stackTrace.contains("com.amap.co")
                || stackTrace.contains("com.amap.opensdk.co")
                || stackTrace.contains("com.amap.location")) {
            try {
                LogModule loc = ByteUtil.createLocationModule();
                // A location module found this way is switched to local mode before it is
                // returned.
                loc.setLocalMode(true);
                return loc;
            } catch (OfflineMapWriteException e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Scans the ANR trace for the main thread's stack and keeps its last lines in a ten-slot ring.
     * It returns them joined only when a line matched a registered module.
     */
    public static String readAnrTraces(List<LogModule> modules) {
        InputStream fis = null;
        BufferedLineReader reader = null;
        // All static ANR state is reset first, so lines or a module from an earlier run do not
        // carry over.
        anrLines = new String[10];
        anrCursor = 0;
        anrLineCount = 0;
        anrFound = false;
        anrModule = null;
        try {
            File anrFile = new File("/data/anr/traces.txt");
            if (!anrFile.exists()) {
                return null;
            }
            fis = new FileInputStream(anrFile);
            int available = fis.available();
            long skipTo = 1024000;
            // only the tail of a large trace file is read
            if (available > skipTo) {
                // Only the last 1024000 bytes are read. With 1500000 bytes available, 476000 are
                // skipped.
                fis.skip(available - skipTo);
            }
            reader = new BufferedLineReader(fis, Encodings.UTF_8);
            boolean inMainThread = false;
            while (true) {
                String line = reader.readLine().trim();
                if (line.contains("pid")) {
                    // After a header line containing "pid", lines are skipped up to the "main"
                    // thread entry, and collection starts from there.
                    while (!line.startsWith("\"main\"")) {
                        line = reader.readLine();
                    }
                    inMainThread = true;
                }
                // A blank line after the main thread starts ends its stack block and the scan.
                if (line.equals("") && inMainThread) {
                    break;
                }
                if (inMainThread) {
                    try {
                        // Wrapping the cursor keeps only the latest ten lines in the array.
                        if (anrCursor > 9) {
                            anrCursor = 0;
                        }
                        anrLines[anrCursor] = line;
                        anrCursor++;
                    } catch (Throwable t) {
                        CrashHandler.reportThrowable(t, "alg", "aDa");
                    }
                    // After a match, the counter grows by one per later line. The line that sees
                    // it at 5 is still stored before the loop breaks, so six lines after the match
                    // are kept.
                    if (anrLineCount == 5) {
                        break;
                    }
                    // Until a module matches, each line is tested against every module. The first
                    // match records the module and skips the count for that line.
                    if (!anrFound) {
                        for (LogModule module : modules) {
                            anrFound = AppStateHelper.matchAnrLine(module.getPackageName(), line);
                            if (anrFound) {
                                anrModule = module;
                                break;
                            }
                        }
                        continue;
                    }
                    anrLineCount++;
                }
            }
        } catch (EOFException eof) {
            // end of the trace file reached
        } catch (FileNotFoundException fnf) {
            // trace file not readable, nothing to collect
        } catch (Throwable t) {
            CrashHandler.reportThrowable(t, "alg", "getA");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                    CrashHandler.reportThrowable(t, "alg", "getA");
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable t) {
                    CrashHandler.reportThrowable(t, "alg", "getA");
                }
            }
        }
        if (anrFound) {
            return buildAnrStack();
        }
        return null;
    }

    /**
     * The ring is read from anrCursor to slot 9 and then from 0 to anrCursor-1, giving oldest to
     * newest. With a cursor of 3 after a wrap, slots 3 to 9 are followed by slots 0 to 2. Lines
     * are joined with no separator.
     */
    public static String buildAnrStack() {
        StringBuilder sb = new StringBuilder();
        try {
            int idx = anrCursor;
            for (int i = idx; i < 10; i++) {
                if (i > 9) {
                    break;
                }
                sb.append(anrLines[i]);
            }
            for (int i = 0; i < idx; i++) {
                sb.append(anrLines[i]);
            }
        } catch (Throwable t) {
            CrashHandler.reportThrowable(t, "alg", "gLI");
        }
        return sb.toString();
    }

    /**
     * Builds the same header and session id as sendLog but produces an error report with an error
     * type instead of a numeric type and tag.
     */
    public static String buildReportBody(Context ctx, LogModule module, String stackTrace, String errorType) {
        String processName = ReportBuilder.newSessionId();
        String header = ReportBuilder.buildHeader(ctx, module);
        DeviceInfo.refresh(ctx);
        return ReportBuilder.buildErrorReport(header, processName, stackTrace, errorType);
    }

    /**
     * An empty payload is dropped. Types 1, 2 and 0 map to the gKey, hKey and exit config keys,
     * and any other type returns without sending. The URL argument is derived by encoding the
     * message, not the payload.
     */
    public static void sendLog(Context ctx, LogModule module, int type, String tag, String message) {
        String processName = ReportBuilder.newSessionId();
        String header = ReportBuilder.buildHeader(ctx, module);
        DeviceInfo.refresh(ctx);
        String payload = ReportBuilder.buildReport(header, processName, type, tag, message);
        if (payload == null || "".equals(payload)) {
            return;
        }
        String url = StringEncoder.encode(message);
        String configKey;
        if (type == 1) {
            configKey = AppStateHelper.gKeyType;
        } else if (type == 2) {
            configKey = AppStateHelper.hKeyType;
        } else if (type == 0) {
            configKey = AppStateHelper.exitType;
        } else {
            return;
        }
        // Uses the shared request and the same parameters as sendWithConfig.
        LogRequest request = ReportBuilder.getOrCreateRequest(requestRef);
        ReportBuilder.configureRequest(ctx, request, configKey, 1000, 4096000, "1");
        // The response codec is created once per request and reused by later posts.
        if (request.codec == null) {
            request.codec = new ResponseCodec(new CipherStream(new GzipStream(new ByteSink())));
        }
        try {
            // Newlines in the payload become <br/> before posting, and any failure from the post
            // is ignored.
            RequestSender.post(url, ByteUtil.toBytes(payload.replaceAll("\n", "<br/>")), request);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs on TaskExecutor under the LogReporter class lock, which serializes it with initAndSend
     * so each request gets one lazily built bufferStream. The LogBufferStream wrapper joins the
     * written log entries as JSON objects before they reach the transport. Failures go to
     * CrashHandler.
     */
    public static void sendWithConfig(final Context ctx, final ConfigCache config, final String configKey) {
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public final void runTask() {
                try {
                    synchronized (LogReporter.class) {
                        LogRequest request = ReportBuilder.getOrCreateRequest(
                                LogReporter.getRequestRef());
                        ReportBuilder.configureRequest(ctx, request, configKey, 1000, 4096000, "1");
                        request.config = config;
                        if (request.bufferStream == null) {
                            request.bufferStream = new LogBufferStream(
                                    new HttpTransport(ctx, new RequestParams(),
                                            new CipherStream(new GzipStream(new ByteSink())),
                                            "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                            DeviceInfo.getImei(ctx),
                                            AppInfo.getAdid(ctx),
                                            AppInfo.getPackageName(ctx),
                                            DeviceInfo.getDeviceId(ctx),
                                            android.os.Build.MODEL,
                                            DeviceInfo.getOsName(ctx),
                                            DeviceInfo.getOsVersion(ctx),
                                            android.os.Build.VERSION.RELEASE));
                        }
                        // Sets a cache time of 3600000 ms (one hour) on each run before sending.
                        request.cacheTimeMs = 3600000;
                        RequestSender.send(request);
                    }
                } catch (Throwable t) {
                    CrashHandler.reportThrowable(t, "lg", "pul");
                }
            }
        });
    }

    /**
     * Builds and posts an error report on a worker thread without taking the class lock. Failures
     * in scheduling and in posting are both ignored.
     */
    public static void sendAsync(final Context ctx, final LogModule module, final String stackTrace, final LogRequest request, final String errorType) {
        try {
            TaskExecutor.getInstance().execute(new Task() {
                @Override
                public final void runTask() {
                    String payload = LogReporter.buildReportBody(ctx, module, stackTrace, errorType);
                    if (request.codec == null) {
                        request.codec = new ResponseCodec(new CipherStream(new GzipStream(new ByteSink())));
                    }
                    String url = StringEncoder.encode(payload);
                    try {
                        RequestSender.post(url, ByteUtil.toBytes(payload), request);
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Does the same lazy transport setup as sendWithConfig on a given request, without setting
     * config or cache time. The listener, if non-null, receives send's result on the worker thread
     * only when no exception was thrown.
     */
    public static void initAndSend(Context ctx, LogRequest request, ResultListener listener) {
        try {
            TaskExecutor.getInstance().execute(new Task() {
                @Override
                public final void runTask() {
                    try {
                        synchronized (LogReporter.class) {
                            if (request.bufferStream == null) {
                                request.bufferStream = new LogBufferStream(
                                        new HttpTransport(ctx, new RequestParams(),
                                                new CipherStream(new GzipStream(new ByteSink())),
                                                "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                                DeviceInfo.getImei(ctx),
                                                AppInfo.getAdid(ctx),
                                                AppInfo.getPackageName(ctx),
                                                DeviceInfo.getDeviceId(ctx),
                                                android.os.Build.MODEL,
                                                DeviceInfo.getOsName(ctx),
                                                DeviceInfo.getOsVersion(ctx),
                                                android.os.Build.VERSION.RELEASE));
                            }
                            int result = RequestSender.send(request);
                            if (listener != null) {
                                listener.onResult(result);
                            }
                        }
                    } catch (Throwable t) {
                        CrashHandler.reportThrowable(t, "lg", "pul");
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the raw shared reference, which may be null or cleared. getOrCreateRequest is given
     * it to reuse or replace the request.
     */
    public static WeakReference getRequestRef() {
        return requestRef;
    }

    public interface ResultListener {
        void onResult(int code);
    }
}
