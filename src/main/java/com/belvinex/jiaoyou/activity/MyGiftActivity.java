/*
 * Shows received and sent gifts as two pages in a ViewPager, with a MagicIndicator tab strip above
 * them. setupViewPager builds the pages, the tab titles, the line indicator and the link between
 * pager and strip, all from one TabFragmentAdapter. The tab count and titles follow the fragments
 * added there. No intent extra is read, so the screen always opens on received gifts. Selected
 * titles and the indicator are black, and unselected titles are gray.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.ReceiveGiftFragment;
import com.belvinex.jiaoyou.fragment.SendGiftFragment;

import app.adapter.TabFragmentAdapter;

import app.ui.binding.MyGiftBinding;

import app.ui.widget.ScaleTransitionView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyGiftActivity extends BaseActivity {

    public MyGiftBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViewPager();
    }

    public final void setupViewPager() {
        // Order fixes the indices: ReceiveGiftFragment is page 0 and SendGiftFragment is page 1.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new ReceiveGiftFragment(), getString(R.string.receive_gift));
        adapter.addFragment(new SendGiftFragment(), getString(R.string.send_gift));
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the pager adapter so tabs and pages match.
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                titleView.setText(adapter.getPageTitle(index));
                // 24sp titles that ScaleTransitionView shifts from text_gray to black as the
                // selection changes.
                titleView.setTextSize(24);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(android.R.color.black));
                titleView.setOnClickListener(v -> onGiftTabClick(index, v));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // A 6dp by 10dp bar with a 3dp radius, half its height, so both ends are round.
                // Sizes are converted to pixels for the current screen.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators shape how the indicator's ends travel between tabs during
                // a scroll.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(MyGiftActivity.this.getResources().getColor(android.R.color.black));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Pager scrolls and page selection now drive the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Always starts on page 0, the received gifts.
        binding.viewPager.setCurrentItem(0);
    }

    private void onGiftTabClick(int index, View view) {
        // The bound indicator follows the pager to the tapped tab.
        binding.viewPager.setCurrentItem(index);
    }

}
