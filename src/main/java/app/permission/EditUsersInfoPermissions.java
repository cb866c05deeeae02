/*
 * Gates picture selection on the edit-users-info screen behind both storage grants, under request
 * code 4. requestStoragePermission calls choosePicture when both grants are held, passes the
 * activity a rationale callback when Android asks for one, or requests both directly. The activity
 * must route the system result to onPermissionsResult, which repeats the grant check and splits a
 * refusal into denied or never ask again.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.EditUsersInfoActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class EditUsersInfoPermissions {
    public static final int storageRequestCode = 4;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static void requestStoragePermission(@NonNull EditUsersInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.choosePicture();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // On the rationale path the callback goes to onStoragePermissionRationale. The system is
            // asked only if proceed is called.
            activity.onStoragePermissionRationale(new EditUsersInfoStoragePermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
    }

    public static final class EditUsersInfoStoragePermissionCallback implements PermissionRequest {
        /**
         * Weak reference so a pending rationale does not hold the activity; if it has been
         * collected, proceed and cancel return silently.
         */
        public final WeakReference<EditUsersInfoActivity> activityRef;

        public EditUsersInfoStoragePermissionCallback(@NonNull EditUsersInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    EditUsersInfoPermissions.getStoragePermissions(), EditUsersInfoPermissions.storageRequestCode);
        }

        /**
         * Declining the rationale is reported through the same onStoragePermissionDenied used for
         * a refused system request.
         */
        @Override
        public void cancel() {
            final EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionDenied();
        }
    }

    public static void onPermissionsResult(@NonNull EditUsersInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.choosePicture();
            } else {
                // After a refusal, true means the user can still be asked, so
                // onStoragePermissionDenied runs; false means never ask again, so
                // onStorageNeverAskAgain runs. Other request codes are ignored.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.onStoragePermissionDenied();
                } else {
                    activity.onStorageNeverAskAgain();
                }
            }
        }
    }
}
