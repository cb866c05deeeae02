/*
 * Lists the gifts the user has received, loaded in pages of 20 into a pull-to-load-more list. The
 * first page request starts when the view is first created, with a shimmer placeholder shown until
 * results arrive; each load-more increments page and asks for the next page. When the first page
 * has rows, a blank model is put at the top as an entry to the gift income screen, and the real
 * rows follow. page is shared between the load-more handler and GiftListCallback, which turns
 * loading off on a short page and rolls page back when a load-more fails.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.GiftIncomeActivity;
import com.belvinex.jiaoyou.model.GiftIncomeModel;
import com.belvinex.jiaoyou.net.GiftIncomeListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.GiftIncomeAdapter;

import app.ui.binding.ReceiveGiftBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

public class ReceiveGiftFragment extends Fragment {

  public ReceiveGiftBinding binding;
  public View rootView;
  /**
   * Each request asks for this many rows; a reply with fewer marks the last page.
   */
  public final int pageSize = 20;
  /**
   * Zero-based and incremented before each load-more request, so while a request is running it
   * already holds the page being fetched.
   */
  public int page = 0;
  public List<GiftIncomeModel> giftList;
  public GiftIncomeAdapter adapter;

  private void onGiftItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    try {
      Intent intent = new Intent();
      // 第一项为礼物收益入口
      if (position == 0) {
        intent.setClass(requireContext(), GiftIncomeActivity.class);
        startActivity(intent);
      } else {
        // Any other row opens the home page of the user in that row's users.uid; a failure, such
        // as an out-of-range position, is caught and printed.
        GiftIncomeModel model = giftList.get(position);
        NavigationManager.getInstance().openUserHome(getActivity(), model.users.uid);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On failure onErrorResult decrements page again, so the next pull asks for the same page; for
   * example, a failed page 1 brings page back to 0 and the retry increments it to 1.
   */
  private void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    new GiftListCallback().request(page, pageSize);
  }

  public final void setupRefresh() {
    binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
  }

  public final View createEmptyView() {
    // Inflated against the list's parent so layout params resolve, but not attached; the adapter
    // shows it when it has no rows, with the empty tip text and no button.
    View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
    TextView tv1 = emptyView.findViewById(R.id.tv1);
    TextView button1 = emptyView.findViewById(R.id.button);
    tv1.setText(R.string.empty_tips_14);
    button1.setVisibility(View.GONE);
    return emptyView;
  }

  public final void setupAdapter() {
    try {
      adapter = new GiftIncomeAdapter(giftList);
      adapter.setEmptyView(createEmptyView());
      binding.recyclerView.setAdapter(adapter);
      // The shimmer stays until GiftListCallback or the first-page error path hides it.
      binding.recyclerView.showShimmerAdapter();
      // setEnableLoadMore starts false and is set to true only when page 0 returns rows.
      binding.refreshLayout.setEnableLoadMore(false);
      adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
        onGiftItemClick(baseQuickAdapter, view, position);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * page is not reset here, so this only makes a true first-page request while the fragment is
   * new, which onCreateView guarantees by calling it once.
   */
  public final void loadFirstPage() {
    giftList = new ArrayList<>();
    setupAdapter();
    new GiftListCallback().request(page, pageSize);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // rootView is kept across view destruction, so only the first creation loads data; later calls
    // just reuse the view.
    if (rootView == null) {
      binding = ReceiveGiftBinding.inflate(inflater, container, false);
      rootView = binding.getRoot();
      loadFirstPage();
      setupRefresh();
    }
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }

    return rootView;
  }

  public class GiftListCallback extends GiftIncomeListRequest {

    private void scrollToTop() {
      binding.recyclerView.hideShimmerAdapter();
    }

    @Override
    public void onPostExecute(List<GiftIncomeModel> results) {
      try {
        // Ends any load-more spinner whatever the outcome, before the rows are handled.
        binding.refreshLayout.finishLoadMore();
        if (results != null && results.size() > 0) {
          // Only a first page with rows clears the adapter and enables load-more; an empty first
          // page leaves load-more off and shows the empty view.
          if (page == 0) {
            binding.refreshLayout.setEnableLoadMore(true);
            adapter.getData().clear();
            // The blank model becomes row 0, the gift income entry handled by onGiftItemClick.
            adapter.addData(new GiftIncomeModel());
          }
          adapter.addData(results);
        }

        // A short page marks the end. For example, 12 rows when 20 were asked for sets
        // setEnableLoadMore(false).
        if (results == null || results.size() <= 0 || results.size() < pageSize) {
          binding.refreshLayout.setEnableLoadMore(false);
        }
        // The shimmer is hidden after a 300 ms delay on the first page or while giftList is empty.
        if (giftList == null || giftList.size() == 0 || page == 0) {
          binding.recyclerView.postDelayed(this::scrollToTop, 300);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.showLong(errorResult.msg);
      // A failed first page stops the refresh and hides the shimmer; page is already 0 and is left
      // alone.
      if (page == 0) {
        binding.refreshLayout.finishRefresh(false);
        binding.recyclerView.hideShimmerAdapter();
      } else {
        binding.refreshLayout.finishLoadMore(false);
        page--;
      }
    }
  }
}
