/*
 * Lets the user pick a city in two lists. Provinces, each carrying its cities, are parsed with
 * Gson from the raw city_code JSON. Tapping a province refills the shared cities list shown on the
 * right. Tapping a city returns that city and the province at the adapter's selected position as
 * "city" and "province", then finishes.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.ProvinceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.google.gson.Gson;

import app.adapter.ProvinceSelAdapter;
import app.adapter.CitySelectAdapter;

import app.ui.binding.ActivityCitySelBinding;

import com.google.gson.reflect.TypeToken;

public class CitySelActivity extends BaseActivity {
    public ActivityCitySelBinding binding;
    /**
     * This is the single list instance that cityAdapter displays. Province clicks clear and refill
     * it in place, and then notify the adapter.
     */
    public List<CityModel> cities;
    public List<ProvinceModel> provinces;
    public CitySelectAdapter cityAdapter;
    public ProvinceSelAdapter provinceAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadCities();
    }

    public final void loadCities() {
        try {
            cities = new ArrayList<>();
            String cityContent = ResourceUtils.readRaw2String(R.raw.city_code);
            Type listType = new TypeToken<List<ProvinceModel>>() {
            }.getType();
            provinces = new Gson().fromJson(cityContent, listType);
            // An empty parsed list makes setupCityList's get(0) throw, and the catch here swallows
            // it, leaving the screen without the city list.
            if (provinces != null) {
                setupProvinceList();
                setupCityList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void setupProvinceList() {
        provinceAdapter = new ProvinceSelAdapter(provinces);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // cityAdapter is only created after this listener, but it exists by the time any
                // click can arrive.
                cities.clear();
                cities.addAll(provinces.get(position).cities);
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.setSelectedPosition(position);
            }
        });
        binding.recyclerView1.setAdapter(provinceAdapter);
    }

    public final void setupCityList() {
        cities.clear();
        // The first province's cities are shown before any tap.
        cities.addAll(provinces.get(0).cities);
        cityAdapter = new CitySelectAdapter(cities);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent data = new Intent();
                data.putExtra("city", cities.get(position));
                // The province is looked up from the adapter's selected position, which province
                // clicks set, so it matches the cities on screen.
                data.putExtra("province", provinces.get(provinceAdapter.getSelectedPosition()));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.recyclerView2.setAdapter(cityAdapter);
    }


}
