/*
 * Loads FansListRequest pages for the logged-in user's uid. The first page loads when the view is
 * first built, pull-to-refresh reloads page 0, and load-more asks for the next page. Each reply
 * goes through PageList.showPage into the items list shared with the adapter, and then the spinner
 * gives way to the content. Tapping a row opens that user's home. Tapping the row's child view
 * sends a FollowRequest and copies the returned follow state onto the row.
 */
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
import com.belvinex.jiaoyou.model.FansModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.FansListRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.FansAdapter;
import app.adapter.PageList;

import app.db.dao.FollowDao;

import app.ui.binding.FollowListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 关注我的人，每页20条；关注按钮切换关注状态
 */
public class FansListFragment extends Fragment {

    public final int pageSize = 20;
    /**
     * Zero-based page of the latest request; it is advanced before a load-more and stepped back if
     * that request fails.
     */
    public int page = 0;
    public FansAdapter adapter;
    public View rootView;
    public List<FansModel> items;
    public FollowListBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and loadData runs only once per fragment instance; later calls return
        // the cached root.
        if (rootView == null) {
            binding = FollowListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
        }
        ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
        // Android will not add a view that already has a parent, so the cached root is detached
        // from its old container before it is returned.
        if (parentViewGroup != null) {
            parentViewGroup.removeView(rootView);
        }
        return rootView;
    }

    public final void loadData() {
        items = new ArrayList<>();
        adapter = new FansAdapter(items);
        // Inflated against the RecyclerView's parent for layout params but not attached to it; the
        // adapter shows it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onFollowClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The first request always asks for page 0 with pageSize 20, for the uid from
        // SessionManager.
        new FansPageRequest().request(SessionManager.getInstance().getLoginUser().uid, page, pageSize);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NavigationManager.getInstance().openUserHome(getActivity(), items.get(position).uid);
    }

    private void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
        FansModel item = items.get(position);
        new FollowRequest() {
            @Override
            public void onPostExecute(FollowModel model) {
                if (model != null) {
                    FollowDao.saveFollow(model);
                    // Only the row's follow flag changes here; the full model goes to FollowDao,
                    // and the whole list is redrawn.
                    item.isFollow = model.isFollow;
                    FansListFragment.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorResult(ErrorResult errorResult) {
                ToastUtils.showLong(errorResult.msg);
            }
        }.request(item.uid);
    }

    private void onRefresh(RefreshLayout rly) {
        page = 0;
        new FansPageRequest().request(SessionManager.getInstance().getLoginUser().uid, page, pageSize);
    }

    private void onLoadMore(RefreshLayout rly) {
        page++;
        new FansPageRequest().request(SessionManager.getInstance().getLoginUser().uid, page, pageSize);
    }

    public class FansPageRequest extends FansListRequest {

        @Override
        public void onPostExecute(List<FansModel> results) {
            try {
                PageList.showPage(binding.refreshLayout, items, results, page, pageSize, adapter);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            PageList.showError(binding.refreshLayout, page, errorResult);
            // Undoes the increment from onLoadMore so the next load-more asks for the same page.
            // For example, at page 2 a load-more moves to 3, a failure brings it back to 2, and
            // the next try requests 3 again. showError still receives the failed page because it
            // runs first.
            if (page > 0) page--;
            binding.contentLay.setVisibility(View.VISIBLE);
            binding.spinKit.setVisibility(View.GONE);
        }
    }
}
