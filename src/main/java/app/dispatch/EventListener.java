package app.dispatch;

import oss.OssException;
import oss.OssRequest;

import transfer.TransferTask;
import transfer.TransferResult;

/**
 * Callbacks for one transfer task: its start, its progress as current and total size, and its
 * final result.
 */
public interface EventListener {
    void onStart2(TransferTask task, OssException ossException, OssRequest putObjectRequest);

    void onProgress(TransferTask task, long currentSize, long totalSize);


    void onResult2(TransferTask task, TransferResult result);
}
