/*
 * Gives typed access to the toolbar, the MagicIndicator and the ViewPager of the
 * fragment_main_nav_02 layout. The inflate overloads build the tree from that layout and pass its
 * root to bind. Only bind checks the tree: it resolves the three children in order and returns a
 * holder only when none of them is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lilinet.tcspjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNavIndicatorBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final MagicIndicator magicIndicator;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    public MainNavIndicatorBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull MagicIndicator magicIndicator, @androidx.annotation.NonNull ViewPager viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MainNavIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container is used to resolve the root's layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNavIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        View view = inflater.inflate(R.layout.fragment_main_nav_02, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return MainNavIndicatorBinding.bind(view);
    }

    @androidx.annotation.NonNull
    public static MainNavIndicatorBinding bind(@androidx.annotation.NonNull View view) {
        // The lookups run toolbar, then indicator, then pager, and id tracks the current one so a
        // failure reports the first missing view. For example, a tree with the toolbar but no
        // magic_indicator_02 gives an exception naming magic_indicator_02.
        int id = R.id.fragment_actionbar_02;
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.fragment_actionbar_02);
        if (toolbar != null) {
            id = R.id.magic_indicator_02;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, R.id.magic_indicator_02);
            if (magicIndicator != null) {
                id = R.id.view_pager_02;
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager_02);
                if (viewPager != null) {
                    // The root is cast to LinearLayout, so binding a view whose root is another
                    // type throws ClassCastException here.
                    return new MainNavIndicatorBinding((LinearLayout) view, toolbar, magicIndicator, viewPager);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
