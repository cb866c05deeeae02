/*
 * Wraps the AMap location client behind LocationProvider so callers get one address-level fix per
 * request. init records privacy consent, keeps the callback, and builds a client that uses the
 * option from createOption and reports to this object. startLocation asks the client for a fix.
 * onLocationChanged either turns the result into a LocationModel or passes on failure text, then
 * stops the client. release destroys the client, after which start and stop quietly do nothing.
 */
package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.LocationModel;

/*
高德地图定位实现
 */

public class AMapLocationProvider implements LocationProvider, AMapLocationListener {
    public LocationCallback callback;
    /**
     * Null until init succeeds and again after release, which is why every method that uses it
     * checks for null first.
     */
    public AMapLocationClient client;

    @Override
    public void init(LocationCallback callback) {
        try {
            // Consent is recorded before the client is constructed; if any step here throws, the
            // exception is only printed and the client stays null.
            AMapLocationClient.updatePrivacyShow(MyApplication.getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getContext(), true);
            this.callback = callback;
            client = new AMapLocationClient(MyApplication.getContext());
            client.setLocationListener(this);
            client.setLocationOption(createOption());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (client != null) {
            client.onDestroy();
            // Clearing the reference makes later startLocation and stopLocation calls no-ops
            // instead of touching a destroyed client.
            client = null;
        }
    }

    /**
     * Builds a low-power, network-based, single-shot request: once-location mode gives one fix per
     * start, the HTTP timeout is 30000 ms, the cache is off, and addresses are requested so the
     * text fields in convertLocation are filled; the protocol setter is static and applies to the
     * SDK as a whole, not just this option.
     */
    public final AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        option.setLocationCacheEnable(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        return option;
    }

    public final LocationModel convertLocation(AMapLocation aMapLocation) {
        LocationModel location = new LocationModel();
        location.city = aMapLocation.getCity();
        location.province = aMapLocation.getProvince();
        location.country = aMapLocation.getCountry();
        location.district = aMapLocation.getDistrict();
        location.street = aMapLocation.getStreet();
        location.address = aMapLocation.getAddress();
        location.adcode = aMapLocation.getAdCode();
        location.cityCode = aMapLocation.getCityCode();
        location.longitude = aMapLocation.getLongitude();
        location.latitude = aMapLocation.getLatitude();
        // The timestamp is the device clock at conversion time, not the time the SDK took the fix.
        location.time = System.currentTimeMillis();
        return location;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 is the SDK's success code; a null result or any other code goes to
        // the failure branch.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            if (callback != null) {
                callback.onLocationSuccess(convertLocation(aMapLocation));
            }
        } else {
            if (callback != null) {
                if (aMapLocation != null) {
                    callback.onLocationFailed(aMapLocation.getErrorInfo());
                } else {
                    // Fixed fallback message for a null result, which has no error info to pass
                    // on.
                    callback.onLocationFailed("定位失败");
                }
            }
        }
        // The client is stopped after every result, success or failure, so each startLocation
        // produces at most one callback.
        stopLocation();
    }

    @Override
    public void startLocation() {
        if (client != null) {
            client.startLocation();
        }
    }

    @Override
    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
