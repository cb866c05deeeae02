/*
 * Gates image selection on the feedback-message screen behind both storage grants, under request
 * code 6. selectImages runs when both grants are held or once a system request grants both.
 * Otherwise the activity gets a rationale callback through onStoragePermissionRequest, or the
 * system is asked. The activity must route the result to onPermissionsResult, which tells a plain
 * refusal from never ask again.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.FeedbackMessageActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class FeedbackMessagePermissions {
    public static final int storageRequestCode = 6;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }
    public static void requestStoragePermission(@NonNull FeedbackMessageActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.selectImages();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // Only the rationale is offered here; the system is asked only if the activity later
            // calls proceed on this callback.
            activity.onStoragePermissionRequest(new FeedbackMessageStoragePermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
    }
    public static final class FeedbackMessageStoragePermissionCallback implements PermissionRequest {
        /**
         * Weak reference; if the activity is gone, proceed and cancel do nothing.
         */
        public final WeakReference<FeedbackMessageActivity> activityRef;
        public FeedbackMessageStoragePermissionCallback(@NonNull FeedbackMessageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    FeedbackMessagePermissions.getStoragePermissions(), FeedbackMessagePermissions.storageRequestCode);
        }
        @Override
        public void cancel() {
            final FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionDenied();
        }
    }
    public static void onPermissionsResult(@NonNull FeedbackMessageActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            // Fails on an empty or partly denied array, e.g. {GRANTED, DENIED}, which then goes to
            // the rationale check below.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.selectImages();
            } else {
                // True means the user may be asked again, so onStoragePermissionDenied runs; false
                // means never ask again, so onStorageNeverAskAgain runs.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.onStoragePermissionDenied();
                } else {
                    activity.onStorageNeverAskAgain();
                }
            }
        }
    }
}
