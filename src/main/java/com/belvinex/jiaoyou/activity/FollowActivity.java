/*
 * Hosts a two-tab pager of follow and fan lists with a custom tab strip. onCreate hides the action
 * bar title, reads the start tab from the "tab_position" extra, then builds the pager adapter and
 * a CommonNavigator whose titles and indicator come from that adapter. ViewPagerHelper keeps the
 * strip and the pager in step, and tab clicks go back to the pager through onTabClick.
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
import com.belvinex.jiaoyou.fragment.FansListFragment;
import com.belvinex.jiaoyou.fragment.FollowListFragment;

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

public class FollowActivity extends BaseActivity {

    public ActivityFollowBinding binding;
    public int tabPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        readTabPosition();
        initTabs();
    }

    public final void readTabPosition() {
        // Defaults to 0, the follow tab; ViewPager's setCurrentItem clamps out-of-range values to
        // a valid page.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    public final void initTabs() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Insertion order sets the indices: 0 is the follow list and 1 the fan list, which is what
        // tab_position refers to.
        adapter.addFragment(new FollowListFragment(), getString(R.string.follow));
        adapter.addFragment(new FansListFragment(), getString(R.string.fan));

        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reading the count from the pager adapter keeps the number of strip titles equal
                // to the number of pages.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels; a 3 dp radius on a 6 dp tall line
                // rounds its ends fully.
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                titleView.setText(adapter.getPageTitle(index));
                titleView.setTextSize(22);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                // index is captured per title, so each click selects its own page.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding before setCurrentItem lets the strip follow the initial jump to tabPosition.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(tabPosition);
    }

    private void onTabClick(int index, View view) {
        binding.viewPager.setCurrentItem(index);
    }
}
