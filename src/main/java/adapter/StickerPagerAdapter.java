/*
 * Builds the pager's pages from a list of sticker packs, page i from entry i. A null entry gets
 * the emoji view with its click, long-click and recent-emoji hooks; any other pack gets a
 * four-column grid whose taps pass the chosen sticker to stickerClickListener. The list is public
 * and the tab adapter reads the same index for its icon, so tab i and page i describe the same
 * entry. Pages are built on demand and removed on destroy.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.List;

import listener.StickerClickListener;

import ui.sticker.EmojiPagerAdapter;
import ui.sticker.StickerAdapter;

/**
 * Page i shows stickerPacks.get(i). A null entry (the first one) is the emoji page; every other
 * page is a four-column grid of its pack's stickers.
 */
public class StickerPagerAdapter extends PagerAdapter {

    public List<StickerPacksModel> stickerPacks;
    public OnEmojiClickListener emojiClickListener;
    public OnEmojiLongClickListener emojiLongClickListener;
    public RecentEmoji recentEmoji;
    public StickerClickListener stickerClickListener;

    public StickerPagerAdapter(List<StickerPacksModel> stickerPacks, OnEmojiClickListener emojiClickListener,
                               OnEmojiLongClickListener emojiLongClickListener, RecentEmoji recentEmoji,
                               StickerClickListener stickerClickListener) {
        this.stickerPacks = stickerPacks;
        this.emojiClickListener = emojiClickListener;
        this.emojiLongClickListener = emojiLongClickListener;
        this.recentEmoji = recentEmoji;
        this.stickerClickListener = stickerClickListener;
    }

    /**
     * Because getItemPosition answers POSITION_NONE, this drops and recreates every live page, not
     * only the count.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return stickerPacks == null ? 0 : stickerPacks.size();
    }

    /**
     * POSITION_NONE makes refresh rebuild every page, since the list is changed in place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        StickerPacksModel pack = stickerPacks.get(position);
        if (pack == null) {
            view = EmojiPagerAdapter.createEmojiView(container, emojiClickListener, emojiLongClickListener, recentEmoji);
        } else {
            // Inflated with attachToRoot false so that either branch's view is added exactly once,
            // below.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_sticker_page, container, false);
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            StickerAdapter adapter = new StickerAdapter(pack.stickers);
            // i is a position in pack.stickers; the listener is checked at tap time, so a null one
            // ignores taps.
            adapter.setOnItemClickListener((a, v, i) -> {
                if (stickerClickListener != null) {
                    stickerClickListener.onClick(pack.stickers.get(i));
                }
            });
            recyclerView.setAdapter(adapter);
            view = recyclerView;
        }
        // The view itself is the page key, compared by identity in isViewFromObject and removed in
        // destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
