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
import o00OO0oO.o00oO0o_2;

/**
 * Lists the user's sticker packs, each with a remove button.
 */
public class StickerAdapter extends o00oO0o_2<StickerPacksTable, BaseViewHolder> {

    public StickerAdapter(@OooO0Oo.o0000OO0_2 List<StickerPacksTable> data) {
        super(R.layout.item_my_sticker, data);
        // Registered once here, not per bind, since the id is the same for every row.
        OooO0oo(R.id.remove_sticker);
    }

    @Override
    public void OooOoo(@OooO0Oo.o000OO_2 BaseViewHolder holder, StickerPacksTable obj) {
        try {
            ImageView imageView1 = holder.getView(R.id.sticker_img);
            TextView textView1 = holder.getView(R.id.title);
            TextView textView2 = holder.getView(R.id.artist);
            FancyButton btn1 = holder.getView(R.id.remove_sticker);
            ImageLoadUtils.loadWebpWithPlaceholderAndError(Oooo0o0(), imageView1, obj.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            textView1.setText(obj.name);
            textView2.setText(obj.description);
            // Default packs hide the remove button. It is shown again for others because holders
            // are reused.
            if(obj.isDefault) {
                btn1.setVisibility(View.GONE);
            }else{
                btn1.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // A failure leaves the row partly bound and is only printed.
            e.printStackTrace();
        }
    }

}
