/*
 * setupTabs hides the action-bar title and fills the pager with MainNavFragment02_01 and
 * MainNavFragment02_02. It then gives the navigator an adapter that builds one ScaleTransitionView
 * title per page plus a rounded line indicator. ViewPagerHelper.bind forwards pager scrolling to
 * the strip, and tapping a title selects its page. The root view and binding are built on the
 * first onCreateView only and returned again on later calls.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.adapter.TabFragmentAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.ui.binding.MainNavIndicatorBinding;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import app.ui.widget.ScaleTransitionView;

/**
 * Two-tab host whose tab strip is a CommonNavigator bound to the pager.
 */
public class MainNavFragment02 extends BaseNavFragment {

    public MainNavIndicatorBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; detach it from any previous parent
        if (rootView == null) {
            binding = MainNavIndicatorBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initToolbar(R.string.bottom_navigation_title_02, R.id.fragment_actionbar_02);
            setupTabs();
        }
        // Detaches the reused root from any earlier container, since a view that still has a
        // parent can't be added to another.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void setupTabs() {
        try {
            // If the host isn't an AppCompatActivity, this cast throws and the catch below skips
            // all of the tab setup.
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                // Skipped when the host activity has no support action bar.
                ActionBar bar = activity.getSupportActionBar();
                if (bar != null) {
                    bar.setDisplayShowTitleEnabled(false);
                }
            }
            if (getActivity() != null) {
                TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
                adapter.addFragment(new MainNavFragment02_01(), "同城");
                adapter.addFragment(new MainNavFragment02_02(), "瞬间");
                binding.viewPager.setAdapter(adapter);

                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Reads the pager adapter, so the strip has as many titles as there are
                        // pages.
                        return adapter.getCount();
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(2);
                        indicator.setLineHeight(UIUtil.dpToPx(context, 5.0));
                        indicator.setLineWidth(UIUtil.dpToPx(context, 8.0));
                        indicator.setRoundRadius(UIUtil.dpToPx(context, 3.0));
                        // Separate interpolators move the line's start and end edges at different
                        // rates during a page change.
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        indicator.setColors(getResources().getColor(android.R.color.black));
                        return indicator;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int i) {
                        ScaleTransitionView scaleTransitionView = new ScaleTransitionView(context);
                        // Each title takes its page's title from the adapter. It shows text_gray
                        // while its tab is unselected and black once selected.
                        scaleTransitionView.setText(adapter.getPageTitle(i));
                        scaleTransitionView.setTextSize(22);
                        scaleTransitionView.setNormalColor(getResources().getColor(R.color.text_gray));
                        scaleTransitionView.setSelectedColor(getResources().getColor(android.R.color.black));
                        // The lambda captures this title's index, so a tap selects that same page.
                        scaleTransitionView.setOnClickListener(view -> onTabClick(i, view));
                        return scaleTransitionView;
                    }
                });
                binding.magicIndicator.setNavigator(commonNavigator);
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
                // Starts on the first tab.
                binding.viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTabClick(int i, View view) {
        binding.viewPager.setCurrentItem(i);
    }
}
