// Stand-in for the AMap search SDK's place search (com.amap.api:search), which asks AMap's cloud,
// which can't be had here. Registered for the whole run in robolectric.properties; the served SDK
// stays in the build for the app.
package amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * searchPOIAsyn answers from the places that ship with the replacement servers' data
 * (stubs/server/backend/places.json): those of the query's type, keyword and city, within the
 * bound when there is one, nearest first, one page of them, on the main thread with AMap's success
 * code 1000.
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {
    static final String PLACES = "stubs/server/backend/places.json";

    private PoiSearch.Query query;
    private PoiSearch.SearchBound bound;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setQuery(PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected PoiSearch.Query getQuery() {
        return query;
    }

    @Implementation
    protected void setBound(PoiSearch.SearchBound bound) {
        this.bound = bound;
    }

    @Implementation
    protected PoiSearch.SearchBound getBound() {
        return bound;
    }

    @Implementation
    protected void searchPOIAsyn() {
        PoiSearch.Query query = this.query;
        PoiSearch.SearchBound bound = this.bound;
        PoiSearch.OnPoiSearchListener listener = this.listener;
        // The places file is read and filtered right here on the caller's thread, and only the
        // answer waits for the main looper; AMap's SDK does the search itself off the calling
        // thread.
        ArrayList<PoiItem> found = search(query, bound);
        int from = Math.min(found.size(), (Math.max(1, query.getPageNum()) - 1) * query.getPageSize());
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.getPageSize())));
        PoiResult result = PoiResult.createPagedResult(query, bound, null, null, query.getPageSize(), found.size(), page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    static ArrayList<PoiItem> search(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        LatLonPoint center = bound != null ? bound.getCenter() : query.getLocation();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (JsonObject p : places()) {
            PoiItem item = new PoiItem(str(p, "id"), new LatLonPoint(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()),
                    str(p, "title"), str(p, "address"));
            item.setTypeDes(str(p, "type"));
            item.setCityName(str(p, "cityName"));
            item.setCityCode(str(p, "cityCode"));
            item.setAdCode(str(p, "adCode"));
            item.setAdName(str(p, "adName"));
            item.setProvinceName(str(p, "provinceName"));
            if (center != null) {
                item.setDistance(metres(center, item.getLatLonPoint()));
            }
            if (ofType(query.getCategory(), item) && has(query.getQueryString(), item) && inCity(query.getCity(), item)
                    && (bound == null || item.getDistance() <= bound.getRange())) {
                found.add(item);
            }
        }
        if (center != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        return found;
    }

    /** AMap's types run from the general to the particular, "餐饮服务;咖啡厅"; a query names general ones, "a|b". */
    static boolean ofType(String category, PoiItem item) {
        // Only type names are matched here, as prefixes of the item's type description; AMap also
        // takes numeric type codes, which match no place in this stub.
        if (category == null || category.isEmpty()) {
            return true;
        }
        for (String type : category.split("\\|")) {
            if (!type.isEmpty() && item.getTypeDes().startsWith(type)) {
                return true;
            }
        }
        return false;
    }

    static boolean has(String keyword, PoiItem item) {
        return keyword == null || keyword.isEmpty() || item.getTitle().contains(keyword) || item.getSnippet().contains(keyword);
    }

    static boolean inCity(String city, PoiItem item) {
        return city == null || city.isEmpty() || city.equals(item.getCityCode()) || city.equals(item.getAdCode())
                || item.getCityName().startsWith(city);
    }

    static int metres(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return (int) Math.round(6371000.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    static JsonObject[] places() {
        try (Reader in = new FileReader(PLACES, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject[].class);
        } catch (Exception e) {
            e.printStackTrace();
            return new JsonObject[0];
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
