/*
 * Horizontal RecyclerView whose adapter holds a ViewPager and the index of the tab to mark.
 * setUpWithAdapter installs the adapter, adds a page-change listener and seeds the index from the
 * pager's current page. On each page change the listener stores the new index, rebinds every tab
 * and scrolls the strip so that tab is in view.
 */
package com.belvinex.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal strip of tabs from its adapter; it follows the adapter's ViewPager, marking and
 * scrolling to the current page.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor sets a horizontal list that is not reversed, so no layout manager needs
        // to be given in XML.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        setAdapter(adapter);
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                // A full rebind redraws both the previously marked tab and the new one; moving
                // from page 2 to page 3, for example, updates both.
                adapter.notifyDataSetChanged();
                // The tab is brought into view without animation; it is not centred.
                scrollToPosition(position);
            }
        });
        // The index is set after the listener is added and without a notify call, so tabs that are
        // already bound keep their old marking until the next rebind.
        adapter.setCurrentIndicatorPosition(adapter.getViewPager().getCurrentItem());
    }

    /**
     * Tab adapter: subclasses mark the tab at getCurrentIndicatorPosition() and turn getViewPager()
     * to a tapped tab's page.
     */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        private final ViewPager viewPager;
        /**
         * Starts at 0 until setUpWithAdapter or a page change writes it.
         */
        private int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            currentIndicatorPosition = position;
        }
    }
}
