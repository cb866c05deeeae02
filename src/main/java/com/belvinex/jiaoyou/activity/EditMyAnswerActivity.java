/*
 * Edits the user's answer to one question. The question arrives under "my_problem" and any
 * existing answer under "answer_content". A counter shows how many of the 100 allowed characters
 * remain and updates on every edit. Save sends the trimmed text to the server. On success the
 * logged-in user's answers are replaced and saved, an ANSWER event is posted on the default
 * EventBus, and the screen finishes with RESULT_OK.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.net.AddMyAnswerRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.List;

import app.ui.binding.ActivityEditMyAnswerBinding;

import event.CategoryHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.SessionManager;

/**
 * 我的答案
 */
public class EditMyAnswerActivity extends BaseActivity {

    public ActivityEditMyAnswerBinding binding;
    public MyProblemModel problem;
    public final int maxLength = 100;
    /**
     * Only the text passed in is kept here. Saving reads the live field, not this value.
     */
    public String answerContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditMyAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadIntentData();
        addTextWatcher();
    }

    public final void loadIntentData() {
        answerContent = getIntent().getStringExtra("answer_content");
        problem = getIntent().getParcelableExtra("my_problem");
        if (problem != null) {
            binding.problem.setText(problem.content);
        }
        if (!TextUtils.isEmpty(answerContent)) {
            binding.answer.setText(answerContent);
            // The cursor is placed after the existing text, so typing appends.
            binding.answer.setSelection(answerContent.length());
        }
        if (binding.answer.getText() != null) {
            // The counter is maxLength minus the current length: a 30-character answer shows 70.
            binding.inputLength.setText(String.valueOf(maxLength - binding.answer.getText().toString().length()));
        }
    }

    public final void addTextWatcher() {
        binding.answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.answer.getText() != null) {
                    // This runs on every edit, so the counter tracks typing, pasting and deleting.
                    binding.inputLength.setText(String.valueOf(maxLength - binding.answer.getText().toString().length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            String answerContent = null;
            if (binding.answer.getText() != null) {
                // Text is trimmed, so an answer of only spaces counts as empty and shows the
                // prompt toast.
                answerContent = binding.answer.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(answerContent)) {
                // Without a question, save sends nothing and shows nothing.
                if (problem != null) {
                    new SaveAnswerRequest().request(problem.id, answerContent);
                }
            } else {
                ToastUtils.showLong(R.string.input_answer_tips);
            }
            // Save is reported as handled whether or not a request was sent.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SaveAnswerRequest extends AddMyAnswerRequest {
        @Override
        public void onPostExecute(List<MyAnswerModel> myAnswers) {
            // A null or empty answer list leaves the screen open without any message. Only a
            // non-empty list updates the session and finishes.
            if (myAnswers != null && myAnswers.size() > 0) {
                if (SessionManager.getInstance().getLoginUser() != null) {
                    SessionManager.getInstance().getLoginUser().myAnswers = myAnswers;
                    // The server's list replaces the saved user's answers wholesale, and is then
                    // saved through SessionManager.
                    SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
                }
                // Other screens listening for the ANSWER category learn that the answers changed.
                EventBus.getDefault().post(new CategoryHolder(CategoryHolder.Category.ANSWER));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // The error's msg text is shown to the user.
            ToastUtils.showLong(result.msg);
        }
    }
}
