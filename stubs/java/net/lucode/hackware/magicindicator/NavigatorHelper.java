// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry serves.
package net.lucode.hackware.magicindicator;

/**
 * Turns page events into per-item calls: while the pager scrolls, the page being left and the one
 * coming in get their fraction; with skim-over on, every other item is told it is fully left.
 */
public class NavigatorHelper {
    private OnScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private boolean skimOver;

    public void setScrollListener(OnScrollListener scrollListener) {
        listener = scrollListener;
    }

    public void setSkimOver(boolean skim) {
        skimOver = skim;
    }

    public void setTotalCount(int count) {
        totalCount = count;
        if (currentIndex >= count) currentIndex = 0;
        onPageScrolled(currentIndex, 0f, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener == null) return;
        for (int i = 0; i < totalCount; i++) {
            if (i == position) {
                listener.onLeave(i, totalCount, positionOffset, true);
            } else if (i == position + 1) {
                listener.onEnter(i, totalCount, positionOffset, true);
            } else if (skimOver) {
                listener.onLeave(i, totalCount, 1f, true);
            }
        }
    }

    public void onPageSelected(int position) {
        if (listener != null && currentIndex < totalCount) listener.onDeselected(currentIndex, totalCount);
        currentIndex = position;
        if (listener != null && position < totalCount) listener.onSelected(position, totalCount);
    }

    public void onPageScrollStateChanged(int state) {
        // The per-item calls follow the scroll offsets alone.
    }

    public interface OnScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
