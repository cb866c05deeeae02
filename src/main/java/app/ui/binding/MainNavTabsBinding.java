/*
 * Holds the fragment_main_nav_01 layout's LinearLayout root, a ViewPager and the child
 * fragment_actionbar_01 wrapped in a nested ToolbarCenterTitleBinding. inflate creates the tree
 * and passes it to bind. bind finds fragment_actionbar_01 and binds it, then finds view_pager_01,
 * and returns a holder only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNavTabsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    /**
     * A nested binding over the fragment_actionbar_01 child rather than that view itself.
     */
    @androidx.annotation.NonNull
    public final ToolbarCenterTitleBinding actionBar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    public MainNavTabsBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ToolbarCenterTitleBinding actionBar, @androidx.annotation.NonNull ViewPager viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MainNavTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNavTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        // Inflated with attachToRoot false. If attachViewToParent is true, viewGroup must be
        // non-null because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_main_nav_01, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return MainNavTabsBinding.bind(view);
    }

    @androidx.annotation.NonNull
    public static MainNavTabsBinding bind(@androidx.annotation.NonNull View view) {
        // id starts at fragment_actionbar_01 and moves to view_pager_01 only after that child is
        // found, so the exception always names the first missing one of the two.
        int id = R.id.fragment_actionbar_01;
        View actionBar = ViewBindings.findChildViewById(view, R.id.fragment_actionbar_01);
        if (actionBar != null) {
            ToolbarCenterTitleBinding actionBarBinding = ToolbarCenterTitleBinding.bind(actionBar);
            id = R.id.view_pager_01;
            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager_01);
            if (viewPager != null) {
                return new MainNavTabsBinding((LinearLayout) view, actionBarBinding, viewPager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
