/*
 * Starts a background file download with OkDownload. request builds a DownloadTask for a URL and a
 * target directory, attaches the given name as the task tag, enqueues the task with the caller's
 * listener and returns it. mListener implements every DownloadListener stage, from taskStart
 * through the connect and fetch stages to taskEnd. Each of its methods only writes that stage's
 * name to the debug log under the tag "test".
 */
package com.belvinex.jiaoyou.net;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class DownloadFileRequest {

    /**
     * Only the callback name is logged, never the block index, byte counts or end cause. The
     * output therefore shows the order of stages but no progress figures.
     */
    private DownloadListener mListener = new DownloadListener() {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            Log.d("test", "taskStart");
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.d("test", "connectTrialStart");
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Log.d("test", "connectTrialEnd");
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            Log.d("test", "downloadFromBeginning");
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            Log.d("test", "downloadFromBreakpoint");
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            Log.d("test", "connectStart");
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            Log.d("test", "connectEnd");
        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            Log.d("test", "fetchStart");
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            Log.d("test", "fetchProgress");
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            Log.d("test", "fetchEnd");
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            Log.d("test", "taskEnd");
        }
    };

    public DownloadTask request(String url, File parentFile, String fileName, DownloadListener listener) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, parentFile);
        // Progress callbacks to the listener come at least 300 ms apart, so a fast transfer does
        // not flood it with updates.
        builder.setMinIntervalMillisCallbackProcess(300);
        // If the target file is already fully downloaded, the task completes at once without
        // fetching it again.
        builder.setPassIfAlreadyCompleted(true);
        DownloadTask task = builder.build();
        // The builder receives no file name; fileName travels only as the task tag, which the
        // listener callbacks can read back with getTag.
        task.setTag(fileName);
        // enqueue returns immediately while the transfer runs in the background and reports to the
        // listener. The returned task is the handle for cancelling the download or checking its
        // state.
        task.enqueue(listener);
        return task;
    }
}
