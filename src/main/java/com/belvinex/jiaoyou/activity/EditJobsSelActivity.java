/*
 * Lets the user pick a job in two lists. Job categories, each carrying its jobs, are parsed with
 * Gson from cached or bundled JSON. Choosing a category refills the shared jobs list on the right.
 * Choosing a job returns it under "job" with RESULT_OK and finishes.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.JobCategoryModel;
import com.belvinex.jiaoyou.model.JobModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import app.adapter.JobAdapter;
import app.adapter.JobCategoryAdapter;

import app.ui.binding.ActivityEditJobsSelBinding;

import com.google.gson.reflect.TypeToken;

public class EditJobsSelActivity extends BaseActivity {
    public ActivityEditJobsSelBinding binding;
    public List<JobCategoryModel> categories;
    /**
     * This is the one list instance that jobAdapter displays. Category clicks clear and refill it,
     * and then notify the adapter.
     */
    public List<JobModel> jobs;
    public JobCategoryAdapter categoryAdapter;
    public JobAdapter jobAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditJobsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadJobs();
    }

    public final void loadJobs() {
        try {
            jobs = new ArrayList<>();
            // "jobs.json" is tried first through CacheDiskUtils. The bundled raw resource is used only
            // when that gives an empty or null string.
            String jobsContent = CacheDiskUtils.getInstance().getString("jobs.json");
            if (TextUtils.isEmpty(jobsContent)) {
                jobsContent = ResourceUtils.readRaw2String(R.raw.jobs);
            }
            if (!TextUtils.isEmpty(jobsContent)) {
                Type listType = new TypeToken<List<JobCategoryModel>>() {
                }.getType();
                categories = new Gson().fromJson(jobsContent, listType);
                // The size check protects setupJobList's get(0). Null, empty or unparseable JSON
                // leaves both lists without adapters.
                if (categories != null && categories.size() > 0) {
                    setupCategoryList();
                    setupJobList();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupCategoryList() {
        try {
            categoryAdapter = new JobCategoryAdapter(categories);
            categoryAdapter.setOnItemClickListener((EditJobsSelActivity.this::onCategoryClick));
            binding.itemList.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupJobList() {
        try {
            jobs.clear();
            // The first category's jobs are shown until another category is tapped.
            jobs.addAll(categories.get(0).jobs);
            jobAdapter = new JobAdapter(jobs);
            jobAdapter.setOnItemClickListener(EditJobsSelActivity.this::onJobClick);
            binding.itemDetailList.setAdapter(jobAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The highlight is moved before the data swap. The category adapter is not notified here,
        // so any refresh it needs is left to setSelectedPosition.
        categoryAdapter.setSelectedPosition(position);
        jobs.clear();
        jobs.addAll(categories.get(position).jobs);
        jobAdapter.notifyDataSetChanged();
    }

    private void onJobClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // The job taken is from the list as currently filled, so the index matches the category on
        // screen.
        intent.putExtra("job", jobs.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
