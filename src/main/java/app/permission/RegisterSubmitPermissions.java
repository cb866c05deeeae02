/*
 * Gates avatar selection on the registration submit screen behind both storage grants, under
 * request code 8. showAvatarSelector runs when both grants are held or once a system request
 * grants both. Otherwise the activity gets a rationale callback through
 * onAvatarPermissionRationale, or the system is asked. onPermissionsResult, fed by the activity,
 * maps a refusal to onAvatarPermissionDenied or onAvatarPermissionNeverAskAgain.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.RegisterSubmitActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class RegisterSubmitPermissions {
    public static final int storageRequestCode = 8;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }
    public static void requestStoragePermission(@NonNull RegisterSubmitActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.showAvatarSelector();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // The activity decides whether to call proceed, which asks the system under the same
            // request code, or cancel.
            activity.onAvatarPermissionRationale(new RegisterSubmitStoragePermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
    }
    public static final class RegisterSubmitStoragePermissionCallback implements PermissionRequest {
        /**
         * Weak reference so a pending rationale does not hold the activity; proceed and cancel do
         * nothing once it is gone.
         */
        public final WeakReference<RegisterSubmitActivity> activityRef;
        public RegisterSubmitStoragePermissionCallback(@NonNull RegisterSubmitActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void proceed() {
            final RegisterSubmitActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    RegisterSubmitPermissions.getStoragePermissions(), RegisterSubmitPermissions.storageRequestCode);
        }
        /**
         * Declining the rationale reports the same denial as a refused system request.
         */
        @Override
        public void cancel() {
            final RegisterSubmitActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onAvatarPermissionDenied();
        }
    }
    public static void onPermissionsResult(@NonNull RegisterSubmitActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.showAvatarSelector();
            } else {
                // Re-read after the refusal: true while the user can still be asked, false after
                // never ask again. An empty grantResults also lands in this branch.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.onAvatarPermissionDenied();
                } else {
                    activity.onAvatarPermissionNeverAskAgain();
                }
            }
        }
    }
}
