/*
 * Lists the users the current user has blocked, twenty per page, and lets the user unblock one
 * after a confirmation dialog. page and items are shared by the refresh and load-more listeners
 * and by the page request: each new request reads page, and PageList.showPage merges the results
 * into items and updates the refresh layout. A failed load moves page back one step, and a
 * successful unblock removes the row from the local list.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.net.BlacklistRequest;
import com.belvinex.jiaoyou.net.DeleteBlacklistRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BlacklistAdapter;
import app.adapter.PageList;

import app.ui.binding.ActivityBlacklistBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 黑名单：分页列出我拉黑的用户，点击后可移出黑名单
 */
public class BlacklistActivity extends BaseActivity {

    public ActivityBlacklistBinding binding;
    public BlacklistAdapter adapter;
    public List<BlacklistModel> items;
    public final int pageSize = 20;
    /**
     * Zero-based: 0 is the first page, and onRefresh resets page to it.
     */
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        items = new ArrayList<>();
        adapter = new BlacklistAdapter(items);
        // The empty view is inflated against the RecyclerView's parent so its layout params fit,
        // but it is not attached; the adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
        view.findViewById(R.id.button).setVisibility(View.GONE);
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Load-more starts switched off, so the listener below fires only after the layout enables
        // it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The first page is requested with page 0. The spinner stays visible until one of the two
        // result handlers hides it.
        new BlacklistPageRequest().request(page, pageSize);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes items directly, because the adapter was built on that same list.
        BlacklistModel item = items.get(position);
        new AlertDialog.Builder(this)
                .setMessage("确定将" + item.nickname + "移出黑名单吗？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> new RemoveRequest(item).request(item.uid))
                .show();
    }

    private void onRefresh(RefreshLayout rly) {
        page = 0;
        new BlacklistPageRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout rly) {
        page++;
        new BlacklistPageRequest().request(page, pageSize);
    }

    public class BlacklistPageRequest extends BlacklistRequest {
        @Override
        public void onPostExecute(List<BlacklistModel> results) {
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
            // Undoes the increment from onLoadMore. A failed page 2 sets page back to 1, so the
            // next load-more asks for page 2 again; a failure on page 0 leaves it at 0.
            if (page > 0) page--;
            binding.contentLay.setVisibility(View.VISIBLE);
            binding.spinKit.setVisibility(View.GONE);
        }
    }

    public class RemoveRequest extends DeleteBlacklistRequest {
        public BlacklistModel item;

        public RemoveRequest(BlacklistModel item) {
            this.item = item;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Only an explicit true removes the row; false or null leaves the list unchanged.
            if (Boolean.TRUE.equals(result)) {
                // Removes the same object that was read from items when the row was clicked.
                items.remove(item);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }
    }
}
