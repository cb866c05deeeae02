package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o00O0O_2;

import java.util.ArrayList;
import java.util.List;

import annotation.NotNull;

/**
 * Pages are served from the list, so they appear in the order addFragment was called.
 */
public class FragmentPagerAdapter extends o00O0O_2 {
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int OooO0o0() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment OooOo0O(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
