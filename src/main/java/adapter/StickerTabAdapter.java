/*
 * Supplies one tab per pager page, reading each position's pack straight from the pager's
 * StickerPagerAdapter. The tab count comes from that adapter's page count, so tabs and pages are
 * the same length. Each bind sets the icon, then hands the view, position and current indicator
 * position to EmojiTabAdapter.bindTab for the shared tab behaviour.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import app.image.ImageLoaderHolder;

import ui.sticker.EmojiTabAdapter;

/**
 * One tab per page of the StickerPagerAdapter: the emoji icon for the emoji page, the pack icon
 * for the others.
 */
public class StickerTabAdapter extends RecyclerTabLayout.Adapter<EmojiTabAdapter.TabViewHolder> {

    public StickerTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @NonNull
    @Override
    public EmojiTabAdapter.TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiTabAdapter.TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiTabAdapter.TabViewHolder holder, int position) {
        // The cast requires the pager's adapter to be a StickerPagerAdapter; the index is the page
        // index.
        StickerPacksModel pack = ((StickerPagerAdapter) getViewPager().getAdapter()).stickerPacks.get(position);
        if (pack == null) {
            // The null entry is the emoji page, shown with a fixed local icon.
            holder.icon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
        } else if (ImageLoaderHolder.getInstance().getLoader() != null) {
            ImageLoaderHolder.getInstance().getLoader().loadWebpWithPlaceholderAndError(holder.itemView.getContext(), holder.icon,
                    pack.iconUrl, R.drawable.emojitoolbar_default_sticker_bg, R.drawable.emojitoolbar_default_sticker_bg);
        }
        EmojiTabAdapter.bindTab(getViewPager(), holder.itemView, position, getCurrentIndicatorPosition());
    }

    @Override
    public int getItemCount() {
        // Zero until the pager has an adapter.
        return getViewPager().getAdapter() == null ? 0 : getViewPager().getAdapter().getCount();
    }
}
