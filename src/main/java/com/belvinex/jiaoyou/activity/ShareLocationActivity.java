/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as a PoiModel extra
 * "poi" with RESULT_OK. onCreate builds the lists and adapters, sets up the map, requests a device
 * location and binds listeners. A location success is saved in NavigationManager, and
 * moveToCurrentLocation then recenters on it. Each recenter (map touch release, locate button,
 * tapping a search result) runs searchAround, a page-0 search whose results refill poiList in
 * binding.recyclerView. The toolbar SearchView runs page-1 keyword searches into nearbyList, shown
 * in binding.searchRecyclerView, and selectedIndex marks the poiList row that the send item
 * returns.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.PoiModel;

import app.adapter.PoiSearchAdapter;
import app.adapter.PoiSelectAdapter;
import app.config4.ConfigManager;
import app.config4.NavigationManager;
import app.ui.binding.ShareLocationBinding;

import location.AMapLocationProvider;
import location.LocationCallback;
import location.LocationPresenter;

import search.AMapPoiSearchProvider;
import search.PoiSearchCallback;
import search.PoiSearchPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  分享位置
 */
public class ShareLocationActivity extends BaseActivity {

    public ShareLocationBinding binding;

    public AMap map;
    public UiSettings uiSettings;
    /**
     * Rows of the main list. After a page-0 result with currentLocation set, row 0 is a built "my
     * location" entry and the search results follow it.
     */
    public List<PoiModel> poiList;
    /**
     * Holds the page-1 keyword results shown in the overlay search list, not the page-0
     * surroundings.
     */
    public List<PoiModel> nearbyList;
    /**
     * Set by every searchAround call. It is non-null only when the search came from
     * moveToCurrentLocation, so only those searches add the "my location" row.
     */
    public LocationModel currentLocation;

    public LocationPresenter locationTask;
    /**
     * Only the latest search presenter is kept: each searchPois call replaces it, so onDestroy
     * releases just the last one.
     */
    public PoiSearchPresenter poiSearchTask;

    public PoiSearchAdapter nearbyAdapter;
    public PoiSelectAdapter poiAdapter;

    public SearchView searchView;
    /**
     * Index into poiList, 0 by default and reset to 0 on each non-empty page-0 result.
     */
    public int selectedIndex;

    /**
     * Page-1 results are applied only while this is true. Clearing the query sets it false, so a
     * keyword result that arrives later cannot refill the emptied list.
     */
    public boolean nearbySearchMode = true;

    /**
     * Must run before initMap, because initMap can start a search whose callback fills these lists
     * and drives both adapters.
     */
    public final void initLists() {
        poiList = new ArrayList<>();
        nearbyList = new ArrayList<>();

        setupPoiAdapter();
        setupNearbyAdapter();
    }

    public final void bindListeners() {
        // Needs map to be non-null, which is why onCreate calls this after initMap.
        map.setOnMapTouchListener(this::onMapTouched);
        binding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling the result overlay hides the soft keyboard so it stops covering the
                // list.
                if (KeyboardUtils.isSoftInputVisible(ShareLocationActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });
        binding.currentLocation.setOnClickListener(this::onLocateButtonClick);
    }

    private void onMapTouched(MotionEvent event) {
        try {
            // Acts only when the finger lifts, once the drag has settled, and searches around the
            // camera's centre. The null location means no "my location" row is added.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 搜索附近
                LatLng target = map.getCameraPosition().target;
                searchAround(target.latitude, target.longitude, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an empty-keyword search with the configured POI type at the given point and runs it
     * as page 0. The main list keeps showing loading until a non-empty page-0 result calls
     * hideLoading, so an empty or failed search leaves it loading.
     */
    public final void searchAround(double latitude, double longitude, LocationModel locationModel) {
        try {
            currentLocation = locationModel;
            AMapPoiSearchProvider.PoiSearchOptions options = new AMapPoiSearchProvider.PoiSearchOptions();
            options.setKeyword("");
            options.setPoiType(ConfigManager.getInstance().getConfig().getPoiCode01());
            options.setLatitude(latitude);
            options.setLongitude(longitude);
            searchPois(options, 0);

            binding.recyclerView.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocateButtonClick(View view) {
        moveToCurrentLocation();
    }

    public final void moveToCurrentLocation() {
        try {
            // Reads the last saved location. If none has been saved yet, for example before the
            // first fix arrives, nothing happens.
            LocationModel locationModel = NavigationManager.getInstance().getLocation();
            if (locationModel != null) {
                LatLng latLng = new LatLng(locationModel.latitude, locationModel.longitude);
                map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                // Passing the location model makes the page-0 result list start with the "my
                // location" row.
                searchAround(latLng.latitude, latLng.longitude, locationModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a keyword result recenters on it and runs a nearby search there without a "my
     * location" row, then collapses the search view and hides the overlay.
     */
    private void onNearbyItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiModel poiModel = nearbyList.get(position);
        LatLng latLng = new LatLng(poiModel.latitude, poiModel.longitude);
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        searchAround(latLng.latitude, latLng.longitude, null);
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
        }
        binding.searchRecyclerView.setVisibility(View.GONE);
    }

    private void onPoiItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The old index must reach the adapter before selectedIndex is overwritten. Selecting a
        // row only moves the camera and starts no new search.
        poiAdapter.updateSelection(selectedIndex, position);
        selectedIndex = position;
        PoiModel poiModel = poiList.get(selectedIndex);
        LatLng latLng = new LatLng(poiModel.latitude, poiModel.longitude);
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    // page 0：周边搜索结果，page 1：关键字搜索结果
    public final void searchPois(AMapPoiSearchProvider.PoiSearchOptions options, int page) {
        // The callback captures page. A null or empty result does nothing, and onSearchFailed is
        // empty, so in both cases the loading indicator stays shown.
        poiSearchTask = new PoiSearchPresenter(options, new AMapPoiSearchProvider(), new PoiSearchCallback() {
            @Override
            public void onSearchSuccess(List<PoiModel> result) {
                try {
                    if (result != null && result.size() > 0) {
                        // Rebuilds the main list. For example, with currentLocation set and 10
                        // results, poiList becomes 11 rows with "my location" at index 0, and the
                        // selection resets to 0.
                        if (page == 0) {
                            selectedIndex = 0;
                            poiList.clear();
                            if (currentLocation != null) {
                                PoiModel currentLocationModel = new PoiModel();
                                currentLocationModel.snippet = currentLocation.address;
                                currentLocationModel.latitude = currentLocation.latitude;
                                currentLocationModel.longitude = currentLocation.longitude;
                                currentLocationModel.title = getString(R.string.my_location);
                                poiList.add(currentLocationModel);
                            }
                            poiList.addAll(result);
                            binding.recyclerView.hideLoading();
                            poiAdapter.setSelectedPosition(selectedIndex);
                        } else if (page == 1 && nearbySearchMode) {
                            nearbyList.clear();
                            nearbyList.addAll(result);
                            binding.searchRecyclerView.hideLoading();
                            nearbyAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSearchFailed(String e) {

            }
        });
        poiSearchTask.search();
    }

    public final void startLocation() {
        // Permission denial and failures are only logged. On success the fix is stored globally
        // first, because moveToCurrentLocation reads it back from NavigationManager.
        locationTask = new LocationPresenter(new AMapLocationProvider(), new LocationCallback() {
            @Override
            public void onPermissionDenied() {
                // 没有权限
                Log.d("test", "没有权限");
            }

            @Override
            public void onLocationFailed(String msg) {
                Log.d("test", msg);
            }

            @Override
            public void onLocationSuccess(LocationModel location) {
                NavigationManager.getInstance().saveLocation(location);
                moveToCurrentLocation();
            }
        });
        locationTask.requestLocation();
    }

    public final void setupSearchView(MenuItem searchItem) {
        try {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_nearby_location));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackground(null);
            View searchSrcTextView = searchView.findViewById(R.id.submit_area);
            searchSrcTextView.setBackground(null);
            // Expanding and then iconifying leaves the view collapsed with the styling above
            // applied. If any of these view ids is missing, the exception is caught and the
            // remaining setup is skipped.
            searchView.onActionViewExpanded();
            searchView.setIconified(true);

            LinearLayout edit_frame = searchView.findViewById(R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) edit_frame.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            edit_frame.setLayoutParams(params);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each non-empty text change starts a page-1 keyword search. It is limited to
                    // the saved location's cityCode when there is one, and otherwise passes an
                    // empty city.
                    if (!TextUtils.isEmpty(newText)) {
                        nearbySearchMode = true;
                        LocationModel currentLocation = NavigationManager.getInstance().getLocation();
                        String cityCode = "";
                        if (currentLocation != null && !TextUtils.isEmpty(currentLocation.cityCode)) {
                            cityCode = currentLocation.cityCode;
                        }

                        binding.searchRecyclerView.showLoading();
                        AMapPoiSearchProvider.PoiSearchOptions options = new AMapPoiSearchProvider.PoiSearchOptions();
                        options.setKeyword(newText);
                        options.setPoiType(ConfigManager.getInstance().getConfig().getPoiCode01());
                        options.setCity(cityCode);
                        searchPois(options, 1);
                    } else {
                        // An empty query clears the overlay list and turns off page-1 updates.
                        nearbySearchMode = false;
                        binding.searchRecyclerView.hideLoading();
                        nearbyList.clear();
                        nearbyAdapter.notifyDataSetChanged();
                    }
                    // Returning false leaves SearchView's default handling in place.
                    return false;
                }
            });

            searchView.setOnSearchClickListener(this::onSearchOpened);
            searchView.setOnCloseListener(this::onSearchClosed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchOpened(View view) {
        // Opening the search clears results left from an earlier query before the overlay is
        // shown.
        nearbyList.clear();
        nearbyAdapter.notifyDataSetChanged();
        binding.searchRecyclerView.setVisibility(View.VISIBLE);
    }

    private boolean onSearchClosed() {
        binding.searchRecyclerView.setVisibility(View.GONE);
        return false;
    }

    /**
     * While the search view is expanded, back collapses it and hides the overlay instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                binding.searchRecyclerView.setVisibility(View.GONE);
                return;
            }

            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupPoiAdapter() {
        // selectedIndex is still 0 here. The list shows loading until the first non-empty page-0
        // result arrives.
        poiAdapter = new PoiSelectAdapter(poiList, selectedIndex);
        poiAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this::onPoiItemSelected);
        binding.recyclerView.showLoading();
    }

    public final void setupNearbyAdapter() {
        nearbyAdapter = new PoiSearchAdapter(nearbyList);
        nearbyAdapter.setAnimationEnable(true);
        binding.searchRecyclerView.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener(this::onNearbyItemClick);

    }

    /**
     * The null check makes this run once. The zoom is set before moveToCurrentLocation so the
     * centering animation keeps zoom level 16.
     */
    public final void initMap() {
        if (map == null) {
            map = binding.map.getMap();
            uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            map.moveCamera(CameraUpdateFactory.zoomTo(16));
            moveToCurrentLocation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView gets the activity's lifecycle calls here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        binding.map.onCreate(savedInstanceState);

        // The order matters: lists and adapters first, then the map (which may already search),
        // then location, and listeners last because they need map.
        initLists();
        initMap();
        startLocation();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            binding.map.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            binding.map.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            binding.map.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.map.onDestroy();
            // Both presenters are released if they were created.
            if (locationTask != null) {
                locationTask.release();
            }
            if (poiSearchTask != null) {
                poiSearchTask.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.share_location, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // searchView exists only after the options menu is built, so the back and home handlers
        // rely on this having run.
        setupSearchView(searchItem);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == R.id.send) {
                // Send returns the row at selectedIndex only when poiList has that index.
                // Otherwise the screen stays open, and the item is reported handled either way.
                if (poiList != null && poiList.size() > 0) {
                    if (poiList.size() > selectedIndex) {
                        PoiModel poiModel = poiList.get(selectedIndex);
                        Intent intent = new Intent();
                        intent.putExtra("poi", poiModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                return true;
            } else if (id == android.R.id.home) {
                // Home collapses an open search first and finishes only when the search is already
                // collapsed.
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();
                    binding.searchRecyclerView.setVisibility(View.GONE);
                } else {
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

}
