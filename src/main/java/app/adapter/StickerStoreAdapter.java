/*
 * Lists sticker packs in a store with icon, name, description, a price label and an add button.
 * The label and the button text both depend on whether the current user is a member and whether
 * the pack is member-only. The button's enabled state also follows the pack's download status.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.config4.NavigationManager;
import app.login.ImageLoadUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StickerStoreAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerStoreAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_02, data);
        // Registers the add button so its taps reach the adapter's child click listener rather
        // than the row click.
        addChildClickViewIds(R.id.add_sticker);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickerPacksTable stickerPacksTable) {
        try {
            ImageView img = holder.getView(R.id.sticker_img);
            FancyButton addSticker = holder.getView(R.id.add_sticker);
            TextView title = holder.getView(androidx.media.R.id.title);
            TextView artist = holder.getView(R.id.artist);
            TextView price = holder.getView(R.id.price);

            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), img, stickerPacksTable.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(stickerPacksTable.name);
            artist.setText(stickerPacksTable.description);
            // Members see every pack as free; non-members see member-only packs with a green
            // member-free label.
            if (NavigationManager.getInstance().isMember() || !stickerPacksTable.isMember) {
                price.setTextColor(Color.parseColor("#888888"));
                price.setText(R.string.free);
            } else {
                price.setTextColor(Color.parseColor("#34A853"));
                price.setText(R.string.member_free);
            }
            updateButton(addSticker, stickerPacksTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateButton(FancyButton btn, StickerPacksTable tab) {
        // Status 0 enables the button, labelled add or member by the same membership rule. Status
        // 1 disables it as added and status 2 as downloading. Any other value leaves the button as
        // it was.
        if (tab.downloadStatus == 0) {
            btn.setEnabled(true);
            if (NavigationManager.getInstance().isMember() || !tab.isMember) {
                btn.setText(getContext().getString(R.string.add));
            } else {
                btn.setText(getContext().getString(R.string.member));
            }
        } else if (tab.downloadStatus == 1) {
            btn.setText(getContext().getString(R.string.added));
            btn.setEnabled(false);
        } else if (tab.downloadStatus == 2) {
            btn.setText(getContext().getString(R.string.downloading));
            btn.setEnabled(false);
        }
    }
}
