package com.belvinex.jiaoyou.activity;

import OooO0Oo.o0000OO0_2;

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

import o0OoOo.o00OOOO0_2;

import o0OoOo00.o00O0O00_2;

import o0OoOoO0.oO00o0;
import o0OoOoO0.oO0OO00o;
import o0OoOoO0.oOo00ooO;

import o0OoOoo0.oOo0000O;

import app.utils.DensityUtils;

/**
 * Two tabs: follows at index 0 and fans at index 1. The "tab_position" extra picks the starting
 * tab and defaults to 0.
 */
public class FollowActivity extends BaseActivity {

    public ActivityFollowBinding binding;
    public int tabPosition;

    @Override
    public void onCreate(@o0000OO0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.OooooO0(false);
        }
        readTabPosition();
        initTabs();
    }

    public final void readTabPosition() {
        // The value is not range-checked against the two tabs.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
    }

    public final void initTabs() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new FollowListFragment(), getString(R.string.follow));
        adapter.addFragment(new FansListFragment(), getString(R.string.fan));

        binding.viewPager.setAdapter(adapter);

        o00OOOO0_2 commonNavigator = new o00OOOO0_2(this);
        commonNavigator.setAdapter(new oO00o0() {

            @Override
            public int OooO00o() {
                return adapter.getCount();
            }

            @Override
            public oOo00ooO OooO0O0(Context context) {
                oOo0000O indicator = new oOo0000O(context);
                indicator.setMode(2);
                // The line is 10 dp wide and 6 dp high. The 3 dp radius is half the height, so
                // both ends are fully rounded.
                indicator.setLineHeight(DensityUtils.dp2px(context, 6.0));
                indicator.setLineWidth(DensityUtils.dp2px(context, 10.0));
                indicator.setRoundRadius(DensityUtils.dp2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }

            @Override
            public oO0OO00o OooO0OO(Context context, final int index) {
                ScaleTransitionView titleView = new ScaleTransitionView(context);
                titleView.setText(adapter.getPageTitle(index));
                titleView.setTextSize(22);
                titleView.setNormalColor(getResources().getColor(R.color.text_gray));
                titleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                // index is captured per title view, so each tab title moves the pager to its own
                // page.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        o00O0O00_2.OooO00o(binding.magicIndicator, binding.viewPager);
        // The starting page is set only after the indicator is bound to the pager.
        binding.viewPager.setCurrentItem(tabPosition);
    }

    private void onTabClick(int index, View view) {
        binding.viewPager.setCurrentItem(index);
    }
}
