/*
 * Shows one help problem's title and answer, taken from the Parcelable "problem" extra, and opens
 * FeedbackActivity from its feedback button.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;

import app.ui.binding.ActivityHelpAnswerBinding;

public class HelpAnswerActivity extends BaseActivity {

    public ActivityHelpAnswerBinding binding;

    public HelpProblemModel problem;

    private void onContactClick(View v) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    public final void bindListeners() {
        binding.feedback.setOnClickListener(this::onContactClick);
    }

    /**
     * With no "problem" extra the field stays null and both text views keep their layout content.
     */
    public final void loadProblemFromIntent() {
        problem = getIntent().getParcelableExtra("problem");

        if (problem != null) {
            binding.messageTextLeft.setText(problem.title);
            binding.messageTextRight.setText(problem.answer);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadProblemFromIntent();
        bindListeners();
    }

}
