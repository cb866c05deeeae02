/*
 * Binds sticker models to item_sticker rows, setting each title and loading its image. Each image
 * gets a square size derived from the screen width, then is loaded from the model's uri through
 * the shared image loader, with the default sticker background as both placeholder and error
 * image. If no loader is registered, only the title and size are applied.
 */
package ui.sticker;

import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.image.ImageLoaderHolder;

public class StickerAdapter extends BaseQuickAdapter<StickersModel, BaseViewHolder> {

    public StickerAdapter(@Nullable List<StickersModel> data) {
        super(R.layout.item_sticker, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StickersModel item) {
        ImageView imageView = helper.getView(R.id.sticker_img);
        TextView textView = helper.getView(R.id.title);
        textView.setText(item.title);

        // size the sticker image from the screen width
        int width = (int) (ScreenUtils.getScreenWidth() / 4.0 * 0.7);
        // The cast requires the image's parent in item_sticker to be a LinearLayout; the params
        // are changed in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        if (ImageLoaderHolder.getInstance().getLoader() != null) {
            ImageLoaderHolder.getInstance().getLoader().loadWebpWithPlaceholderAndError(getContext(), imageView,
                    item.uri,
                    R.drawable.emojitoolbar_default_sticker_bg, R.drawable.emojitoolbar_default_sticker_bg);
        }
    }
}
