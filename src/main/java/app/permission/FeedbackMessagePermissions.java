package app.permission;

import android.Manifest;

import annotation.NonNullParam;

import compat.PermissionRequester;

import com.belvinex.jiaoyou.activity.FeedbackMessageActivity;

import java.lang.ref.WeakReference;

import runtimepermissions.PermissionRationaleCallback;
import runtimepermissions.PermissionUtils;

/**
 * Storage permission flow for FeedbackMessageActivity. selectImages runs once storage is either
 * already held or granted.
 */
public final class FeedbackMessagePermissions {
    /**
     * Must stay unique among the permission request codes, because results with other codes are
     * ignored here.
     */
    public static final int storageRequestCode = 6;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }
    public static void requestStoragePermission(@NonNullParam FeedbackMessageActivity activity) {
        if (PermissionUtils.hasPermissions(activity, storagePermissions)) {
            activity.selectImages();
            return;
        }
        if (PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
            // On the rationale path the callback goes to onStoragePermissionRequest. Only proceed
            // leads to the system request.
            activity.onStoragePermissionRequest(new FeedbackMessageStoragePermissionCallback(activity));
            return;
        }
        PermissionRequester.requestPermissions(activity, storagePermissions, storageRequestCode);
    }
    public static final class FeedbackMessageStoragePermissionCallback implements PermissionRationaleCallback {
        public final WeakReference<FeedbackMessageActivity> activityRef;
        public FeedbackMessageStoragePermissionCallback(@NonNullParam FeedbackMessageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) return;
            PermissionRequester.requestPermissions(activity,
                    FeedbackMessagePermissions.getStoragePermissions(), FeedbackMessagePermissions.storageRequestCode);
        }
        @Override
        public void cancel() {
            final FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) return;
            // Cancel uses the same handler that onPermissionsResult calls for a denial that still
            // has a rationale due.
            activity.onStorageNeverAskAgain();
        }
    }
    public static void onPermissionsResult(@NonNullParam FeedbackMessageActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.selectImages();
            } else {
                if (PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
        }
    }
}
