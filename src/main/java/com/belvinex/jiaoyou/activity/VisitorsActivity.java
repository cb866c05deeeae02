/*
 * Shows the current user's visitors as a paged list, and for a logged-in non-member also a header
 * with a member purchase button, their nickname and their unread visitor count. onCreate fires the
 * first request for page 0. Pull-to-refresh resets page to 0, and load-more increments it before
 * requesting. Every request is a new VisitorsPageRequest whose callbacks read the activity's page,
 * items, adapter and binding, pass results or errors to PageList, and replace the loading spinner
 * with the content.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.VisitorsModel;
import com.belvinex.jiaoyou.net.VisitorsListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.VisitorsAdapter;
import app.adapter.PageList;

import app.config4.NavigationManager;
import app.config4.SessionManager;

import app.ui.binding.VisitorsBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 谁看过我：分页列出访客；非会员另外看到开通会员的提示
 */
public class VisitorsActivity extends BaseActivity {

    public VisitorsBinding binding;
    public VisitorsAdapter adapter;
    public List<VisitorsModel> items;
    public final int pageSize = 20;
    /**
     * Zero-based index of the most recently requested page; onErrorResult steps it back after a
     * failed load-more so the same page is asked for again.
     */
    public int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VisitorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 非会员显示开通会员的提示和未读访客数
        UsersLoginModel user = SessionManager.getInstance().getLoginUser();
        // A missing user and a member both yield GONE, so the header appears only for a logged-in
        // user whose isMember is false.
        int visibility = user != null && !user.isMember ? View.VISIBLE : View.GONE;
        binding.notVipLay.setVisibility(visibility);
        binding.buyMember.setVisibility(visibility);
        binding.greetUserName.setVisibility(visibility);
        binding.visitorsNum.setVisibility(visibility);
        if (user != null) {
            binding.greetUserName.setText(user.nickname);
            // String.valueOf is needed because TextView.setText(int) would treat the count as a
            // string resource id.
            binding.visitorsNum.setText(String.valueOf(user.visitorsUnreadNum));
        }
        binding.buyMember.setOnClickListener(this::onBuyMemberClick);

        // The same list goes to the adapter, to PageList.showPage and to onItemClick, so an
        // adapter position indexes straight into items.
        items = new ArrayList<>();
        adapter = new VisitorsAdapter(items);
        // Inflated against the RecyclerView's parent to get layout params, but not attached; the
        // adapter shows it when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
        view.findViewById(R.id.button).setVisibility(View.GONE);
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Load-more starts disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        new VisitorsPageRequest().request(page, pageSize);
    }

    private void onBuyMemberClick(View view) {
        startActivity(new Intent(this, MemberCentreActivity.class));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NavigationManager.getInstance().openUserHome(this, items.get(position).uid);
    }

    private void onRefresh(RefreshLayout rly) {
        page = 0;
        new VisitorsPageRequest().request(page, pageSize);
    }

    private void onLoadMore(RefreshLayout rly) {
        // Incremented before the request so the callbacks see the page being loaded; for example
        // page 0 becomes 1, and a failure turns it back to 0.
        page++;
        new VisitorsPageRequest().request(page, pageSize);
    }

    /**
     * An inner, non-static class so its callbacks can reach the activity's fields.
     */
    public class VisitorsPageRequest extends VisitorsListRequest {
        @Override
        public void onPostExecute(List<VisitorsModel> results) {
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
            if (page > 0) page--;
            // Runs after a failure as well as after success, so the spinner does not stay up.
            binding.contentLay.setVisibility(View.VISIBLE);
            binding.spinKit.setVisibility(View.GONE);
        }
    }
}
