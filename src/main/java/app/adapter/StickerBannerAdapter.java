/*
 * Feeds sticker pack covers to a banner carousel, one full-size image per page. onCreateHolder
 * builds each page's ImageView in code instead of inflating a layout, and onBindView only loads
 * the cover URL into it.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.login.ImageLoadUtils;
import androidx.annotation.NonNull;

public class StickerBannerAdapter extends BannerAdapter<StickerPacksTable, StickerBannerAdapter.StickerBannerHolder> {

    /**
     * Kept for image loading in onBindView, which receives no context of its own.
     */
    public Context context;

    public StickerBannerAdapter(Context context, List<StickerPacksTable> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(StickerBannerHolder holder, StickerPacksTable data, int position, int size) {
        // position and size are not used; each page shows its own pack's cover, with the same
        // drawable as placeholder and error image.
        ImageLoadUtils.loadWithPlaceholderAndError(context, holder.imageView, data.coverUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
    }

    @Override
    public StickerBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The page fills the banner, and CENTER_CROP scales each cover to cover the page, trimming
        // whatever overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new StickerBannerHolder(imageView);
    }

    public static class StickerBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StickerBannerHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
