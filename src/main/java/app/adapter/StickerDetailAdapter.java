/*
 * Lays out a sticker pack's stickers in item_sticker_store_detail cells whose size is derived from
 * the screen width. Each cell then loads the sticker's uri as WebP with a loading background.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.StickersTable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;

public class StickerDetailAdapter extends BaseQuickAdapter<StickersTable, BaseViewHolder> {

    public StickerDetailAdapter(@Nullable List<StickersTable> data) {
        super(R.layout.item_sticker_store_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StickersTable item) {
        try {
            LinearLayout lay = helper.getView(R.id.root_lay);
            ImageView img = helper.getView(R.id.sticker_img);

            // Row height is a quarter of getScreenWidth(), and the image side is 70% of that. For example,
            // 1080 gives a 270 row and a 189 image.
            int w = (int) (ScreenUtils.getScreenWidth() / 4.0);
            // The existing LayoutParams object is edited in place. If the root has none, this
            // throws, and the catch skips the image load.
            lay.getLayoutParams().height = w;
            int i = (int) (w * 0.7);
            // The image's params are likewise mutated directly, and width and height are set equal
            // to give a square image.
            ViewGroup.LayoutParams lp = img.getLayoutParams();
            lp.height = i;
            lp.width = i;

            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), img, item.uri, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
