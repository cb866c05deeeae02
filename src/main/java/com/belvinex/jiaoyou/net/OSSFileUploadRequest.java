/*
 * Starts an asynchronous upload of a local file to the configured OSS bucket and returns the SDK
 * task handle. The bucket name comes from ConfigManager and the client from OssClientHolder. The
 * outcome is delivered through the shared ListenerDispatcher rather than returned to the caller.
 */
package com.belvinex.jiaoyou.net;

import com.blankj.utilcode.util.ThreadUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import app.dispatch.ListenerDispatcher;

import app.config4.ConfigManager;
import app.config4.OssClientHolder;

/**
 * Describe:oss文件上传操作类
 */
public class OSSFileUploadRequest {

    public OSSFileUploadRequest() {

    }

    /**
     * filename becomes the object key and path the local file to read. The result is null if
     * building or starting the upload throws, so callers must null-check it before cancelling or
     * waiting on it.
     */
    public OSSAsyncTask<PutObjectResult> request(String filename, String path) {
        OSSAsyncTask<PutObjectResult> task = null;
        // This is read outside the try, so a failure while fetching the config propagates to the
        // caller instead of yielding a null task.
        String bucketName = ConfigManager.getInstance().getConfig().getOSSBucketName();
        try {
            // 构造上传请求。
            PutObjectRequest put = new PutObjectRequest(bucketName, filename, path);
            // 可以通过以下方法设置PutObject的可选参数。
            put.setProgressCallback((request, currentSize, totalSize) -> {
                // Unlike success and failure, progress is forwarded directly on the SDK's callback
                // thread, with no main-thread hop.
                ListenerDispatcher.getInstance().onProgress(request, currentSize, totalSize);
            });
            // Progress, success and failure are forwarded to ListenerDispatcher. Failure goes to
            // onStart2 with both exceptions. The SDK calls back on its own thread and the
            // listeners update their screens, so success and failure go to the main thread.
            task = OssClientHolder.getInstance().getOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    ThreadUtils.runOnUiThread(() -> ListenerDispatcher.getInstance().onResult2(request, result));
                }

                @Override
                public void onFailure(PutObjectRequest request,
                                      ClientException clientExcepion, ServiceException serviceException) {
                    ThreadUtils.runOnUiThread(() -> ListenerDispatcher.getInstance().onStart2(request, clientExcepion, serviceException));
                }
            });
        } catch (Exception e) {
            // The exception is only printed: no listener is told, and the method falls through to
            // return null.
            e.printStackTrace();
        }
        return task;
    }
}
