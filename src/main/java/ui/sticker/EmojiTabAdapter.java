/*
 * Draws the tab strip of the emoji pager, with one tab for each page of the pager's adapter and
 * the same emotion icon on each. bindTab paints the tab at the current indicator position gray and
 * makes a tap switch the pager to that tab's position. bindTab is static and takes the pager and
 * position explicitly, so it works on any tab view.
 */
package ui.sticker;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

/**
 * 表情面板的标签：每页一个表情图标，当前页加灰色背景，点击切换到该页
 */
public class EmojiTabAdapter extends RecyclerTabLayout.Adapter<EmojiTabAdapter.TabViewHolder> {

    public EmojiTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.icon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
        // Every bind sets the background either gray or transparent, so a recycled holder never
        // keeps the gray of a previously current tab.
        bindTab(getViewPager(), holder.itemView, position, getCurrentIndicatorPosition());
    }

    @Override
    public int getItemCount() {
        // If the pager has no adapter yet, the strip is empty instead of failing on a null
        // adapter.
        return getViewPager().getAdapter() == null ? 0 : getViewPager().getAdapter().getCount();
    }

    public static void bindTab(ViewPager viewPager, View tab, int position, int current) {
        tab.setBackgroundColor(position == current ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
        // The listener captures this bind's position, and a recycled holder gets a fresh listener
        // when it is bound again.
        tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tab_icon);
        }
    }
}
