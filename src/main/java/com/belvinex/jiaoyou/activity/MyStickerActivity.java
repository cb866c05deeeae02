/*
 * Lists the locally stored sticker packs. Tapping an item's child view asks the server to delete
 * that pack, and only a successful answer removes it from the local store and from the list.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.net.DeleteStickerPacksRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.adapter.StickerAdapter;
import app.db.dao.UsersStickerDao;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The user's sticker packs from the local store; removing one deletes it on the server and then
 * locally.
 */
public class MyStickerActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public StickerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sticker);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StickerAdapter(UsersStickerDao.getStickerPacks());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onRemoveClick);
    }

    private void onRemoveClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The pack object is captured in the request, so the success handler removes that pack
        // even if positions shift while the request runs.
        new DeleteRequest(adapter.getItem(position)).request(adapter.getItem(position).id);
    }

    public class DeleteRequest extends DeleteStickerPacksRequest {
        public final StickerPacksTable pack;

        public DeleteRequest(StickerPacksTable pack) {
            this.pack = pack;
        }

        @Override
        public void onPostExecute(Boolean data) {
            // Any answer that reaches here removes the pack, whatever its Boolean value. The local
            // store is updated first, then the adapter.
            UsersStickerDao.removeStickerPack(pack.id);
            adapter.remove(pack);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On failure the pack stays in both the store and the list.
            ToastUtils.showLong(error.msg);
        }
    }
}
