/*
 * Shows a paged grid of recommended pictures, loaded 20 per request through
 * RecommendPictureRequest. The first onCreateView inflates the binding, and initData creates an
 * empty list, attaches the adapter with pull-to-refresh and load-more turned off, and asks for
 * page 0. Refresh and retry go back to page 0, while load-more moves one page ahead. Each request
 * uses a new RecommendPictureRequestCallback, which shares the page counter, binding and adapter
 * with the fragment. The callback then fills or rolls back the list. Tapping a picture opens the
 * home page of the user whose uid it carries.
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
import com.belvinex.jiaoyou.model.RecommendPictureModel;
import com.belvinex.jiaoyou.net.RecommendPictureRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.RecommendPictureAdapter;

import app.ui.binding.MainNavBinding2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

public class MainNavFragment02_02 extends Fragment {

    public View rootView;
    public MainNavBinding2 binding;
    public RecommendPictureAdapter adapter;

    /**
     * The backing list passed to RecommendPictureAdapter; onItemClick looks up the tapped picture
     * in it by position.
     */
    public List<RecommendPictureModel> models;

    public final int pageSize = 20;
    /**
     * Zero-based page index of the latest request. It tells the callbacks whether to replace or
     * append rows, and they decrement it when a later page yields nothing.
     */
    public int page = 0;

    public MainNavFragment02_02() {

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so inflation, adapter setup and the first request happen only once,
        // however often the view is recreated.
        if (rootView == null) {
            binding = MainNavBinding2.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // 初始化数据
            initData();
            // 设置监听器
            setRefreshListeners();
        }

        // Android allows a view only one parent, so the reused root is taken out of any previous
        // container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Both gestures start disabled and are enabled only by a non-empty page 0 in onPostExecute.
     * Until then, the empty view's tap is the only way to reload.
     */
    public final void setupAdapter() {
        try {
            adapter = new RecommendPictureAdapter(models);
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
     * Inflated with the RecyclerView's parent only for layout params, without attaching it. A tap
     * on it starts retryLoad.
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
     * The list is created before setupAdapter because the adapter is built from it. The adapter in
     * turn must exist before the request's callback adds data.
     */
    public final void initData() {
        models = new ArrayList<>();
        setupAdapter();
        RecommendPictureRequestCallback recommendPictureRequestCallback = new RecommendPictureRequestCallback();
        recommendPictureRequestCallback.request(page, pageSize);
    }

    public final void setRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * The spinner covers the content until either callback makes the content visible again; the
     * reload starts from page 0.
     */
    private void retryLoad(View view) {
        binding.spinKit.setVisibility(View.VISIBLE);
        binding.contentLay.setVisibility(View.GONE);
        page = 0;
        RecommendPictureRequestCallback recommendPictureRequestCallback = new RecommendPictureRequestCallback();
        recommendPictureRequestCallback.request(page, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        RecommendPictureRequestCallback recommendPictureRequestCallback = new RecommendPictureRequestCallback();
        recommendPictureRequestCallback.request(page, pageSize);
    }

    /**
     * page is incremented before the request. Example: after pages 0 and 1, this asks for page 2;
     * an empty or failed result returns page to 1, so page 2 is requested again next time.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        RecommendPictureRequestCallback recommendPictureRequestCallback = new RecommendPictureRequestCallback();
        recommendPictureRequestCallback.request(page, pageSize);
    }

    /**
     * If position falls outside models or the navigation throws, the error is printed and nothing
     * opens.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            RecommendPictureModel model = models.get(position);
            NavigationManager.getInstance().openUserHome(getActivity(), model.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new instance per request; its callbacks change the enclosing fragment's page, adapter and
     * views directly.
     */
    public class RecommendPictureRequestCallback extends RecommendPictureRequest {
        @Override
        public void onPostExecute(List<RecommendPictureModel> models) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.VISIBLE);
                // A null or empty result stops the animations and hides the spinner. Rows stay
                // unchanged and a load-more page is rolled back.
                if (models != null && models.size() > 0) {
                    // A non-empty page 0 replaces all rows and enables both gestures; pages after
                    // 0 are added after the existing rows.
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

                // On page 0 the refresh is finished as failed and page stays 0. On a later page
                // the load-more is finished as failed and page goes back one, so that page is
                // retried.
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
