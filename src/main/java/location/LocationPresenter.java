/*
 * Ties a LocationProvider to a LocationCallback and gates each request on location permission. The
 * constructor initialises the provider with the callback, so results go straight from the provider
 * to it. requestLocation either starts the provider or reports onPermissionDenied itself. stop and
 * release pass through to the provider.
 */
package location;

import androidx.annotation.NonNull;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

public class LocationPresenter {
    public LocationProvider provider;
    public LocationCallback callback;

    public LocationPresenter(@NonNull LocationProvider provider, @NonNull LocationCallback callback) {
        this.provider = provider;
        // The provider receives the callback at init; the presenter keeps its own copy only to
        // report a refused permission.
        this.provider.init(callback);
        this.callback = callback;
    }

    public void release() {
        provider.release();
    }

    public void requestLocation() {
        // 检查权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            provider.startLocation();
        } else {
            // 未授予定位权限
            callback.onPermissionDenied();
        }
    }

    public void stop() {
        provider.stopLocation();
    }
}
