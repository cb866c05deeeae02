/*
 * Shows two pages of dating fragments in a ViewPager, with a MagicIndicator tab strip above them.
 * readIntentExtras must run before setupViewPager because the "tab_position" extra picks the page
 * that is shown first. The navigator adapter reads its tab count and titles from the same
 * TabFragmentAdapter, so every fragment added there gets a tab. ViewPagerHelper.bind moves the
 * strip when the pager scrolls, and tapping a tab title moves the pager, so both stay on the same
 * page.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.DatingFragment01;
import com.belvinex.jiaoyou.fragment.DatingFragment02;

import app.adapter.TabFragmentAdapter;

import app.ui.binding.ActivityFollowBinding;

import app.ui.widget.ScaleTransitionView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyDatingActivity extends BaseActivity {

    public ActivityFollowBinding binding;
    /**
     * Page index taken from "tab_position", defaulting to 0. Index 0 is DatingFragment01
     * (dating_to_my) and 1 is DatingFragment02 (my_to_dating), following the order in which they
     * are added.
     */
    public int tabPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        readIntentExtras();
        setupViewPager();
    }

    public final void readIntentExtras() {
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    public final void setupViewPager() {
        // The order of the addFragment calls fixes each page's index and tab position.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new DatingFragment01(), getString(R.string.dating_to_my));
        adapter.addFragment(new DatingFragment02(), getString(R.string.my_to_dating));
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the pager adapter so the tabs and pages never differ in
                // number.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                titleView.setText(adapter.getPageTitle(index));
                // Unselected titles are text_gray and the selected one is colorAccent.
                // ScaleTransitionView changes between them as the page changes.
                titleView.setTextSize(22);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                titleView.setOnClickListener(v -> onDatingTabClick(index, v));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are in dp, converted per device: a 6dp high, 10dp wide bar with a 3dp
                // radius, which is half the height, so its ends are fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators shape how the indicator's ends travel between tabs while a
                // page scrolls.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(MyDatingActivity.this.getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Set after the bind so the indicator also starts on the chosen tab.
        binding.viewPager.setCurrentItem(tabPosition);
    }

    private void onDatingTabClick(int index, View view) {
        // The bound indicator then follows the new page.
        binding.viewPager.setCurrentItem(index);
    }
}
