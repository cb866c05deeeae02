/*
 * Lists the user's sticker packs, each with an icon, a name, a description and a remove button.
 * The button is registered as a child click view, so taps on it reach the adapter's item-child
 * click listener with the row position. The button is hidden for packs marked as default.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.login.ImageLoadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StickerAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerAdapter(@androidx.annotation.Nullable List<StickerPacksTable> data) {
        super(R.layout.item_my_sticker, data);
        addChildClickViewIds(R.id.remove_sticker);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, StickerPacksTable obj) {
        try {
            ImageView imageView1 = holder.getView(R.id.sticker_img);
            TextView textView1 = holder.getView(R.id.title);
            TextView textView2 = holder.getView(R.id.artist);
            FancyButton btn1 = holder.getView(R.id.remove_sticker);
            // default_sticker_bg serves as both the placeholder and the error image for the pack
            // icon.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView1, obj.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            textView1.setText(obj.name);
            textView2.setText(obj.description);
            // Default packs are never offered for removal. The visible branch restores the button
            // on a recycled row that earlier showed a default pack.
            if(obj.isDefault) {
                btn1.setVisibility(View.GONE);
            }else{
                btn1.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
