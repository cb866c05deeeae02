/*
 * Gates picture choice on the feedback screen behind both storage grants, under request code 5.
 * requestStoragePermission calls choosePicture at once when both grants are held, offers a
 * rationale callback when Android asks for one, or requests directly. onPermissionsResult handles
 * the system answer the activity routes to it and reports a refusal as rationale or denied.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.FeedbackActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class FeedbackPermissions {
    public static final int storageRequestCode = 5;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }
    public static void requestStoragePermission(@NonNull FeedbackActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.choosePicture();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showPermissionRationale(new FeedbackStoragePermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
    }

    public static final class FeedbackStoragePermissionCallback implements PermissionRequest {
        /**
         * Weak reference so the rationale does not keep the activity alive; proceed and cancel do
         * nothing once it is collected.
         */
        public final WeakReference<FeedbackActivity> activityRef;

        public FeedbackStoragePermissionCallback(@NonNull FeedbackActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final FeedbackActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    FeedbackPermissions.getStoragePermissions(), FeedbackPermissions.storageRequestCode);
        }

        /**
         * Declining the rationale reports onStoragePermissionRationale, the same handler used when
         * a refused request can still be retried.
         */
        @Override
        public void cancel() {
            final FeedbackActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionRationale();
        }
    }

    public static void onPermissionsResult(@NonNull FeedbackActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.choosePicture();
            } else {
                // If a rationale is still offered after the refusal, onStoragePermissionRationale
                // runs; otherwise, as after never ask again, onStoragePermissionDenied runs.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.onStoragePermissionRationale();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
        }
    }
}
