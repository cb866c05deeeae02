/*
 * Runs Android runtime permission checks for the chat screen over four permission sets: storage,
 * audio, storage plus camera, and location, each with its own request code. Each requestX method
 * ends one of three ways. If every permission in the set is held, it calls the activity's granted
 * handler at once. If Android says a rationale is due, it hands the activity a callback whose
 * proceed asks the system and whose cancel reports the rationale state. Otherwise it asks the
 * system directly. The activity must route the system's answer to onPermissionsResult, where the
 * request code picks the set and the outcome picks granted, rationale or denied.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.ChatActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class ChatPermissions {
    /**
     * Request codes 0 to 3 tie a system result back to its permission set in onPermissionsResult.
     * They differ from codes 4 to 8 used by the other helpers in this package, so a result meant
     * for one helper passes through the others untouched.
     */
    public static final int storageRequestCode = 0;
    public static final int audioRequestCode = 1;
    public static final int cameraRequestCode = 2;
    public static final int locationRequestCode = 3;

    /**
     * Storage needs both read and write grants; hasSelfPermissions and verifyPermissions succeed
     * only when every entry is granted.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO};
    /**
     * The same two storage entries plus camera, requested under cameraRequestCode, so a camera
     * request also asks for any storage grant not yet held.
     */
    public static final String[] storageAndCameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Returns the shared static array itself; the rationale callbacks read their permission set
     * through these getters.
     */
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static String[] getAudioPermissions() {
        return audioPermissions;
    }

    public static String[] getStorageAndCameraPermissions() {
        return storageAndCameraPermissions;
    }

    public static String[] getLocationPermissions() {
        return locationPermissions;
    }

    /**
     * Runs the granted handler if the storage permissions are held, otherwise shows a rationale
     * or requests them.
     *
     * @see ChatStoragePermissionCallback
     */
    public static void requestStoragePermission(@NonNull ChatActivity activity) {
        // Check permissions
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            // already have permission
            activity.onStoragePermissionGranted();
            return;
        }

        // Reached only after the grant check fails; PermissionUtils returns true if any entry in
        // the set should show a rationale, which Android reports after an earlier denial without
        // never ask again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // First check whether rational should be shown
            activity.showStoragePermissionRationale(new ChatStoragePermissionCallback(activity));
            return;
        }

        // Should not rationalise so request permission now
        ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
    }

    /**
     * Rationale callback: on proceed the storage permissions are requested again.
     */
    public static final class ChatStoragePermissionCallback implements PermissionRequest {
        /**
         * Held weakly so a rationale dialog left open does not keep a finished activity alive;
         * once the activity is collected, proceed and cancel do nothing.
         */
        public final WeakReference<ChatActivity> activityRef;

        public ChatStoragePermissionCallback(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Re-asks the system with the same set and request code, so the outcome arrives in
         * onPermissionsResult just as a direct request would.
         */
        @Override
        public void proceed() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            // Request permission for storage
            ActivityCompat.requestPermissions(activity,
                    ChatPermissions.getStoragePermissions(), ChatPermissions.storageRequestCode);
        }

        /**
         * Declining the rationale reports the rationale state, not a denial, leaving the chat
         * activity to decide what to show next.
         */
        @Override
        public void cancel() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStoragePermissionRationale();
        }
    }

    /**
     * Same three-way flow as storage, for RECORD_AUDIO: granted handler, rationale with
     * ChatAudioPermissionCallback, or a system request under audioRequestCode.
     */
    public static void requestAudioPermission(@NonNull ChatActivity activity) {
        // Check permissions
        if (PermissionUtils.hasSelfPermissions(activity, audioPermissions)) {
            // already have permission
            activity.onAudioPermissionGranted();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
            // First check whether rational should be shown
            activity.showAudioPermissionRationale(new ChatAudioPermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, audioPermissions, audioRequestCode);
    }

    /**
     * Rationale callback for audio: proceed requests RECORD_AUDIO again, and cancel reports
     * onAudioPermissionRationale.
     */
    public static final class ChatAudioPermissionCallback implements PermissionRequest {
        public final WeakReference<ChatActivity> activityRef;

        public ChatAudioPermissionCallback(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            // Request permission for audio
            ActivityCompat.requestPermissions(activity,
                    ChatPermissions.getAudioPermissions(), ChatPermissions.audioRequestCode);
        }

        @Override
        public void cancel() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onAudioPermissionRationale();
        }
    }

    /**
     * The grant check covers all three entries, so holding storage alone still leads to a
     * rationale or a system request for the missing camera grant.
     */
    public static void requestStorageAndCameraPermission(@NonNull ChatActivity activity) {
        // Check permissions
        if (PermissionUtils.hasSelfPermissions(activity, storageAndCameraPermissions)) {
            // already have permission
            activity.onStorageAndCameraPermissionGranted();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storageAndCameraPermissions)) {
            // First check whether rational should be shown
            activity.showStorageAndCameraPermissionRationale(new ChatStorageAndCameraPermissionCallback(activity));
            return;
        }
        // The combined set is tracked under cameraRequestCode, which onPermissionsResult maps back
        // to storageAndCameraPermissions.
        ActivityCompat.requestPermissions(activity, storageAndCameraPermissions, cameraRequestCode);
    }

    public static final class ChatStorageAndCameraPermissionCallback implements PermissionRequest {
        public final WeakReference<ChatActivity> activityRef;

        public ChatStorageAndCameraPermissionCallback(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    ChatPermissions.getStorageAndCameraPermissions(), ChatPermissions.cameraRequestCode);
        }

        @Override
        public void cancel() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageAndCameraPermissionRationale();
        }
    }

    /**
     * Fine and coarse are both listed, so the granted handler runs only when both are held; a user
     * who allowed only coarse location reaches the rationale or request path.
     */
    public static void requestLocationPermission(@NonNull ChatActivity activity) {
        // Check permissions
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            // already have permission
            activity.onLocationPermissionGranted();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
            // First check whether rational should be shown
            activity.showLocationRationale(new ChatLocationPermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, locationPermissions, locationRequestCode);
    }

    /**
     * Rationale callback for location; cancel reports onLocationPermissionRationale rather than a
     * denial.
     */
    public static final class ChatLocationPermissionCallback implements PermissionRequest {
        public final WeakReference<ChatActivity> activityRef;

        public ChatLocationPermissionCallback(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    ChatPermissions.getLocationPermissions(), ChatPermissions.locationRequestCode);
        }

        @Override
        public void cancel() {
            final ChatActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onLocationPermissionRationale();
        }
    }

    /**
     * Example: storage returns {GRANTED, DENIED}, so verifyPermissions is false. If Android still
     * offers a rationale, the activity gets onStoragePermissionRationale; if never ask again was
     * chosen, it gets onStoragePermissionDenied. grantResults must be the array Android delivered
     * for this request.
     */
    public static void onPermissionsResult(@NonNull ChatActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                // Passes only for a non-empty array with every entry granted; an empty array,
                // which Android delivers when a request is interrupted, takes the denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else {
                    // Read after the dialog closes, so it reflects the user's latest choice; false
                    // here means the user can no longer be asked.
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.onStoragePermissionRationale();
                    } else {
                        activity.onStoragePermissionDenied();
                    }
                }
                break;
            case audioRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onAudioPermissionGranted();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
                        activity.onAudioPermissionRationale();
                    } else {
                        activity.onAudioPermissionDenied();
                    }
                }
                break;
            // cameraRequestCode carries the combined storage and camera set.
            case cameraRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageAndCameraPermissionGranted();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storageAndCameraPermissions)) {
                        activity.onStorageAndCameraPermissionRationale();
                    } else {
                        activity.onStorageAndCameraPermissionDenied();
                    }
                }
                break;
            case locationRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationPermissionGranted();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                        activity.onLocationPermissionRationale();
                    } else {
                        activity.onLocationPermissionDenied();
                    }
                }
                break;
            // Codes this class never issues are ignored, so the activity can handle them
            // elsewhere.
            default:
                break;
        }
    }

}
