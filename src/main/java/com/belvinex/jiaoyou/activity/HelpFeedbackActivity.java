/*
 * Builds the help home screen, with hot problems in recyclerView1 and categories in recyclerView2,
 * both filled from one HelpHomeHandler request. Tapping a category opens
 * HelpCategoryProblemActivity with its id and name. Tapping a problem opens HelpAnswerActivity
 * with that problem. The search and feedback buttons and the my-feedback menu item each open their
 * own screen. Click handlers take the tapped item from the same list each adapter was built on, by
 * position.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpCategoryModel;
import com.belvinex.jiaoyou.model.HelpHomeModel;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.HelpHomeRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.HelpCategoryAdapter;
import app.adapter.HelpProblemAdapter;

import app.ui.binding.HelpFeedbackBinding;

public class HelpFeedbackActivity extends BaseActivity {

    public HelpFeedbackBinding binding;

    public List<HelpCategoryModel> helpCategories;
    public List<HelpProblemModel> helpProblems;

    public HelpCategoryAdapter categoryAdapter;
    public HelpProblemAdapter problemAdapter;


    /**
     * Sends the category's id and name as the "id" and "title" extras that
     * HelpCategoryProblemActivity reads.
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View v, int position) {
        HelpCategoryModel cat = helpCategories.get(position);

        Intent intent = new Intent(this, HelpCategoryProblemActivity.class);
        intent.putExtra("id", cat.id);
        intent.putExtra("title", cat.name);
        startActivity(intent);
    }

    private void onFeedbackClick(View v) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(this, HelpSearchActivity.class));
    }

    /**
     * Position indexes helpProblems, the list the problem adapter was built on.
     */
    private void onHotProblemClick(BaseQuickAdapter adapter, View v, int position) {
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        intent.putExtra("problem", helpProblems.get(position));
        startActivity(intent);
    }

    /**
     * Both lists are created before the setup methods, which build adapters on them. The request
     * goes last because its callback writes to both adapters.
     */
    public final void loadHelpHome() {
        helpCategories = new ArrayList<>();
        helpProblems = new ArrayList<>();

        setupProblemAdapter();
        setupCategoryAdapter();

        new HelpHomeHandler().request();
    }

    public final void setupCategoryAdapter() {
        categoryAdapter = new HelpCategoryAdapter(helpCategories);
        binding.recyclerView2.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
    }

    public final void setupProblemAdapter() {
        problemAdapter = new HelpProblemAdapter(helpProblems);
        binding.recyclerView1.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(this::onHotProblemClick);
    }


    public final void bindClickListeners() {
        binding.search.setOnClickListener(this::onSearchClick);
        binding.feedback.setOnClickListener(this::onFeedbackClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadHelpHome();
        bindClickListeners();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, including the my-feedback item, appear.
        getMenuInflater().inflate(R.menu.my_feedback_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the my-feedback item is handled here; other items, such as the toolbar's up button,
        // fall through to the base class.
        if (item.getItemId() == R.id.my_feedback) {
            startActivity(new Intent(this, MyFeedbackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Refills both lists from one response. A null result or an error leaves the spinner up and
     * the content hidden.
     */
    public class HelpHomeHandler extends HelpHomeRequest {

        @Override
        public void onPostExecute(HelpHomeModel result) {
            if (result != null) {
                // Each list is cleared just before its adapter gets new data, so click positions
                // match the shown rows.
                helpCategories.clear();
                categoryAdapter.addData(result.helpCategorys);

                helpProblems.clear();
                problemAdapter.addData(result.helpProblems);

                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }

    }

}
