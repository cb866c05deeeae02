/*
 * Runs a live search over help problems. Each non-blank change of the query cancels any
 * still-running search Call, shows the list's loading state, sends a new UserHelpSearchRequest and
 * keeps its Call in searchCall. Blank text hides the list. Tapping a result opens
 * HelpAnswerActivity and closes the search screen. onCreate hides the toolbar title and navigation
 * icon, styles the SearchView, then sets up the result list before attaching the query listener,
 * and the cancel menu item also closes the screen.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.UserHelpSearchRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.HelpCategoryProblemAdapter;

import app.ui.binding.HelpSearchBinding;

import okhttp3.Call;

public class HelpSearchActivity extends BaseActivity {

    public HelpSearchBinding binding;

    public HelpCategoryProblemAdapter adapter;

    public List<HelpProblemModel> results;

    /**
     * Holds the latest search Call so the next keystroke can cancel it; it is null before the
     * first non-blank query.
     */
    public Call searchCall;


    private void onSearchResultClick(BaseQuickAdapter adapter, View v, int position) {
        // go to answer
        Intent intent = new Intent(this, HelpAnswerActivity.class);
        intent.putExtra("problem", results.get(position));
        startActivity(intent);

        // close self
        finish();
    }

    public final void initResultList() {
        results = new ArrayList<>();
        setupResultAdapter();
    }

    public final void setupResultAdapter() {
        adapter = new HelpCategoryProblemAdapter(results);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSearchResultClick);
    }

    public final void bindSearchListener() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since a search
                // already runs on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The trim check treats whitespace-only text as empty, so "  " hides the list and
                // sends no request.
                if (!TextUtils.isEmpty(newText) && !TextUtils.isEmpty(newText.trim())) {
                    // cancel the previous search that is still running
                    if (searchCall != null && searchCall.isExecuted() && !searchCall.isCanceled()) {
                        searchCall.cancel();
                    }
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.showLoading();
                    // The untrimmed text is sent, so leading or trailing spaces stay in the query.
                    searchCall = new SearchResultHandler().request(newText);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Clears the backgrounds of the SearchView's internal plate and submit area, found by the
     * AppCompat ids search_plate and submit_area. Any exception is printed and skips the remaining
     * steps.
     */
    public void styleSearchView() {
        try {
            View searchPlate = binding.searchView.findViewById(R.id.search_plate);
            searchPlate.setBackground(null);

            View submitArea = binding.searchView.findViewById(R.id.submit_area);
            submitArea.setBackground(null);

            binding.searchView.onActionViewExpanded();
            binding.searchView.setIconified(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && getToolbar() != null) {
            // 禁用返回键
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }

        // Styling runs before the list and listener are set up, and the adapter exists before any
        // query can trigger a search.
        styleSearchView();
        initResultList();
        bindSearchListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cancel_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cancel) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public class SearchResultHandler extends UserHelpSearchRequest {

        /**
         * Clears the previous query's entries before adding the new ones. The loading state is
         * hidden only here, so after an error it stays visible.
         */
        @Override
        public void onPostExecute(List<HelpProblemModel> result) {
            results.clear();
            adapter.addData(result);

            binding.recyclerView.hideLoading();
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Only shows the server message; the list and its loading state are left as they are.
            ToastUtils.showLong(errorResult.msg);
        }

    }

}
