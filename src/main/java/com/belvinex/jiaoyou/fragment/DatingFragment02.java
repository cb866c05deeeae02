package com.belvinex.jiaoyou.fragment;

import OooO0Oo.o0000OO0_2;
import OooO0Oo.o000OO_2;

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

import o00OO0oO.o00oO0o_2;

import app.adapter.DatingApplyAdapter;

import app.ui.binding.DatingFragmentBinding;

import o0oOo0O0.o0O000o0_2;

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

    public DatingFragmentBinding binding;

    /**
     * Creates a view instance for this fragment.
     *
     * @return The ready-to-use view root of this fragment.
     */
    @Override
    @o0000OO0_2
    public View onCreateView(
            @o000OO_2 LayoutInflater inflater,
            @o0000OO0_2 ViewGroup container,
            @o0000OO0_2 Bundle savedInstanceState
    ) {
        // The root is built once and cached, and its first load runs only then. Later onCreateView
        // calls reuse it without a new request.
        if (rootView == null) {
            binding = DatingFragmentBinding.inflate(inflater, container, false);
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
        adapter.o0000OO(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Set up RefreshLayout
        binding.refreshLayout.Oooo0oO(false);
        binding.refreshLayout.OooooOo(false);
        // Set up the onClick listener
        adapter.o000O0(this::onItemClick);
    }

    /** Set up the refresh and load-more listeners. */
    public final void setupListeners() {
        binding.refreshLayout.OooOO0O(this::onRefresh);
        binding.refreshLayout.OooOo0o(this::onLoadMore);
    }

    /** Handles user clicks in RecyclerView. */
    private void onItemClick(
            o00oO0o_2 adapter,
            View itemView,
            int position
    ) {
        FansModel item = (FansModel) adapter.OooooO0(position);
        if (item != null) {
            NavigationManager.getInstance().openUserHome(getActivity(), item.uid);
        }
    }

    /** Handles the pull down refresh event for RefreshLayout. */
    private void onRefresh(o0O000o0_2 rly) {
        // Resetting page first makes the reply handler treat this as a first page and clear the
        // old rows.
        page = 0;
        // Reload from the first page
        new DatingPageRequest().request(page, pageSize, 0);
    }

    /** Handles the pull up refresh event for RefreshLayout. */
    private void onLoadMore(o0O000o0_2 rly) {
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
                binding.refreshLayout.OooOo00();
                binding.refreshLayout.OoooO0O();
                // Append loaded data
                if (items != null && items.size() > 0) {
                    // Loading success
                    if (DatingFragment02.this.page == 0) {
                        binding.refreshLayout.OooooOo(true);
                        binding.refreshLayout.Oooo0oO(true);
                        // Clear data for refreshing
                        adapter.getData().clear();
                    }
                    // Add new loaded data
                    adapter.OooOOO0(items);
                }
                // Disable load-more when the last page is reached
                if (items == null || items.size() <= 0 || items.size() < DatingFragment02.this.pageSize) {
                    binding.refreshLayout.Oooo0oO(false);
                }
                // Reached on every reply, empty or not, so the spinner never stays after a
                // response.
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.OoooO0(errorResult.msg);
            // Stop loading
            if (DatingFragment02.this.page == 0) {
                binding.refreshLayout.o000oOoO(false);
            } else {
                binding.refreshLayout.OooOOo0(false);
            }
        }
    }
}
