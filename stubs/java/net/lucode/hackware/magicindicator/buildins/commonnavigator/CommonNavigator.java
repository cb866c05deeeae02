// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** A row of title views from the adapter with the adapter's indicator drawn over it; both follow the pager. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnScrollListener {
    private final NavigatorHelper helper = new NavigatorHelper();
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        helper.setScrollListener(this);
        helper.setSkimOver(true);
    }

    /**
     * This only stores the adapter, and titles appear once onAttachToIndicator or
     * notifyDataSetChanged runs; the library's setAdapter also registers for the adapter's change
     * notices.
     */
    public void setAdapter(CommonNavigatorAdapter navigatorAdapter) {
        adapter = navigatorAdapter;
    }

    @Override
    public void onAttachToIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        titleViews.clear();
        if (adapter == null) return;
        // Titles sit in a plain row that cannot scroll, so any past the width are cut off; the
        // library puts them in a horizontal scroll view unless adjust mode is on.
        LinearLayout titleContainer = new LinearLayout(getContext());
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.onPositionDataProvide(titleViews);
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        helper.setTotalCount(titleViews.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        helper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        helper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        helper.onPageScrollStateChanged(state);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        ((IPagerTitleView) titleViews.get(index)).onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        ((IPagerTitleView) titleViews.get(index)).onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        ((IPagerTitleView) titleViews.get(index)).onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        ((IPagerTitleView) titleViews.get(index)).onDeselected(index, totalCount);
    }
}
