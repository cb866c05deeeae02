/*
 * Shows each sticker pack as an icon loaded as WebP from iconUrl, with the pack name beneath it,
 * in an item_sticker_store_01 row.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;

public class StickerPackAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerPackAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        try {
            ImageView img = helper.getView(R.id.sticker_img);
            // The title id is taken from androidx.media.R, so the row layout must declare its
            // title view with that id.
            TextView title = helper.getView(androidx.media.R.id.title);
            // default_sticker_bg is both the placeholder and the error image for the icon.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), img, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(item.name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
