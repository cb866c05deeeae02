/*
 * Shows the sticker store home: a banner of topic packs above a paged grid of hot packs. loadData
 * creates both lists, binds packAdapter to hotPacks and fetches the home data; StoreHomeRequest
 * fills both lists, and showContent then swaps the shimmer placeholder for the content and starts
 * the banner. Further pages come from the refresh layout's load-more callback, which advances
 * pageIndex and appends results through HotPacksRequest, undoing the increment on error. Clicking
 * a banner or grid item opens StickerStoreDetailActivity with that pack's id.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.model.StickeStoreHomeModel;
import com.belvinex.jiaoyou.net.HotStickerPacksListRequest;
import com.belvinex.jiaoyou.net.StickeStoreHomeRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StickerBannerAdapter;
import app.adapter.StickerPackAdapter;

import app.ui.binding.StickerStoreHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StickerStoreHomeActivity extends BaseActivity {
    public StickerStoreHomeBinding binding;
    /**
     * Backs the banner; it is filled only by StoreHomeRequest and is indexed by position in
     * onBannerClick.
     */
    public List<StickerPacksTable> topicPacks;
    /**
     * Given to packAdapter at creation; StoreHomeRequest refills it in place, and onHotPackClick
     * indexes it by position.
     */
    public List<StickerPacksTable> hotPacks;
    public StickerPackAdapter packAdapter;
    /**
     * Used both for the home request and for each load-more request; a page shorter than this ends
     * paging.
     */
    public int pageSize = 21;
    /**
     * Starts at 0; loadNextPage increments it before requesting, so the first load-more asks for
     * page 1, and a failed request decrements it again.
     */
    public int pageIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adjustBannerHeight();
        loadData();
        setListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sticker_store_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting) {
            startActivity(new Intent(this, MyStickerActivity.class));
        }
        // Opening MyStickerActivity still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    public final void setListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.search.setOnClickListener(this::openStickerStoreList);
    }

    private void openStickerStoreList(View view) {
        startActivity(new Intent(this, StickerStoreListActivity.class));
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        pageIndex++;
        new HotPacksRequest().request(pageIndex, pageSize);
    }

    public class HotPacksRequest extends HotStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> data) {
            binding.refreshLayout.finishLoadMore();
            // setEnableLoadMore(true) is set for any non-empty page and then replaced by false when the page
            // is short. 21 items keeps true, 20 sets false, and null or empty sets false.
            if (null != data && data.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                packAdapter.addData(data);
                if (data.size() < pageSize) binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Undoes the increment from loadNextPage so the next load-more asks for the same page;
            // finishLoadMore(false) marks the attempt as failed.
            pageIndex--;
            binding.refreshLayout.finishLoadMore(false);
            ToastUtils.showLong(error.msg);
        }
    }

    public final void loadData() {
        topicPacks = new ArrayList<>();
        hotPacks = new ArrayList<>();
        initPackAdapter();
        // Only the page size is sent; the response fills both the banner list and the first set of
        // hot packs.
        new StoreHomeRequest().request(pageSize);
    }

    public final void initPackAdapter() {
        packAdapter = new StickerPackAdapter(hotPacks);
        packAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(packAdapter);
        packAdapter.setOnItemClickListener(this::onHotPackClick);
    }

    private void onHotPackClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", hotPacks.get(position).id);
        startActivity(intent);
    }

    public final void adjustBannerHeight() {
        // Height is 0.53 times ScreenUtils.getScreenWidth(), truncated: 1080 gives 572.
        binding.banner.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() * 0.53);
    }

    public class StoreHomeRequest extends StickeStoreHomeRequest {
        @Override
        public void onPostExecute(StickeStoreHomeModel data) {
            // A null result leaves the shimmer placeholder showing and the banner unset; the error
            // path only shows a toast.
            if (null != data) {
                hotPacks.clear();
                hotPacks.addAll(data.hot);
                // Because the adapter was built over hotPacks, refilling that list and notifying
                // is enough to show the first page.
                packAdapter.notifyDataSetChanged();
                topicPacks.clear();
                topicPacks.addAll(data.toptic);
                callShowContent(StickerStoreHomeActivity.this);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showLong(error.msg);
        }
    }

    public static void callShowContent(StickerStoreHomeActivity activity) {
        activity.showContent();
    }

    public final void showContent() {
        try {
            // The placeholder is set GONE before its fade-out starts, and the content then fades
            // in over the same 500 ms.
            binding.include.container.stopShimmer();
            binding.include.container.setVisibility(View.GONE);
            Animation animation1 = new AlphaAnimation(1f, 0f);
            animation1.setDuration(500);
            binding.include.container.startAnimation(animation1);
            binding.newProducts.setVisibility(View.VISIBLE);
            Animation animation2 = new AlphaAnimation(0f, 1f);
            animation2.setDuration(500);
            binding.newProducts.startAnimation(animation2);

            // The banner is set up only after topicPacks is filled, loops automatically every 5000
            // ms, and is registered with this activity's lifecycle.
            binding.banner.setAdapter(new StickerBannerAdapter(this, topicPacks));
            binding.banner.addBannerLifecycleObserver(this);
            binding.banner.isAutoLoop(true);
            binding.banner.setLoopTime(5000);
            binding.banner.setOnBannerListener(this::onBannerClick);
            binding.banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBannerClick(Object data, int position) {
        Intent mIntent = new Intent(this, StickerStoreDetailActivity.class);
        mIntent.putExtra("sticker_packs_id", topicPacks.get(position).id);
        startActivity(mIntent);
    }
}
