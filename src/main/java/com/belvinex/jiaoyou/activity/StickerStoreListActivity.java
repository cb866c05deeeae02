/*
 * Pages through new sticker packs, appending each page to packs, and enables load-more only after
 * a full page. A row tap opens the pack's detail by id. A child tap adds the pack, and
 * downloadStatus on the pack drives the row: 0 for addable, 2 for in progress, 1 for added. A
 * non-member tapping a member-only pack gets the member sheet, and the price chosen there is paid
 * through MemberCentreActivity.pay.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.net.AddStickerPacksRequest;
import com.belvinex.jiaoyou.net.NewStickerPacksListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StickerStoreAdapter;
import app.ui.binding.StickerStoreListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config4.NavigationManager;

/**
 * New sticker packs, 20 a page from page 0; each row opens the pack's detail or adds the pack.
 */
public class StickerStoreListActivity extends BaseActivity implements MemberBottomSheetDialogFragment.MemberDialogListener {
    public StickerStoreListBinding binding;
    public List<StickerPacksTable> packs = new ArrayList<>();
    public StickerStoreAdapter adapter;
    /**
     * Used both as the page size sent and as the threshold for a full page.
     */
    public final int pageSize = 20;
    public int pageNo = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new StickerStoreAdapter(packs);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.showShimmerAdapter();
        // Load-more stays off until the first answer shows that there may be more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onPackClick);
        adapter.setOnItemChildClickListener(this::onAddClick);
        new ListRequest().request(pageNo, pageSize);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page number advances only when something has loaded, so with an empty list the same
        // page is asked for again. Example: after page 0 returned 20 packs, pageNo becomes 1.
        if (!packs.isEmpty()) pageNo++;
        new ListRequest().request(pageNo, pageSize);
    }

    private void onPackClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", packs.get(position).id);
        startActivity(intent);
    }

    /**
     * The row shows downloading until the add request answers, then added, or addable again on an
     * error. A member-only pack reads 会员 to a non-member, whose add the server refuses: the tap
     * offers membership instead.
     */
    private void onAddClick(BaseQuickAdapter adapter, View view, int position) {
        StickerPacksTable pack = packs.get(position);
        // Ignores taps while a pack is being added or is already added.
        if (pack.downloadStatus != 0) return;
        if (pack.isMember && !NavigationManager.getInstance().isMember()) {
            MemberBottomSheetDialogFragment.newInstance(true, this).show(getSupportFragmentManager(), "member");
            return;
        }
        // Marked in progress before the request, so a second tap is stopped by the check above.
        pack.downloadStatus = 2;
        adapter.notifyItemChanged(position);
        new AddRequest(pack).request(pack.id);
    }

    @Override
    public void onHeightMeasured(Dialog dialog, int height) {
    }

    /**
     * Pays as the member centre does.
     */
    @Override
    public void onPriceSelected(MemberPriceModel model) {
        MemberCentreActivity.pay(this, model);
    }

    @Override
    public void onDialogShown(Dialog dialog) {
    }

    @Override
    public void onDialogDismissed(Dialog dialog) {
    }

    public class AddRequest extends AddStickerPacksRequest {
        public final StickerPacksTable pack;

        public AddRequest(StickerPacksTable pack) {
            this.pack = pack;
        }

        @Override
        public void onPostExecute(UsersStickersTable data) {
            StickerStoreDetailActivity.saveUserSticker(data);
            // Marked added even when saveUserSticker skipped or failed, since that method catches
            // its own errors.
            pack.downloadStatus = 1;
            // The whole list is redrawn because the request holds the pack, not its position.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showLong(error.msg);
            // Back to 0 so that the row can be tapped again.
            pack.downloadStatus = 0;
            adapter.notifyDataSetChanged();
        }
    }

    public class ListRequest extends NewStickerPacksListRequest {
        @Override
        public void onPostExecute(List<StickerPacksTable> data) {
            // Runs on every answer, the first load included, to close any load-more indicator.
            binding.refreshLayout.finishLoadMore();
            binding.recyclerView.hideShimmerAdapter();
            // addData appends to the list the adapter was built on, which is packs, and the click
            // handlers and loadNextPage read that list.
            if (null != data && data.size() > 0) {
                adapter.addData(data);
            }
            // A short page is the last one.
            binding.refreshLayout.setEnableLoadMore(null != data && data.size() >= pageSize);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showLong(error.msg);
            // Undoes the increment from loadNextPage so the retry asks for the same page. Example:
            // if page 2 fails, pageNo drops to 1, and the next load-more raises it back to 2.
            if (pageNo > 0) pageNo--;
            binding.recyclerView.hideShimmerAdapter();
            // Enabled even after a failed first load, so pulling up retries.
            binding.refreshLayout.setEnableLoadMore(true);
            // Passing false marks this load as failed.
            binding.refreshLayout.finishLoadMore(false);
        }
    }
}
