package com.belvinex.jiaoyou.fragment;

import OooO0Oo.o0000OO0_2;
import OooO0Oo.o000OO_2;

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

import o00OO0oO.o00oO0o_2;

import app.adapter.GiftIncomeAdapter;

import app.ui.binding.ReceiveGiftBinding;

import o0oOo0O0.o0O000o0_2;

import app.config4.NavigationManager;

/**
 * Paged list of received gifts. The first page is preceded by a blank GiftIncomeModel that serves
 * as the income entry.
 */
public class ReceiveGiftFragment extends Fragment {

  public ReceiveGiftBinding binding;
  public View rootView;
  /**
   * page is 0-based. Each request asks for 20 rows.
   */
  public final int pageSize = 20;
  public int page = 0;
  public List<GiftIncomeModel> giftList;
  public GiftIncomeAdapter adapter;

  private void onGiftItemClick(o00oO0o_2 baseQuickAdapter, View view, int position) {
    try {
      Intent intent = new Intent();
      // 第一项为礼物收益入口
      if (position == 0) {
        intent.setClass(requireContext(), GiftIncomeActivity.class);
        startActivity(intent);
      } else {
        GiftIncomeModel model = giftList.get(position);
        NavigationManager.getInstance().openUserHome(getActivity(), model.users.uid);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onLoadMore(o0O000o0_2 refreshLayout) {
    // The page is advanced before the request. Errors branch on the new value.
    page++;
    new GiftListCallback().request(page, pageSize);
  }

  public final void setupRefresh() {
    binding.refreshLayout.OooOo0o(this::onLoadMore);
  }

  public final View createEmptyView() {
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
      adapter.o0000OO(createEmptyView());
      binding.recyclerView.setAdapter(adapter);
      binding.recyclerView.OooO0oO();
      // Oooo0oO starts false and is set to true only when page 0 returns rows.
      binding.refreshLayout.Oooo0oO(false);
      adapter.o000O0((baseQuickAdapter, view, position) -> {
        onGiftItemClick(baseQuickAdapter, view, position);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void loadFirstPage() {
    giftList = new ArrayList<>();
    setupAdapter();
    new GiftListCallback().request(page, pageSize);
  }

  @o0000OO0_2
  @Override
  public View onCreateView(@o000OO_2 LayoutInflater inflater, @o0000OO0_2 ViewGroup container, @o0000OO0_2 Bundle savedInstanceState) {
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
      binding.recyclerView.OooO0Oo();
    }

    @Override
    public void onPostExecute(List<GiftIncomeModel> results) {
      try {
        binding.refreshLayout.OoooO0O();
        if (results != null && results.size() > 0) {
          // Page 0 replaces existing rows and puts the blank entry on top.
          if (page == 0) {
            binding.refreshLayout.Oooo0oO(true);
            adapter.getData().clear();
            adapter.OooOO0o(new GiftIncomeModel());
          }
          adapter.OooOOO0(results);
        }

        // A short page marks the end. For example, 12 rows when 20 were asked for sets
        // Oooo0oO(false).
        if (results == null || results.size() <= 0 || results.size() < pageSize) {
          binding.refreshLayout.Oooo0oO(false);
        }
        if (giftList == null || giftList.size() == 0 || page == 0) {
          // Delayed 300 ms so the scroll runs after the new rows are in the list.
          binding.recyclerView.postDelayed(this::scrollToTop, 300);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.OoooO0(errorResult.msg);
      // A first-page failure and a later-page failure end with different calls.
      if (page == 0) {
        binding.refreshLayout.o000oOoO(false);
      } else {
        binding.refreshLayout.OooOOo0(false);
      }
    }
  }
}
