/*
 * Splits a flat gift list into ViewPager pages of spanCount × rowCount gifts. Each page inflates a
 * layout holding a RecyclerView with a GridLayoutManager of spanCount columns and its own
 * GiftStoreAdapter over that page's slice. Item clicks on any page are forwarded to the single
 * GiftClickListener with the tapped gift. Page views are added in instantiateItem and removed in
 * destroyItem, and the view itself serves as the page key for isViewFromObject.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品商店 分页适配器
 */
public class GiftStorePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public List<GiftStoreModel> gifts;
    public int spanCount;
    public int rowCount;
    public GiftStorePagerAdapter.GiftClickListener listener;

    public GiftStorePagerAdapter(List<GiftStoreModel> gifts, int spanCount, int rowCount, GiftStorePagerAdapter.GiftClickListener listener) {
        this.gifts = gifts;
        this.spanCount = spanCount;
        this.rowCount = rowCount;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count rounds up: 10 gifts with 2 rows of 4 give ceil(10 / 8) = 2 pages. A null
        // list gives zero pages.
        return gifts == null ? 0 : (int) Math.ceil((float) gifts.size() / (rowCount * spanCount));
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @androidx.annotation.NonNull
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_store_page_adapter, container, false);
        try {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

            List<GiftStoreModel> gifts = getPageGifts(position);
            GiftStoreAdapter adapter = new GiftStoreAdapter(gifts);
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
            recyclerView.setAdapter(adapter);

            // The listener field is read at click time, so a listener assigned later through the
            // public field is still used.
            adapter.setOnItemClickListener(this::onItemClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(view);
        return view;
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onGiftClick((GiftStoreModel) adapter.getData().get(position));
        }
    }

    /**
     * 取出第 position 页的礼品，出错时返回 null
     */
    public final List<GiftStoreModel> getPageGifts(int position) {
        try {
            // For page 1 with 4 columns and 2 rows, the slice starts at 8 and ends at min(16,
            // size); for 10 gifts that is indices 8 and 9. The slice is copied into a new list, so
            // the page adapter does not hold a subList view of gifts.
            int pageStart = position * spanCount * rowCount;
            int pageEnd = (position + 1) * spanCount * rowCount > gifts.size() ? gifts.size() : (position + 1) * (spanCount * rowCount);
            return new ArrayList<>(gifts.subList(pageStart, pageEnd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Callback that receives the gift the user tapped, whatever page it is on.
     */
    public interface GiftClickListener {
        void onGiftClick(GiftStoreModel gift);
    }
}
