/*
 * Fetches one pack by the id from the intent, then fills the title, description, images and a
 * four-column sticker grid before enabling the add button through updateButton. Adding posts the
 * pack id, and on success saveUserSticker stores the returned user-sticker record locally. The
 * list activity uses the same save method. The detail answer must arrive before the add button can
 * work, because updateButton reads pack.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.StickersTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.net.AddStickerPacksRequest;
import com.belvinex.jiaoyou.net.StickerPacksDetailRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StickerDetailAdapter;
import app.config4.NavigationManager;
import app.db.dao.StickerDao;
import app.db.dao.UsersStickerDao;
import app.login.ImageLoadUtils;
import app.store.BoxStoreProvider;
import app.ui.binding.StickerStoreDetailBinding;

/**
 * One sticker pack (extra sticker_packs_id) with its stickers; the add button adds it to the user's
 * packs and stores it locally.
 */
public class StickerStoreDetailActivity extends BaseActivity {
    public StickerStoreDetailBinding binding;
    /**
     * Defaults to 0 when the extra is absent, and the detail request then asks for pack 0.
     */
    public long packId;
    public StickerPacksTable pack;
    public List<StickersTable> stickers = new ArrayList<>();
    public StickerDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        packId = getIntent().getLongExtra("sticker_packs_id", 0);
        adapter = new StickerDetailAdapter(stickers);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);
        // Kept disabled until the detail answer sets pack, because the add callbacks call
        // updateButton, which reads pack.
        binding.addStickerButton.setEnabled(false);
        binding.addStickerButton.setOnClickListener(this::onAddClick);
        // The id is narrowed to int for this request, while the add request takes the long. An id
        // above 2147483647 would be sent as a different value.
        new DetailRequest().request((int) packId);
    }

    private void onAddClick(View view) {
        // Disabling and relabelling at once stops repeated taps from sending a second add.
        // updateButton restores the label and state when a callback runs.
        binding.addStickerButton.setEnabled(false);
        binding.addStickerButton.setText(getString(R.string.downloading));
        new AddRequest().request(packId);
    }

    /**
     * Same rule as StickerStoreAdapter: added packs are disabled, member-only packs show the member
     * label to non-members.
     */
    public final void updateButton() {
        // Example: a non-member (false) viewing a member-only pack (true) gets free = false. The
        // label then reads member, the price reads member_free in green, and the button stays
        // enabled.
        boolean free = NavigationManager.getInstance().isMember() || !pack.isMember;
        // A locally stored pack overrides the membership rule: the button reads added and stays
        // disabled.
        if (UsersStickerDao.hasStickerPack(pack.id)) {
            binding.addStickerButton.setText(getString(R.string.added));
            binding.addStickerButton.setEnabled(false);
        } else {
            binding.addStickerButton.setText(getString(free ? R.string.add : R.string.member));
            binding.addStickerButton.setEnabled(true);
        }
        binding.price.setTextColor(Color.parseColor(free ? "#888888" : "#34A853"));
        binding.price.setText(free ? R.string.free : R.string.member_free);
    }

    /**
     * Stores an added pack the way SyncManager.UserStickerSyncTask stores the user's packs.
     */
    public static void saveUserSticker(UsersStickersTable data) {
        try {
            // Skips null input, a record without a pack, and a pack already stored, so a repeated
            // success does not store the pack twice.
            if (null != data && null != data.stickerPack && !UsersStickerDao.hasStickerPack(data.stickerPack.id)) {
                // ObjectBox needs the object attached to its box before a to-many relation can be
                // changed on an object that was not read from that box.
                BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).attach(data.stickerPack);
                // stickers is the list from the answer, and sticker is the stored relation, filled
                // from it when present.
                if (null != data.stickerPack.stickers) data.stickerPack.sticker.addAll(data.stickerPack.stickers);
                StickerDao.saveStickerPack(data.stickerPack);
                // The pack is saved before the user record that points at it.
                data.stickerPacks.setTarget(data.stickerPack);
                UsersStickerDao.saveUserSticker(data);
            }
        } catch (Exception e) {
            // A store failure is only logged, and the callers go on to refresh the button or mark
            // the row added.
            e.printStackTrace();
        }
    }

    public class DetailRequest extends StickerPacksDetailRequest {
        @Override
        public void onPostExecute(StickerPacksTable data) {
            // A null answer leaves pack null, the shimmer running and the button disabled.
            if (null == data) return;
            pack = data;
            binding.title.setText(data.name);
            binding.description.setText(data.description);
            binding.animTag.setVisibility(data.isAnim ? View.VISIBLE : View.GONE);
            ImageLoadUtils.loadWithPlaceholderAndError(StickerStoreDetailActivity.this, binding.coverBg, data.coverUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            ImageLoadUtils.loadWithPlaceholderAndError(StickerStoreDetailActivity.this, binding.stickerImg, data.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            if (null != data.stickers) {
                // Appended to the list the adapter already holds, then the whole grid is redrawn.
                stickers.addAll(data.stickers);
                adapter.notifyDataSetChanged();
            }
            updateButton();
            binding.include.container.stopShimmer();
            binding.include.container.setVisibility(View.GONE);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On failure the shimmer keeps running and the button stays disabled.
            ToastUtils.showLong(error.msg);
        }
    }

    public class AddRequest extends AddStickerPacksRequest {
        @Override
        public void onPostExecute(UsersStickersTable data) {
            saveUserSticker(data);
            // Re-reads the local store, so after a successful save the button shows added, and
            // after a skipped save it shows add again.
            updateButton();
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showLong(error.msg);
            // The null check keeps updateButton from reading a pack that was never loaded.
            if (null != pack) updateButton();
        }
    }
}
