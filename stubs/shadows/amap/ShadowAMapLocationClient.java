// Stand-in for the AMap location SDK's client (com.amap.api:location), whose fix comes from AMap's
// cloud and the phone's radios, which can't be had here. Registered for the whole run in
// robolectric.properties; the served SDK stays in the build for the app.
package amap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * startLocation hands the listener, on the main thread, the newest position the device's
 * LocationManager holds as a fix with its coordinates (no address: that comes from AMap's cloud),
 * or a failed fix when it holds none.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private Context context;
    private AMapLocationListener listener;
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context.getApplicationContext();
    }

    @Implementation
    protected static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        // Consent is told to AMap's cloud, which isn't there.
    }

    @Implementation
    protected static void updatePrivacyAgree(Context context, boolean agree) {
        // See updatePrivacyShow.
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        // One fix a start, from the device alone, whatever the option asks.
    }

    @Implementation
    protected void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(fix());
            }
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation fix() {
        AMapLocation fix = new AMapLocation("");
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            if (newest == null) {
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                fix.setErrorInfo("the device holds no position");
                return fix;
            }
            // Its coordinates, time and accuracy; error code 0, a fix.
            fix = new AMapLocation(newest);
        } catch (SecurityException e) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            fix.setErrorInfo(e.getMessage());
        }
        return fix;
    }
}
