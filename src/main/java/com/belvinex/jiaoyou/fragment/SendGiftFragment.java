/*
 * Lists the GiftRecordModel rows from GiftSendListRequest, paged by load-more alone. A shimmer
 * placeholder covers the list until the first reply. Replies are appended to the adapter, and a
 * page shorter than pageSize switches load-more off. Tapping a record opens the home of the user
 * attached to it.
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
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.net.GiftSendListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GiftRecordAdapter;

import app.ui.binding.SendGiftBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

/**
 * 送出的礼物，每页20条，只支持上拉加载
 */
public class SendGiftFragment extends Fragment {

  public SendGiftBinding binding;
  public View rootView;
  public final int pageSize = 20;
  /**
   * Zero-based; it drops to -1 after the first page fails, so the next load-more asks for page 0
   * again.
   */
  public int page = 0;
  public List<GiftRecordModel> giftList;
  public GiftRecordAdapter adapter;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (rootView == null) {
      binding = SendGiftBinding.inflate(inflater, container, false);
      rootView = binding.getRoot();
      loadFirstPage();
    }
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  public final void loadFirstPage() {
    try {
      giftList = new ArrayList<>();
      adapter = new GiftRecordAdapter(giftList);
      View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
      ((TextView) emptyView.findViewById(R.id.tv1)).setText(R.string.empty_tips_05);
      emptyView.findViewById(R.id.button).setVisibility(View.GONE);
      adapter.setEmptyView(emptyView);
      binding.recyclerView.setAdapter(adapter);
      // Stays in place until the first reply, success or error, hides it.
      binding.recyclerView.showShimmerAdapter();
      binding.refreshLayout.setEnableRefresh(false);
      // Load-more stays off until page 0 answers, so no second request can start before the first
      // one returns.
      binding.refreshLayout.setEnableLoadMore(false);
      binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
      adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
        NavigationManager.getInstance().openUserHome(getActivity(), giftList.get(position).users.uid);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    new GiftListCallback().request(page, pageSize);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    new GiftListCallback().request(page, pageSize);
  }

  public class GiftListCallback extends GiftSendListRequest {

    @Override
    public void onPostExecute(List<GiftRecordModel> results) {
      try {
        binding.refreshLayout.finishLoadMore();
        if (page == 0) {
          binding.recyclerView.hideShimmerAdapter();
          // Only the first reply turns load-more on, and a short first page turns it straight back
          // off below: 20 results leave it on, while 7 switch it off.
          binding.refreshLayout.setEnableLoadMore(true);
        }
        if (results != null && results.size() > 0) {
          adapter.addData(results);
        }
        // 不足一页说明已到末尾
        if (results == null || results.size() < pageSize) {
          binding.refreshLayout.setEnableLoadMore(false);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.showLong(errorResult.msg);
      // Passing false tells the layout that the load failed.
      binding.refreshLayout.finishLoadMore(false);
      if (page == 0) {
        binding.recyclerView.hideShimmerAdapter();
        binding.refreshLayout.setEnableLoadMore(true);
      }
      // Decremented on every failure, page 0 included: a failed first page leaves -1, and
      // onLoadMore's increment brings the retry back to 0.
      page--;
    }
  }
}
