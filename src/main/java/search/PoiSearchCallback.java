/*
 * Receives one POI search outcome: the mapped results, or failure text.
 */
package search;

import com.belvinex.jiaoyou.model.PoiModel;

import java.util.List;

/*
POI搜索回调
 */

public interface PoiSearchCallback {
    void onSearchSuccess(List<PoiModel> poiModels);
    void onSearchFailed(String message);
}
