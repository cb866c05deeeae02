/*
 * Callbacks for an OSS put-object request: one taking a client and a service exception, one
 * reporting current and total bytes, and one delivering the put result.
 */
package app.dispatch;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface EventListener {
    void onStart2(PutObjectRequest task, ClientException ossException, ServiceException putObjectRequest);

    void onProgress(PutObjectRequest task, long currentSize, long totalSize);


    void onResult2(PutObjectRequest task, PutObjectResult result);
}
