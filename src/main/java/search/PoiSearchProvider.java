/*
 * Contract for a POI search source: init with callback and options, start, release.
 */
package search;

/*
POI搜索服务
 */

public interface PoiSearchProvider {
    void init(PoiSearchCallback callback, AMapPoiSearchProvider.PoiSearchOptions options);
    void startSearch();
    void release();
}
