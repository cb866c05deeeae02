/*
 * Sets the activity title and, when toolbarTitle exists, the toolbar text to the same extra, then
 * fills the message view.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.belvinex.jiaoyou.activity.base.BaseActivity;

import app.ui.binding.ActivityFeedbackSuccessBinding;

/**
 * 提交成功页面, 标题和提示语由intent的"title"和"message"传入
 */
public class SuccessActivity extends BaseActivity {

    public ActivityFeedbackSuccessBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // Guarded because toolbarTitle can be null here.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
        binding.message.setText(getIntent().getStringExtra("message"));
    }
}
