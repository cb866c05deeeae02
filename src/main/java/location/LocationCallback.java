/*
 * Receives the result of one location request: a converted fix, a refused permission, or failure
 * text.
 */
package location;

import com.belvinex.jiaoyou.model.LocationModel;

/*
定位回调
 */

public interface LocationCallback {
    void onLocationSuccess(LocationModel locationModel);

    void onPermissionDenied();

    void onLocationFailed(String message);
}
