/*
 * Shows a paged grid of recommended nearby users, fetched 20 at a time through
 * NearbyUsersRecommendRequest. onCreateView builds the view once, and initData creates the empty
 * list, sets up the adapter with refresh and load-more switched off, and requests page 0.
 * Pull-to-refresh and the empty view's retry reset page to 0, while load-more advances it. Each
 * request runs through a new NearbyUsersRequestCallback, whose result or error updates the shared
 * page counter, the adapter rows and the spinner. Tapping a row opens that user's home page.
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
import com.belvinex.jiaoyou.net.NearbyUsersRecommendRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.RecommendUserGridAdapter;

import app.ui.binding.MainNav02Binding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

public class MainNavFragment02_01 extends Fragment {

    public View rootView;
    public MainNav02Binding binding;
    public RecommendUserGridAdapter adapter;

    /**
     * The list handed to the adapter when it is built; onItemClick reads rows from it by the
     * clicked position.
     */
    public List<UsersRecommendModel> models;

    public final int pageSize = 20;
    /**
     * Zero-based index of the last requested page. The callbacks use it to tell a first page,
     * which replaces the rows, from a later page, which is appended. They step it back when a
     * later page fails or comes back empty.
     */
    public int page = 0;

    public MainNavFragment02_01() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view are built only on the first call; later calls reuse rootView, so
        // the first request is sent once per fragment instance.
        if (rootView == null) {
            binding = MainNav02Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // 初始化数据
            initData();
            // 设置监听器
            setRefreshListeners();
        }

        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned for the new one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Refresh and load-more stay off until onPostExecute gets a non-empty page 0, so after an
     * empty first load the only way to retry is tapping the empty view.
     */
    public final void setupAdapter() {
        try {
            adapter = new RecommendUserGridAdapter(models);
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);

            // 禁用刷新和加载更多
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);

            // 设置点击事件
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty view is inflated against the RecyclerView's parent for its layout params but is
     * not attached there. Tapping it runs retryLoad.
     */
    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_08, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_tips_05);
        TextView tv2 = emptyView.findViewById(R.id.tv2);
        tv2.setText(R.string.empty_tips_06);
        emptyView.setOnClickListener(v -> retryLoad(v));
        return emptyView;
    }

    /**
     * models must exist before setupAdapter passes it to the adapter, and the adapter must exist
     * before the first callback adds rows.
     */
    public final void initData() {
        models = new ArrayList<>();
        setupAdapter();
        NearbyUsersRequestCallback nearbyUsersRequestCallback = new NearbyUsersRequestCallback();
        nearbyUsersRequestCallback.request(page, pageSize);
    }

    public final void setRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * Shows the spinner, hides the content and refetches page 0; both callback paths hide the
     * spinner again.
     */
    private void retryLoad(View view) {
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);
        page = 0;
        NearbyUsersRequestCallback nearbyUsersRequestCallback = new NearbyUsersRequestCallback();
        nearbyUsersRequestCallback.request(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        NearbyUsersRequestCallback nearbyUsersRequestCallback = new NearbyUsersRequestCallback();
        nearbyUsersRequestCallback.request(page, pageSize);
    }

    /**
     * Example: with page 1 loaded, load-more asks for page 2. If that page is empty or fails, the
     * callback sets page back to 1, so the next load-more asks for page 2 again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        NearbyUsersRequestCallback nearbyUsersRequestCallback = new NearbyUsersRequestCallback();
        nearbyUsersRequestCallback.request(page, pageSize);
    }

    /**
     * A failure here, such as a position outside models, is printed and the tap is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            UsersRecommendModel model = models.get(position);
            NavigationManager.getInstance().openUserHome(getActivity(), model.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each request gets its own instance, and both callbacks read and change the outer fragment's
     * page, binding and adapter.
     */
    public class NearbyUsersRequestCallback extends NearbyUsersRecommendRequest {
        @Override
        public void onPostExecute(List<UsersRecommendModel> models) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
                // A null or empty result stops the animations and hides the spinner. The list is
                // left as it is and a load-more page is rolled back.
                if (models != null && models.size() > 0) {
                    // Page 0 clears the old rows and turns on refresh and load-more; any later
                    // page is appended to the rows already shown.
                    if (page == 0) {
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.refreshLayout.setEnableRefresh(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(models);
                } else if (page > 0) {
                    page--;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult msg) {
            try {
                ToastUtils.showLong(msg.msg);
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);

                // A failed page 0 ends the refresh as unsuccessful and keeps page at 0. A failed
                // later page ends load-more as unsuccessful and steps page back, so the same page
                // is asked for next time.
                if (page == 0){
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    page--;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
