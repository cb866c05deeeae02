/*
 * Ties a PoiSearchProvider to a PoiSearchCallback and runs the search only when location
 * permission is held. The constructor initialises the provider with the options and callback, so
 * results go straight to the callback. search starts the provider only when both location
 * permissions are granted. Without them it does nothing and reports nothing, unlike
 * LocationPresenter.
 */
package search;

import androidx.annotation.NonNull;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

public class PoiSearchPresenter {
    public PoiSearchProvider provider;
    public PoiSearchCallback callback;

    public PoiSearchPresenter(AMapPoiSearchProvider.PoiSearchOptions options, @NonNull PoiSearchProvider provider, @NonNull PoiSearchCallback callback) {
        this.provider = provider;
        // The options are read only here; changing them later does not affect this presenter's
        // searches.
        this.provider.init(callback, options);
        this.callback = callback;
    }

    public void release() {
        if (provider != null) {
            provider.release();
        }
    }

    public void search() {
        //检查权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (provider != null) {
                provider.startSearch();
            }
        }
    }
}
