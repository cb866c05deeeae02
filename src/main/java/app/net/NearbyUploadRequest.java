/*
 * Builds the request that uploads one user's location to the nearby service: a parameter string
 * with key, user id, coordinates and coordinate type, sent to the create endpoint, whose response
 * body is ignored.
 */
package app.net;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

public final class NearbyUploadRequest extends ApiRequest {

    public Context context;
    public UploadInfo uploadInfo;

    public NearbyUploadRequest(Context context, UploadInfo uploadInfo) {
        super(context, uploadInfo);
        this.context = context;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public final String getParams() {
        StringBuffer sb = new StringBuffer();
        sb.append("key=");
        sb.append(ApiKeyProvider.getApiKey(context));
        sb.append("&userid=");
        sb.append(uploadInfo.getUserID());
        LatLonPoint point = uploadInfo.getPoint();
        // Coordinates are truncated to six decimal places
        int lonite_e6 = (int) (point.getLongitude() * 1000000);
        int latite_e6 = (int) (point.getLatitude() * 1000000);
        sb.append("&location=");
        // Location is written longitude first, then latitude.
        sb.append((double) lonite_e6 / 1000000);
        sb.append(",");
        sb.append((double) latite_e6 / 1000000);
        sb.append("&coordtype=");
        sb.append(uploadInfo.getCoordType());
        return sb.toString();
    }

    public static Integer defaultResult() throws AMapException {
        return 0;
    }

    @Override
    public final Object parseResult(String result) throws AMapException {
        // The response text is not read; every parsed result is 0.
        return defaultResult();
    }

    @Override
    public final String getUrl() {
        return ApiConfig.getBaseUrl() + "/nearby/data/create";
    }
}
