/*
 * Handles the location permission for the main screen under request code 7, requiring both fine
 * and coarse grants. When both are held, or once a system request grants both, it calls the
 * activity's requestLocationPermission. Otherwise it shows a rationale callback or asks the
 * system, and onPermissionsResult maps a refusal to denied or never ask again.
 */
package app.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import com.belvinex.jiaoyou.activity.MainActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class MainPermissions {
    public static final int locationRequestCode = 7;
    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static String[] getLocationPermissions() {
        return locationPermissions;
    }
    public static void requestLocationPermission(@NonNull MainActivity activity) {
        // Needs both entries, so a user holding only coarse location goes on to the rationale or
        // request path.
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.requestLocationPermission();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
            activity.showLocationRationale(new MainLocationPermissionCallback(activity));
            return;
        }
        ActivityCompat.requestPermissions(activity, locationPermissions, locationRequestCode);
    }
    public static final class MainLocationPermissionCallback implements PermissionRequest {
        /**
         * Weak reference; proceed and cancel return silently once the activity is collected.
         */
        public final WeakReference<MainActivity> activityRef;
        public MainLocationPermissionCallback(@NonNull MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void proceed() {
            final MainActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    MainPermissions.getLocationPermissions(), MainPermissions.locationRequestCode);
        }
        /**
         * Declining the rationale is treated the same as a refused request that can still be
         * retried.
         */
        @Override
        public void cancel() {
            final MainActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onLocationPermissionDenied();
        }
    }
    public static void onPermissionsResult(@NonNull MainActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == locationRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.requestLocationPermission();
            } else {
                // Example: grantResults {DENIED, GRANTED} fails verifyPermissions. A rationale
                // still offered gives onLocationPermissionDenied; otherwise
                // onLocationPermissionNeverAskAgain runs.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                    activity.onLocationPermissionDenied();
                } else {
                    activity.onLocationPermissionNeverAskAgain();
                }
            }
        }
    }
}
