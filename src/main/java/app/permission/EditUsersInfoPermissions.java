package app.permission;

import android.Manifest;

import annotation.NonNullParam;

import compat.PermissionRequester;

import com.belvinex.jiaoyou.activity.EditUsersInfoActivity;

import java.lang.ref.WeakReference;

import runtimepermissions.PermissionRationaleCallback;
import runtimepermissions.PermissionUtils;

/**
 * Storage permission flow for EditUsersInfoActivity. Whether storage is already held or granted
 * later, the flow ends in choosePicture.
 */
public final class EditUsersInfoPermissions {
    /**
     * Must differ from every other permission class's code. onPermissionsResult ignores any other
     * value.
     */
    public static final int storageRequestCode = 4;
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static void requestStoragePermission(@NonNullParam EditUsersInfoActivity activity) {
        if (PermissionUtils.hasPermissions(activity, storagePermissions)) {
            activity.choosePicture();
            return;
        }

        if (PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
            // On the rationale path the callback goes to onStoragePermissionGranted. The system is
            // asked only if proceed is called.
            activity.onStoragePermissionGranted(new EditUsersInfoStoragePermissionCallback(activity));
            return;
        }
        PermissionRequester.requestPermissions(activity, storagePermissions, storageRequestCode);
    }

    public static final class EditUsersInfoStoragePermissionCallback implements PermissionRationaleCallback {
        /**
         * Weak so the callback does not keep the activity alive. Once the activity is collected,
         * both actions are no-ops.
         */
        public final WeakReference<EditUsersInfoActivity> activityRef;

        public EditUsersInfoStoragePermissionCallback(@NonNullParam EditUsersInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            PermissionRequester.requestPermissions(activity,
                    EditUsersInfoPermissions.getStoragePermissions(), EditUsersInfoPermissions.storageRequestCode);
        }

        @Override
        public void cancel() {
            final EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionRationale();
        }
    }

    public static void onPermissionsResult(@NonNullParam EditUsersInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.choosePicture();
            } else {
                if (PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
                    activity.onStoragePermissionRationale();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
        }
    }
}
