/*
 * Runs one AMap POI search described by a PoiSearchOptions and reports the results as PoiModel
 * lists. init records privacy consent, builds the query and search object once from the options,
 * and may limit the search to a circle around a point. startSearch fires the request
 * asynchronously. The SDK then calls onPoiSearched, which maps the items or reports a failure
 * message. release drops the callback and search, so later starts do nothing and late results are
 * ignored.
 */
package search;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

/*
高德POI搜索实现
 */

public class AMapPoiSearchProvider implements PoiSearchProvider, PoiSearch.OnPoiSearchListener {
    public PoiSearchCallback callback;
    public PoiSearch.Query query;
    public PoiSearch search;

    @Override
    public void init(PoiSearchCallback callback, PoiSearchOptions options) {
        try {
            // Consent is set for both the search services and the location client before the
            // search object is built; any exception here is only printed, leaving search null so
            // startSearch does nothing.
            ServiceSettings.updatePrivacyShow(MyApplication.getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(MyApplication.getContext(), true);
            AMapLocationClient.updatePrivacyShow(MyApplication.getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getContext(), true);
            this.callback = callback;

            // The query is fixed at init, so changing the options object afterwards has no effect
            // until init runs again.
            query = new PoiSearch.Query(PoiSearchOptions.getKeyword(options),
                    PoiSearchOptions.getPoiType(options),
                    PoiSearchOptions.getCity(options));
            query.setPageSize(PoiSearchOptions.getPageSize(options));
            query.setPageNum(PoiSearchOptions.getPageNum(options));
            search = new PoiSearch(MyApplication.getContext(), query);

            // The circle bound is added only when both coordinates are nonzero; for example,
            // latitude 0 with longitude 116 gives no bound, and the search runs on keyword, type
            // and city alone.
            if (PoiSearchOptions.getLatitude2(options) != 0 && PoiSearchOptions.getLongitude2(options) != 0) {
                search.setBound(new PoiSearch.SearchBound(
                        new LatLonPoint(
                                PoiSearchOptions.getLatitude2(options),
                                PoiSearchOptions.getLongitude2(options)
                        ),
                        PoiSearchOptions.getRadius(options)
                ));
            }

            search.setOnPoiSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startSearch() {
        if (search != null) {
            // Results come back later through onPoiSearched, not from this call.
            search.searchPOIAsyn();
        }
    }

    @Override
    public void release() {
        // The search is not cancelled; a reply that arrives after this sees a null callback and
        // returns early.
        callback = null;
        query = null;
        search = null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (callback == null) {
            return;
        }
        // 1000 is the AMap services success code; any other code skips to the empty failure
        // message at the end.
        if (rCode == 1000) {
            try {
                if (result != null && result.getQuery() != null) {
                    List<PoiItem> poiItems = result.getPois();
                    // A successful reply with no items is reported as a failure with the no-result
                    // string, not as an empty success list.
                    if (poiItems != null && poiItems.size() > 0) {
                        List<PoiModel> pois = new ArrayList<>();
                        for (PoiItem item : poiItems) {
                            PoiModel poi = new PoiModel();
                            poi.poiId = item.getPoiId();
                            poi.adCode = item.getAdCode();
                            poi.adName = item.getAdName();
                            poi.businessArea = item.getBusinessArea();
                            poi.cityCode = item.getCityCode();
                            poi.cityName = item.getCityName();
                            poi.distance = item.getDistance();
                            poi.email = item.getEmail();
                            poi.postcode = item.getPostcode();
                            poi.provinceCode = item.getProvinceCode();
                            poi.provinceName = item.getProvinceName();
                            poi.snippet = item.getSnippet();
                            poi.title = item.getTitle();
                            poi.typeCode = item.getTypeCode();
                            poi.typeDes = item.getTypeDes();
                            // If an item has no coordinate point, the exception is caught below
                            // and the whole search is reported with the empty failure message.
                            poi.longitude = item.getLatLonPoint().getLongitude();
                            poi.latitude = item.getLatLonPoint().getLatitude();
                            pois.add(poi);
                        }
                        callback.onSearchSuccess(pois);
                        return;
                    } else {
                        callback.onSearchFailed(MyApplication.getContext().getResources().getString(R.string.no_search_result));
                        return;
                    }
                } else {
                    callback.onSearchFailed(MyApplication.getContext().getResources().getString(R.string.no_search_result));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only for a non-success code or an exception during mapping; every other path has
        // already returned.
        callback.onSearchFailed("");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Mutable settings for one search, read by init through the static getters. Defaults are:
     * empty keyword, type and city; page 1 of 30 results; radius 1000. Zero coordinates mean no
     * circle bound. setKeyword, setPoiType, setLatitude and setLongitude return this and can be
     * chained; the other setters return nothing.
     */
    public static class PoiSearchOptions {
        public String keyword = "";
        public String poiType = "";
        public String city = "";

        public double latitude = 0.0;
        public double longitude = 0.0;
        public int pageSize = 30;
        public int pageNum = 1;
        /**
         * Used only when both coordinates are nonzero; otherwise ignored.
         */
        public int radius = 1000;

        public static String getKeyword(PoiSearchOptions options) {
            return options.keyword;
        }

        public static String getPoiType(PoiSearchOptions options) {
            return options.poiType;
        }

        public static String getCity(PoiSearchOptions options) {
            return options.city;
        }

        public static int getPageSize(PoiSearchOptions options) {
            return options.pageSize;
        }

        public static double getLatitude2(PoiSearchOptions options) {
            return options.latitude;
        }

        public static int getPageNum(PoiSearchOptions options) {
            return options.pageNum;
        }

        public static double getLongitude2(PoiSearchOptions options) {
            return options.longitude;
        }

        public static int getRadius(PoiSearchOptions options) {
            return options.radius;
        }

        public PoiSearchOptions setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public PoiSearchOptions setPoiType(String poiType) {
            this.poiType = poiType;
            return this;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public PoiSearchOptions setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public PoiSearchOptions setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public void setPageSize2(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }
    }
}
