/*
 * Lists the help problems of one category. The category id (0 if absent) and the title come from
 * the "id" and "title" intent extras. The title replaces the action bar title only when non-empty
 * and an action bar exists, and the id is sent through ProblemsListHandler. The adapter is built
 * on the problems list, and a tapped row's problem is looked up in that list by position and
 * passed to HelpAnswerActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.ProblemsListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.HelpCategoryProblemAdapter;

import app.ui.binding.HelpProblemBinding;

public class HelpCategoryProblemActivity extends BaseActivity {

    public HelpProblemBinding binding;

    public HelpCategoryProblemAdapter adapter;

    public List<HelpProblemModel> problems;


    private void onProblemClick(BaseQuickAdapter adapter, View v, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        intent.putExtra("problem", problems.get(position));
        startActivity(intent);
    }

    public final void loadCategoryProblems() {
        int catId = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title) && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        // The list has to exist before setupProblemAdapter, which builds the adapter on it.
        problems = new ArrayList<>();

        setupProblemAdapter();

        new ProblemsListHandler().request(catId);
    }

    public final void setupProblemAdapter() {
        adapter = new HelpCategoryProblemAdapter(problems);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onProblemClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpProblemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCategoryProblems();
    }


    /**
     * A null result or an error leaves the spinner visible and the content hidden; an error also
     * toasts the server message.
     */
    public class ProblemsListHandler extends ProblemsListRequest {

        @Override
        public void onPostExecute(List<HelpProblemModel> result) {
            if (result != null) {
                // Clears old entries before addData, so the list and the click positions used by
                // onProblemClick stay in step.
                problems.clear();
                adapter.addData(result);

                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }

    }

}
