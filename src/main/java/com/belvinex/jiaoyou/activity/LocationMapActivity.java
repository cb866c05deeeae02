/*
 * Shows a single location, read from the "location" intent extra, on an embedded Amap view with a
 * marker and its title and address, and hands routing off to an installed map app. onCreate loads
 * the model and records whether the Amap and Baidu Map apps are installed, then centres the map on
 * the point. The route menu item uses those two flags to open one app directly, ask the user to
 * choose, or show a toast. The Baidu path first converts the coordinates with gcj02ToBd09, while
 * the Amap path passes them unchanged. The lifecycle overrides forward each event to the MapView.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MapInfoModel;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.LocationMapBinding;

public class LocationMapActivity extends BaseActivity {
    public LocationMapBinding binding;
    /**
     * Taken from the MapView in setupMap the first time it runs and reused afterwards.
     */
    public AMap map;
    public UiSettings uiSettings;
    public MapInfoModel mapInfo;
    /**
     * Both flags are set once in loadLocationAndMaps and read by navigateToLocation to pick a
     * routing target.
     */
    public boolean hasAmap;
    public boolean hasBaiduMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocationMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Amap's MapView needs the host's lifecycle events; this starts it with any saved state,
        // and the overrides below keep it in step.
        binding.mapView.onCreate(savedInstanceState);

        // Order matters: setupMap reads mapInfo's coordinates, so the extra must be loaded first.
        loadLocationAndMaps();
        setupMap();
    }

    public final void loadLocationAndMaps() {
        try {
            mapInfo = getIntent().getParcelableExtra("location");

            if (mapInfo != null) {
                binding.titleView.setText(mapInfo.title);
                binding.addressView.setText(mapInfo.address);
            }

            hasAmap = AppUtils.isAppInstalled("com.autonavi.minimap");
            hasBaiduMap = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupMap() {
        try {
            // The guard means only the first call sets up UI settings and the starting zoom; later
            // calls just recentre and add another marker.
            if (map == null) {
                map = binding.mapView.getMap();
                uiSettings = map.getUiSettings();

                uiSettings.setZoomControlsEnabled(false);

                // Zoom is fixed at 16 first; the later changeLatLng moves the centre while keeping
                // that zoom.
                map.moveCamera(CameraUpdateFactory.zoomTo(16));
            }

            LatLng latLng = new LatLng(mapInfo.latitude, mapInfo.longitude);
            map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.share_location_pin_icon)))
                    .draggable(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToLocation() {
        // Both apps installed opens a chooser, exactly one opens it directly, and none shows a
        // toast.
        if (hasBaiduMap && hasAmap) {
            showMapChooser();
        } else if (hasAmap) {
            openAmap();
        } else if (hasBaiduMap) {
            openBaiduMap();
        } else {
            ToastUtils.showLong("您未安装地图软件");
        }
    }

    private void onMapChooserClick(DialogInterface dialog, int index) {
        try {
            dialog.dismiss();
            // Indices follow the order of the maps array in showMapChooser: 0 opens Amap, 1 opens
            // Baidu Map; any other index only dismisses.
            switch (index) {
                case 0:
                    openAmap();
                    break;
                case 1:
                    openBaiduMap();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openAmap() {
        try {
            // Amap receives the stored coordinates unconverted; the address is URI-encoded so
            // spaces and reserved characters survive as one query value.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                    "androidamap://viewMap?sourceApplication=" + AppUtils.getAppName() + "&lat=" + mapInfo.latitude + "&lon=" + mapInfo.longitude + "&dev=0&poiname=" + Uri.encode(mapInfo.address)));
            // Limits the VIEW intent to the Amap app rather than any handler of the scheme.
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openBaiduMap() {
        try {
            // The result is {lng, lat}, so the URI below writes doubles[1] first to form
            // location=lat,lng.
            double[] doubles = gcj02ToBd09(mapInfo.longitude, mapInfo.latitude);

            Intent intent = new Intent();
            // No package is set; the baidumap scheme alone decides which app handles the intent.
            intent.setData(
                    Uri.parse("baidumap://map/marker?location="
                            + doubles[1] + "," + doubles[0] + "&title=" + Uri.encode(mapInfo.title) + "&content=" + Uri.encode(mapInfo.address) + "&traffic=on&src="
                            + AppUtils.getAppPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Converts GCJ-02 coordinates to BD-09 for Baidu Map; returns {lng, lat}.
    public final double[] gcj02ToBd09(double lng, double lat) {
        // Despite its name, pi holds π scaled by 3000/180, the factor used inside the sine and
        // cosine terms below.
        double pi = Math.PI * 3000.0 / 180.0;
        double[] latLngs = new double[2];
        double x = lng;
        double y = lat;
        try {
            // Works in polar form: the radius gets a small sine correction and the angle a small
            // cosine correction, then both are turned back into x and y with fixed offsets added.
            double a = (x * x) + (y * y);
            double b = Math.sqrt(a) + 0.00002 * Math.sin(y * pi);
            double c = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi);
            latLngs[0] = b * Math.cos(c) + 0.0065;
            latLngs[1] = b * Math.sin(c) + 0.006;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return latLngs;
    }

    public final void showMapChooser() {
        try {
            String[] maps = new String[]{"高德地图", "百度地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(maps, this::onMapChooserClick);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_map_menu, menu);
        // Returning true makes the inflated menu, with its route item, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The route item starts the app-choice logic in navigateToLocation.
        if (id == R.id.route) {
            navigateToLocation();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the MapView's state into the same bundle that onCreate later passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }
}
