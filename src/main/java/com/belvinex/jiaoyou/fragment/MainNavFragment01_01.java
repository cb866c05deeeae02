/*
 * Shows recommended users in a list, fetched 20 at a time by page number, with pull-to-refresh and
 * load-more. loadData creates the list and adapter and requests page 0. Refresh, load-more and the
 * empty-view retry each set page and issue a new RecommendUsersRequest. Its callbacks stop the
 * pull spinners, replace or append rows, step page back when a later page comes back empty or
 * fails, and swap the loading spinner for the content. Tapping a user opens that user's home.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.UsersRecommendRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecommendUserAdapter;
import app.ui.binding.MainNavListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.config4.NavigationManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainNavFragment01_01 extends Fragment {

    public MainNavListBinding binding;
    public View rootView;
    /**
     * This is the list handed to the adapter, and item clicks index into it by position.
     */
    public List<UsersRecommendModel> users;
    public RecommendUserAdapter adapter;
    public final int pageSize = 20;
    /**
     * Zero-based index of the last requested page. The callbacks read it to decide between
     * replacing rows and appending them.
     */
    public int page = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; detach it from any previous parent
        if (rootView == null) {
            binding = MainNavListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
            setupRefresh();
        }
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void loadData() {
        // A fresh list is made on each call, so any earlier rows are dropped before the first page
        // arrives.
        users = new ArrayList<>();
        setupAdapter();
        new RecommendUsersRequest().request(page, pageSize);
    }

    public final void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void setupAdapter() {
        try {
            adapter = new RecommendUserAdapter(users);
            adapter.setEmptyView(createEmptyView());

            binding.recyclerView.setAdapter(adapter);
            // Pull actions stay disabled until the first page has loaded
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);

            adapter.setOnItemClickListener(this::onUserItemClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createEmptyView() {
        // Inflated against the list's parent without attaching, so its layout params fit that
        // container. The adapter shows it while it has no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
        ((TextView) view.findViewById(R.id.tv2)).setText(R.string.empty_tips_06);
        view.setOnClickListener(this::onRetryClick);
        return view;
    }

    /**
     * Retry from the empty view shows the loading spinner, hides the content and starts again from
     * page 0.
     */
    private void onRetryClick(View view) {
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        page = 0;
        new RecommendUsersRequest().request(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 0. Old rows stay until a non-empty response clears them.
        page = 0;
        new RecommendUsersRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the answer arrives. From page 2 this asks for page 3, and an
        // empty or failed reply steps back to 2.
        page += 1;
        new RecommendUsersRequest().request(page, pageSize);
    }

    private void onUserItemClick(BaseQuickAdapter adapterItemClickListener, View view, int i) {
        try {
            // An out-of-range position is caught below, so a stale click does nothing.
            UsersRecommendModel model = users.get(i);
            NavigationManager.getInstance().openUserHome(getActivity(), model.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class RecommendUsersRequest extends UsersRecommendRequest {

        @Override
        public void onPostExecute(List<UsersRecommendModel> list) {
            try {
                // Both finish calls run because either pull gesture may have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // An empty response adds nothing and leaves the pull settings as they were.
                if (list != null && list.size() > 0) {
                    // Only a non-empty first page turns the pull actions on. Until then, the list
                    // can only be reloaded through the empty view's retry.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(list);
                } else if (page > 0) {
                    page -= 1;
                }
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            try {
                ToastUtils.showLong(errorResult.msg);
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // A failed first page ends the refresh as unsuccessful and keeps page at 0. A
                // failed later page ends load-more and undoes its increment.
                if (page == 0) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    page -= 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
