package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;
import com.belvinex.jiaoyou.model.FansModel;
import com.belvinex.jiaoyou.net.DatingListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.DatingApplyAdapter;

import app.ui.binding.DatingFragmentBinding2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

/**
 * Paged list of dating applications, requested with type 0 and pages of 20.
 */
public class DatingFragment02 extends Fragment {

    /** Item per page. */
    public final int pageSize = 20;

    /** Index of current page. */
    public int page = 0;

    /** Adapter for RecyclerView. */
    public DatingApplyAdapter adapter;

    /** Reusable root view. */
    public View rootView;

    /** List of dating applications. */
    public List<DatingApplyModel> items;

    public DatingFragmentBinding2 binding;

    /**
     * Creates a view instance for this fragment.
     *
     * @return The ready-to-use view root of this fragment.
     */
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The root is built once and cached, and its first load runs only then. Later onCreateView
        // calls reuse it without a new request.
        if (rootView == null) {
            binding = DatingFragmentBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // Request dating application data
            loadData();
            // Set up refresh listeners
            setupListeners();
        }
        // The cached root may still sit in an earlier container; a View with a parent cannot be
        // added again.
        ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(rootView);
        }
        return rootView;
    }

    /** Load data. */
    public final void loadData() {
        // Initialize
        items = new ArrayList<>();
        // Initialize RecyclerView
        setupRecyclerView();
        // Request dating application data
        new DatingPageRequest().request(page, pageSize, 0);
    }

    /**
     * Creates the empty view shown by the adapter when there is no data.
     *
     * @return The inflated empty view.
     */
    public final View createEmptyView() {
        // The recyclerView's parent supplies layout params only; the empty view is not attached
        // here.
        View view = getLayoutInflater()
                .inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_03);
        return view;
    }

    /** Set up RecyclerView. */
    public final void setupRecyclerView() {
        // Initialize Adapter
        adapter = new DatingApplyAdapter(items);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Set up RefreshLayout
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // Set up the onClick listener
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /** Set up the refresh and load-more listeners. */
    public final void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /** Handles user clicks in RecyclerView. */
    private void onItemClick(
            BaseQuickAdapter adapter,
            View itemView,
            int position
    ) {
        FansModel item = (FansModel) adapter.getItem(position);
        if (item != null) {
            NavigationManager.getInstance().openUserHome(getActivity(), item.uid);
        }
    }

    /** Handles the pull down refresh event for RefreshLayout. */
    private void onRefresh(RefreshLayout rly) {
        // Resetting page first makes the reply handler treat this as a first page and clear the
        // old rows.
        page = 0;
        // Reload from the first page
        new DatingPageRequest().request(page, pageSize, 0);
    }

    /** Handles the pull up refresh event for RefreshLayout. */
    private void onLoadMore(RefreshLayout rly) {
        page++;
        // Load the next page
        new DatingPageRequest().request(page, pageSize, 0);
    }

    /** Requested to obtain dating request data. */
    public class DatingPageRequest extends DatingListRequest {

        @Override
        public void onPostExecute(List<DatingApplyModel> items) {
            try {
                // Stop loading
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Append loaded data
                if (items != null && items.size() > 0) {
                    // Loading success
                    if (DatingFragment02.this.page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        // Clear data for refreshing
                        adapter.getData().clear();
                    }
                    // Add new loaded data
                    adapter.addData(items);
                }
                // Disable load-more when the last page is reached
                if (items == null || items.size() <= 0 || items.size() < DatingFragment02.this.pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Reached on every reply, empty or not, so the spinner never stays after a
                // response.
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
            // Stop loading
            if (DatingFragment02.this.page == 0) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.setEnableRefresh(true);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.finishLoadMore(false);
                DatingFragment02.this.page--;
            }
        }
    }
}
