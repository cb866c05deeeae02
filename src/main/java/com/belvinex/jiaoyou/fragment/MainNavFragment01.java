/*
 * Hosts a single untitled page, MainNavFragment01_01, in a ViewPager under a toolbar titled from
 * bottom_navigation_title_01. The root view and binding are created only on the first onCreateView
 * and returned again on later calls.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.adapter.TabFragmentAdapter;
import app.ui.binding.MainNavTabsBinding;

public class MainNavFragment01 extends BaseNavFragment {

    public MainNavTabsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; detach it from any previous parent
        if (rootView == null) {
            binding = MainNavTabsBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            initToolbar(R.string.bottom_navigation_title_01, R.id.fragment_actionbar_01);
            setupViewPager();
        }
        // A reused view may still be attached to its old container, and Android refuses to add a
        // view that already has a parent, so it is detached first.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void setupViewPager() {
        try {
            if (getActivity() != null) {
                // The child fragment manager ties the page's fragment to this fragment's lifecycle
                // rather than the activity's.
                TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
                adapter.addFragment(new MainNavFragment01_01(), "");
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
