/*
 * Feeds a ViewPager exactly one page, the emoji library's EmojiView, whose category tabs include
 * the recent list. Taps go through a wrapper that records the emoji in recentEmoji and persists it
 * before passing the click on. The recent list therefore updates even when no click listener is
 * set. The three public fields are read only in instantiateItem, so changing them affects only
 * pages created afterwards.
 */
package ui.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

/**
 * 表情面板：一页，内容为表情库的分类表情视图（其中含最近使用）
 */
public class EmojiPagerAdapter extends PagerAdapter {

    public OnEmojiClickListener emojiClickListener;
    public OnEmojiLongClickListener emojiLongClickListener;
    public RecentEmoji recentEmoji;

    public EmojiPagerAdapter(OnEmojiClickListener emojiClickListener, OnEmojiLongClickListener emojiLongClickListener, RecentEmoji recentEmoji) {
        this.emojiClickListener = emojiClickListener;
        this.emojiLongClickListener = emojiLongClickListener;
        this.recentEmoji = recentEmoji;
    }

    /**
     * The categories come from the provider installed in EmojiManager. A tapped emoji is added to
     * the recent list before the click is passed on.
     */
    public static View createEmojiView(ViewGroup container, OnEmojiClickListener clickListener, OnEmojiLongClickListener longClickListener, RecentEmoji recentEmoji) {
        // No popup is built from this builder here. It only carries the root view and the recent
        // store into the EmojiView constructor.
        EmojiPopup.Builder builder = EmojiPopup.Builder.fromRootView(container).setRecentEmoji(recentEmoji);
        return new EmojiView(container.getContext(), (imageView, emoji) -> {
            // recentEmoji is dereferenced on every tap without a check, so it must not be null,
            // unlike clickListener, which is checked.
            recentEmoji.addEmoji(emoji);
            recentEmoji.persist();
            if (clickListener != null) {
                clickListener.onEmojiClick(imageView, emoji);
            }
        }, longClickListener, builder);
    }

    @Override
    public int getCount() {
        // A fixed count of 1 means a tab strip sized from this adapter's getCount shows a single
        // tab.
        return 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createEmojiView(container, emojiClickListener, emojiLongClickListener, recentEmoji);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the view itself, so it can be cast back here and compared by identity
        // in isViewFromObject.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
